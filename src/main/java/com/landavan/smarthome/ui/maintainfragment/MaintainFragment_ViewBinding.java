/*
 * Butter Knife binding for MaintainFragment. The constructor looks up the tab layout, pager and
 * issue-demand row in the inflated view and wires the row's clicks to onViewClicked, and unbind
 * clears those references again. A missing view id makes the constructor throw instead of leaving
 * a null field.
 */
package com.landavan.smarthome.ui.maintainfragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.landavan.smarthome.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class MaintainFragment_ViewBinding implements Unbinder {
  private MaintainFragment target;

  private View view7f0a0509;

  public MaintainFragment_ViewBinding(final MaintainFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.qll_issue_demand_list, "field 'qllIssueDemandList' and method 'onViewClicked'");
    target.qllIssueDemandList = Utils.castView(view, R.id.qll_issue_demand_list, "field 'qllIssueDemandList'", QMUILinearLayout.class);
    // Kept so unbind can detach the listener from this same view.
    view7f0a0509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaintainFragment target = this.target;
    // A second unbind call fails here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.qllIssueDemandList = null;

    view7f0a0509.setOnClickListener(null);
    view7f0a0509 = null;
  }
}
