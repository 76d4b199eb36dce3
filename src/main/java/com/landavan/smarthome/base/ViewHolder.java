/*
 * Row holder for CommonAdapter. get either inflates a new row and stores the holder in its tag, or
 * pulls the holder back from a recycled row's tag and updates its position. getView looks each
 * child up once per id and caches it in views, and setText returns this so calls chain.
 */
package com.landavan.smarthome.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * ListView 条目的 ViewHolder：条目布局只加载一次（存在 convertView 的 tag 里），
 * 查找过的子 View 缓存起来。
 */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;
    /**
     * Not final, because reuse moves the same holder to a new row position.
     */
    private int position;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.position = position;
        // Inflated against parent for its layout params but not attached, since ListView adds the
        // row itself.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    /**
     * 复用 convertView 的 ViewHolder，convertView 为空时加载新条目
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // Assumes the recycled row came from this class, since only the private constructor sets
        // the tag.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.position = position;
        return holder;
    }

    public View getConvertView() {
        return convertView;
    }

    public int getPosition() {
        return position;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // An id that is not found is cached as null, so a later call searches again.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        // Throws ClassCastException when the id does not belong to a TextView.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }
}
