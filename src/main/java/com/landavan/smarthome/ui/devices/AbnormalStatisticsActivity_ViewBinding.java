/*
 * Connects AbnormalStatisticsActivity to its layout: it looks up each view by id, stores it in the
 * activity's fields, and routes clicks on four of them to onViewClicked. unbind undoes all of
 * this. The one-argument constructor searches the window's decor view, so the layout must already
 * be set when it runs, and unbind may run only once.
 */
package com.landavan.smarthome.ui.devices;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class AbnormalStatisticsActivity_ViewBinding implements Unbinder {
  private AbnormalStatisticsActivity target;

  private View ivBackView;
  private View tvSeeTypeView;
  private View btnSearchView;
  private View ivRightView;

  @UiThread
  public AbnormalStatisticsActivity_ViewBinding(AbnormalStatisticsActivity target) {
    // The activity's decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbnormalStatisticsActivity_ViewBinding(final AbnormalStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, with a message naming the field
    // and method that need it. The view is kept so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvHead and tvTip are bound without a listener, because onViewClicked does not handle them.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AbnormalStatisticsActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.tvSeeType = null;
    target.btnSearch = null;
    target.tvTip = null;
    target.ivRight = null;

    // Removing each listener ensures a view that outlives the binding no longer calls into the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSeeTypeView.setOnClickListener(null);
    tvSeeTypeView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
