/*
 * Connects the fields of OrderSettlementListActivity to the views with matching ids under a root
 * view. Clicks on iv_back and tv_right are sent to the activity's onViewClicked through debouncing
 * listeners. unbind sets those fields to null and removes both listeners. It can run only once: a
 * second call throws IllegalStateException.
 */
package com.landavan.smarthome.ui.quipmentordersettlement;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderSettlementListActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. Null means the bindings have already been cleared.
   */
  private OrderSettlementListActivity target;

  /**
   * Stored so unbind can remove the back-button listener.
   */
  private View ivBackView;

  /**
   * Stored so unbind can remove the tv_right listener.
   */
  private View tvRightView;

  public OrderSettlementListActivity_ViewBinding(OrderSettlementListActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSettlementListActivity_ViewBinding(final OrderSettlementListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description text names the field and the method, for use in the error raised when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that come too close together, so a fast double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up the view and casts it to the given class in one step, and fails with the field name
    // if the view is missing or has the wrong type.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvDingdanshu = Utils.findRequiredViewAsType(source, R.id.tv_dingdanshu, "field 'tvDingdanshu'", TextView.class);
    target.tvZongjine = Utils.findRequiredViewAsType(source, R.id.tv_zongjine, "field 'tvZongjine'", TextView.class);
    target.llOrderZongshu = Utils.findRequiredViewAsType(source, R.id.ll_order_zongshu, "field 'llOrderZongshu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderSettlementListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call hits the check above.
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.ivVoice = null;
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;
    target.rvOrderList = null;
    target.mRefreshLayout = null;
    target.tvDingdanshu = null;
    target.tvZongjine = null;
    target.llOrderZongshu = null;

    // Removing the listeners stops the views from holding on to the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
