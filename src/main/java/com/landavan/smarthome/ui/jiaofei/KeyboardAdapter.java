/*
 * A RecyclerView adapter that builds one plain TextView per key in code, without a layout file. It
 * reports each tap to a single listener given at construction. The tap decision is made at click
 * time from the holder's current adapter position, and the last item in the list is always treated
 * as the delete key, whatever its text. A null listener makes every key inert.
 */
package com.landavan.smarthome.ui.jiaofei;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Keys of the number pad: positions 0-8 are "1"-"9", 9 is ".", 10 is "0" and 11 deletes. A tap on
 * the last key goes to onDeleteClick, any other to onKeyClick with the key's position.
 */
public class KeyboardAdapter extends RecyclerView.Adapter<KeyboardAdapter.KeyViewHolder> {

    public interface OnKeyboardClickListener {
        void onKeyClick(View v, RecyclerView.ViewHolder vh, int position);

        void onDeleteClick(View v, RecyclerView.ViewHolder vh, int position);
    }

    private final Context context;
    private final List<String> datas;
    private final OnKeyboardClickListener listener;

    public KeyboardAdapter(Context context, List<String> datas, OnKeyboardClickListener listener) {
        this.context = context;
        this.datas = datas;
        this.listener = listener;
    }

    @NonNull
    @Override
    public KeyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        // 50 is in dp and is converted to pixels for the screen; for example, at a density of 3
        // this gives 150 px per key row.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics());
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        tv.setTextColor(Color.BLACK);
        tv.setBackgroundColor(Color.WHITE);
        return new KeyViewHolder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull KeyViewHolder holder, int position) {
        holder.tvKey.setText(datas.get(position));
        // The listener is set again on each bind, so a recycled holder never keeps a listener from
        // an earlier bind.
        holder.tvKey.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            // The position is read when the tap happens rather than taken from the bind-time
            // position argument, so it reflects the holder's current place in the adapter.
            int pos = holder.getAdapterPosition();
            // The delete key is recognised by being last. With the 12-key list, position 11 goes
            // to onDeleteClick and positions 0 to 10 go to onKeyClick.
            if (pos == getItemCount() - 1) {
                listener.onDeleteClick(v, holder, pos);
            } else {
                listener.onKeyClick(v, holder, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items, so the grid shows no keys instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    static class KeyViewHolder extends RecyclerView.ViewHolder {
        final TextView tvKey;

        KeyViewHolder(TextView itemView) {
            super(itemView);
            tvKey = itemView;
        }
    }
}
