/*
 * Connects EquipmentMonitoringActivity's view fields and click handling to a layout, and undoes
 * that wiring in unbind. The constructor finds each view under the given root by id, casts it to
 * the field's type and assigns it into the activity; Utils throws IllegalStateException naming the
 * field if a view is missing or has the wrong type. Six of the views also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked. Those six are kept in private
 * fields so unbind can clear their listeners. unbind may run only once, and afterwards every bound
 * activity field is null.
 */
package com.landavan.smarthome.ui.statement;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EquipmentMonitoringActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as cleared and
   * makes a second unbind throw.
   */
  private EquipmentMonitoringActivity target;

  /**
   * Kept only so unbind can detach the click listener; the other five view fields below serve the
   * same purpose.
   */
  private View ivBackView;

  private View startDateView;

  private View endDateView;

  private View btnSearchView;

  private View llEquipmentView;

  private View llTypeView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set, or the
   * first required lookup throws.
   */
  public EquipmentMonitoringActivity_ViewBinding(EquipmentMonitoringActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentMonitoringActivity_ViewBinding(final EquipmentMonitoringActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message when the id is absent or the
    // view cannot be cast.
    view = Utils.findRequiredView(source, 2131362460, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, 2131362460, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread re-enables them, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same handler with the clicked view, so the activity must tell
        // them apart by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, 2131364525, "field 'tvHead'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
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
    target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tv_equipment, "field 'tvEquipment'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_equipment, "field 'llEquipment' and method 'onViewClicked'");
    target.llEquipment = Utils.castView(view, R.id.ll_equipment, "field 'llEquipment'", LinearLayout.class);
    llEquipmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquipmentMonitoringActivity target = this.target;
    // Failing here stops a second call from running on already-cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that reads a bound field gets null, so view
    // access must stop once unbind has run.
    target.ivBack = null;
    target.tvHead = null;
    target.ivRight = null;
    target.startDate = null;
    target.endDate = null;
    target.tvEquipment = null;
    target.tvType = null;
    target.viewRight = null;
    target.btnSearch = null;
    target.srl = null;
    target.tvTip = null;
    target.iv = null;
    target.iv2 = null;
    target.llEquipment = null;
    target.llType = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    llEquipmentView.setOnClickListener(null);
    llEquipmentView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
  }
}
