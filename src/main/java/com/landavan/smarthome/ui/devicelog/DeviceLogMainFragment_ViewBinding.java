/*
 * Connects DeviceLogMainFragment to its layout through Butter Knife. It looks up each view by id
 * and stores it in the fragment's matching field. Six of these views get a
 * DebouncingOnClickListener that forwards every click to the single onViewClicked method, which
 * branches on the view id. A view that is missing or of the wrong type makes construction throw,
 * and the description string names the field in that error. unbind clears every field and detaches
 * the listeners, and it may be called only once.
 */
package com.landavan.smarthome.ui.devicelog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.landavan.smarthome.R;

public class DeviceLogMainFragment_ViewBinding implements Unbinder {
    private DeviceLogMainFragment target;

    /**
     * The clickable views are kept here, not only in the fragment's fields, so that unbind can
     * remove their listeners after it has nulled the fragment's fields.
     */
    private View rlShaixuanView;
    private View tvStartDtView;
    private View tvEndDtView;
    private View btnCancelView;
    private View btnConfirmView;
    private View btnQingkongView;

    public DeviceLogMainFragment_ViewBinding(final DeviceLogMainFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time when the id is absent from the layout or the
        // view is not of the given class, rather than leaving the field null.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
        target.ivShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'ivShaixuan'", ImageView.class);
        View view;
        // For clickable views, the lookup and the cast are split so the same View instance can be
        // kept for unbinding and receive the listener.
        view = Utils.findRequiredView(source, R.id.rl_shaixuan, "field 'rlShaixuan' and method 'onViewClicked'");
        target.rlShaixuan = Utils.castView(view, R.id.rl_shaixuan, "field 'rlShaixuan'", RelativeLayout.class);
        rlShaixuanView = view;
        // The debouncing listener suppresses rapid repeated clicks, so a double tap on the filter
        // header does not start two animations back to back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_startDt, "field 'tvStartDt' and method 'onViewClicked'");
        target.tvStartDt = Utils.castView(view, R.id.tv_startDt, "field 'tvStartDt'", TextView.class);
        tvStartDtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_endDt, "field 'tvEndDt' and method 'onViewClicked'");
        target.tvEndDt = Utils.castView(view, R.id.tv_endDt, "field 'tvEndDt'", TextView.class);
        tvEndDtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The panel and the device-name field are bound without click listeners, since only their
        // properties and text are used.
        target.llShaixuan = Utils.findRequiredViewAsType(source, R.id.ll_shaixuan, "field 'llShaixuan'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_qingkong, "field 'btnQingkong' and method 'onViewClicked'");
        target.btnQingkong = Utils.castView(view, R.id.btn_qingkong, "field 'btnQingkong'", Button.class);
        btnQingkongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etDeviceName = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    }

    @Override
    public void unbind() {
        DeviceLogMainFragment target = this.target;
        // Setting target to null marks the binding as cleared, so a second unbind call throws here
        // instead of touching nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mViewPager = null;
        target.mTabLayout = null;
        target.ivBack = null;
        target.tvHead = null;
        target.ivRight = null;
        target.tvRight = null;
        target.viewRight = null;
        target.ivShaixuan = null;
        target.rlShaixuan = null;
        target.tvStartDt = null;
        target.tvEndDt = null;
        target.btnCancel = null;
        target.btnConfirm = null;
        target.llShaixuan = null;
        target.btnQingkong = null;
        target.etDeviceName = null;

        // The listeners are detached so the views no longer forward clicks to a fragment whose
        // fields are already null.
        rlShaixuanView.setOnClickListener(null);
        rlShaixuanView = null;
        tvStartDtView.setOnClickListener(null);
        tvStartDtView = null;
        tvEndDtView.setOnClickListener(null);
        tvEndDtView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        btnQingkongView.setOnClickListener(null);
        btnQingkongView = null;
    }
}
