// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.newadddevice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landavan.smarthome.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds NewAddZigbeeDeviceActivity to sixteen views and wires three click listeners that all
 * forward to onViewClicked(View). The view ids come partly from R constants and partly from
 * literal numbers, and both kinds must resolve in the inflated layout. Two of the clickable views
 * are held only by this binding, not by the activity. All three clickable views are kept in the
 * binding's view fields so unbind() can detach their listeners. btnAdd is stored but receives no
 * listener from this binding.
 */
public class NewAddZigbeeDeviceActivity_ViewBinding implements Unbinder {
  private NewAddZigbeeDeviceActivity target;

  private View view7f0a029c;

  private View view7f0a03ba;

  private View view7f0a00af;

  @UiThread
  public NewAddZigbeeDeviceActivity_ViewBinding(NewAddZigbeeDeviceActivity target) {
    // Roots every lookup at the decor view, so call this only after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddZigbeeDeviceActivity_ViewBinding(final NewAddZigbeeDeviceActivity target,
      View source) {
    this.target = target;

    View view;
    // Field lookups run in order. The first missing or mistyped view stops the constructor with an
    // exception, leaving the later fields unset.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVillageLocation = Utils.findRequiredViewAsType(source, R.id.et_village_location, "field 'etVillageLocation'", EditText.class);
    target.llVillage = Utils.findRequiredViewAsType(source, R.id.ll_village, "field 'llVillage'", LinearLayout.class);
    target.tvAddressLocation = Utils.findRequiredViewAsType(source, R.id.tv_address_location, "field 'tvAddressLocation'", TextView.class);
    target.ivVillageRight = Utils.findRequiredViewAsType(source, R.id.iv_village_right, "field 'ivVillageRight'", ImageView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.llDevicename = Utils.findRequiredViewAsType(source, R.id.ll_devicename, "field 'llDevicename'", LinearLayout.class);
    target.tvHead = Utils.findRequiredViewAsType(source, 2131364525, "field 'tvHead'", TextView.class);
    // The same literal id is used for both the lookup and the cast, so both must name the same
    // view.
    view = Utils.findRequiredView(source, 2131362460, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, 2131362460, "field 'ivBack'", ImageView.class);
    view7f0a029c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, 2131364683, "field 'tvRight'", TextView.class);
    target.etDeviceName = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // A listener-only view with no field on the activity, so the binding's own reference is the
    // only one unbind can use.
    view = Utils.findRequiredView(source, 2131362746, "method 'onViewClicked'");
    view7f0a03ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131361967, "method 'onViewClicked'");
    view7f0a00af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddZigbeeDeviceActivity target = this.target;
    // Reading and then nulling target makes unbind one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the sixteen fields releases the views even while the activity object lives on.
    target.etName = null;
    target.btnAdd = null;
    target.etPhone = null;
    target.etVillageLocation = null;
    target.llVillage = null;
    target.tvAddressLocation = null;
    target.ivVillageRight = null;
    target.llLocation = null;
    target.llDevicename = null;
    target.tvHead = null;
    target.ivBack = null;
    target.ivRight = null;
    target.viewRight = null;
    target.tvRight = null;
    target.etDeviceName = null;
    target.recycler = null;

    // Each listener captures target, so it must be removed from its view to release the activity.
    view7f0a029c.setOnClickListener(null);
    view7f0a029c = null;
    view7f0a03ba.setOnClickListener(null);
    view7f0a03ba = null;
    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
  }
}
