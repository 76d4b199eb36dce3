// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.weibao;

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

public class WeibaoListActivity_ViewBinding implements Unbinder {
  private WeibaoListActivity target;

  /**
   * Holds the back button so unbind can remove its listener.
   */
  private View view7f0e01ba;

  @UiThread
  public WeibaoListActivity_ViewBinding(WeibaoListActivity target) {
    // With no source view given, the activity's whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeibaoListActivity_ViewBinding(final WeibaoListActivity target, View source) {
    this.target = target;

    // Used only for the back button, the one view that needs both a field and a listener.
    View view;
    // Each of these is a required view, so a layout missing any of them throws at bind time with
    // the field named.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // tvRight is bound as a field only, with no click routing, unlike on the gateway list screen.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    // Bound last, but it is the only view whose taps reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0e01ba = view;
    // The debouncing listener ignores taps that come too soon after one another.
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
    WeibaoListActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound so the activity drops every view
    // reference.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.ivVoice = null;
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;
    target.tvHead = null;
    target.ivBack = null;

    // Removing the listener drops its hold on the activity through the anonymous class.
    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
  }
}
