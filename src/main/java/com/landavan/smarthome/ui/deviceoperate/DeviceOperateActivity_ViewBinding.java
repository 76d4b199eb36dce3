/*
 * Butter Knife binding for DeviceOperateActivity. It looks up each view in the given root, stores
 * it in the activity's fields and routes clicks on the clickable rows and the left arrow to
 * onViewClicked. Every lookup is required, so a layout missing any of these ids fails as soon as
 * binding starts. The clickable views are also kept here so unbind can remove their listeners
 * after clearing the activity's fields.
 */
package com.landavan.smarthome.ui.deviceoperate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class DeviceOperateActivity_ViewBinding implements Unbinder {
	/**
	 * Cleared by unbind; a null target marks the binding as already undone.
	 */
	private DeviceOperateActivity target;

	/**
	 * Each of these holds a view whose listener is set below, so unbind can detach it even after
	 * the activity's fields are nulled.
	 */
	private View viewRightClick;
	private View llOpenSwitchClick;
	private View llTestClick;
	private View llCloseSwitchClick;
	private View llThresholdSettingClick;
	private View llKgStatusClick;
	private View llStatusViewClick;
	private View llDeleteClick;
	/**
	 * iv_left has no activity field, so this is the only reference to it.
	 */
	private View clickView;

	public DeviceOperateActivity_ViewBinding(DeviceOperateActivity target) {
		// Uses the window's decor view as the root, so the activity's layout must already be set.
		this(target, target.getWindow().getDecorView());
	}

	public DeviceOperateActivity_ViewBinding(final DeviceOperateActivity target, View source) {
		this.target = target;

		View view;
		target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
		// Found first as a plain View to attach the listener, then cast to FrameLayout; the
		// description string goes into the error raised when the id is missing or the type does
		// not match.
		view = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight' and method 'onViewClicked'");
		target.viewRight = Utils.castView(view, R.id.view_right, "field 'viewRight'", FrameLayout.class);
		viewRightClick = view;
		// DebouncingOnClickListener drops taps that arrive before it re-enables itself, so a quick
		// double tap calls onViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_open_switch, "field 'llOpenSwitch' and method 'onViewClicked'");
		target.llOpenSwitch = Utils.castView(view, R.id.ll_open_switch, "field 'llOpenSwitch'", LinearLayout.class);
		llOpenSwitchClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_test, "field 'llTest' and method 'onViewClicked'");
		target.llTest = Utils.castView(view, R.id.ll_test, "field 'llTest'", LinearLayout.class);
		llTestClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_close_switch, "field 'llCloseSwitch' and method 'onViewClicked'");
		target.llCloseSwitch = Utils.castView(view, R.id.ll_close_switch, "field 'llCloseSwitch'", LinearLayout.class);
		llCloseSwitchClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_threshold_setting, "field 'llThresholdSetting' and method 'onViewClicked'");
		target.llThresholdSetting = Utils.castView(view, R.id.ll_threshold_setting, "field 'llThresholdSetting'", LinearLayout.class);
		llThresholdSettingClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// ll_device_details is stored in the llKgStatus field; the id, not the field name, decides
		// which row this is.
		view = Utils.findRequiredView(source, R.id.ll_device_details, "field 'llKgStatus' and method 'onViewClicked'");
		target.llKgStatus = Utils.castView(view, R.id.ll_device_details, "field 'llKgStatus'", LinearLayout.class);
		llKgStatusClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_status_view, "field 'llStatusView' and method 'onViewClicked'");
		target.llStatusView = Utils.castView(view, R.id.ll_status_view, "field 'llStatusView'", LinearLayout.class);
		llStatusViewClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
		target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
		llDeleteClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// These two views get no click listener.
		target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
		target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
		// Bound only for its click; the handler's iv_left case leaves the screen through
		// finishCurrent.
		view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
		clickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		DeviceOperateActivity target = this.target;
		// A second unbind throws, because the first one cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvHead = null;
		target.viewRight = null;
		target.llOpenSwitch = null;
		target.llTest = null;
		target.llCloseSwitch = null;
		target.llThresholdSetting = null;
		target.llKgStatus = null;
		target.llStatusView = null;
		target.llDelete = null;
		target.ivRight = null;
		target.tvRight = null;

		// Removing the listeners drops their reference to target, so the views no longer keep the
		// activity reachable through this binding.
		viewRightClick.setOnClickListener(null);
		viewRightClick = null;
		llOpenSwitchClick.setOnClickListener(null);
		llOpenSwitchClick = null;
		llTestClick.setOnClickListener(null);
		llTestClick = null;
		llCloseSwitchClick.setOnClickListener(null);
		llCloseSwitchClick = null;
		llThresholdSettingClick.setOnClickListener(null);
		llThresholdSettingClick = null;
		llKgStatusClick.setOnClickListener(null);
		llKgStatusClick = null;
		llStatusViewClick.setOnClickListener(null);
		llStatusViewClick = null;
		llDeleteClick.setOnClickListener(null);
		llDeleteClick = null;
		clickView.setOnClickListener(null);
		clickView = null;
	}
}
