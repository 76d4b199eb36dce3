/*
 * Wires views from the lock manager screen's layout into fields of LockManagerActivity, and sends
 * clicks on thirteen of them to that activity's single onViewClicked method. The two-argument
 * constructor looks up each id under a root view. It stores every view in the activity. For
 * clickable views it also keeps its own reference and installs a debouncing listener. unbind
 * reverses this and may run only once: it nulls the activity's fields, detaches the listeners and
 * drops its own references.
 */
package com.landavan.smarthome.ui.lockmanager;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

/**
 * Implements Unbinder so the owning activity can release every binding through one unbind call.
 */
public class LockManagerActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, and that null also marks the
     * bindings as already cleared.
     */
    private LockManagerActivity target;

    /**
     * Each of these thirteen fields holds one view that received a click listener, so unbind can
     * still reach it after the activity's own fields are nulled.
     */
    private View view7f0a0329;
    private View view7f0a029c;
    private View view7f0a0c00;
    private View view7f0a040f;
    private View view7f0a03bb;
    private View view7f0a03d7;
    private View view7f0a0410;
    private View view7f0a03ea;
    private View view7f0a0414;
    private View view7f0a0382;
    private View view7f0a03f6;
    private View view7f0a0357;
    private View view7f0a042b;

    /**
     * Uses the window's decor view as the lookup root, so the activity's layout must already be in
     * the window or the required lookups below will not find their ids.
     */
    public LockManagerActivity_ViewBinding(LockManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The required lookups throw if an id is absent under source or the view has a different
     * class. A layout missing any of these ids therefore fails here at bind time, not later on
     * first use.
     */
    public LockManagerActivity_ViewBinding(final LockManagerActivity target, View source) {
        this.target = target;

        // Views without a click handler are only looked up, cast and assigned.
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
        target.llUpdateDeviceInfo = Utils.findRequiredViewAsType(source, R.id.ll_update_device_info, "field 'llUpdateDeviceInfo'", LinearLayout.class);
        target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
        // One local is reused for each clickable id: find it, cast it into the activity field,
        // keep it in its own view field, then attach the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_abnormal_statistics, "field 'llAbnormalStatistics' and method 'onViewClicked'");
        target.llAbnormalStatistics = Utils.castView(view, R.id.ll_abnormal_statistics, "field 'llAbnormalStatistics'", LinearLayout.class);
        view7f0a0329 = view;
        // Suppresses repeat clicks that arrive in quick succession; every listener forwards to the
        // same onViewClicked, which must tell sources apart by the id of p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0a029c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvRight gets no listener; clicks on the right side of the header are taken by viewRight
        // below.
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight' and method 'onViewClicked'");
        // Cast to FrameLayout, unlike the LinearLayout rows, so the layout must declare this id
        // with that class.
        target.viewRight = Utils.castView(view, R.id.view_right, "field 'viewRight'", FrameLayout.class);
        view7f0a0c00 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_unklocking, "field 'llUnklocking' and method 'onViewClicked'");
        target.llUnklocking = Utils.castView(view, R.id.ll_unklocking, "field 'llUnklocking'", LinearLayout.class);
        view7f0a040f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_locking, "field 'llLocking' and method 'onViewClicked'");
        target.llLocking = Utils.castView(view, R.id.ll_locking, "field 'llLocking'", LinearLayout.class);
        view7f0a03bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_password, "field 'llPassword' and method 'onViewClicked'");
        target.llPassword = Utils.castView(view, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
        view7f0a03d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_unlocking_records, "field 'llUnlockingRecords' and method 'onViewClicked'");
        target.llUnlockingRecords = Utils.castView(view, R.id.ll_unlocking_records, "field 'llUnlockingRecords'", LinearLayout.class);
        view7f0a0410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_reading_lock_information, "field 'llReadingLockInformation' and method 'onViewClicked'");
        target.llReadingLockInformation = Utils.castView(view, R.id.ll_reading_lock_information, "field 'llReadingLockInformation'", LinearLayout.class);
        view7f0a03ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_uploadpic, "field 'llUploadpic' and method 'onViewClicked'");
        target.llUploadpic = Utils.castView(view, R.id.ll_uploadpic, "field 'llUploadpic'", LinearLayout.class);
        view7f0a0414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_edit_device, "field 'llEditDevice' and method 'onViewClicked'");
        target.llEditDevice = Utils.castView(view, R.id.ll_edit_device, "field 'llEditDevice'", LinearLayout.class);
        view7f0a0382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_device, "field 'llShareDevice' and method 'onViewClicked'");
        target.llShareDevice = Utils.castView(view, R.id.ll_share_device, "field 'llShareDevice'", LinearLayout.class);
        view7f0a03f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivVoice is only assigned and has no click handler.
        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_deletepic, "field 'llDeletepic' and method 'onViewClicked'");
        target.llDeletepic = Utils.castView(view, R.id.ll_deletepic, "field 'llDeletepic'", LinearLayout.class);
        view7f0a0357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last clickable binding; its field must be listed in unbind too, or its listener
        // stays attached.
        view = Utils.findRequiredView(source, R.id.ll_weibaojilu, "field 'llWeibaojilu' and method 'onViewClicked'");
        target.llWeibaojilu = Utils.castView(view, R.id.ll_weibaojilu, "field 'llWeibaojilu'", LinearLayout.class);
        view7f0a042b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * A second call finds target null and throws IllegalStateException instead of silently doing
     * nothing.
     */
    @Override
    public void unbind() {
        LockManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work, so the already-cleared check holds even if a later step
        // throws.
        this.target = null;

        // Nulling the activity's view fields stops the activity from keeping the view tree
        // reachable after unbind.
        target.tvHead = null;
        target.ivRight = null;
        target.tvDeviceName = null;
        target.llUpdateDeviceInfo = null;
        target.ivMain = null;
        target.llAbnormalStatistics = null;
        target.ivBack = null;
        target.tvRight = null;
        target.viewRight = null;
        target.ivBg = null;
        target.llUnklocking = null;
        target.llLocking = null;
        target.llPassword = null;
        target.llUnlockingRecords = null;
        target.llReadingLockInformation = null;
        target.llUploadpic = null;
        target.llEditDevice = null;
        target.llShareDevice = null;
        target.ivVoice = null;
        target.llDeletepic = null;
        target.llWeibaojilu = null;

        // Each anonymous listener captures target, so detaching them is what keeps the views from
        // holding the activity; the local references are then dropped.
        view7f0a0329.setOnClickListener(null);
        view7f0a0329 = null;
        view7f0a029c.setOnClickListener(null);
        view7f0a029c = null;
        view7f0a0c00.setOnClickListener(null);
        view7f0a0c00 = null;
        view7f0a040f.setOnClickListener(null);
        view7f0a040f = null;
        view7f0a03bb.setOnClickListener(null);
        view7f0a03bb = null;
        view7f0a03d7.setOnClickListener(null);
        view7f0a03d7 = null;
        view7f0a0410.setOnClickListener(null);
        view7f0a0410 = null;
        view7f0a03ea.setOnClickListener(null);
        view7f0a03ea = null;
        view7f0a0414.setOnClickListener(null);
        view7f0a0414 = null;
        view7f0a0382.setOnClickListener(null);
        view7f0a0382 = null;
        view7f0a03f6.setOnClickListener(null);
        view7f0a03f6 = null;
        view7f0a0357.setOnClickListener(null);
        view7f0a0357 = null;
        view7f0a042b.setOnClickListener(null);
        view7f0a042b = null;
    }
}
