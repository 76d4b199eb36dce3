package com.softgarden.baselibrary.base;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

/**
 * 可选择的列表 Adapter：选择模式下点击行切换该行的选中状态，子类在 onBindVH 中用 isSelected 显示。
 * 关闭选择模式时清空选择。
 */
public abstract class SelectedAdapter<T> extends BaseRVAdapter<T> {

    private boolean selectMode;
    private final Set<Integer> selectedPositions = new HashSet<>();

    public SelectedAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        if (!selectMode) {
            selectedPositions.clear();
        }
        notifyDataSetChanged();
    }

    protected boolean isSelected(int position) {
        return selectedPositions.contains(position);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseRVHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (selectMode && holder.getItemViewType() != EMPTY_VIEW) {
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition() - getHeaderLayoutCount();
                if (!selectMode || pos < 0) {
                    return;
                }
                if (!selectedPositions.remove(pos)) {
                    selectedPositions.add(pos);
                }
                notifyItemChanged(holder.getAdapterPosition());
            });
        }
    }
}
