/*
 * Binds DeviceShareListActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each required view by id in the source view (the window's decor view
 * when only the activity is given), casts it to the field's type and assigns it. Four clickable
 * views get listeners that forward to onViewClicked. unbind nulls every field and detaches those
 * listeners; calling it a second time throws.
 */
package com.landavan.smarthome.ui.sharedevice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;
import com.suke.widget.SwitchButton;

public class DeviceShareListActivity_ViewBinding implements Unbinder {
  private DeviceShareListActivity target;

  /**
   * These four clickable views are kept here, not only on the target, so unbind can still remove
   * their listeners after the target's fields are nulled.
   */
  private View ivBackView;

  private View ivRightView;

  private View rlDianfeidanjiaView;

  private View rlChongzhiView;

  public DeviceShareListActivity_ViewBinding(DeviceShareListActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceShareListActivity_ViewBinding(final DeviceShareListActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A debouncing listener drops repeated clicks that arrive before the previous one has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    target.rvShareDevice = Utils.findRequiredViewAsType(source, R.id.rv_share_device, "field 'rvShareDevice'", RecyclerView.class);
    target.tvDianfeidanjia = Utils.findRequiredViewAsType(source, R.id.tv_dianfeidanjia, "field 'tvDianfeidanjia'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dianfeidanjia, "field 'rlDianfeidanjia' and method 'onViewClicked'");
    target.rlDianfeidanjia = Utils.castView(view, R.id.rl_dianfeidanjia, "field 'rlDianfeidanjia'", RelativeLayout.class);
    rlDianfeidanjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sbDianfeijiliang = Utils.findRequiredViewAsType(source, R.id.sb_dianfeijiliang, "field 'sbDianfeijiliang'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.rl_chongzhi, "field 'rlChongzhi' and method 'onViewClicked'");
    target.rlChongzhi = Utils.castView(view, R.id.rl_chongzhi, "field 'rlChongzhi'", RelativeLayout.class);
    rlChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cd_dfjl = Utils.findRequiredViewAsType(source, R.id.cd_dfjl, "field 'cd_dfjl'", CardView.class);
    target.cd_czsbye = Utils.findRequiredViewAsType(source, R.id.cd_czsbye, "field 'cd_czsbye'", CardView.class);
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceShareListActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of touching fields that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;
    target.rvShareDevice = null;
    target.tvDianfeidanjia = null;
    target.rlDianfeidanjia = null;
    target.sbDianfeijiliang = null;
    target.rlChongzhi = null;
    target.cd_dfjl = null;
    target.cd_czsbye = null;
    target.llSetting = null;

    // Detaching the listeners lets the views stop referring to the activity through the anonymous
    // click classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    rlDianfeidanjiaView.setOnClickListener(null);
    rlDianfeidanjiaView = null;
    rlChongzhiView.setOnClickListener(null);
    rlChongzhiView = null;
  }
}
