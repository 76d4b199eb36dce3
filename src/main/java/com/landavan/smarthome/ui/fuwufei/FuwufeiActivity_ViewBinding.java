/*
 * Connects FuwufeiActivity's view fields to the views in its layout and routes clicks on the back
 * icon, the right-hand text and the payment-method row to onViewClicked. The constructor must run
 * after the layout is set, because every lookup is required and throws if an id is missing. unbind
 * reverses the binding by nulling the fields and detaching the three listeners, and it may be
 * called only once.
 */
package com.landavan.smarthome.ui.fuwufei;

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

public class FuwufeiActivity_ViewBinding implements Unbinder {
  private FuwufeiActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View ivBackView;

  private View tvRightView;

  private View llZhifufangshiView;

  public FuwufeiActivity_ViewBinding(FuwufeiActivity target) {
    // Searches from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FuwufeiActivity_ViewBinding(final FuwufeiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that comes before the previous one has been handled,
    // so a double tap opens one page or one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.tvExpiredDate = Utils.findRequiredViewAsType(source, R.id.tv_ExpiredDate, "field 'tvExpiredDate'", TextView.class);
    target.ivZhifufangshi = Utils.findRequiredViewAsType(source, R.id.iv_zhifufangshi, "field 'ivZhifufangshi'", ImageView.class);
    target.tvZhifufangshi = Utils.findRequiredViewAsType(source, R.id.tv_zhifufangshi, "field 'tvZhifufangshi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhifufangshi, "field 'llZhifufangshi' and method 'onViewClicked'");
    target.llZhifufangshi = Utils.castView(view, R.id.ll_zhifufangshi, "field 'llZhifufangshi'", LinearLayout.class);
    llZhifufangshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FuwufeiActivity target = this.target;
    // A second unbind throws here rather than failing later on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.ivVoice = null;
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;
    target.tvExpiredDate = null;
    target.ivZhifufangshi = null;
    target.tvZhifufangshi = null;
    target.llZhifufangshi = null;
    target.rv = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // activity through the anonymous listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llZhifufangshiView.setOnClickListener(null);
    llZhifufangshiView = null;
  }
}
