/*
 * Wires the maintenance-detail screen's views into fields of WeibaoXiangqingActivity and sends
 * back-arrow taps to its onViewClicked. The one-argument constructor binds against the window's
 * decor view, so it must run after the activity's content view is set. The two-argument
 * constructor looks up each required view by id and casts it to its field's type. unbind reverses
 * this once, clearing the fields and the click listener so the views are no longer held.
 */
package com.landavan.smarthome.ui.weibao;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class WeibaoXiangqingActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private WeibaoXiangqingActivity target;

  /**
   * Kept only so unbind can detach the click listener installed on the back view.
   */
  private View view2131362460;

  public WeibaoXiangqingActivity_ViewBinding(WeibaoXiangqingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeibaoXiangqingActivity_ViewBinding(final WeibaoXiangqingActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method because this one view feeds both
    // bindings.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131362460 = view;
    // A debouncing listener guards against double taps calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws if the id is absent or the view has the wrong class, so the layout must
    // contain every one of these ids.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_DeviceCode, "field 'tvDeviceCode'", TextView.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_DeviceType, "field 'tvDeviceType'", TextView.class);
    target.tvWbResult = Utils.findRequiredViewAsType(source, R.id.tv_WbResult, "field 'tvWbResult'", TextView.class);
    target.tvWbPeople = Utils.findRequiredViewAsType(source, R.id.tv_WbPeople, "field 'tvWbPeople'", TextView.class);
    target.tvFixType = Utils.findRequiredViewAsType(source, R.id.tv_FixType, "field 'tvFixType'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_Remark, "field 'tvRemark'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_UpdateTime, "field 'tvUpdateTime'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WeibaoXiangqingActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.ivVoice = null;
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;
    target.tvDeviceCode = null;
    target.tvDeviceType = null;
    target.tvWbResult = null;
    target.tvWbPeople = null;
    target.tvFixType = null;
    target.tvRemark = null;
    target.tvUpdateTime = null;
    target.rv = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131362460.setOnClickListener(null);
    view2131362460 = null;
  }
}
