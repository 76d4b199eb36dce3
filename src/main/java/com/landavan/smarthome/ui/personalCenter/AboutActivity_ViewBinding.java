/*
 * Connects the about screen's views to fields of an AboutActivity and sends clicks on seven of
 * them to its single onViewClicked handler. The constructor looks up each view by id under a root
 * view and casts it to the field's type. For each clickable view it also keeps the view and
 * installs a debouncing listener. unbind reverses this by clearing the activity's fields, removing
 * the listeners and dropping the kept views. It may run only once, because it nulls target and a
 * second call throws IllegalStateException.
 */
package com.landavan.smarthome.ui.personalCenter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private AboutActivity target;

  /**
   * Each *ClickView field holds a view that was given a listener, so unbind can detach it without
   * looking the view up again.
   */
  private View ivBackClickView;

  private View tvVersionNumberClickView;

  private View rlPpClickView;

  private View rlUserAgreementClickView;

  private View rlShareClickView;

  private View rlXitongtongzhiSettingClickView;

  private View accountCancelClickView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole window; the
    // content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // the method so the error says which binding failed. The plain View is kept for the listener,
    // while castView checks the type for the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener ignores clicks until the main thread has handled the current one, so
    // a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same handler with the clicked view, so onViewClicked must
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which looks up and casts in one
    // call.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_version_number, "field 'tvVersionNumber' and method 'onViewClicked'");
    target.tvVersionNumber = Utils.castView(view, R.id.tv_version_number, "field 'tvVersionNumber'", TextView.class);
    tvVersionNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pp, "field 'rlPp' and method 'onViewClicked'");
    target.rlPp = Utils.castView(view, R.id.rl_pp, "field 'rlPp'", RelativeLayout.class);
    rlPpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_agreement, "field 'rlUserAgreement' and method 'onViewClicked'");
    target.rlUserAgreement = Utils.castView(view, R.id.rl_user_agreement, "field 'rlUserAgreement'", RelativeLayout.class);
    rlUserAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onViewClicked'");
    target.rlShare = Utils.castView(view, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    rlShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_xitongtongzhi_setting, "field 'rlXitongtongzhiSetting' and method 'onViewClicked'");
    target.rlXitongtongzhiSetting = Utils.castView(view, R.id.rl_xitongtongzhi_setting, "field 'rlXitongtongzhiSetting'", RelativeLayout.class);
    rlXitongtongzhiSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_cancel, "field 'accountCancle' and method 'onViewClicked'");
    target.accountCancle = Utils.castView(view, R.id.account_cancel, "field 'accountCancle'", RelativeLayout.class);
    accountCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails the null check above.
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.viewRight = null;
    target.tvVersionNumber = null;
    target.rlPp = null;
    target.rlUserAgreement = null;
    target.rlShare = null;
    target.ivRight = null;
    target.tvRight = null;
    target.iv = null;
    target.rlXitongtongzhiSetting = null;
    target.accountCancle = null;

    // The listeners capture target, so they are removed to stop these views calling back into the
    // activity after unbinding.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvVersionNumberClickView.setOnClickListener(null);
    tvVersionNumberClickView = null;
    rlPpClickView.setOnClickListener(null);
    rlPpClickView = null;
    rlUserAgreementClickView.setOnClickListener(null);
    rlUserAgreementClickView = null;
    rlShareClickView.setOnClickListener(null);
    rlShareClickView = null;
    rlXitongtongzhiSettingClickView.setOnClickListener(null);
    rlXitongtongzhiSettingClickView = null;
    accountCancelClickView.setOnClickListener(null);
    accountCancelClickView = null;
  }
}
