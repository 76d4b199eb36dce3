/*
 * Connects the add-password screen's layout to its activity. The constructor looks up nineteen
 * views by resource id, casts each one to its widget type and stores it in the activity's field.
 * It attaches click handlers to six of those views, and every handler forwards to the activity's
 * single onViewClicked method. The six clickable views are also kept in this object's own fields
 * so that unbind can detach their listeners later. unbind reverses all of this and may be called
 * only once.
 */
package com.landavan.smarthome.ui.nbmensuo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class AddNBMensuoPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private AddNBMensuoPasswordActivity target;

  /**
   * Holds the back button so unbind can remove its click listener; the five View fields below do
   * the same for the other clickable views.
   */
  private View ivBackView;

  private View btnLongRangeView;

  private View btnBluetoothView;

  private View tvAuthStartTimeView;

  private View tvAuthEndTimeView;

  private View btnEnteringView;

  public AddNBMensuoPasswordActivity_ViewBinding(AddNBMensuoPasswordActivity target) {
    // Uses the activity's decor view as the search root, so every id must exist somewhere in the
    // window's view hierarchy when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddNBMensuoPasswordActivity_ViewBinding(final AddNBMensuoPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names both the field
    // and the handler, so the error points at what failed to bind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView and throws with the field
    // description otherwise, so a wrong type fails here rather than later on first use.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until its re-enable message runs on the main
    // thread, so a fast double tap on any of these six views reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call. They are not kept in this
    // object because unbind has no listener to remove from them.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.rbPerpetual = Utils.findRequiredViewAsType(source, R.id.rb_perpetual, "field 'rbPerpetual'", RadioButton.class);
    target.rbTimeLimit = Utils.findRequiredViewAsType(source, R.id.rb_time_limit, "field 'rbTimeLimit'", RadioButton.class);
    target.rgValidity = Utils.findRequiredViewAsType(source, R.id.rg_validity, "field 'rgValidity'", RadioGroup.class);
    target.rbOneTime = Utils.findRequiredViewAsType(source, R.id.rb_one_time, "field 'rbOneTime'", RadioButton.class);
    target.rbInfiniteTime = Utils.findRequiredViewAsType(source, R.id.rb_infinite_time, "field 'rbInfiniteTime'", RadioButton.class);
    target.rgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'rgTime'", RadioGroup.class);
    target.llTakeEffectTime = Utils.findRequiredViewAsType(source, R.id.ll_take_effect_time, "field 'llTakeEffectTime'", LinearLayout.class);
    target.llLoseEfficacyTime = Utils.findRequiredViewAsType(source, R.id.ll_lose_efficacy_time, "field 'llLoseEfficacyTime'", LinearLayout.class);
    // Each clickable view from here on takes the same four steps as the back button: find it, cast
    // it into the activity field, remember it locally and attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.btn_long_range, "field 'btnLongRange' and method 'onViewClicked'");
    target.btnLongRange = Utils.castView(view, R.id.btn_long_range, "field 'btnLongRange'", Button.class);
    btnLongRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bluetooth, "field 'btnBluetooth' and method 'onViewClicked'");
    target.btnBluetooth = Utils.castView(view, R.id.btn_bluetooth, "field 'btnBluetooth'", Button.class);
    btnBluetoothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etKeynameRemark = Utils.findRequiredViewAsType(source, R.id.et_keyname_remark, "field 'etKeynameRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_authStartTime, "field 'tvAuthStartTime' and method 'onViewClicked'");
    target.tvAuthStartTime = Utils.castView(view, R.id.tv_authStartTime, "field 'tvAuthStartTime'", TextView.class);
    tvAuthStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authEndTime, "field 'tvAuthEndTime' and method 'onViewClicked'");
    target.tvAuthEndTime = Utils.castView(view, R.id.tv_authEndTime, "field 'tvAuthEndTime'", TextView.class);
    tvAuthEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_entering, "field 'btnEntering' and method 'onViewClicked'");
    target.btnEntering = Utils.castView(view, R.id.btn_entering, "field 'btnEntering'", Button.class);
    btnEnteringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddNBMensuoPasswordActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity, so the activity no longer refers to these views
    // after unbinding.
    target.ivBack = null;
    target.tvHead = null;
    target.rbPerpetual = null;
    target.rbTimeLimit = null;
    target.rgValidity = null;
    target.rbOneTime = null;
    target.rbInfiniteTime = null;
    target.rgTime = null;
    target.llTakeEffectTime = null;
    target.llLoseEfficacyTime = null;
    target.btnLongRange = null;
    target.btnBluetooth = null;
    target.etPassword = null;
    target.etKeynameRemark = null;
    target.tvAuthStartTime = null;
    target.tvAuthEndTime = null;
    target.tvUserName = null;
    target.btnEntering = null;
    target.llRemark = null;

    // Detaches the six forwarding listeners. Each listener captured the activity, so leaving them
    // in place would keep the activity reachable from its views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnLongRangeView.setOnClickListener(null);
    btnLongRangeView = null;
    btnBluetoothView.setOnClickListener(null);
    btnBluetoothView = null;
    tvAuthStartTimeView.setOnClickListener(null);
    tvAuthStartTimeView = null;
    tvAuthEndTimeView.setOnClickListener(null);
    tvAuthEndTimeView = null;
    btnEnteringView.setOnClickListener(null);
    btnEnteringView = null;
  }
}
