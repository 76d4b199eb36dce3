/*
 * Backs an image picker grid. getItemCount and getItemViewType decide whether an add cell follows
 * the pictures, and onCreateViewHolder builds square cells in code. onBindViewHolder either wires
 * the add cell to the add callback, or loads the path with Glide and wires the delete and image
 * clicks. Clicks read the holder's live adapter position rather than the bound one, so they stay
 * correct after removals.
 */
package com.landavan.smarthome.base;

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
 * 图片九宫格：显示图片路径（本地路径或网络地址）列表，每张图右上角有删除按钮，
 * 图片数少于 selectMax 时最后一格是“添加”格，点它回调 onAddPicClick()。
 * setList 传入的列表直接使用（不复制），调用方往同一个列表里添加后 notifyDataSetChanged 即可。
 * 设置了 setDeleteClickListener 时删除交给监听（例如先向服务器删除再重新加载），
 * 没有设置时直接从列表中移除。
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * View type of the trailing add cell, used only by getItemViewType and onBindViewHolder.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    /**
     * 点击“添加”格
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 点击图片
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * 点击图片的删除按钮
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(int position, View v);
    }

    protected final Context context;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * Never null, because setList swaps null for an empty list.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Picture limit, 9 unless setSelectMax changes it before the grid is shown.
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

    public void setList(List<String> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    public void setDeleteClickListener(OnDeleteClickListener l) {
        this.mDeleteClickListener = l;
    }

    @Override
    public int getItemCount() {
        // An add cell is appended only while under the limit. With selectMax 9, 3 paths give 4
        // cells and 9 paths give 9 cells.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell is the one right after the last picture. At the limit no position equals
        // list.size(), so every cell is a picture.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cell width comes from the grid span, and SquareFrameLayout copies it to the height.
        FrameLayout cell = new SquareFrameLayout(context);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 4 dp margin on each side gives 8 dp gaps between neighbouring cells.
        lp.setMargins(dp(4), dp(4), dp(4), dp(4));
        cell.setLayoutParams(lp);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView delete = new ImageView(context);
        delete.setImageResource(R.drawable.shanchu_selected);
        // The delete badge is 20 dp square, in the top-end corner over the image.
        cell.addView(delete, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));
        return new ViewHolder(cell, image, delete);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // A Glide load may still be pending for this ImageView. Clearing it stops that load
            // from replacing the add icon.
            Glide.with(context).clear(holder.image);
            holder.image.setImageResource(R.drawable.uploadtheimagenew);
            // The add cell has nothing to delete, so its badge is removed from layout.
            holder.delete.setVisibility(View.GONE);
            holder.image.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        Glide.with(context).load(list.get(position)).into(holder.image);
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(v -> {
            // Read at click time because an earlier removal can make the bound position stale.
            // NO_POSITION or an index past the list means the cell is gone, so the click is
            // ignored.
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION || index >= list.size()) {
                return;
            }
            // With a delete listener the list is left untouched, and the listener decides what to
            // remove.
            if (mDeleteClickListener != null) {
                mDeleteClickListener.onDeleteClick(index, v);
            } else {
                list.remove(index);
                // 删除后可能重新出现“添加”格，整体刷新
                notifyDataSetChanged();
            }
        });
        holder.image.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            // Without an item listener picture taps do nothing.
            if (mItemClickListener != null && index != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemClick(index, v);
            }
        });
    }

    private int dp(int value) {
        // dp(4) at a display density of 2.0 gives 8 px, and the cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Holds the two image views built in onCreateViewHolder so binding needs no lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        ViewHolder(View itemView, ImageView image, ImageView delete) {
            super(itemView);
            this.image = image;
            this.delete = delete;
        }
    }

    /**
     * 高度等于宽度的格子
     */
    private static class SquareFrameLayout extends FrameLayout {
        SquareFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passing the width spec as the height spec makes the measured height equal the width,
            // so every cell is square.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
