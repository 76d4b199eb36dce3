/*
 * Shows a dropdown as wide as the display, listing monitoring types in a three-column grid, and
 * reports the picked type through PriorityListener. The constructor stores the context, list,
 * listener and arrow image, then initalize inflates the content, wires the adapter and calls
 * initWindow. Tapping a child view in a cell passes that item's check name and code to the
 * listener and dismisses the window. The dismiss listener then resets window alpha and turns the
 * arrow back. The context must be an Activity, since both alpha calls cast it.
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
import com.landavan.smarthome.bean.MonitoringTypeBean;
import com.landavan.smarthome.ui.adapter.MonitoringTypeAdapter;

import java.util.List;

/**
 * 选择检测项目类型弹窗
 */
public class CheckCodePopWindow extends PopupWindow  implements View.OnClickListener {
    private Context context;
    private PriorityListener listener;
    private RecyclerView rv_monitoring_type;

    private MonitoringTypeAdapter monitoringTypeAdapter;
    private List<MonitoringTypeBean> list;
    private ImageView iv2;

    /**
     * The adapter shows this same list, and click positions index into it, so both refer to the
     * same items.
     */
    public CheckCodePopWindow(Context context,List<MonitoringTypeBean> list,PriorityListener listener,ImageView iv2) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.list = list;
        this.iv2 = iv2;
        initalize();
    }

    private void initalize() {
        View view = LayoutInflater.from(context).inflate(R.layout.popview_type, null);

        rv_monitoring_type = view.findViewById(R.id.rv_monitoring_type);

        // Three columns stacked vertically; the setOrientation call repeats the value already
        // given here.
        StaggeredGridLayoutManager staggeredGridLayoutManager  =new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        rv_monitoring_type.setLayoutManager(staggeredGridLayoutManager);
        monitoringTypeAdapter = new MonitoringTypeAdapter(R.layout.item_monitoring_type, list);
        rv_monitoring_type.setAdapter(monitoringTypeAdapter);


        // Fires for child views the adapter registers as clickable; position is the adapter index,
        // looked up in the list the adapter shows.
        monitoringTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                listener.refreshPriorityUI(list.get(position).getCheckName(),list.get(position).getCheckCode());
                dismiss();
            }
        });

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

        // Alpha 1.0 leaves the activity window fully opaque, both here and after dismissing.
        backgroundAlpha((Activity) context, 1.0f);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha((Activity) context, 1f);
                // Turns the arrow from 180 degrees back to 0 around its center over 500 ms, and
                // setFillAfter keeps it at 0 afterwards.
                RotateAnimation rotateAnimation=new RotateAnimation(180,0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(500);
                rotateAnimation.setFillAfter(true);
                iv2.startAnimation(rotateAnimation);

            }
        });
    }


    /**
     * 设置窗口背景透明度
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }


    public void showAtBottom(View view) {
        // The x offset is half the width difference, taken as absolute: a 300 px anchor and a 1080
        // px popup give |300 - 1080| / 2 = 390 px right, and 2 px down.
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
