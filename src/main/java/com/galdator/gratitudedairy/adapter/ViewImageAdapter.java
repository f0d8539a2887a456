/*
 * One ImageView per image, created in code and filled by Glide from the media directory plus the
 * stored name. Pages are added to and removed from the ViewPager's container as it asks. The list
 * is held by reference, so the page count follows the caller's list after notifyDataSetChanged.
 */
package com.galdator.gratitudedairy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.galdator.gratitudedairy.dbHelper.image.ImageModel;
import com.galdator.gratitudedairy.utils.AppConstant;

import java.util.List;

/**
 * One full-screen page per image. Holds the caller's list; every page is rebuilt after a change,
 * so a removed image disappears from the pager.
 */
public class ViewImageAdapter extends PagerAdapter {

    Context context;
    List<ImageModel> list;

    public ViewImageAdapter(Context context, List<ImageModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // FIT_CENTER scales the whole image to fit the page without cropping.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context).load(AppConstant.getMediaDir(context) + "/" + list.get(position).getName()).into(imageView);
        // The view is created in code with no layout parameters, so full-size ones are passed here
        // to fill the page.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and recreate every live page; each of
        // those pages reloads its image.
        return POSITION_NONE;
    }
}
