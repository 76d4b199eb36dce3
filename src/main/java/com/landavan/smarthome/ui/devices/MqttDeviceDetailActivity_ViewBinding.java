/*
 * Connects the detail activity's annotated fields and its back-button click to the views found
 * under a given root, and releases them again in unbind. Each lookup is required: a missing id or
 * a view of the wrong type fails with an exception that quotes the field description string. Only
 * iv_back gets a click listener. Its view is kept in ivBackView so unbind can still detach the
 * listener after it has cleared the activity's fields. The activity must be laid out before
 * construction, since every view is looked up immediately.
 */
package com.landavan.smarthome.ui.devices;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class MqttDeviceDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, and a null value marks the bindings as
   * already cleared.
   */
  private MqttDeviceDetailActivity target;

  /**
   * A separate reference to the back button, because unbind nulls target.ivBack before it detaches
   * the listener.
   */
  private View ivBackView;

  public MqttDeviceDetailActivity_ViewBinding(MqttDeviceDetailActivity target) {
    // The window's decor view holds the whole content layout, so every id below can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public MqttDeviceDetailActivity_ViewBinding(final MqttDeviceDetailActivity target,
      View source) {
    this.target = target;

    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_CreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_UpdateTime, "field 'tvUpdateTime'", TextView.class);
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_DeviceStatus, "field 'tvDeviceStatus'", TextView.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_DeviceCode, "field 'tvDeviceCode'", TextView.class);
    target.tvversion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvversion'", TextView.class);
    target.tvgasType = Utils.findRequiredViewAsType(source, R.id.tv_gasType, "field 'tvgasType'", TextView.class);
    target.tvalarmType = Utils.findRequiredViewAsType(source, R.id.tv_alarmType, "field 'tvalarmType'", TextView.class);
    target.tvgas = Utils.findRequiredViewAsType(source, R.id.tv_gas, "field 'tvgas'", TextView.class);
    target.tvhandonoff = Utils.findRequiredViewAsType(source, R.id.tv_handonoff, "field 'tvhandonoff'", TextView.class);
    target.tvsignalStrength = Utils.findRequiredViewAsType(source, R.id.tv_signalStrength, "field 'tvsignalStrength'", TextView.class);
    View view;
    // The raw view is looked up first and cast afterwards so the same View can take the click
    // listener, and its description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // This listener type ignores a second click that arrives before the first has been handled, so
    // a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvPCI = Utils.findRequiredViewAsType(source, R.id.tv_PCI, "field 'tvPCI'", TextView.class);
    target.tvCELLID = Utils.findRequiredViewAsType(source, R.id.tv_CELLID, "field 'tvCELLID'", TextView.class);
    target.tvSNR = Utils.findRequiredViewAsType(source, R.id.tv_SNR, "field 'tvSNR'", TextView.class);
    target.tvAlarmLimit = Utils.findRequiredViewAsType(source, R.id.tv_AlarmLimit, "field 'tvAlarmLimit'", TextView.class);
    target.tvcycle = Utils.findRequiredViewAsType(source, R.id.tv_cycle, "field 'tvcycle'", TextView.class);
    target.tvsignalPower = Utils.findRequiredViewAsType(source, R.id.tv_signalPower, "field 'tvsignalPower'", TextView.class);
    target.tvnbVersion = Utils.findRequiredViewAsType(source, R.id.tv_nbVersion, "field 'tvnbVersion'", TextView.class);
    target.tvOutType = Utils.findRequiredViewAsType(source, R.id.tv_OutType, "field 'tvOutType'", TextView.class);
    target.tvmute = Utils.findRequiredViewAsType(source, R.id.tv_mute, "field 'tvmute'", TextView.class);
    target.tvMuteTimeSet = Utils.findRequiredViewAsType(source, R.id.tv_MuteTimeSet, "field 'tvMuteTimeSet'", TextView.class);
    target.cdalarm = Utils.findRequiredViewAsType(source, R.id.cd_alarm, "field 'cdalarm'", CardView.class);
    target.cdgas = Utils.findRequiredViewAsType(source, R.id.cd_gas, "field 'cdgas'", CardView.class);
    target.cdDeviceStatus = Utils.findRequiredViewAsType(source, R.id.cd_devicestatus, "field 'cdDeviceStatus'", CardView.class);
    target.cdhandonoff = Utils.findRequiredViewAsType(source, R.id.cd_handonoff, "field 'cdhandonoff'", CardView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local so the fields can still be cleared after this.target is
    // nulled; a second call finds null and throws.
    MqttDeviceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreateTime = null;
    target.tvUpdateTime = null;
    target.tvDeviceStatus = null;
    target.tvDeviceCode = null;
    target.tvversion = null;
    target.tvgasType = null;
    target.tvalarmType = null;
    target.tvgas = null;
    target.tvhandonoff = null;
    target.tvsignalStrength = null;
    target.ivBack = null;
    target.tvHead = null;
    target.tvPCI = null;
    target.tvCELLID = null;
    target.tvSNR = null;
    target.tvAlarmLimit = null;
    target.tvcycle = null;
    target.tvsignalPower = null;
    target.tvnbVersion = null;
    target.tvOutType = null;
    target.tvmute = null;
    target.tvMuteTimeSet = null;
    target.cdalarm = null;
    target.cdgas = null;
    target.cdDeviceStatus = null;
    target.cdhandonoff = null;

    // Removing the listener breaks the link from the view to the anonymous listener, which holds
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
