package com.softgarden.baselibrary.base;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 单布局列表 Adapter：子类在 onBindVH 中绑定数据，比 convert 多给出行的位置。
 */
public abstract class BaseRVAdapter<T> extends BaseQuickAdapter<T, BaseRVHolder> {

    /**
     * 正在绑定的行位置
     */
    private int bindingPosition;

    public BaseRVAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /**
     * 绑定一行
     *
     * @param position 该行在数据中的位置
     */
    public abstract void onBindVH(BaseRVHolder holder, T data, int position);

    @Override
    public void onBindViewHolder(@NonNull BaseRVHolder holder, int position) {
        bindingPosition = position - getHeaderLayoutCount();
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected final void convert(BaseRVHolder helper, T item) {
        onBindVH(helper, item, bindingPosition);
    }

    @Override
    protected BaseRVHolder createBaseViewHolder(View view) {
        return new BaseRVHolder(view);
    }
}
