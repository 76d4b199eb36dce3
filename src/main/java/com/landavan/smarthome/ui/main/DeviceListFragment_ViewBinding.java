// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.main;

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
import com.lai.library.ButtonStyle;
import com.landavan.smarthome.R;
import com.landavan.smarthome.widget.ClearTextEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binder for DeviceListFragment. It has only the constructor that takes a root view, so the view
 * tree to search is always passed in, and unbind clears everything once.
 */
public class DeviceListFragment_ViewBinding implements Unbinder {
  private DeviceListFragment target;

  private View view7f0e01be;

  @UiThread
  public DeviceListFragment_ViewBinding(final DeviceListFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // ivBack, tvRight and tvHead are looked up by literal integer ids rather than R.id constants.
    // Nothing ties them to the layout at compile time, so a mismatch shows only as the exception
    // thrown here at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, 2131362460, "field 'ivBack'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, 2131364683, "field 'tvRight'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    target.tvHead = Utils.findRequiredViewAsType(source, 2131364525, "field 'tvHead'", TextView.class);
    target.etTopic = Utils.findRequiredViewAsType(source, R.id.et_topic, "field 'etTopic'", ClearTextEditText.class);
    // btnSearch is the only clickable view, so its listener calls the no-argument onViewClicked()
    // and needs no dispatch on the view.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", ButtonStyle.class);
    view7f0e01be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceListFragment target = this.target;
    // Throws on a second unbind, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.ivBack = null;
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;
    target.tvHead = null;
    target.etTopic = null;
    target.btnSearch = null;

    // Detaching the listener drops the button's reference to the fragment through the anonymous
    // listener.
    view7f0e01be.setOnClickListener(null);
    view7f0e01be = null;
  }
}
