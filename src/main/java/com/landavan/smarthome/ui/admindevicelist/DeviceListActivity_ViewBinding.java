/*
 * Binds the activity's view fields by looking up each id in a root view and casting the result to
 * the field's type. unbind clears those fields and the stored activity so they can't be used
 * again.
 */
package com.landavan.smarthome.ui.admindevicelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceListActivity_ViewBinding implements Unbinder {
  private DeviceListActivity target;

  public DeviceListActivity_ViewBinding(DeviceListActivity target) {
    // With no root given, the window's decor view is searched, which holds the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceListActivity_ViewBinding(DeviceListActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails at once, and the message names the field.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvdevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rvdevice'", RecyclerView.class);
    target.svdevice = Utils.findRequiredViewAsType(source, R.id.sv_device, "field 'svdevice'", SearchView.class);
    target.ivback = Utils.findRequiredViewAsType(source, R.id.iv_back_main, "field 'ivback'", ImageView.class);
    target.tvhead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvhead'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceListActivity target = this.target;
    // A second call to unbind throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rvdevice = null;
    target.svdevice = null;
    target.ivback = null;
    target.tvhead = null;
  }
}
