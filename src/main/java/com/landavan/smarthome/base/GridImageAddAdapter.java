/*
 * Same grid with no delete listener set, so the delete button removes the path from the shared
 * list directly. Its callback interface only narrows the parent's type.
 */
package com.landavan.smarthome.base;

import android.content.Context;

/**
 * 添加设备页的图片九宫格：与 GridImageAdapter 相同，只是不设置删除监听，
 * 点删除按钮直接从列表中移除该图片（图片还没有上传）。
 */
public class GridImageAddAdapter extends GridImageAdapter {

    /**
     * 点击“添加”格
     */
    public interface onAddPicClickListener extends GridImageAdapter.onAddPicClickListener {
    }

    public GridImageAddAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        super(context, mOnAddPicClickListener);
    }
}
