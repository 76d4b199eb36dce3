/*
 * Pages through image address strings. Each page is an ImageView that fits the whole image and is
 * filled by Glide. The returned ImageView is the page key: isViewFromObject matches it by identity
 * and destroyItem removes it.
 */
package com.landavan.smarthome.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Pager over image addresses (server URLs or local paths) loaded with Glide, one image per page.
 */
public class PhotoViewAdapter extends PagerAdapter {
    private final List<String> imageUrls;
    private final Activity activity;

    public PhotoViewAdapter(List<String> imageUrls, Activity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Glide loads in the background, so a page may appear empty until its image arrives.
        Glide.with(activity).load(imageUrls.get(position)).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return imageUrls == null ? 0 : imageUrls.size();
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
