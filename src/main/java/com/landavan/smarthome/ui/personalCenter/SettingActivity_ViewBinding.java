/*
 * Connects a SettingActivity to its layout. The constructor looks up each required view in the
 * source view, stores typed references in the activity's fields, and gives the clickable ones
 * debouncing listeners. Every listener forwards to target.onViewClicked, so that one method must
 * tell clicks apart by the clicked view. The thirteen clickable views are also kept in this
 * object's own fields so unbind can detach their listeners later. unbind undoes all of this once,
 * and a second call throws IllegalStateException.
 */
package com.landavan.smarthome.ui.personalCenter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;
import com.suke.widget.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind call is detected.
   */
  private SettingActivity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners. Each is assigned
   * in the constructor right after it is found. Two of them, rl_wangguangwifipeiwang and
   * rl_update_information, have no matching activity field, so these fields are their only
   * reference.
   */
  private View view2131296693;

  private View view2131297328;

  private View view2131297335;

  private View view2131297345;

  private View view2131297360;

  private View view2131297341;

  private View view2131297310;

  private View view2131297323;

  private View view2131297950;

  private View view2131297318;

  private View view2131297349;

  private View view2131363213;

  private View view2131363209;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set. A lookup
   * that finds nothing makes findRequiredView throw.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order. The description string passed with each call names the field and
   * method the id was meant for, so a missing or mistyped view produces an exception that says
   * which binding failed.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view: the view is found once, cast for the field,
    // remembered in its own field, and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description if
    // the layout uses another type for this id.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296693 = view;
    // DebouncingOnClickListener ignores taps that follow too closely after one it has accepted, so
    // a burst of fast taps on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handling are found and cast in one call. They get a field on the
    // activity but no listener and no entry in this object.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    target.switchAutoUpdate = Utils.findRequiredViewAsType(source, R.id.switch_auto_update, "field 'switchAutoUpdate'", SwitchButton.class);
    target.switchAlarmSound = Utils.findRequiredViewAsType(source, R.id.switch_alarm_sound, "field 'switchAlarmSound'", SwitchButton.class);
    target.switchAppPush = Utils.findRequiredViewAsType(source, R.id.switch_app_push, "field 'switchAppPush'", SwitchButton.class);
    target.switchSmsPush = Utils.findRequiredViewAsType(source, R.id.switch_sms_push, "field 'switchSmsPush'", SwitchButton.class);
    // This row both fills an activity field and receives the shared click handler, so its
    // description names both.
    view = Utils.findRequiredView(source, R.id.rl_update_password, "field 'rlUpdatePassword' and method 'onViewClicked'");
    target.rlUpdatePassword = Utils.castView(view, R.id.rl_update_password, "field 'rlUpdatePassword'", RelativeLayout.class);
    view2131297328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open_or_close_passward, "field 'rlOpenOrClosePassward' and method 'onViewClicked'");
    target.rlOpenOrClosePassward = Utils.castView(view, R.id.rl_open_or_close_passward, "field 'rlOpenOrClosePassward'", RelativeLayout.class);
    view2131297335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update, "field 'rlUpdate' and method 'onViewClicked'");
    target.rlUpdate = Utils.castView(view, R.id.rl_update, "field 'rlUpdate'", RelativeLayout.class);
    view2131297345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These text views only display values and are never given listeners.
    target.tvFenzhaRing = Utils.findRequiredViewAsType(source, R.id.tv_fenzha_ring, "field 'tvFenzhaRing'", TextView.class);
    target.tvDevicealarmRing = Utils.findRequiredViewAsType(source, R.id.tv_devicealarm_ring, "field 'tvDevicealarmRing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_language_set, "field 'rlLanguageSet' and method 'onViewClicked'");
    target.rlLanguageSet = Utils.castView(view, R.id.rl_language_set, "field 'rlLanguageSet'", RelativeLayout.class);
    view2131297341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_timing_open_close, "field 'rlTimingOpenClose' and method 'onViewClicked'");
    target.rlTimingOpenClose = Utils.castView(view, R.id.rl_timing_open_close, "field 'rlTimingOpenClose'", RelativeLayout.class);
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bnormal_push_interval, "field 'rlBnormalPushInterval' and method 'onViewClicked'");
    target.rlBnormalPushInterval = Utils.castView(view, R.id.rl_bnormal_push_interval, "field 'rlBnormalPushInterval'", RelativeLayout.class);
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvAbnormalPushInterval = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_push_interval, "field 'tvAbnormalPushInterval'", TextView.class);
    // Although the field name starts with rl, this view is cast to LinearLayout, so the layout
    // must use a LinearLayout or a subclass for this id.
    view = Utils.findRequiredView(source, R.id.rl_bj_sound, "field 'rlBjSound' and method 'onViewClicked'");
    target.rlBjSound = Utils.castView(view, R.id.rl_bj_sound, "field 'rlBjSound'", LinearLayout.class);
    view2131297323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.switchFenzhaPush = Utils.findRequiredViewAsType(source, R.id.switch_fenzha_push, "field 'switchFenzhaPush'", SwitchButton.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // This view and the next one are also cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.rl_fenzhatixing, "field 'rlFenzhatixing' and method 'onViewClicked'");
    target.rlFenzhatixing = Utils.castView(view, R.id.rl_fenzhatixing, "field 'rlFenzhatixing'", LinearLayout.class);
    view2131297318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shebeitixing, "field 'rlShebeitixing' and method 'onViewClicked'");
    target.rlShebeitixing = Utils.castView(view, R.id.rl_shebeitixing, "field 'rlShebeitixing'", LinearLayout.class);
    view2131297349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvBjSound = Utils.findRequiredViewAsType(source, R.id.tv_bj_sound, "field 'tvBjSound'", TextView.class);
    target.switchDingshifenzhaPush = Utils.findRequiredViewAsType(source, R.id.switch_dingshifenzha_push, "field 'switchDingshifenzhaPush'", SwitchButton.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.switchAlarmZhineng = Utils.findRequiredViewAsType(source, R.id.switch_alarm_zhineng, "field 'switchAlarmZhineng'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.rl_dianjia_setting, "field 'rlDianjiaSetting' and method 'onViewClicked'");
    target.rlDianjiaSetting = Utils.castView(view, R.id.rl_dianjia_setting, "field 'rlDianjiaSetting'", RelativeLayout.class);
    view2131297950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This view is found only for its click listener. No activity field receives it, so its
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.rl_wangguangwifipeiwang, "method 'onViewClicked'");
    view2131363213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This view works the same way as the previous one: the listener is attached and the view is
    // stored only for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_update_information, "method 'onViewClicked'");
    view2131363209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local before it is nulled, so the rest of the method can still
    // reach the activity after the null marks the bindings as cleared.
    SettingActivity target = this.target;
    // Calling unbind a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to views of the old layout after
    // unbinding.
    target.ivBack = null;
    target.tvHead = null;
    target.viewRight = null;
    target.switchAutoUpdate = null;
    target.switchAlarmSound = null;
    target.switchAppPush = null;
    target.switchSmsPush = null;
    target.rlUpdatePassword = null;
    target.rlOpenOrClosePassward = null;
    target.rlUpdate = null;
    target.tvFenzhaRing = null;
    target.tvDevicealarmRing = null;
    target.rlLanguageSet = null;
    target.tvLanguage = null;
    target.rlTimingOpenClose = null;
    target.rlBnormalPushInterval = null;
    target.tvAbnormalPushInterval = null;
    target.rlBjSound = null;
    target.switchFenzhaPush = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlFenzhatixing = null;
    target.rlShebeitixing = null;
    target.tvBjSound = null;
    target.switchDingshifenzhaPush = null;
    target.ivVoice = null;
    target.switchAlarmZhineng = null;
    target.rlDianjiaSetting = null;

    // Each anonymous listener holds the target, so removing the listeners stops the views from
    // keeping the activity reachable. Each stored view is then dropped.
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131297328.setOnClickListener(null);
    view2131297328 = null;
    view2131297335.setOnClickListener(null);
    view2131297335 = null;
    view2131297345.setOnClickListener(null);
    view2131297345 = null;
    view2131297341.setOnClickListener(null);
    view2131297341 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131297323.setOnClickListener(null);
    view2131297323 = null;
    view2131297318.setOnClickListener(null);
    view2131297318 = null;
    view2131297349.setOnClickListener(null);
    view2131297349 = null;
    view2131297950.setOnClickListener(null);
    view2131297950 = null;
    view2131363213.setOnClickListener(null);
    view2131363213 = null;
    view2131363209.setOnClickListener(null);
    view2131363209 = null;
  }
}
