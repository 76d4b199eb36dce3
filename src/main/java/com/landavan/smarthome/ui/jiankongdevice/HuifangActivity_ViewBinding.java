// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.jiankongdevice;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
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
import com.landavan.smarthome.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds nineteen fields of HuifangActivity (a SurfaceView player area, time labels, control icons,
 * two control containers and a button), and ten of them forward clicks to onViewClicked.
 */
public class HuifangActivity_ViewBinding implements Unbinder {
  private HuifangActivity target;

  /**
   * Holds ivBack, the first clickable view, so unbind can detach its listener; the nine fields
   * below do the same for the remaining clickable views.
   */
  private View view7f0a029c;

  private View view7f0e03cd;

  private View view7f0e03cf;

  private View view7f0e03d0;

  private View view7f0e03d2;

  private View view7f0e03d3;

  private View view7f0e03d4;

  private View view7f0e03d5;

  private View view7f0e03d6;

  private View view7f0e01d4;

  /**
   * Looks up every id under the activity's decor view, so it must run after setContentView in the
   * activity's setup.
   */
  @UiThread
  public HuifangActivity_ViewBinding(HuifangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: one id missing from the given root stops binding with
   * IllegalStateException and leaves the earlier fields already set on target.
   */
  @UiThread
  public HuifangActivity_ViewBinding(final HuifangActivity target, View source) {
    this.target = target;

    View view;
    // ivBack, tvHead and tvRight are looked up by integer literals instead of R.id constants, so
    // these three lookups succeed only while the layout's ids carry exactly those values.
    view = Utils.findRequiredView(source, 2131362460, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, 2131362460, "field 'ivBack'", ImageView.class);
    view7f0a029c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, 2131364525, "field 'tvHead'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, 2131364683, "field 'tvRight'", TextView.class);
    // realplaySv and ivRight are plain lookups; ivRight gets no listener in this binding.
    target.realplaySv = Utils.findRequiredViewAsType(source, R.id.realplay_sv, "field 'realplaySv'", SurfaceView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_luping, "field 'ivLuping' and method 'onViewClicked'");
    target.ivLuping = Utils.castView(view, R.id.iv_luping, "field 'ivLuping'", ImageView.class);
    view7f0e03cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pb is looked up between two clickable views; the order matters only because a failure stops
    // every binding after it.
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_jieping, "field 'ivJieping' and method 'onViewClicked'");
    target.ivJieping = Utils.castView(view, R.id.iv_jieping, "field 'ivJieping'", ImageView.class);
    view7f0e03cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivQuanping, ivZanting, ivSound and ivZantingCenter all share the one handler, which must
    // branch on p0 to know which control fired.
    view = Utils.findRequiredView(source, R.id.iv_quanping, "field 'ivQuanping' and method 'onViewClicked'");
    target.ivQuanping = Utils.castView(view, R.id.iv_quanping, "field 'ivQuanping'", ImageView.class);
    view7f0e03d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vgPlayWindow = Utils.findRequiredViewAsType(source, R.id.vg_play_window, "field 'vgPlayWindow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_zanting, "field 'ivZanting' and method 'onViewClicked'");
    target.ivZanting = Utils.castView(view, R.id.iv_zanting, "field 'ivZanting'", ImageView.class);
    view7f0e03d2 = view;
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
    // tvEndTime and tvStartTime are TextViews wired as clickable and bound the same way as the
    // image controls.
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f0e03d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f0e03d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zanting_center, "field 'ivZantingCenter' and method 'onViewClicked'");
    target.ivZantingCenter = Utils.castView(view, R.id.iv_zanting_center, "field 'ivZantingCenter'", ImageView.class);
    view7f0e03d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlShowCaozuo and llHuikanCaozuo are looked up as containers only, typed RelativeLayout and
    // LinearLayout respectively.
    target.rlShowCaozuo = Utils.findRequiredViewAsType(source, R.id.rl_show_caozuo, "field 'rlShowCaozuo'", RelativeLayout.class);
    target.llHuikanCaozuo = Utils.findRequiredViewAsType(source, R.id.ll_huikan_caozuo, "field 'llHuikanCaozuo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    // btnAdd is cast to Button, so a different widget type at that id fails binding here.
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    view7f0e01d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewRight gets no listener, so it has no kept field and unbind only nulls it.
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuifangActivity target = this.target;
    // The check on this.target is the only guard against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all nineteen fields, including the three bound by literal id.
    target.ivBack = null;
    target.tvHead = null;
    target.tvRight = null;
    target.realplaySv = null;
    target.ivRight = null;
    target.ivLuping = null;
    target.pb = null;
    target.ivJieping = null;
    target.ivQuanping = null;
    target.vgPlayWindow = null;
    target.ivZanting = null;
    target.ivSound = null;
    target.tvEndTime = null;
    target.tvStartTime = null;
    target.ivZantingCenter = null;
    target.rlShowCaozuo = null;
    target.llHuikanCaozuo = null;
    target.btnAdd = null;
    target.viewRight = null;

    // Ten listeners are removed, one per kept clickable view, which breaks each listener's
    // captured reference to target.
    view7f0a029c.setOnClickListener(null);
    view7f0a029c = null;
    view7f0e03cd.setOnClickListener(null);
    view7f0e03cd = null;
    view7f0e03cf.setOnClickListener(null);
    view7f0e03cf = null;
    view7f0e03d0.setOnClickListener(null);
    view7f0e03d0 = null;
    view7f0e03d2.setOnClickListener(null);
    view7f0e03d2 = null;
    view7f0e03d3.setOnClickListener(null);
    view7f0e03d3 = null;
    view7f0e03d4.setOnClickListener(null);
    view7f0e03d4 = null;
    view7f0e03d5.setOnClickListener(null);
    view7f0e03d5 = null;
    view7f0e03d6.setOnClickListener(null);
    view7f0e03d6 = null;
    view7f0e01d4.setOnClickListener(null);
    view7f0e01d4 = null;
  }
}
