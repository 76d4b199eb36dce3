/*
 * Links FamilyActivity's annotated view fields to views found under a root view, and sends clicks
 * on the back, scan and QR icon views to onViewClicked. A required view that is missing or of the
 * wrong type makes the lookup throw, with the field name in the message. unbind clears every field
 * and listener it set.
 */
package com.landavan.smarthome.ui.family;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class FamilyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FamilyActivity target;

  /**
   * Kept so unbind can detach the click listeners it attached.
   */
  private View ivBackClickView;
  private View llScanClickView;
  private View ivRightClickView;

  public FamilyActivity_ViewBinding(FamilyActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyActivity_ViewBinding(final FamilyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    llScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvToBeAgreed = Utils.findRequiredViewAsType(source, R.id.rv_to_be_agreed, "field 'rvToBeAgreed'", RecyclerView.class);
    target.rvJionOtherUser = Utils.findRequiredViewAsType(source, R.id.rv_jion_other_user, "field 'rvJionOtherUser'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FamilyActivity target = this.target;
    // A second unbind throws instead of failing on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.rv = null;
    target.llScan = null;
    target.rvToBeAgreed = null;
    target.rvJionOtherUser = null;
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;

    // Detaching the listeners drops their references to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    llScanClickView.setOnClickListener(null);
    llScanClickView = null;
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;
  }
}
