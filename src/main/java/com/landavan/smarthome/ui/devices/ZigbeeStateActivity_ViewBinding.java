/*
 * Connects ZigbeeStateActivity's annotated fields to the views in its layout and later releases
 * them. The constructor looks up each view by id under a root view, casts it to the field's type
 * and stores it on the activity. It also puts a debouncing click listener on iv_back that forwards
 * to onViewClicked. unbind may run once; it clears every field and the listener.
 */
package com.landavan.smarthome.ui.devices;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class ZigbeeStateActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private ZigbeeStateActivity target;

  /**
   * Kept here so unbind can remove the click listener after the activity's ivBack field has been
   * nulled.
   */
  private View ivBackView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set before
   * this constructor runs.
   */
  public ZigbeeStateActivity_ViewBinding(ZigbeeStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZigbeeStateActivity_ViewBinding(final ZigbeeStateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if iv_back is absent; the description string
    // only feeds that message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each remaining field is a required view, so a missing id or a wrong type throws during
    // binding, before the activity can use any field.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvOpenClose = Utils.findRequiredViewAsType(source, R.id.tv_open_close, "field 'tvOpenClose'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvGongDianFangSi = Utils.findRequiredViewAsType(source, R.id.tv_GongDianFangSi, "field 'tvGongDianFangSi'", TextView.class);
    target.tvDianCiGongDian = Utils.findRequiredViewAsType(source, R.id.tv_DianCiGongDian, "field 'tvDianCiGongDian'", TextView.class);
    target.tvDianCiDianLiang = Utils.findRequiredViewAsType(source, R.id.tv_DianCiDianLiang, "field 'tvDianCiDianLiang'", TextView.class);
    target.tvDianCiDianYa = Utils.findRequiredViewAsType(source, R.id.tv_DianCiDianYa, "field 'tvDianCiDianYa'", TextView.class);
    target.tvDianCiDianLiangBaiFenBi = Utils.findRequiredViewAsType(source, R.id.tv_DianCiDianLiangBaiFenBi, "field 'tvDianCiDianLiangBaiFenBi'", TextView.class);
    target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    target.tvFangchai = Utils.findRequiredViewAsType(source, R.id.tv_fangchai, "field 'tvFangchai'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvDianchiBaifenbi = Utils.findRequiredViewAsType(source, R.id.tv_dianchi_baifenbi, "field 'tvDianchiBaifenbi'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.llZigbee = Utils.findRequiredViewAsType(source, R.id.ll_zigbee, "field 'llZigbee'", LinearLayout.class);
    target.tvGongnengkaiguanzhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_gongnengkaiguanzhuangtai, "field 'tvGongnengkaiguanzhuangtai'", TextView.class);
    target.tvDianchileixing = Utils.findRequiredViewAsType(source, R.id.tv_dianchileixing, "field 'tvDianchileixing'", TextView.class);
    target.tvDianchidianliangzhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_dianchidianliangzhuangtai, "field 'tvDianchidianliangzhuangtai'", TextView.class);
    target.tvDianchidianya = Utils.findRequiredViewAsType(source, R.id.tv_dianchidianya, "field 'tvDianchidianya'", TextView.class);
    target.tvUpdateTimeDianchifa = Utils.findRequiredViewAsType(source, R.id.tv_update_time_dianchifa, "field 'tvUpdateTimeDianchifa'", TextView.class);
    target.llDianchifa = Utils.findRequiredViewAsType(source, R.id.ll_dianchifa, "field 'llDianchifa'", LinearLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvDianchifaKaiguanzhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_dianchifa_kaiguanzhuangtai, "field 'tvDianchifaKaiguanzhuangtai'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the views, so a repeated call
    // finds null and throws.
    ZigbeeStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.ivBack = null;
    target.tvHead = null;
    target.tvOpenClose = null;
    target.tvState = null;
    target.tvUpdateTime = null;
    target.tvGongDianFangSi = null;
    target.tvDianCiGongDian = null;
    target.tvDianCiDianLiang = null;
    target.tvDianCiDianYa = null;
    target.tvDianCiDianLiangBaiFenBi = null;
    target.tvZhuangtai = null;
    target.tvFangchai = null;
    target.llOne = null;
    target.tvDianchiBaifenbi = null;
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;
    target.ivBg = null;
    target.llZigbee = null;
    target.tvGongnengkaiguanzhuangtai = null;
    target.tvDianchileixing = null;
    target.tvDianchidianliangzhuangtai = null;
    target.tvDianchidianya = null;
    target.tvUpdateTimeDianchifa = null;
    target.llDianchifa = null;
    target.ivVoice = null;
    target.tvDianchifaKaiguanzhuangtai = null;

    // The listener is detached through the stored view, because target.ivBack was already cleared
    // above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
