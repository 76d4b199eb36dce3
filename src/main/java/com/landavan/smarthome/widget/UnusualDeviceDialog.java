/*
 * Shows a list of devices in a bottom-anchored, full-width dialog and reports which one the user
 * taps. The constructor inflates the layout, labels the header row, builds the row adapter and
 * sizes the window. setData then fills the list, and each tap goes to whatever OnItemClick is set
 * at the moment of the tap.
 */
package com.landavan.smarthome.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavan.smarthome.R;
import com.landavan.smarthome.bean.DeviceInfoBean;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.base.BaseRVHolder;

import java.util.List;

public class UnusualDeviceDialog extends Dialog {

    private TextView tvTitle;

    private RecyclerView mRecyclerView;
    BaseRVAdapter<DeviceInfoBean> adapter;

    /**
     * Overloads rather than overrides Dialog.setTitle, which takes CharSequence. A String argument
     * picks this version, and it writes into the layout's own title view instead of the window
     * title.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Read when a row is tapped, not when it is bound, so it may be set before or after setData.
     * While it is null, taps do nothing.
     */
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public UnusualDeviceDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_yichang_device);

        tvTitle = findViewById(R.id.tv_title);
        mRecyclerView = findViewById(R.id.mRecyclerView);

        // The header reuses the item layout's view ids, so its two labels sit over the station
        // number and device name columns that each row fills.
        TextView tvLeft = findViewById(R.id.tv_left);
        tvLeft.setText("设备站号");

        TextView tvContent = findViewById(com.landavan.smarthome.R.id.tv_content);
        tvContent.setText("设备名称");
        adapter = new BaseRVAdapter<DeviceInfoBean>(R.layout.item_dialog_yichang_device) {
            @Override
            public void onBindVH(final BaseRVHolder holder, final DeviceInfoBean data, int position) {
                TextView tvLeft = holder.getView(R.id.tv_left);
                tvLeft.setText(data.getDeviceStationNo());

                TextView tvContent = holder.getView(com.landavan.smarthome.R.id.tv_content);
                tvContent.setText(data.getDeviceName());

                // Listeners are attached again on every bind, so a recycled holder always reports
                // the item it now shows.
                holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClick != null) {
                            onItemClick.onClick(data);
                        }
                    }
                });

                // The notice icon follows focus: it is shown while the row has focus and hidden
                // once focus leaves.
                holder.getView(R.id.ll_item).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            holder.getView(R.id.iv_notice).setVisibility(View.VISIBLE);
                        } else {
                            holder.getView(R.id.iv_notice).setVisibility(View.GONE);
                        }

                    }
                });

            }
        };
        // The transparent background lets the layout's own shape show through. The gravity and
        // size put the dialog at the bottom, full width and only as tall as its content.
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);

        mRecyclerView.setAdapter(adapter);

    }

    /**
     * Replaces the whole list shown in the dialog.
     */
    public void setData(List<DeviceInfoBean> datalist) {
        adapter.setNewData(datalist);
    }

    public interface OnItemClick {
        void onClick(DeviceInfoBean data);
    }
}
