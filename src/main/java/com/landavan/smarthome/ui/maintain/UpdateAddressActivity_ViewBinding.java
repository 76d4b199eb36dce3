/*
 * Connects the views of UpdateAddressActivity's layout to its fields and click handler, and later
 * undoes it. The constructor looks each view up by id in the source view and writes it into the
 * activity. The six clickable views also get a listener that forwards to onViewClicked, and they
 * are kept in fields here. unbind nulls the activity's view fields and removes those listeners,
 * and may be called only once.
 */
package com.landavan.smarthome.ui.maintain;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class UpdateAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the bindings as released.
   */
  private UpdateAddressActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View ivBackView;

  private View tvRightView;

  private View etAddressView;

  private View scIsDefaultView;

  private View qrbUpdateView;

  private View ivChoosePhoneView;

  public UpdateAddressActivity_ViewBinding(UpdateAddressActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content must already
    // be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateAddressActivity_ViewBinding(final UpdateAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout. castView does the same when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each click goes through a debouncing listener, which ignores clicks that come too soon after
    // one already handled, then to onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept here.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_address, "field 'etAddress' and method 'onViewClicked'");
    target.etAddress = Utils.castView(view, R.id.et_address, "field 'etAddress'", EditText.class);
    etAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sc_is_default, "field 'scIsDefault' and method 'onViewClicked'");
    target.scIsDefault = Utils.castView(view, R.id.sc_is_default, "field 'scIsDefault'", Switch.class);
    scIsDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qrb_update, "field 'qrbUpdate' and method 'onViewClicked'");
    target.qrbUpdate = Utils.castView(view, R.id.qrb_update, "field 'qrbUpdate'", QMUIRoundButton.class);
    qrbUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choose_phone, "field 'ivChoosePhone' and method 'onViewClicked'");
    target.ivChoosePhone = Utils.castView(view, R.id.iv_choose_phone, "field 'ivChoosePhone'", ImageView.class);
    ivChoosePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateAddressActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.tvRight = null;
    target.viewRight = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.etAddressDetail = null;
    target.scIsDefault = null;
    target.qrbUpdate = null;
    target.ivChoosePhone = null;

    // Listeners are removed so the views no longer call into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    etAddressView.setOnClickListener(null);
    etAddressView = null;
    scIsDefaultView.setOnClickListener(null);
    scIsDefaultView = null;
    qrbUpdateView.setOnClickListener(null);
    qrbUpdateView = null;
    ivChoosePhoneView.setOnClickListener(null);
    ivChoosePhoneView = null;
  }
}
