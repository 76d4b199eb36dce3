// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.jiankongdevice;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dlong.rep.dlroundmenuview.DLRoundMenuView;
import com.landavan.smarthome.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires JiankongVedioActivity's layout into its fields and routes ten clickable views to
 * target.onViewClicked. The constructor and unbind must run as a pair. Each view7f0e field keeps
 * one clickable view so that unbind can remove its listener, because the activity fields are
 * nulled before that step.
 */
public class JiankongVedioActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null here means the bindings were already
   * cleared.
   */
  private JiankongVedioActivity target;

  private View view7f0e01ba;

  private View view7f0e03d3;

  private View view7f0e03ed;

  private View view7f0e03ee;

  private View view7f0e03ef;

  private View view7f0e03cf;

  private View view7f0e03cd;

  private View view7f0e03d2;

  private View view7f0e03d0;

  private View view7f0e03d6;

  @UiThread
  public JiankongVedioActivity_ViewBinding(JiankongVedioActivity target) {
    // The one-argument form searches the activity's whole decor view, so the content view must
    // already be set, otherwise the required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiankongVedioActivity_ViewBinding(final JiankongVedioActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views follow a three-step pattern: findRequiredView fails if the id is absent,
    // castView checks the type, and the raw view is kept in its view7f0e field. The quoted text is
    // used in the error message if either check fails.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0e01ba = view;
    // The debouncing listener keeps a quick double tap from calling onViewClicked twice. Every
    // click view shares onViewClicked, so that method has to tell them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only with findRequiredViewAsType get no listener and no kept reference, so
    // unbind only has to null their target field.
    target.dlRmv = Utils.findRequiredViewAsType(source, R.id.dl_rmv, "field 'dlRmv'", DLRoundMenuView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_sound, "field 'ivSound' and method 'onViewClicked'");
    target.ivSound = Utils.castView(view, R.id.iv_sound, "field 'ivSound'", ImageView.class);
    view7f0e03d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivShuohua is bound by type alone, so unlike the icons around it no click is routed to
    // onViewClicked.
    target.ivShuohua = Utils.findRequiredViewAsType(source, R.id.iv_shuohua, "field 'ivShuohua'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_qingxidu, "field 'tvQingxidu' and method 'onViewClicked'");
    target.tvQingxidu = Utils.castView(view, R.id.tv_qingxidu, "field 'tvQingxidu'", TextView.class);
    view7f0e03ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dingxiangfanzhuan, "field 'ivDingxiangfanzhuan' and method 'onViewClicked'");
    target.ivDingxiangfanzhuan = Utils.castView(view, R.id.iv_dingxiangfanzhuan, "field 'ivDingxiangfanzhuan'", ImageView.class);
    view7f0e03ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yuyin, "field 'ivYuyin' and method 'onViewClicked'");
    target.ivYuyin = Utils.castView(view, R.id.iv_yuyin, "field 'ivYuyin'", ImageView.class);
    view7f0e03ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jieping, "field 'ivJieping' and method 'onViewClicked'");
    target.ivJieping = Utils.castView(view, R.id.iv_jieping, "field 'ivJieping'", ImageView.class);
    view7f0e03cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_luping, "field 'ivLuping' and method 'onViewClicked'");
    target.ivLuping = Utils.castView(view, R.id.iv_luping, "field 'ivLuping'", ImageView.class);
    view7f0e03cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zanting, "field 'ivZanting' and method 'onViewClicked'");
    target.ivZanting = Utils.castView(view, R.id.iv_zanting, "field 'ivZanting'", ImageView.class);
    view7f0e03d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlShowCaozuo = Utils.findRequiredViewAsType(source, R.id.rl_show_caozuo, "field 'rlShowCaozuo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_quanping, "field 'ivQuanping' and method 'onViewClicked'");
    target.ivQuanping = Utils.castView(view, R.id.iv_quanping, "field 'ivQuanping'", ImageView.class);
    view7f0e03d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The SurfaceView is bound by type alone; it gets no click handling here.
    target.realplaySv = Utils.findRequiredViewAsType(source, R.id.realplay_sv, "field 'realplaySv'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.iv_zanting_center, "field 'ivZantingCenter' and method 'onViewClicked'");
    target.ivZantingCenter = Utils.castView(view, R.id.iv_zanting_center, "field 'ivZantingCenter'", ImageView.class);
    view7f0e03d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are bound in the same type-only way. If any id is absent, the
    // constructor throws at that lookup, after the earlier fields have already been set.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    target.llDuijiang = Utils.findRequiredViewAsType(source, R.id.ll_duijiang, "field 'llDuijiang'", LinearLayout.class);
    target.llJiankong = Utils.findRequiredViewAsType(source, R.id.ll_jiankong, "field 'llJiankong'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.vgPlayWindow = Utils.findRequiredViewAsType(source, R.id.vg_play_window, "field 'vgPlayWindow'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiankongVedioActivity target = this.target;
    // The guard makes unbind one-shot: a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the guard above fires on any later call.
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer holds its views;
    // reading any of them afterwards gives null.
    target.ivBack = null;
    target.dlRmv = null;
    target.pb = null;
    target.ivSound = null;
    target.ivShuohua = null;
    target.tvQingxidu = null;
    target.ivDingxiangfanzhuan = null;
    target.ivYuyin = null;
    target.ivJieping = null;
    target.ivLuping = null;
    target.ivZanting = null;
    target.rlShowCaozuo = null;
    target.ivQuanping = null;
    target.realplaySv = null;
    target.ivZantingCenter = null;
    target.tvHead = null;
    target.tvRight = null;
    target.ivRight = null;
    target.viewRight = null;
    target.llDuijiang = null;
    target.llJiankong = null;
    target.tvTip = null;
    target.vgPlayWindow = null;

    // Removing each listener drops the anonymous listeners that capture target. Each kept view is
    // then nulled so the binding itself no longer holds the view.
    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
    view7f0e03d3.setOnClickListener(null);
    view7f0e03d3 = null;
    view7f0e03ed.setOnClickListener(null);
    view7f0e03ed = null;
    view7f0e03ee.setOnClickListener(null);
    view7f0e03ee = null;
    view7f0e03ef.setOnClickListener(null);
    view7f0e03ef = null;
    view7f0e03cf.setOnClickListener(null);
    view7f0e03cf = null;
    view7f0e03cd.setOnClickListener(null);
    view7f0e03cd = null;
    view7f0e03d2.setOnClickListener(null);
    view7f0e03d2 = null;
    view7f0e03d0.setOnClickListener(null);
    view7f0e03d0 = null;
    view7f0e03d6.setOnClickListener(null);
    view7f0e03d6 = null;
  }
}
