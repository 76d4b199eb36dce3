// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.jiankongdevice;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landavan.smarthome.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds sixteen fields of FullVideoActivity from one root view: the player surface, its
 * containers, a progress bar, a title and ten clickable controls, each of which sends its click to
 * onViewClicked.
 */
public class FullVideoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it as its already-cleared check.
   */
  private FullVideoActivity target;

  /**
   * This field and the nine like it below hold the clickable views so unbind can remove each
   * listener; views without a listener are not kept here.
   */
  private View view7f0e01ba;

  private View view7f0e03cf;

  private View view7f0e03cd;

  private View view7f0e03d3;

  private View view7f0e06f8;

  private View view7f0e03ef;

  private View view7f0e03ee;

  private View view7f0e03ed;

  private View view7f0e03d2;

  private View view7f0e03d6;

  /**
   * Takes the root from target.getWindow().getDecorView(), so the activity's content must already
   * be set; otherwise findRequiredView throws at the first id, clView.
   */
  @UiThread
  public FullVideoActivity_ViewBinding(FullVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that contains all sixteen ids; every lookup is required, so one missing
   * or mistyped view aborts the whole binding with IllegalStateException.
   */
  @UiThread
  public FullVideoActivity_ViewBinding(final FullVideoActivity target, View source) {
    this.target = target;

    View view;
    // clView has no listener, and findRequiredViewAsType does the find and the CoordinatorLayout
    // cast in one step.
    target.clView = Utils.findRequiredViewAsType(source, R.id.cl_view, "field 'clView'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0e01ba = view;
    // The anonymous listener captures the final target parameter, which is why unbind must detach
    // it.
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
    view = Utils.findRequiredView(source, R.id.iv_sound, "field 'ivSound' and method 'onViewClicked'");
    target.ivSound = Utils.castView(view, R.id.iv_sound, "field 'ivSound'", ImageView.class);
    view7f0e03d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yuntai, "field 'ivYuntai' and method 'onViewClicked'");
    target.ivYuntai = Utils.castView(view, R.id.iv_yuntai, "field 'ivYuntai'", ImageView.class);
    view7f0e06f8 = view;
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
    view = Utils.findRequiredView(source, R.id.iv_dingxiangfanzhuan, "field 'ivDingxiangfanzhuan' and method 'onViewClicked'");
    target.ivDingxiangfanzhuan = Utils.castView(view, R.id.iv_dingxiangfanzhuan, "field 'ivDingxiangfanzhuan'", ImageView.class);
    view7f0e03ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvQingxidu is a TextView yet clickable, and it is bound through the same find-then-cast path
    // as the image controls.
    view = Utils.findRequiredView(source, R.id.tv_qingxidu, "field 'tvQingxidu' and method 'onViewClicked'");
    target.tvQingxidu = Utils.castView(view, R.id.tv_qingxidu, "field 'tvQingxidu'", TextView.class);
    view7f0e03ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // realplaySv must be a SurfaceView in the layout and vgPlayWindow a RelativeLayout; a view of
    // any other type fails the typed lookup at bind time.
    target.realplaySv = Utils.findRequiredViewAsType(source, R.id.realplay_sv, "field 'realplaySv'", SurfaceView.class);
    target.vgPlayWindow = Utils.findRequiredViewAsType(source, R.id.vg_play_window, "field 'vgPlayWindow'", RelativeLayout.class);
    // ivZanting and ivZantingCenter are separate views that share the one onViewClicked handler,
    // so the handler can tell them apart only by p0.
    view = Utils.findRequiredView(source, R.id.iv_zanting, "field 'ivZanting' and method 'onViewClicked'");
    target.ivZanting = Utils.castView(view, R.id.iv_zanting, "field 'ivZanting'", ImageView.class);
    view7f0e03d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rlBtn'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_zanting_center, "field 'ivZantingCenter' and method 'onViewClicked'");
    target.ivZantingCenter = Utils.castView(view, R.id.iv_zanting_center, "field 'ivZantingCenter'", ImageView.class);
    view7f0e03d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // pb is the last required lookup; if it is absent the binding throws, but the fields and
    // listeners assigned above stay set on target.
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullVideoActivity target = this.target;
    // Copies target into a local and clears this.target before anything else, so a repeated call
    // fails fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen fields are nulled so the activity no longer holds the view hierarchy; any use of
    // them after unbind dereferences null.
    target.clView = null;
    target.ivBack = null;
    target.ivJieping = null;
    target.ivLuping = null;
    target.ivSound = null;
    target.ivYuntai = null;
    target.ivYuyin = null;
    target.ivDingxiangfanzhuan = null;
    target.tvQingxidu = null;
    target.realplaySv = null;
    target.vgPlayWindow = null;
    target.ivZanting = null;
    target.rlBtn = null;
    target.ivZantingCenter = null;
    target.tvTitle = null;
    target.pb = null;

    // Listeners are removed after the fields are cleared, and each kept view is then set to null
    // so the binding itself holds no view.
    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
    view7f0e03cf.setOnClickListener(null);
    view7f0e03cf = null;
    view7f0e03cd.setOnClickListener(null);
    view7f0e03cd = null;
    view7f0e03d3.setOnClickListener(null);
    view7f0e03d3 = null;
    view7f0e06f8.setOnClickListener(null);
    view7f0e06f8 = null;
    view7f0e03ef.setOnClickListener(null);
    view7f0e03ef = null;
    view7f0e03ee.setOnClickListener(null);
    view7f0e03ee = null;
    view7f0e03ed.setOnClickListener(null);
    view7f0e03ed = null;
    view7f0e03d2.setOnClickListener(null);
    view7f0e03d2 = null;
    view7f0e03d6.setOnClickListener(null);
    view7f0e03d6 = null;
  }
}
