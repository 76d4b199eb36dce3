/*
 * Connects DeviceDetailsActivity's view fields to views in its inflated layout and routes clicks
 * on the back view to the activity's onViewClicked. The constructor looks up 35 views by id and
 * assigns each to a field of the activity, then installs a click listener. unbind reverses this by
 * clearing every field and removing that listener. Binding must happen after the layout is
 * inflated, and unbind may run only once per binding object.
 */
package com.landavan.smarthome.ui.devicedetails;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class DeviceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private DeviceDetailsActivity target;

  /**
   * Held so unbind can remove the listener installed on the back view.
   */
  private View viewClicked;

  /**
   * Searches from the window's decor view, so every id must exist somewhere in the activity's
   * current layout; calling this before the content view is set leaves the lookups without their
   * views.
   */
  public DeviceDetailsActivity_ViewBinding(DeviceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceDetailsActivity_ViewBinding(final DeviceDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the quoted text
    // only names the field in that error. Types must match the layout: tvDeviceName is taken as an
    // EditText, while tvHead is taken as a TextView.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", EditText.class);
    target.tvDeviceStationNo = Utils.findRequiredViewAsType(source, R.id.tv_device_station_no, "field 'tvDeviceStationNo'", EditText.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", EditText.class);
    target.tvConnectDevice = Utils.findRequiredViewAsType(source, R.id.tv_connect_device, "field 'tvConnectDevice'", TextView.class);
    target.tvCrcVerify = Utils.findRequiredViewAsType(source, R.id.tv_crc_verify, "field 'tvCrcVerify'", TextView.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.tvInstallTime = Utils.findRequiredViewAsType(source, R.id.tv_install_time, "field 'tvInstallTime'", TextView.class);
    target.tvQueryInterval = Utils.findRequiredViewAsType(source, R.id.tv_query_interval, "field 'tvQueryInterval'", EditText.class);
    target.tvDeadZoneSetup = Utils.findRequiredViewAsType(source, R.id.tv_deadzone_setup, "field 'tvDeadZoneSetup'", EditText.class);
    target.tvNodeMac = Utils.findRequiredViewAsType(source, R.id.tv_node_mac, "field 'tvNodeMac'", EditText.class);
    // tvElectricityTariff is filled from the view with id tv_crc_jiaoyan, so renaming either the
    // field or that id must keep this pairing.
    target.tvElectricityTariff = Utils.findRequiredViewAsType(source, R.id.tv_crc_jiaoyan, "field 'tvElectricityTariff'", EditText.class);
    target.tvPowerSupplyUnit = Utils.findRequiredViewAsType(source, R.id.tv_power_supply_unit, "field 'tvPowerSupplyUnit'", TextView.class);
    target.tvEquipmentChannel = Utils.findRequiredViewAsType(source, R.id.tv_equipment_channel, "field 'tvEquipmentChannel'", TextView.class);
    target.tvLongitude = Utils.findRequiredViewAsType(source, R.id.tv_longitude, "field 'tvLongitude'", TextView.class);
    target.tvLatitude = Utils.findRequiredViewAsType(source, R.id.tv_latitude, "field 'tvLatitude'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvProvionce = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvionce'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.ivRightArrStationno = Utils.findRequiredViewAsType(source, R.id.iv_right_arr_stationno, "field 'ivRightArrStationno'", ImageView.class);
    target.ivRightArrConnectDevice = Utils.findRequiredViewAsType(source, R.id.iv_right_arr_connect_device, "field 'ivRightArrConnectDevice'", ImageView.class);
    target.ivRightArrCrc = Utils.findRequiredViewAsType(source, R.id.iv_right_arr_crc, "field 'ivRightArrCrc'", ImageView.class);
    target.ivRightArrDevicetype = Utils.findRequiredViewAsType(source, R.id.iv_right_arr_devicetype, "field 'ivRightArrDevicetype'", ImageView.class);
    target.ivRightArrInstalltime = Utils.findRequiredViewAsType(source, R.id.iv_right_arr_installtime, "field 'ivRightArrInstalltime'", ImageView.class);
    target.ivRightArrDevicechannel = Utils.findRequiredViewAsType(source, R.id.iv_right_arr_devicechannel, "field 'ivRightArrDevicechannel'", ImageView.class);
    target.ivRightArrPower = Utils.findRequiredViewAsType(source, R.id.iv_right_arr_power, "field 'ivRightArrPower'", ImageView.class);
    target.ivRightArrAddress = Utils.findRequiredViewAsType(source, R.id.iv_right_arr_address, "field 'ivRightArrAddress'", ImageView.class);
    target.llCrc = Utils.findRequiredViewAsType(source, R.id.ll_crc, "field 'llCrc'", LinearLayout.class);
    target.llMac = Utils.findRequiredViewAsType(source, R.id.ll_mac, "field 'llMac'", LinearLayout.class);
    target.llInstallationTime = Utils.findRequiredViewAsType(source, R.id.ll_installation_time, "field 'llInstallationTime'", LinearLayout.class);
    // The back view is looked up as a plain View because only its click is needed, not a typed
    // field.
    viewClicked = Utils.findRequiredView(source, R.id.view_back, "method 'onViewClicked'");
    // The debouncing listener collapses clicks that arrive before the main thread has run again,
    // so quick repeated taps do not call onViewClicked several times.
    viewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored; onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and clearing the field first makes a second call fail at the
    // null check below.
    DeviceDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared so the activity no longer holds views;
    // code that touches these fields after unbind will hit null.
    target.tvHead = null;
    target.viewRight = null;
    target.tvDeviceName = null;
    target.tvDeviceStationNo = null;
    target.tvDeviceCode = null;
    target.tvConnectDevice = null;
    target.tvCrcVerify = null;
    target.tvDeviceType = null;
    target.tvInstallTime = null;
    target.tvQueryInterval = null;
    target.tvDeadZoneSetup = null;
    target.tvNodeMac = null;
    target.tvElectricityTariff = null;
    target.tvPowerSupplyUnit = null;
    target.tvEquipmentChannel = null;
    target.tvLongitude = null;
    target.tvLatitude = null;
    target.tvCity = null;
    target.tvProvionce = null;
    target.tvRemark = null;
    target.tvDetailAddress = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ivScan = null;
    target.ivRightArrStationno = null;
    target.ivRightArrConnectDevice = null;
    target.ivRightArrCrc = null;
    target.ivRightArrDevicetype = null;
    target.ivRightArrInstalltime = null;
    target.ivRightArrDevicechannel = null;
    target.ivRightArrPower = null;
    target.ivRightArrAddress = null;
    target.llCrc = null;
    target.llMac = null;
    target.llInstallationTime = null;

    // The listener captures target, so it is detached here and the back view no longer references
    // the activity.
    viewClicked.setOnClickListener(null);
    viewClicked = null;
  }
}
