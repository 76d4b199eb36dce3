/*
 * Wires ZhuapaiListActivity's annotated fields to views looked up by id in a source view, and
 * routes taps on iv_back to onViewClicked. Each required lookup fails at bind time if its id is
 * missing or has the wrong type. unbind clears the fields and the click listener and can run only
 * once.
 */
package com.landavan.smarthome.ui.jiankongdevice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZhuapaiListActivity_ViewBinding implements Unbinder {
  private ZhuapaiListActivity target;

  private View view7f0a029c;

  /**
   * Uses the window's decor view as the source, so all ids are looked up across the activity's
   * whole window.
   */
  public ZhuapaiListActivity_ViewBinding(ZhuapaiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhuapaiListActivity_ViewBinding(final ZhuapaiListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can detach the click listener from this same view later.
    view7f0a029c = view;
    // Butter Knife's DebouncingOnClickListener drops taps that arrive in quick succession, so fast
    // repeated taps on back trigger onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    target.rvZhuapaiList = Utils.findRequiredViewAsType(source, R.id.rv_zhuapai_list, "field 'rvZhuapaiList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZhuapaiListActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;
    target.rvZhuapaiList = null;
    target.mRefreshLayout = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    view7f0a029c.setOnClickListener(null);
    view7f0a029c = null;
  }
}
