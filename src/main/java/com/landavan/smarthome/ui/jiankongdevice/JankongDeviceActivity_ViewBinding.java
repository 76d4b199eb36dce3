// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.jiankongdevice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landavan.smarthome.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eighteen fields of JankongDeviceActivity (a header, images and a set of LinearLayout menu
 * rows) and routes clicks from eleven of them to onViewClicked.
 */
public class JankongDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind, which throws if it is already null.
   */
  private JankongDeviceActivity target;

  /**
   * Each of the eleven kept View fields pairs with one clickable view so unbind can detach its
   * listener.
   */
  private View view7f0e01ba;

  private View view7f0e01b8;

  private View view7f0e03e6;

  private View view7f0e03e7;

  private View view7f0e03e8;

  private View view7f0e026b;

  private View view7f0e026c;

  private View view7f0e0270;

  private View view7f0e026d;

  private View view7f0e03e9;

  private View view7f0e03ea;

  /**
   * Roots the search at the activity's decor view, so binding must follow setContentView.
   */
  @UiThread
  public JankongDeviceActivity_ViewBinding(JankongDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs in the order written and stops at the first missing or mistyped id with
   * IllegalStateException.
   */
  @UiThread
  public JankongDeviceActivity_ViewBinding(final JankongDeviceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0e01ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvHead, ivRight and tvRight are only looked up; on this screen the viewRight frame takes the
    // header clicks instead of ivRight.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight' and method 'onViewClicked'");
    // viewRight is cast to FrameLayout and made clickable; its kept field is second in unbind's
    // removal list.
    target.viewRight = Utils.castView(view, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    view7f0e01b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // ivMain must be a CircleImageView from the de.hdodenhof library in the layout; a plain
    // ImageView at that id fails the typed lookup.
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", CircleImageView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    // The nine LinearLayout rows from llJiankong to llShareDevice all call the same onViewClicked,
    // so the handler must branch on p0 to pick the row.
    view = Utils.findRequiredView(source, R.id.ll_jiankong, "field 'llJiankong' and method 'onViewClicked'");
    target.llJiankong = Utils.castView(view, R.id.ll_jiankong, "field 'llJiankong'", LinearLayout.class);
    view7f0e03e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_huifang, "field 'llHuifang' and method 'onViewClicked'");
    target.llHuifang = Utils.castView(view, R.id.ll_huifang, "field 'llHuifang'", LinearLayout.class);
    view7f0e03e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuapai_list, "field 'llZhuapaiList' and method 'onViewClicked'");
    target.llZhuapaiList = Utils.castView(view, R.id.ll_zhuapai_list, "field 'llZhuapaiList'", LinearLayout.class);
    view7f0e03e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_uploadpic, "field 'llUploadpic' and method 'onViewClicked'");
    target.llUploadpic = Utils.castView(view, R.id.ll_uploadpic, "field 'llUploadpic'", LinearLayout.class);
    // The kept fields are not in id order; each is tied to its view only by the assignment right
    // after castView.
    view7f0e026b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deletepic, "field 'llDeletepic' and method 'onViewClicked'");
    target.llDeletepic = Utils.castView(view, R.id.ll_deletepic, "field 'llDeletepic'", LinearLayout.class);
    view7f0e026c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weibaojilu, "field 'llWeibaojilu' and method 'onViewClicked'");
    target.llWeibaojilu = Utils.castView(view, R.id.ll_weibaojilu, "field 'llWeibaojilu'", LinearLayout.class);
    view7f0e0270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_device, "field 'llEditDevice' and method 'onViewClicked'");
    target.llEditDevice = Utils.castView(view, R.id.ll_edit_device, "field 'llEditDevice'", LinearLayout.class);
    view7f0e026d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_geshihua, "field 'llGeshihua' and method 'onViewClicked'");
    target.llGeshihua = Utils.castView(view, R.id.ll_geshihua, "field 'llGeshihua'", LinearLayout.class);
    view7f0e03e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_device, "field 'llShareDevice' and method 'onViewClicked'");
    target.llShareDevice = Utils.castView(view, R.id.ll_share_device, "field 'llShareDevice'", LinearLayout.class);
    view7f0e03ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivVoice is the last required lookup and has no listener, so unbind only nulls it.
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JankongDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes any later unbind throw before it touches the nulled views.
    this.target = null;

    // Nulls all eighteen fields, so the activity must not use them after unbind.
    target.ivBack = null;
    target.tvHead = null;
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;
    target.ivBg = null;
    target.ivMain = null;
    target.llTwo = null;
    target.llJiankong = null;
    target.llHuifang = null;
    target.llZhuapaiList = null;
    target.llUploadpic = null;
    target.llDeletepic = null;
    target.llWeibaojilu = null;
    target.llEditDevice = null;
    target.llGeshihua = null;
    target.llShareDevice = null;
    target.ivVoice = null;

    // Eleven listener removals match the eleven setOnClickListener calls in the constructor; any
    // new clickable binding needs its removal here too, or its listener keeps target reachable.
    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
    view7f0e01b8.setOnClickListener(null);
    view7f0e01b8 = null;
    view7f0e03e6.setOnClickListener(null);
    view7f0e03e6 = null;
    view7f0e03e7.setOnClickListener(null);
    view7f0e03e7 = null;
    view7f0e03e8.setOnClickListener(null);
    view7f0e03e8 = null;
    view7f0e026b.setOnClickListener(null);
    view7f0e026b = null;
    view7f0e026c.setOnClickListener(null);
    view7f0e026c = null;
    view7f0e0270.setOnClickListener(null);
    view7f0e0270 = null;
    view7f0e026d.setOnClickListener(null);
    view7f0e026d = null;
    view7f0e03e9.setOnClickListener(null);
    view7f0e03e9 = null;
    view7f0e03ea.setOnClickListener(null);
    view7f0e03ea = null;
  }
}
