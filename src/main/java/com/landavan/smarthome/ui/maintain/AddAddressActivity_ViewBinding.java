/*
 * Connects AddAddressActivity's annotated fields and its onViewClicked handler to the views of the
 * inflated layout. The constructor looks up every required view by id, casts it to the field's
 * type and assigns it. For the five clickable views it also installs a DebouncingOnClickListener
 * that forwards to onViewClicked. It keeps those five views so unbind can clear their listeners
 * and null every target field; unbind can succeed once per binding.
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

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as already released.
   */
  private AddAddressActivity target;

  /**
   * These five are kept only so unbind can remove the click listener from each view it was set on.
   */
  private View backClick;
  private View chooseClick;
  private View addressClick;
  private View saveClick;
  private View defaultClick;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method from this description, if the layout
    // has no view with this id, so every id bound here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView; the same view object is kept for unbind
    // and receives the listener.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClick = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap on save does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_choose_phone, "field 'ivChoosePhone' and method 'onViewClicked'");
    target.ivChoosePhone = Utils.castView(view, R.id.iv_choose_phone, "field 'ivChoosePhone'", ImageView.class);
    chooseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_address, "field 'etAddress' and method 'onViewClicked'");
    target.etAddress = Utils.castView(view, R.id.et_address, "field 'etAddress'", EditText.class);
    addressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qrb_save, "field 'qrbSave' and method 'onViewClicked'");
    target.qrbSave = Utils.castView(view, R.id.qrb_save, "field 'qrbSave'", QMUIRoundButton.class);
    saveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sc_is_default, "field 'scIsDefault' and method 'onViewClicked'");
    target.scIsDefault = Utils.castView(view, R.id.sc_is_default, "field 'scIsDefault'", Switch.class);
    defaultClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.viewRight = null;
    target.ivChoosePhone = null;
    target.etPhone = null;
    target.etName = null;
    target.etAddress = null;
    target.qrbSave = null;
    target.etAddressDetail = null;
    target.scIsDefault = null;

    // Removing the listeners stops the anonymous classes, which hold the activity, from staying
    // reachable through the views.
    backClick.setOnClickListener(null);
    backClick = null;
    chooseClick.setOnClickListener(null);
    chooseClick = null;
    addressClick.setOnClickListener(null);
    addressClick = null;
    saveClick.setOnClickListener(null);
    saveClick = null;
    defaultClick.setOnClickListener(null);
    defaultClick = null;
  }
}
