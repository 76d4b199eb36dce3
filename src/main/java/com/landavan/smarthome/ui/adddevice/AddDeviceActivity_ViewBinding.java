/*
 * Connects AddDeviceActivity's view fields and click handler to the inflated layout. The
 * constructor looks up each view by id in the source view, checks its type and stores it in the
 * matching activity field, and attaches click listeners that forward four ids to onViewClicked.
 * Views that carry listeners are also kept in fields here so that unbind can detach them. unbind
 * may run only once, after which every bound field in the activity is null.
 */
package com.landavan.smarthome.ui.adddevice;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class AddDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private AddDeviceActivity target;

  private View viewRightClick;
  private View tvInstallTimeClick;
  private View backClick;
  private View qrcodeClick;

  /**
   * Uses the window's decor view as the search root, so a view anywhere in the activity's window
   * can be found.
   */
  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error message.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    View view;
    // view_right is both a bound field and a click target, so it is found first as a plain View,
    // then cast, then given a listener.
    view = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight' and method 'onViewClicked'");
    target.viewRight = Utils.castView(view, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    viewRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDeviceStationNo = Utils.findRequiredViewAsType(source, R.id.et_device_station_no, "field 'etDeviceStationNo'", EditText.class);
    target.etDeviceCode = Utils.findRequiredViewAsType(source, R.id.et_device_code, "field 'etDeviceCode'", EditText.class);
    target.spConnectDevice = Utils.findRequiredViewAsType(source, R.id.sp_connect_device, "field 'spConnectDevice'", Spinner.class);
    target.spCrcJiaoyan = Utils.findRequiredViewAsType(source, R.id.sp_crc_jiaoyan, "field 'spCrcJiaoyan'", Spinner.class);
    target.spDeviceType = Utils.findRequiredViewAsType(source, R.id.sp_device_type, "field 'spDeviceType'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tv_install_time, "field 'tvInstallTime' and method 'onViewClicked'");
    target.tvInstallTime = Utils.castView(view, R.id.tv_install_time, "field 'tvInstallTime'", TextView.class);
    tvInstallTimeClick = view;
    // Debouncing drops a tap arriving right after another, so a quick double tap on the
    // install-time field opens one date dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeadzoneSetup = Utils.findRequiredViewAsType(source, R.id.tv_deadzone_setup, "field 'tvDeadzoneSetup'", EditText.class);
    target.tvNodeMac = Utils.findRequiredViewAsType(source, R.id.tv_node_mac, "field 'tvNodeMac'", EditText.class);
    target.etElectricityPrice = Utils.findRequiredViewAsType(source, R.id.et_electricity_price, "field 'etElectricityPrice'", EditText.class);
    target.spPowerSupplyUnit = Utils.findRequiredViewAsType(source, R.id.sp_power_supply_unit, "field 'spPowerSupplyUnit'", Spinner.class);
    target.spDeviceChannel = Utils.findRequiredViewAsType(source, R.id.sp_device_channel, "field 'spDeviceChannel'", Spinner.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.etQueryInterval = Utils.findRequiredViewAsType(source, R.id.et_query_interval, "field 'etQueryInterval'", EditText.class);
    target.etDeviceName = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    // backLayout and iv_qrcode are click targets only, with no activity field, so only their views
    // are kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.backLayout, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "method 'onViewClicked'");
    qrcodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddDeviceActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any later use of them in
    // the activity would throw NullPointerException.
    target.tvHead = null;
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;
    target.etDeviceStationNo = null;
    target.etDeviceCode = null;
    target.spConnectDevice = null;
    target.spCrcJiaoyan = null;
    target.spDeviceType = null;
    target.tvInstallTime = null;
    target.tvDeadzoneSetup = null;
    target.tvNodeMac = null;
    target.etElectricityPrice = null;
    target.spPowerSupplyUnit = null;
    target.spDeviceChannel = null;
    target.etDetailAddress = null;
    target.etQueryInterval = null;
    target.etDeviceName = null;
    target.etRemarks = null;

    // Listeners are removed from the kept views because each anonymous listener holds the activity
    // as target and would otherwise keep referencing it.
    viewRightClick.setOnClickListener(null);
    viewRightClick = null;
    tvInstallTimeClick.setOnClickListener(null);
    tvInstallTimeClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    qrcodeClick.setOnClickListener(null);
    qrcodeClick = null;
  }
}
