/*
 * Shows a list of image paths as 80dp cells built in code, each with a delete icon in its
 * top-right corner, plus a trailing add cell while the list holds fewer than selectMax entries.
 * getItemCount and getItemViewType together decide where the add cell sits, and onBindViewHolder
 * wires its clicks. A delete removes the item straight from the list passed to setList, then
 * refreshes the whole grid. Callers learn of adds, taps and deletes only through the three
 * listener interfaces.
 */
package com.landavan.smarthome.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.landavan.smarthome.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo grid of a repair order: the chosen photos (server URLs or local paths), each with a delete
 * corner, followed by an add cell while fewer than selectMax are chosen. The list given to setList
 * is used as is, so a delete also removes the photo from the caller's list.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnDeleteClickListener {
        void onDelete(String path);
    }

    private final Context context;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<String> list = new ArrayList<>();
    /**
     * Cap on chosen photos; once the list reaches it, the add cell disappears.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;
    private OnDeleteClickListener mDeleteClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Stores the reference without copying or notifying, so call notifyDataSetChanged afterwards;
     * the list must allow remove, since deletes call it.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setDeleteClickListener(OnDeleteClickListener listener) {
        this.mDeleteClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: 3 photos with selectMax 9 give 4 items, the last being the add cell; 9 photos
        // give 9 items and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position right after the last photo is the add cell; when list.size() equals
        // selectMax, getItemCount never reaches that position.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every cell gets the same structure whatever viewType is; binding alone makes it an add
        // cell or a photo.
        int size = dp(80);
        FrameLayout cell = new FrameLayout(context);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
        lp.setMargins(dp(4), dp(4), dp(4), dp(4));
        cell.setLayoutParams(lp);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView delete = new ImageView(context);
        delete.setImageResource(R.drawable.shanchu_selected);
        cell.addView(delete, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));
        return new ViewHolder(cell, image, delete);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(R.drawable.uploadtheimagenew);
            // A recycled holder may still show a photo's delete icon, so the add path hides it;
            // the image click listener is replaced here.
            holder.delete.setVisibility(View.GONE);
            holder.image.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            return;
        }
        String path = list.get(position);
        // Glide accepts either a URL or a local path string here.
        Glide.with(context).load(path).into(holder.image);
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(v -> {
            // The position is read at click time, not captured at binding, because earlier deletes
            // shift indexes; the bounds check skips stale holders.
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION || index >= list.size()) {
                return;
            }
            String removed = list.remove(index);
            // 删除后可能重新出现添加格, 整体刷新
            notifyDataSetChanged();
            if (mDeleteClickListener != null) {
                mDeleteClickListener.onDelete(removed);
            }
        });
        holder.image.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    /**
     * Converts dp to pixels with the current display density and truncates; for example, 80dp at
     * density 2.0 gives 160px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        ViewHolder(View itemView, ImageView image, ImageView delete) {
            super(itemView);
            this.image = image;
            this.delete = delete;
        }
    }
}
