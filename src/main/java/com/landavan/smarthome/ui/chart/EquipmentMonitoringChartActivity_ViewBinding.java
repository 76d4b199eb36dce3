/*
 * Wires the chart screen's views to fields of EquipmentMonitoringChartActivity and routes clicks
 * on five of them to its onViewClicked method, then undoes all of it in unbind. The one-argument
 * constructor looks views up in the activity's window decor view, while the two-argument one
 * accepts any root view. Each clickable view is also kept in a field of this class, so unbind can
 * detach its listener after the target's fields have been cleared. unbind must be called at most
 * once per binding.
 */
package com.landavan.smarthome.ui.chart;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class EquipmentMonitoringChartActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private EquipmentMonitoringChartActivity target;

  /**
   * Keeps the back-arrow view so unbind can remove the click listener attached to it. The other
   * view fields below do the same for the type row, both date fields and the search button.
   */
  private View view7f0a029c;

  private View view7f0a0587;

  private View view7f0a06a8;

  private View view7f0a0176;

  private View view7f0a00d2;

  public EquipmentMonitoringChartActivity_ViewBinding(EquipmentMonitoringChartActivity target) {
    // Uses the decor view as the search root, so every required id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentMonitoringChartActivity_ViewBinding(final EquipmentMonitoringChartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the quoted field and method when the id is
    // absent. castView does the same when the view is not an ImageView, so a layout change shows
    // up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a029c = view;
    // DebouncingOnClickListener from Butter Knife drops clicks that arrive in quick succession, so
    // a double tap calls onViewClicked once. All five listeners call the same method, which tells
    // the views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    view7f0a0587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_date, "field 'startDate' and method 'onViewClicked'");
    target.startDate = Utils.castView(view, R.id.start_date, "field 'startDate'", TextView.class);
    view7f0a06a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'endDate' and method 'onViewClicked'");
    target.endDate = Utils.castView(view, R.id.end_date, "field 'endDate'", TextView.class);
    view7f0a0176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    view7f0a00d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views only get fields and no listener, so unbind does nothing to them beyond
    // nulling the fields.
    target.tvDeviceParam = Utils.findRequiredViewAsType(source, R.id.tv_device_param, "field 'tvDeviceParam'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tvA'", TextView.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tvB'", TextView.class);
    target.tvC = Utils.findRequiredViewAsType(source, R.id.tv_c, "field 'tvC'", TextView.class);
    target.llAbc = Utils.findRequiredViewAsType(source, R.id.ll_abc, "field 'llAbc'", LinearLayout.class);
    target.tvGlA = Utils.findRequiredViewAsType(source, R.id.tv_gl_a, "field 'tvGlA'", TextView.class);
    target.tvGlB = Utils.findRequiredViewAsType(source, R.id.tv_gl_b, "field 'tvGlB'", TextView.class);
    target.tvGlC = Utils.findRequiredViewAsType(source, R.id.tv_gl_c, "field 'tvGlC'", TextView.class);
    target.tvGlTotal = Utils.findRequiredViewAsType(source, R.id.tv_gl_total, "field 'tvGlTotal'", TextView.class);
    target.llGl = Utils.findRequiredViewAsType(source, R.id.ll_gl, "field 'llGl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EquipmentMonitoringChartActivity target = this.target;
    // Reading and clearing target first makes a repeated call throw instead of quietly running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.rlType = null;
    target.startDate = null;
    target.endDate = null;
    target.btnSearch = null;
    target.tvDeviceParam = null;
    target.tvTip = null;
    target.tvA = null;
    target.tvB = null;
    target.tvC = null;
    target.llAbc = null;
    target.tvGlA = null;
    target.tvGlB = null;
    target.tvGlC = null;
    target.tvGlTotal = null;
    target.llGl = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // anonymous listeners, which capture the activity.
    view7f0a029c.setOnClickListener(null);
    view7f0a029c = null;
    view7f0a0587.setOnClickListener(null);
    view7f0a0587 = null;
    view7f0a06a8.setOnClickListener(null);
    view7f0a06a8 = null;
    view7f0a0176.setOnClickListener(null);
    view7f0a0176 = null;
    view7f0a00d2.setOnClickListener(null);
    view7f0a00d2 = null;
  }
}
