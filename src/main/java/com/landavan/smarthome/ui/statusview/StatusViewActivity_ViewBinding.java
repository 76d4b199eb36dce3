/*
 * Connects StatusViewActivity's @BindView fields to views found under a given root view and routes
 * clicks on view_left to onViewClicked. The constructor does every lookup at once. unbind then
 * clears each field and the click listener so the activity's views can be released. unbind may be
 * called only once per binding.
 */
package com.landavan.smarthome.ui.statusview;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class StatusViewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private StatusViewActivity target;

  /**
   * Kept so that unbind can remove the click listener set here.
   */
  private View view;

  public StatusViewActivity_ViewBinding(StatusViewActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public StatusViewActivity_ViewBinding(final StatusViewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    target.tvDeviceSn = Utils.findRequiredViewAsType(source, R.id.tv_device_sn, "field 'tvDeviceSn'", TextView.class);
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tvDeviceStatus'", TextView.class);
    target.tvDeviceDianliang = Utils.findRequiredViewAsType(source, R.id.tv_device_dianliang, "field 'tvDeviceDianliang'", TextView.class);
    target.tvDeviceDianya = Utils.findRequiredViewAsType(source, R.id.tv_device_dianya, "field 'tvDeviceDianya'", TextView.class);
    target.tvDeviceYougonggonglv = Utils.findRequiredViewAsType(source, R.id.tv_device_yougonggonglv, "field 'tvDeviceYougonggonglv'", TextView.class);
    target.tvDeviceWugonggonglv = Utils.findRequiredViewAsType(source, R.id.tv_device_wugonggonglv, "field 'tvDeviceWugonggonglv'", TextView.class);
    target.tvDeviceDianliu = Utils.findRequiredViewAsType(source, R.id.tv_device_dianliu, "field 'tvDeviceDianliu'", TextView.class);
    target.tvDeviceLoudian = Utils.findRequiredViewAsType(source, R.id.tv_device_loudian, "field 'tvDeviceLoudian'", TextView.class);
    target.tvDeviceGonglvyinsu = Utils.findRequiredViewAsType(source, R.id.tv_device_gonglvyinsu, "field 'tvDeviceGonglvyinsu'", TextView.class);
    target.tvDeviceNXiangdianliu = Utils.findRequiredViewAsType(source, R.id.tv_device_N_xiangdianliu, "field 'tvDeviceNXiangdianliu'", TextView.class);
    target.tvDeviceNXianwendu = Utils.findRequiredViewAsType(source, R.id.tv_device_N_xianwendu, "field 'tvDeviceNXianwendu'", TextView.class);
    target.tvDeviceLXianwendu = Utils.findRequiredViewAsType(source, R.id.tv_device_l_xianwendu, "field 'tvDeviceLXianwendu'", TextView.class);
    target.tvDeviceGuzhang = Utils.findRequiredViewAsType(source, R.id.tv_device_guzhang, "field 'tvDeviceGuzhang'", TextView.class);
    target.sv2p = Utils.findRequiredViewAsType(source, R.id.sv_2p, "field 'sv2p'", ScrollView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.elistview, "field 'expandableListView'", ExpandableListView.class);
    // view_left only has to exist; its class does not matter, because only a click listener is
    // attached to it.
    view = Utils.findRequiredView(source, R.id.view_left, "method 'onViewClicked'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked,
    // and thus finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StatusViewActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.viewRight = null;
    target.tvDeviceSn = null;
    target.tvDeviceStatus = null;
    target.tvDeviceDianliang = null;
    target.tvDeviceDianya = null;
    target.tvDeviceYougonggonglv = null;
    target.tvDeviceWugonggonglv = null;
    target.tvDeviceDianliu = null;
    target.tvDeviceLoudian = null;
    target.tvDeviceGonglvyinsu = null;
    target.tvDeviceNXiangdianliu = null;
    target.tvDeviceNXianwendu = null;
    target.tvDeviceLXianwendu = null;
    target.tvDeviceGuzhang = null;
    target.sv2p = null;
    target.expandableListView = null;

    // Removing the listener drops its captured reference to the activity.
    view.setOnClickListener(null);
    view = null;
  }
}
