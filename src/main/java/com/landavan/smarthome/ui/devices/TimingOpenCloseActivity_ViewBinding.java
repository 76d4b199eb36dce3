// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.devices;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landavan.smarthome.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds TimingOpenCloseActivity's header, list and refresh views and sends clicks on the back
 * button and the right-hand frame to onViewClicked; unbind releases them.
 */
public class TimingOpenCloseActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and set to null by the first unbind.
   */
  private TimingOpenCloseActivity target;

  /**
   * Back-button view, kept so that unbind can remove its listener.
   */
  private View view7f0e01ba;

  /**
   * Right-hand frame view, kept for the same purpose.
   */
  private View view7f0e01b8;

  @UiThread
  public TimingOpenCloseActivity_ViewBinding(TimingOpenCloseActivity target) {
    // The lookup root is the decor view, so setContentView must come before this call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimingOpenCloseActivity_ViewBinding(final TimingOpenCloseActivity target, View source) {
    this.target = target;

    View view;
    // Lookup order does not matter, because each call reads its own id from the same root.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0e01ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The field is typed as FrameLayout, so castView throws if the layout declares a different
    // view type under this id.
    view = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight' and method 'onViewClicked'");
    target.viewRight = Utils.castView(view, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    view7f0e01b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout and the list are only assigned; any behaviour on them is set elsewhere.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimingOpenCloseActivity target = this.target;
    // A repeated unbind throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the detached view tree be collected.
    target.ivBack = null;
    target.tvHead = null;
    target.ivRight = null;
    target.viewRight = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // Clearing the listeners keeps later clicks from reaching the activity.
    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
    view7f0e01b8.setOnClickListener(null);
    view7f0e01b8 = null;
  }
}
