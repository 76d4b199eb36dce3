/*
 * Connects HintAddDeviceActivity's annotated fields to the views in its layout and wires its three
 * click handlers. The constructor looks up each id under a root view, which by default is the
 * window's decor view, casts the view to the field's type and stores it on the target. Views that
 * also have a click route get a debouncing listener that forwards to onViewClicked. unbind
 * reverses this by clearing every field and detaching the three listeners, and it may be called
 * only once.
 */
package com.landavan.smarthome.ui.newadddevice;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class HintAddDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private HintAddDeviceActivity target;

  /**
   * These three views are kept so that unbind can remove the click listeners attached to them.
   */
  private View ivBackClick;
  private View btnNextClick;
  private View btnShoudongClick;

  @UiThread
  public HintAddDeviceActivity_ViewBinding(HintAddDeviceActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HintAddDeviceActivity_ViewBinding(final HintAddDeviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names both the field and the
    // method that depend on that view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables itself, then
    // calls onViewClicked with the clicked view, whose id picks the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast together, so a missing or wrongly typed
    // view fails at bind time rather than at first use.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.llHongwai = Utils.findRequiredViewAsType(source, R.id.ll_hongwai, "field 'llHongwai'", LinearLayout.class);
    target.rlMenchuang = Utils.findRequiredViewAsType(source, R.id.rl_menchuang, "field 'rlMenchuang'", RelativeLayout.class);
    target.rlShuijin = Utils.findRequiredViewAsType(source, R.id.rl_shuijin, "field 'rlShuijin'", RelativeLayout.class);
    target.llWenshidu = Utils.findRequiredViewAsType(source, R.id.ll_wenshidu, "field 'llWenshidu'", LinearLayout.class);
    target.rlYanwu = Utils.findRequiredViewAsType(source, R.id.rl_yanwu, "field 'rlYanwu'", RelativeLayout.class);
    target.llYijian = Utils.findRequiredViewAsType(source, R.id.ll_yijian, "field 'llYijian'", LinearLayout.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRanqi = Utils.findRequiredViewAsType(source, R.id.rl_ranqi, "field 'rlRanqi'", RelativeLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    target.ivMenchuang = Utils.findRequiredViewAsType(source, R.id.iv_menchuang, "field 'ivMenchuang'", ImageView.class);
    target.ivRanqi = Utils.findRequiredViewAsType(source, R.id.iv_ranqi, "field 'ivRanqi'", ImageView.class);
    target.llRanqi = Utils.findRequiredViewAsType(source, R.id.ll_ranqi, "field 'llRanqi'", LinearLayout.class);
    target.ivShujin = Utils.findRequiredViewAsType(source, R.id.iv_shujin, "field 'ivShujin'", ImageView.class);
    target.ivYanwu = Utils.findRequiredViewAsType(source, R.id.iv_yanwu, "field 'ivYanwu'", ImageView.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_shoudong, "field 'btnShoudong' and method 'onViewClicked'");
    target.btnShoudong = Utils.castView(view, R.id.btn_shoudong, "field 'btnShoudong'", Button.class);
    btnShoudongClick = view;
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
    HintAddDeviceActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every view field in the activity reads null, so unbind must come
    // after the last use of those views.
    target.ivBack = null;
    target.tvHead = null;
    target.llHongwai = null;
    target.rlMenchuang = null;
    target.rlShuijin = null;
    target.llWenshidu = null;
    target.rlYanwu = null;
    target.llYijian = null;
    target.cb = null;
    target.btnNext = null;
    target.rlRanqi = null;
    target.ivVoice = null;
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;
    target.ivMenchuang = null;
    target.ivRanqi = null;
    target.llRanqi = null;
    target.ivShujin = null;
    target.ivYanwu = null;
    target.llOther = null;
    target.btnShoudong = null;

    // Listeners are removed through the stored views, because the activity's own fields were
    // already set to null above.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    btnNextClick.setOnClickListener(null);
    btnNextClick = null;
    btnShoudongClick.setOnClickListener(null);
    btnShoudongClick = null;
  }
}
