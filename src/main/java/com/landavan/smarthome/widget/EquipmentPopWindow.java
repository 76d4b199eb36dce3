/*
 * Shows a dropdown as wide as the display, listing devices in a three-column grid, and reports the
 * chosen device through PriorityListener. initalize builds the grid and its adapter, then
 * initWindow sets size, focus, background and the dismiss handling. Tapping a child view in a cell
 * sends that entry's device name and device code to the listener and closes the window. Closing
 * resets the activity window alpha and rotates the given arrow image back to 0 degrees. The
 * context must be an Activity because the alpha calls cast it.
 */
package com.landavan.smarthome.widget;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landavan.smarthome.R;
import com.landavan.smarthome.bean.DeviceNameBean;
import com.landavan.smarthome.ui.adapter.EquipmentNameAdapter;

import java.util.List;

/**
 * 选择设备弹窗
 */
public class EquipmentPopWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private PriorityListener listener;
    private RecyclerView rv_equipment;

    private EquipmentNameAdapter equipmentNameAdapter;
    private List<DeviceNameBean.DataBean> list;
    private ImageView iv;

    /**
     * The adapter and the click handler share this list, so a click position always refers to the
     * entry displayed at that index.
     */
    public EquipmentPopWindow(Context context,List<DeviceNameBean.DataBean> list,PriorityListener listener,ImageView iv) {
        super(context);
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.iv = iv;
        initalize();
    }

    private void initalize() {
        View view = LayoutInflater.from(context).inflate(R.layout.popview_equipment, null);
        rv_equipment = view.findViewById(R.id.rv_equipment);

        // Three columns laid out vertically; setOrientation repeats what the constructor already
        // set.
        StaggeredGridLayoutManager staggeredGridLayoutManager  =new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        rv_equipment.setLayoutManager(staggeredGridLayoutManager);
        equipmentNameAdapter = new EquipmentNameAdapter(R.layout.item_equipment, list);
        rv_equipment.setAdapter(equipmentNameAdapter);


        equipmentNameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Name comes first and code second, matching the order of the parameters of
                // refreshPriorityUI.
                listener.refreshPriorityUI(list.get(position).getDeviceName(),list.get(position).getDeviceCode());
                dismiss();
            }
        });

        // initWindow runs after the content view is set, so sizing and focus apply to the inflated
        // layout.
        setContentView(view);
        //窗口设置
        initWindow();
    }

    private void initWindow() {
        //设置宽高
        setWidth(context.getResources().getDisplayMetrics().widthPixels * 1);
        setAnimationStyle(R.style.pop_animation);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        //设置可获取焦点
        setFocusable(true);
        //设置可触摸弹出框以外区域
        setOutsideTouchable(true);
        //更新状态
        update();

        //实例化一个ColorDrawable透明色
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        //设置PopupWindow弹出窗体的背景
        setBackgroundDrawable(dw);

        // An alpha of 1.0 keeps the activity window fully opaque, the same value the dismiss
        // listener restores.
        backgroundAlpha((Activity) context, 1.0f);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha((Activity) context, 1f);
                // Rotates the arrow 180 degrees back to 0 around its own center in 500 ms;
                // fillAfter holds the final angle.
                RotateAnimation rotateAnimation=new RotateAnimation(180,0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(500);
                rotateAnimation.setFillAfter(true);
                iv.startAnimation(rotateAnimation);

            }
        });
    }


    /**
     * 设置窗口背景透明度
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        // Changes the alpha of the host activity's window, not the popup's own window.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }


    public void showAtBottom(View view) {
        // Offset x is |anchor width - popup width| / 2: a 400 px anchor under a 1080 px popup
        // gives 340 px, with the window placed 2 px below the anchor.
        showAsDropDown(view, Math.abs((view.getWidth() - getWidth()) / 2), 2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * 选择后刷新ui的回调接口
     */
    public interface PriorityListener {
        void refreshPriorityUI(String equipmentName, String equipmentCode);
    }


}
