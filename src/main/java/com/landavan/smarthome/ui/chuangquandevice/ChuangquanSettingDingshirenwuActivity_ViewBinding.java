// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.chuangquandevice;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landavan.smarthome.R;
import com.suke.widget.SwitchButton;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the timer-task screen's views into the fields of ChuangquanSettingDingshirenwuActivity and
 * sends their clicks to its onViewClicked. unbind() reverses both steps. The screen has four task
 * rows, numbered 1 to 4. Each row has a switch plus type, cycle, date-time and week/day texts. The
 * screen also has a save button, a list and header views. Only the views that get a click listener
 * also get a View field here; the switches, the title, the list and the right-hand header views
 * are bound without listeners.
 */
public class ChuangquanSettingDingshirenwuActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ChuangquanSettingDingshirenwuActivity target;

  /**
   * Each View field below keeps one clickable view only so that unbind can remove its listener
   * later. There is one field for every setOnClickListener call in the constructor.
   */
  private View view7f0e01ba;

  private View view7f0e0257;

  private View view7f0e0258;

  private View view7f0e0259;

  private View view7f0e025a;

  private View view7f0e025c;

  private View view7f0e025d;

  private View view7f0e025e;

  private View view7f0e025f;

  private View view7f0e0261;

  private View view7f0e0262;

  private View view7f0e0263;

  private View view7f0e0264;

  private View view7f0e0266;

  private View view7f0e0267;

  private View view7f0e0268;

  private View view7f0e0269;

  /**
   * Holds the save button's view. It is declared last here, and it is also the last clickable view
   * bound in the constructor.
   */
  private View view7f0e0219;

  /**
   * Binds against the decor view of the activity's window, so the content view must already be
   * set. If it is not, the first required lookup (iv_back) throws instead of binding.
   */
  @UiThread
  public ChuangquanSettingDingshirenwuActivity_ViewBinding(
      ChuangquanSettingDingshirenwuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every Utils lookup here throws IllegalStateException when the id is not found under source or
   * the view is not the expected class. The layout must therefore contain every id below with the
   * right type. The quoted description is the text put into that exception's message.
   */
  @UiThread
  public ChuangquanSettingDingshirenwuActivity_ViewBinding(
      final ChuangquanSettingDingshirenwuActivity target, View source) {
    this.target = target;

    // This local is reused for every clickable view: look it up, cast it into the activity's
    // field, store it in its View field for unbind, then attach a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0e01ba = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls onViewClicked only once. Each listener captures
    // target, which is why unbind must remove them all.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views on this screen share this one handler, which receives the clicked
        // view as p0.
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one step and
    // attaches no listener.
    target.tvHead = Utils.findRequiredViewAsType(source, 2131364525, "field 'tvHead'", TextView.class);
    // Task 1's SwitchButton gets no listener here, so its changes never pass through
    // onViewClicked.
    target.switchRenwu1 = Utils.findRequiredViewAsType(source, R.id.switch_renwu1, "field 'switchRenwu1'", SwitchButton.class);
    // Task 1's four texts (type, cycle, date-time, week/day) are each clickable. Tasks 2, 3 and 4
    // below repeat the same four steps with suffixes 2 to 4.
    view = Utils.findRequiredView(source, R.id.tv_type1, "field 'tvType1' and method 'onViewClicked'");
    target.tvType1 = Utils.castView(view, R.id.tv_type1, "field 'tvType1'", TextView.class);
    view7f0e0257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cycle1, "field 'tvCycle1' and method 'onViewClicked'");
    target.tvCycle1 = Utils.castView(view, R.id.tv_cycle1, "field 'tvCycle1'", TextView.class);
    view7f0e0258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_datetime1, "field 'tvDatetime1' and method 'onViewClicked'");
    target.tvDatetime1 = Utils.castView(view, R.id.tv_datetime1, "field 'tvDatetime1'", TextView.class);
    view7f0e0259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weekStr_dayStr1, "field 'tvWeekStrDayStr1' and method 'onViewClicked'");
    target.tvWeekStrDayStr1 = Utils.castView(view, R.id.tv_weekStr_dayStr1, "field 'tvWeekStrDayStr1'", TextView.class);
    view7f0e025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Task 2 follows the same pattern as task 1: a switch without a listener, then four clickable
    // texts.
    target.switchRenwu2 = Utils.findRequiredViewAsType(source, R.id.switch_renwu2, "field 'switchRenwu2'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_type2, "field 'tvType2' and method 'onViewClicked'");
    target.tvType2 = Utils.castView(view, R.id.tv_type2, "field 'tvType2'", TextView.class);
    view7f0e025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cycle2, "field 'tvCycle2' and method 'onViewClicked'");
    target.tvCycle2 = Utils.castView(view, R.id.tv_cycle2, "field 'tvCycle2'", TextView.class);
    view7f0e025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_datetime2, "field 'tvDatetime2' and method 'onViewClicked'");
    target.tvDatetime2 = Utils.castView(view, R.id.tv_datetime2, "field 'tvDatetime2'", TextView.class);
    view7f0e025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weekStr_dayStr2, "field 'tvWeekStrDayStr2' and method 'onViewClicked'");
    target.tvWeekStrDayStr2 = Utils.castView(view, R.id.tv_weekStr_dayStr2, "field 'tvWeekStrDayStr2'", TextView.class);
    view7f0e025f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Task 3 follows the same pattern as task 1.
    target.switchRenwu3 = Utils.findRequiredViewAsType(source, R.id.switch_renwu3, "field 'switchRenwu3'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_type3, "field 'tvType3' and method 'onViewClicked'");
    target.tvType3 = Utils.castView(view, R.id.tv_type3, "field 'tvType3'", TextView.class);
    view7f0e0261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cycle3, "field 'tvCycle3' and method 'onViewClicked'");
    target.tvCycle3 = Utils.castView(view, R.id.tv_cycle3, "field 'tvCycle3'", TextView.class);
    view7f0e0262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_datetime3, "field 'tvDatetime3' and method 'onViewClicked'");
    target.tvDatetime3 = Utils.castView(view, R.id.tv_datetime3, "field 'tvDatetime3'", TextView.class);
    view7f0e0263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weekStr_dayStr3, "field 'tvWeekStrDayStr3' and method 'onViewClicked'");
    target.tvWeekStrDayStr3 = Utils.castView(view, R.id.tv_weekStr_dayStr3, "field 'tvWeekStrDayStr3'", TextView.class);
    view7f0e0264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Task 4 is the last of the four task rows and follows the same pattern.
    target.switchRenwu4 = Utils.findRequiredViewAsType(source, R.id.switch_renwu4, "field 'switchRenwu4'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_type4, "field 'tvType4' and method 'onViewClicked'");
    target.tvType4 = Utils.castView(view, R.id.tv_type4, "field 'tvType4'", TextView.class);
    view7f0e0266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cycle4, "field 'tvCycle4' and method 'onViewClicked'");
    target.tvCycle4 = Utils.castView(view, R.id.tv_cycle4, "field 'tvCycle4'", TextView.class);
    view7f0e0267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_datetime4, "field 'tvDatetime4' and method 'onViewClicked'");
    target.tvDatetime4 = Utils.castView(view, R.id.tv_datetime4, "field 'tvDatetime4'", TextView.class);
    view7f0e0268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weekStr_dayStr4, "field 'tvWeekStrDayStr4' and method 'onViewClicked'");
    target.tvWeekStrDayStr4 = Utils.castView(view, R.id.tv_weekStr_dayStr4, "field 'tvWeekStrDayStr4'", TextView.class);
    view7f0e0269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button goes to the same handler as the row texts, so the handler can only tell it
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view7f0e0219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the right-hand header views are display-only, so none of them is stored for
    // unbind.
    target.rv = Utils.findRequiredViewAsType(source, 2131363225, "field 'rv'", RecyclerView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, 2131364683, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
  }

  /**
   * Can run only once. The target is cleared before any other step, so a second call throws
   * "Bindings already cleared." and changes nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the steps below can still reach the
    // activity.
    ChuangquanSettingDingshirenwuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound in the constructor, so the activity keeps no view references after
    // unbind. Any later use of these fields in the activity meets null.
    target.ivBack = null;
    target.tvHead = null;
    target.switchRenwu1 = null;
    target.tvType1 = null;
    target.tvCycle1 = null;
    target.tvDatetime1 = null;
    target.tvWeekStrDayStr1 = null;
    target.switchRenwu2 = null;
    target.tvType2 = null;
    target.tvCycle2 = null;
    target.tvDatetime2 = null;
    target.tvWeekStrDayStr2 = null;
    target.switchRenwu3 = null;
    target.tvType3 = null;
    target.tvCycle3 = null;
    target.tvDatetime3 = null;
    target.tvWeekStrDayStr3 = null;
    target.switchRenwu4 = null;
    target.tvType4 = null;
    target.tvCycle4 = null;
    target.tvDatetime4 = null;
    target.tvWeekStrDayStr4 = null;
    target.btnSave = null;
    target.rv = null;
    target.tvRight = null;
    target.ivRight = null;
    target.ivVoice = null;
    target.viewRight = null;

    // Removes each listener before dropping its saved view. The listeners capture the activity, so
    // a view that outlives it would otherwise keep it reachable. A new clickable view needs three
    // matching parts: a View field, the binding steps, and a pair of lines here.
    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
    view7f0e0257.setOnClickListener(null);
    view7f0e0257 = null;
    view7f0e0258.setOnClickListener(null);
    view7f0e0258 = null;
    view7f0e0259.setOnClickListener(null);
    view7f0e0259 = null;
    view7f0e025a.setOnClickListener(null);
    view7f0e025a = null;
    view7f0e025c.setOnClickListener(null);
    view7f0e025c = null;
    view7f0e025d.setOnClickListener(null);
    view7f0e025d = null;
    view7f0e025e.setOnClickListener(null);
    view7f0e025e = null;
    view7f0e025f.setOnClickListener(null);
    view7f0e025f = null;
    view7f0e0261.setOnClickListener(null);
    view7f0e0261 = null;
    view7f0e0262.setOnClickListener(null);
    view7f0e0262 = null;
    view7f0e0263.setOnClickListener(null);
    view7f0e0263 = null;
    view7f0e0264.setOnClickListener(null);
    view7f0e0264 = null;
    view7f0e0266.setOnClickListener(null);
    view7f0e0266 = null;
    view7f0e0267.setOnClickListener(null);
    view7f0e0267 = null;
    view7f0e0268.setOnClickListener(null);
    view7f0e0268 = null;
    view7f0e0269.setOnClickListener(null);
    view7f0e0269 = null;
    view7f0e0219.setOnClickListener(null);
    view7f0e0219 = null;
  }
}
