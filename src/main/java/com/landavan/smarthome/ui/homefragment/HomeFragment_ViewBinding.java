/*
 * Looks up the views of a HomeFragment inside a source view, stores them in the fragment's fields,
 * and sends clicks on five of them to the fragment's onViewClicked. The constructor does all the
 * binding in one pass. unbind then clears the twelve fields and detaches the five click listeners.
 * It may run only once per binding, since a second call throws IllegalStateException.
 */
package com.landavan.smarthome.ui.homefragment;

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
import com.landavan.smarthome.utils.MyFloatActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * This field and the next four View fields keep the clickable views, so unbind can still remove
   * their listeners after the fragment's own fields are cleared.
   */
  private View view7f0800a3;

  private View view7f0800b6;

  private View view7f080399;

  private View view7f0802d3;

  private View view7f0802da;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's Utils throws IllegalStateException when a required id is absent from source,
    // and the error text includes the quoted description. A layout missing any of these views
    // therefore fails at bind time.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tvHead, "field 'tvHead'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.tvDeviceCat = Utils.findRequiredViewAsType(source, R.id.tv_device_cat, "field 'tvDeviceCat'", TextView.class);
    target.tvDeviceFenZu = Utils.findRequiredViewAsType(source, R.id.tv_device_fenzu, "field 'tvDeviceFenZu'", TextView.class);
    target.ivRightArr = Utils.findRequiredViewAsType(source, R.id.iv_right_arr, "field 'ivRightArr'", ImageView.class);
    // The raw View is looked up first so the same object can be cast into the fragment field and
    // also kept here for its listener.
    view = Utils.findRequiredView(source, R.id.ll_device_cat, "field 'llDeviceCat' and method 'onViewClicked'");
    target.llDeviceCat = Utils.castView(view, R.id.ll_device_cat, "field 'llDeviceCat'", LinearLayout.class);
    view7f0802d3 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners share one handler. It receives the clicked view, so it must tell the
        // five apart by the view itself, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_device_Group, "field 'llDeviceGroup' and method 'onViewClicked'");
    target.llDeviceGroup = Utils.castView(view, R.id.ll_device_Group, "field 'llDeviceGroup'", LinearLayout.class);
    view7f0802da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight' and method 'onViewClicked'");
    target.viewRight = Utils.castView(view, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    view7f080399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_add, "field 'fabAdd' and method 'onViewClicked'");
    target.fabAdd = Utils.castView(view, R.id.fab_add, "field 'fabAdd'", MyFloatActionButton.class);
    view7f0800a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    view7f0800b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so the null check above fires on any later call.
    this.target = null;

    target.tvHead = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.llBg = null;
    target.tvDeviceCat = null;
    target.tvDeviceFenZu = null;
    target.ivRightArr = null;
    target.llDeviceCat = null;
    target.llDeviceGroup = null;
    target.viewRight = null;
    target.fabAdd = null;
    target.ivVoice = null;

    // Removing the listeners drops the anonymous listeners, which capture the final target, so
    // these views no longer keep the fragment reachable.
    view7f0802d3.setOnClickListener(null);
    view7f0802d3 = null;
    view7f0802da.setOnClickListener(null);
    view7f0802da = null;
    view7f080399.setOnClickListener(null);
    view7f080399 = null;
    view7f0800a3.setOnClickListener(null);
    view7f0800a3 = null;
    view7f0800b6.setOnClickListener(null);
    view7f0800b6 = null;
  }
}
