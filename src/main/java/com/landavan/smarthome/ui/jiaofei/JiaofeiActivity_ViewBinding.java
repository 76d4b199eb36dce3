/*
 * Connects JiaofeiActivity to its layout. The constructor finds each required view by id under the
 * given root, casts it to the field's type and stores it in the activity. It also routes taps on
 * the back icon, the bill text and the recharge button to the activity's onViewClicked. The
 * one-argument constructor uses the window's decor view as root, so it must run after the content
 * view is set. unbind reverses all of this and may run only once.
 */
package com.landavan.smarthome.ui.jiaofei;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class JiaofeiActivity_ViewBinding implements Unbinder {
  private JiaofeiActivity target;

  private View ivBackView;

  private View tvRightView;

  private View btnChongzhiView;

  public JiaofeiActivity_ViewBinding(JiaofeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiaofeiActivity_ViewBinding(final JiaofeiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that failure. Clickable views are also kept in fields so
    // unbind can detach their listeners later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Taps pass through a debouncing listener that filters rapid repeats before handing the view
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.btn_chongzhi, "field 'btnChongzhi' and method 'onViewClicked'");
    target.btnChongzhi = Utils.castView(view, R.id.btn_chongzhi, "field 'btnChongzhi'", Button.class);
    btnChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeviceBalance = Utils.findRequiredViewAsType(source, R.id.tv_device_balance, "field 'tvDeviceBalance'", TextView.class);
    target.tvRemainElec = Utils.findRequiredViewAsType(source, R.id.tv_RemainElec, "field 'tvRemainElec'", TextView.class);
  }

  @Override
  public void unbind() {
    JiaofeiActivity target = this.target;
    // The target field doubles as the bound flag. It is cleared first, so a second unbind throws
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;
    target.btnChongzhi = null;
    target.tvDeviceBalance = null;
    target.tvRemainElec = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    btnChongzhiView.setOnClickListener(null);
    btnChongzhiView = null;
  }
}
