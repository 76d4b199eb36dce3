/*
 * Fills the view fields of NBMensuoActivity from its layout and sends clicks on thirteen of those
 * views to the activity's one onViewClicked method. The constructor looks up each id under the
 * source view, casts it to the field's type and assigns it to the activity. It also keeps each
 * clickable view in a field of this class, so unbind can later remove the listener it attached.
 * unbind is the only cleanup step and may run once: it clears the activity's fields, detaches the
 * listeners, and throws IllegalStateException on a second call because target is already null.
 */
package com.landavan.smarthome.ui.nbmensuo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;
import com.landavan.smarthome.widget.BatteryView;

public class NBMensuoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is the signal that the
   * bindings are already cleared.
   */
  private NBMensuoActivity target;

  /**
   * The ivBack view, held only so unbind can detach its click listener; every other field named
   * with ClickView does the same for its own view.
   */
  private View ivBackClickView;

  private View ivRightClickView;

  private View llUploadpicClickView;

  private View llDeletepicClickView;

  private View llEditDeviceClickView;

  private View ivOpenClickView;

  private View ivRemoteOpenClickView;

  private View llMensuoUserClickView;

  private View llAddPasswardClickView;

  private View llAddFingerprintClickView;

  private View llAddCardClickView;

  private View tvLogClickView;

  private View llShareDeviceClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set, or the first required lookup throws.
   */
  public NBMensuoActivity_ViewBinding(NBMensuoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs in a fixed order, and a missing or wrongly typed id throws at that point, so
   * fields bound after it stay unassigned. The text passed with each id names the field and
   * method, and ButterKnife puts it into that exception's message.
   */
  public NBMensuoActivity_ViewBinding(final NBMensuoActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found and cast in two steps so the same View object can be stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops a second click that comes before the main thread runs the
    // re-enable it posts after the first one, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners call the same handler with the tapped view, so the activity must
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and cast in
    // one call and keeps no reference in this class.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_uploadpic, "field 'llUploadpic' and method 'onViewClicked'");
    target.llUploadpic = Utils.castView(view, R.id.ll_uploadpic, "field 'llUploadpic'", LinearLayout.class);
    llUploadpicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deletepic, "field 'llDeletepic' and method 'onViewClicked'");
    target.llDeletepic = Utils.castView(view, R.id.ll_deletepic, "field 'llDeletepic'", LinearLayout.class);
    llDeletepicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_device, "field 'llEditDevice' and method 'onViewClicked'");
    target.llEditDevice = Utils.castView(view, R.id.ll_edit_device, "field 'llEditDevice'", LinearLayout.class);
    llEditDeviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open, "field 'ivOpen' and method 'onViewClicked'");
    target.ivOpen = Utils.castView(view, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    ivOpenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvHint is bound for display only; no listener is attached, so taps on it reach no handler
    // here.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_remote_open, "field 'ivRemoteOpen' and method 'onViewClicked'");
    target.ivRemoteOpen = Utils.castView(view, R.id.iv_remote_open, "field 'ivRemoteOpen'", ImageView.class);
    ivRemoteOpenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mensuo_user, "field 'llMensuoUser' and method 'onViewClicked'");
    target.llMensuoUser = Utils.castView(view, R.id.ll_mensuo_user, "field 'llMensuoUser'", LinearLayout.class);
    llMensuoUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_passward, "field 'llAddPassward' and method 'onViewClicked'");
    target.llAddPassward = Utils.castView(view, R.id.ll_add_passward, "field 'llAddPassward'", LinearLayout.class);
    llAddPasswardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_fingerprint, "field 'llAddFingerprint' and method 'onViewClicked'");
    target.llAddFingerprint = Utils.castView(view, R.id.ll_add_fingerprint, "field 'llAddFingerprint'", LinearLayout.class);
    llAddFingerprintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_card, "field 'llAddCard' and method 'onViewClicked'");
    target.llAddCard = Utils.castView(view, R.id.ll_add_card, "field 'llAddCard'", LinearLayout.class);
    llAddCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text, image and layout views from here to llLog2 are display-only fields filled by the
    // same single-step lookup.
    target.tvLogAlert = Utils.findRequiredViewAsType(source, R.id.tv_logAlert, "field 'tvLogAlert'", TextView.class);
    target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.tv_eventTime, "field 'tvEventTime'", TextView.class);
    target.tvElectricNum = Utils.findRequiredViewAsType(source, R.id.tv_electricNum, "field 'tvElectricNum'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    // The cast target is the project's BatteryView, so a different view class under this id fails
    // the cast and throws with the field name in the message.
    target.horizontalBattery = Utils.findRequiredViewAsType(source, R.id.horizontalBattery, "field 'horizontalBattery'", BatteryView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_UserName, "field 'tvUserName'", TextView.class);
    target.tvUserName2 = Utils.findRequiredViewAsType(source, R.id.tv_UserName2, "field 'tvUserName2'", TextView.class);
    target.tvLogAlert2 = Utils.findRequiredViewAsType(source, R.id.tv_logAlert2, "field 'tvLogAlert2'", TextView.class);
    target.tvEventTime2 = Utils.findRequiredViewAsType(source, R.id.tv_eventTime2, "field 'tvEventTime2'", TextView.class);
    target.llLog2 = Utils.findRequiredViewAsType(source, R.id.ll_log2, "field 'llLog2'", LinearLayout.class);
    // tvLog is the only TextView given a click listener; it goes through the same onViewClicked
    // handler as the image and layout rows.
    view = Utils.findRequiredView(source, R.id.tv_log, "field 'tvLog' and method 'onViewClicked'");
    target.tvLog = Utils.castView(view, R.id.tv_log, "field 'tvLog'", TextView.class);
    tvLogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // viewRight is bound as a FrameLayout, so the view with this id in the layout must be a
    // FrameLayout or a subclass of it.
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_share_device, "field 'llShareDevice' and method 'onViewClicked'");
    target.llShareDevice = Utils.castView(view, R.id.ll_share_device, "field 'llShareDevice'", LinearLayout.class);
    llShareDeviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once, after the activity no longer needs its bound views.
   */
  @Override
  public void unbind() {
    NBMensuoActivity target = this.target;
    // A second call finds target null and throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any later call fail at the guard above.
    this.target = null;

    // Setting the activity's view fields to null lets the view tree be freed while the activity
    // object lives on; any later use of those fields in the activity gets a NullPointerException.
    target.ivBack = null;
    target.tvHead = null;
    target.ivRight = null;
    target.llUploadpic = null;
    target.llDeletepic = null;
    target.llEditDevice = null;
    target.ivOpen = null;
    target.tvHint = null;
    target.ivRemoteOpen = null;
    target.llMensuoUser = null;
    target.llAddPassward = null;
    target.llAddFingerprint = null;
    target.llAddCard = null;
    target.tvLogAlert = null;
    target.tvEventTime = null;
    target.tvElectricNum = null;
    target.tvState = null;
    target.ivState = null;
    target.horizontalBattery = null;
    target.tvUserName = null;
    target.tvUserName2 = null;
    target.tvLogAlert2 = null;
    target.tvEventTime2 = null;
    target.llLog2 = null;
    target.tvLog = null;
    target.tvRight = null;
    target.viewRight = null;
    target.ivBg = null;
    target.llShareDevice = null;

    // Each anonymous listener holds the activity through the captured target, so removing it
    // breaks the view's reference back to the activity; the stored view is then set to null.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;
    llUploadpicClickView.setOnClickListener(null);
    llUploadpicClickView = null;
    llDeletepicClickView.setOnClickListener(null);
    llDeletepicClickView = null;
    llEditDeviceClickView.setOnClickListener(null);
    llEditDeviceClickView = null;
    ivOpenClickView.setOnClickListener(null);
    ivOpenClickView = null;
    ivRemoteOpenClickView.setOnClickListener(null);
    ivRemoteOpenClickView = null;
    llMensuoUserClickView.setOnClickListener(null);
    llMensuoUserClickView = null;
    llAddPasswardClickView.setOnClickListener(null);
    llAddPasswardClickView = null;
    llAddFingerprintClickView.setOnClickListener(null);
    llAddFingerprintClickView = null;
    llAddCardClickView.setOnClickListener(null);
    llAddCardClickView = null;
    tvLogClickView.setOnClickListener(null);
    tvLogClickView = null;
    llShareDeviceClickView.setOnClickListener(null);
    llShareDeviceClickView = null;
  }
}
