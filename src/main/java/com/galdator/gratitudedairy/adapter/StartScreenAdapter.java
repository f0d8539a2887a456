/*
 * Builds the introduction pages on demand for a ViewPager from a list of StartScreen items.
 * instantiateItem inflates a page, fills its image resource, title and description, attaches it to
 * the container and returns the view itself as the page key. destroyItem removes that same view,
 * and a page that comes back into range is inflated again.
 */
package com.galdator.gratitudedairy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.models.StartScreen;

import java.util.ArrayList;

/**
 * Pages of the introduction, each inflated from start_screen_item.
 */
public class StartScreenAdapter extends PagerAdapter {

    Context context;
    ArrayList<StartScreen> arrayList;

    public StartScreenAdapter(Context context, ArrayList<StartScreen> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the page view, so identity comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false and added explicitly below, so the page view itself is
        // returned rather than the container.
        View view = LayoutInflater.from(context).inflate(R.layout.start_screen_item, container, false);
        StartScreen startScreen = arrayList.get(position);
        ((ImageView) view.findViewById(R.id.imgStart)).setImageResource(startScreen.getImage());
        ((TextView) view.findViewById(R.id.txtTitle)).setText(startScreen.getTitle());
        ((TextView) view.findViewById(R.id.txtDesc)).setText(startScreen.getDesc());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
}
