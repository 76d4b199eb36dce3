// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.maintain;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landavan.smarthome.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binder for OrderParticularsActivity. It fills fifteen view fields and sends clicks on iv_back,
 * btn_update and btn_cancel to onViewClicked(View), which picks the action by view id. unbind
 * reverses this once.
 */
public class OrderParticularsActivity_ViewBinding implements Unbinder {
  private OrderParticularsActivity target;

  /**
   * These three fields hold the clickable views so unbind can remove their listeners.
   */
  private View view7f0e01ba;

  private View view7f0e047b;

  private View view7f0e030e;

  @UiThread
  public OrderParticularsActivity_ViewBinding(OrderParticularsActivity target) {
    // Uses the decor view as the search root, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderParticularsActivity_ViewBinding(final OrderParticularsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0e01ba = view;
    // The debouncing listener drops clicks that arrive, on any debounced view, before clicking is
    // enabled again after the previous one; the click is then passed on with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are only looked up and cast; a missing id or a wrong type
    // throws at bind time.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDeviceSn = Utils.findRequiredViewAsType(source, R.id.tv_device_sn, "field 'tvDeviceSn'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvFixType = Utils.findRequiredViewAsType(source, R.id.tv_fix_type, "field 'tvFixType'", TextView.class);
    target.tvFixTime = Utils.findRequiredViewAsType(source, R.id.tv_fix_time, "field 'tvFixTime'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvElectrician = Utils.findRequiredViewAsType(source, R.id.tv_electrician, "field 'tvElectrician'", TextView.class);
    target.llPics = Utils.findRequiredViewAsType(source, R.id.ll_pics, "field 'llPics'", LinearLayout.class);
    // btnUpdate and btnCancel share ivBack's handler. They are bound and wired whatever their
    // later visibility, which the activity sets from the order status.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    view7f0e047b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view7f0e030e = view;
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
    OrderParticularsActivity target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop holding its views after unbinding.
    target.ivBack = null;
    target.tvHead = null;
    target.viewRight = null;
    target.tvStatus = null;
    target.tvDeviceSn = null;
    target.tvDeviceName = null;
    target.tvFixType = null;
    target.tvFixTime = null;
    target.tvAddressDetail = null;
    target.tvContract = null;
    target.tvContent = null;
    target.tvElectrician = null;
    target.llPics = null;
    target.btnUpdate = null;
    target.btnCancel = null;

    // Removing each listener drops the view's reference back to the activity through the anonymous
    // listener, and then the field is nulled.
    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
    view7f0e047b.setOnClickListener(null);
    view7f0e047b = null;
    view7f0e030e.setOnClickListener(null);
    view7f0e030e = null;
  }
}
