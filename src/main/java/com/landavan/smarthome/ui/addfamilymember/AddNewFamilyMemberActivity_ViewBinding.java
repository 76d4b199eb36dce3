/*
 * Wires AddNewFamilyMemberActivity's annotated fields to views found under the given root and
 * routes clicks on four of those views to onViewClicked. The one-argument constructor uses the
 * window's decor view as the root, so it must run after the layout is set. Each clickable view is
 * kept in its own field so that unbind can detach its listener. unbind nulls the activity's fields
 * and can succeed only once.
 */
package com.landavan.smarthome.ui.addfamilymember;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class AddNewFamilyMemberActivity_ViewBinding implements Unbinder {
  private AddNewFamilyMemberActivity target;

  private View view2131362460;

  private View view2131362466;

  private View view2131363198;

  private View view2131364696;

  public AddNewFamilyMemberActivity_ViewBinding(AddNewFamilyMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddNewFamilyMemberActivity_ViewBinding(final AddNewFamilyMemberActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so a layout missing
    // any of these views fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131362460 = view;
    // The debouncing listener drops clicks that arrive right after one it already delivered. It
    // passes the clicked view to onViewClicked, where the view's id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_choose_phone, "field 'ivChoosePhone' and method 'onViewClicked'");
    target.ivChoosePhone = Utils.castView(view, R.id.iv_choose_phone, "field 'ivChoosePhone'", ImageView.class);
    view2131362466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_jurisdiction, "field 'rlSettingJurisdiction' and method 'onViewClicked'");
    target.rlSettingJurisdiction = Utils.castView(view, R.id.rl_setting_jurisdiction, "field 'rlSettingJurisdiction'", RelativeLayout.class);
    view2131363198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_invite, "field 'tvSendInvite' and method 'onViewClicked'");
    target.tvSendInvite = Utils.castView(view, R.id.tv_send_invite, "field 'tvSendInvite'", TextView.class);
    view2131364696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJurisdiction = Utils.findRequiredViewAsType(source, R.id.tv_jurisdiction, "field 'tvJurisdiction'", TextView.class);
  }

  @Override
  public void unbind() {
    AddNewFamilyMemberActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.ivChoosePhone = null;
    target.etName = null;
    target.etPhone = null;
    target.rlSettingJurisdiction = null;
    target.tvSendInvite = null;
    target.tvJurisdiction = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131362460.setOnClickListener(null);
    view2131362460 = null;
    view2131362466.setOnClickListener(null);
    view2131362466 = null;
    view2131363198.setOnClickListener(null);
    view2131363198 = null;
    view2131364696.setOnClickListener(null);
    view2131364696 = null;
  }
}
