package com.landavan.smarthome.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landavan.smarthome.R;

import java.util.List;

/**
 * Grid of the built-in home backgrounds, one drawable id per item. A tap on the picture is
 * reported through the adapter's child click listener.
 */
public class PicAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public PicAdapter(int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        ivPic.setImageResource(item);
        helper.addOnClickListener(R.id.iv_pic);
    }
}
