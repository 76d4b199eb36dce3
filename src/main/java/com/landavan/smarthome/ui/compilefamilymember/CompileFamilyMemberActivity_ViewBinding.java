/*
 * Connects CompileFamilyMemberActivity's annotated fields to the views in its layout and routes
 * clicks on the back, permission row, setting and remove views to onViewClicked. The constructor
 * looks up each view by id, casts it to the field's type and installs a debouncing click listener.
 * unbind reverses this by clearing the fields and detaching those listeners.
 */
package com.landavan.smarthome.ui.compilefamilymember;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class CompileFamilyMemberActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CompileFamilyMemberActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can still remove its listener after the
   * activity's fields are cleared.
   */
  private View ivBackClickView;

  private View rlSettingJurisdictionClickView;

  private View tvSettingClickView;

  private View tvRemoveClickView;

  public CompileFamilyMemberActivity_ViewBinding(CompileFamilyMemberActivity target) {
    // Uses the window's decor view as the root for all the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CompileFamilyMemberActivity_ViewBinding(final CompileFamilyMemberActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent from
    // the layout, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // current one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views have no click handler, so each is looked up and cast in a single step.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvJurisdiction = Utils.findRequiredViewAsType(source, R.id.tv_jurisdiction, "field 'tvJurisdiction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_jurisdiction, "field 'rlSettingJurisdiction' and method 'onViewClicked'");
    target.rlSettingJurisdiction = Utils.castView(view, R.id.rl_setting_jurisdiction, "field 'rlSettingJurisdiction'", RelativeLayout.class);
    rlSettingJurisdictionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove, "field 'tvRemove' and method 'onViewClicked'");
    target.tvRemove = Utils.castView(view, R.id.tv_remove, "field 'tvRemove'", TextView.class);
    tvRemoveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompileFamilyMemberActivity target = this.target;
    // A second unbind call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.etName = null;
    target.etPhone = null;
    target.tvJurisdiction = null;
    target.rlSettingJurisdiction = null;
    target.tvSetting = null;
    target.tvRemove = null;

    // Clearing the listeners drops the references to target held by the anonymous listener
    // objects.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    rlSettingJurisdictionClickView.setOnClickListener(null);
    rlSettingJurisdictionClickView = null;
    tvSettingClickView.setOnClickListener(null);
    tvSettingClickView = null;
    tvRemoveClickView.setOnClickListener(null);
    tvRemoveClickView = null;
  }
}
