/*
 * Connects the views of EnergyConsumptionActivity's layout to its fields and routes clicks on six
 * of them to onViewClicked. The one-argument constructor binds against the activity window's decor
 * view, and the two-argument one looks up each id under source and casts it to the field's type.
 * Each clickable view is also kept in a field here so unbind can remove its listener. unbind may
 * run only once: it drops the target, clears the activity's view fields and detaches every click
 * listener.
 */
package com.landavan.smarthome.ui.energyconsumption;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class EnergyConsumptionActivity_ViewBinding implements Unbinder {
  private EnergyConsumptionActivity target;

  private View ivBackView;

  private View tvSeeTypeView;

  private View btnSearchView;

  private View ivRightView;

  private View startDateView;

  private View endDateView;

  public EnergyConsumptionActivity_ViewBinding(EnergyConsumptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnergyConsumptionActivity_ViewBinding(final EnergyConsumptionActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when R.id.iv_back is
    // missing from the layout or has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, then forwards the
    // clicked view to onViewClicked, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvHead, tvTip and llZdy get no click handler, so no view is kept for them here.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_seeType, "field 'tvSeeType' and method 'onViewClicked'");
    target.tvSeeType = Utils.castView(view, R.id.tv_seeType, "field 'tvSeeType'", TextView.class);
    tvSeeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_date, "field 'startDate' and method 'onViewClicked'");
    target.startDate = Utils.castView(view, R.id.start_date, "field 'startDate'", TextView.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'endDate' and method 'onViewClicked'");
    target.endDate = Utils.castView(view, R.id.end_date, "field 'endDate'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llZdy = Utils.findRequiredViewAsType(source, R.id.ll_zdy, "field 'llZdy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnergyConsumptionActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.tvSeeType = null;
    target.btnSearch = null;
    target.tvTip = null;
    target.ivRight = null;
    target.startDate = null;
    target.endDate = null;
    target.llZdy = null;

    // Removing the listeners stops the handlers set in the constructor from calling into the
    // activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSeeTypeView.setOnClickListener(null);
    tvSeeTypeView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
  }
}
