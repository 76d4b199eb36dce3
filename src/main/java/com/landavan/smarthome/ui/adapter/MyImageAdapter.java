/*
 * Pages through a list of drawable ids, creating a center-cropped ImageView for each page on
 * demand and removing it when the pager discards the page. The ImageView itself is the page key,
 * which is why isViewFromObject compares by identity.
 */
package com.landavan.smarthome.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager over drawable resources (the home backgrounds), one full-screen image per page.
 */
public class MyImageAdapter extends PagerAdapter {
    private final List<Integer> imageResIds;
    private final Activity activity;

    public MyImageAdapter(List<Integer> imageResIds, Activity activity) {
        this.imageResIds = imageResIds;
        this.activity = activity;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // position is always below getCount, so the list is non-null here.
        imageView.setImageResource(imageResIds.get(position));
        // The view has to be added to the container before it is returned, because the pager shows
        // only views placed in it.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages rather than throwing.
        return imageResIds == null ? 0 : imageResIds.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
