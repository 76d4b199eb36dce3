/*
 * Binds AbnormalDataActivity's annotated fields to views found by id in a source view, and routes
 * clicks on the back icon and the search text to its onViewClicked. The constructor fills every
 * field and attaches both listeners; unbind reverses this, clearing fields and listeners, and may
 * run only once.
 */
package com.landavan.smarthome.ui.statement;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;
import com.landavan.smarthome.widget.ClearTextEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AbnormalDataActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private AbnormalDataActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View ivBackView;

  private View tvSearchView;

  public AbnormalDataActivity_ViewBinding(AbnormalDataActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AbnormalDataActivity_ViewBinding(final AbnormalDataActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type, so a layout change fails at bind
    // time rather than later.
    target.rvAbnormalData = Utils.findRequiredViewAsType(source, R.id.rv_abnormal_data, "field 'rvAbnormalData'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks arriving in rapid succession, so a quick
    // double tap on back or search triggers one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    target.etDeviceCode = Utils.findRequiredViewAsType(source, R.id.et_deviceCode, "field 'etDeviceCode'", ClearTextEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AbnormalDataActivity target = this.target;
    // A second unbind call fails here instead of clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAbnormalData = null;
    target.mRefreshLayout = null;
    target.ivBack = null;
    target.tvHead = null;
    target.ivRight = null;
    target.viewRight = null;
    target.etDeviceCode = null;
    target.tvSearch = null;

    // Removing the listeners stops these views from keeping the cleared target reachable through
    // their click callbacks.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
