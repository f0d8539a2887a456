package com.galdator.gratitudedairy.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

/**
 * Binding adapters of the layouts. imageUrl is an asset uri ("file:///android_asset/...") or an
 * absolute file path; an empty one shows the placeholder.
 */
public class CustomBindingAdapter {

    @BindingAdapter(value = {"imageUrl", "placeholder"}, requireAll = false)
    public static void setImageUrl(ImageView imageView, String url, Drawable placeHolder) {
        if (url == null || url.isEmpty()) {
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setImageDrawable(placeHolder);
            return;
        }
        Glide.with(imageView.getContext()).load(url).placeholder(placeHolder).into(imageView);
    }
}
