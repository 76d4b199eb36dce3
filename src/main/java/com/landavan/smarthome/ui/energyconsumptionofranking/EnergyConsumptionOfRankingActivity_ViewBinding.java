/*
 * Connects the activity's fields to views in its layout and routes their clicks to onViewClicked.
 * The one-argument constructor searches the window's decor view, and the other searches any given
 * root, with findRequiredView failing if an id is missing. The back, both date and search views
 * get a DebouncingOnClickListener, which drops rapid repeat clicks. They are also kept in fields
 * so unbind can detach them. unbind nulls every bound field and listener and may run only once.
 */
package com.landavan.smarthome.ui.energyconsumptionofranking;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class EnergyConsumptionOfRankingActivity_ViewBinding implements Unbinder {
  private EnergyConsumptionOfRankingActivity target;

  /**
   * Held only so unbind can remove its click listener; the three view fields below serve the same
   * purpose.
   */
  private View ivBackClickView;

  private View startDateClickView;

  private View endDateClickView;

  private View btnSearchClickView;

  public EnergyConsumptionOfRankingActivity_ViewBinding(
      EnergyConsumptionOfRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnergyConsumptionOfRankingActivity_ViewBinding(
      final EnergyConsumptionOfRankingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header and tip are looked up and cast but get no listener.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_date, "field 'startDate' and method 'onViewClicked'");
    target.startDate = Utils.castView(view, R.id.start_date, "field 'startDate'", TextView.class);
    startDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'endDate' and method 'onViewClicked'");
    target.endDate = Utils.castView(view, R.id.end_date, "field 'endDate'", TextView.class);
    endDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    btnSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnergyConsumptionOfRankingActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.startDate = null;
    target.endDate = null;
    target.tvTip = null;
    target.btnSearch = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    startDateClickView.setOnClickListener(null);
    startDateClickView = null;
    endDateClickView.setOnClickListener(null);
    endDateClickView = null;
    btnSearchClickView.setOnClickListener(null);
    btnSearchClickView = null;
  }
}
