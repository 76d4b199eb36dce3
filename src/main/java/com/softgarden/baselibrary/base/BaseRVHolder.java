package com.softgarden.baselibrary.base;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * BaseRVAdapter 使用的 ViewHolder（setText / getView / setTextColor / addOnClickListener 等见 BaseViewHolder）
 */
public class BaseRVHolder extends BaseViewHolder {

    public BaseRVHolder(View view) {
        super(view);
    }
}
