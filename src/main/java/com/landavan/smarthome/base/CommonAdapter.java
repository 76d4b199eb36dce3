/*
 * Base for ListView adapters. getView gets a recycled or new ViewHolder for layoutId and hands it,
 * together with the row's item, to convert, which subclasses fill. datas is never null, because
 * the constructor and setNewData both replace null with an empty list.
 */
package com.landavan.smarthome.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView 通用适配器：每个条目用 layoutId 布局，由子类在 convert 中绑定数据。
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context context;
    /**
     * Held by reference, so changes the caller makes to its list show after notifyDataSetChanged.
     */
    protected List<T> datas;
    protected final int layoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.context = context;
        this.layoutId = layoutId;
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public abstract void convert(ViewHolder holder, T item, int position);

    /**
     * 换成新的数据并刷新列表
     */
    public void setNewData(List<T> data) {
        this.datas = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever rows move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(context, convertView, parent, layoutId, position);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }
}
