/*
 * Connects SetOpenCloseActivity's fields to views in its layout and sends clicks on six of them to
 * the activity's single onViewClicked handler; unbind undoes all of it. The constructor looks up
 * each view by resource id under a root view and assigns it to the matching activity field. The
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * after the activity fields are cleared. Binding needs the layout to be in place already, and
 * unbind may run only once.
 */
package com.landavan.smarthome.ui.devices;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SetOpenCloseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Unbind sets it to null, and a second unbind call detects that null.
   */
  private SetOpenCloseActivity target;

  /**
   * Private copies of the six clickable views. Unbind nulls the activity's fields first, so it
   * needs these copies to clear the listeners afterwards.
   */
  private View ivBackView;

  private View tvRightView;

  private View rlOpenCloseView;

  private View rlMonthView;

  private View rlDayView;

  private View rlHourView;

  /**
   * Uses the activity window's decor view as the root, so every id is searched across the whole
   * window. The activity's content must already be set, or the required lookups fail.
   */
  public SetOpenCloseActivity_ViewBinding(SetOpenCloseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing under source or the view has a different
   * type. The description string names the field, and for clickable views the method too, in that
   * error.
   */
  public SetOpenCloseActivity_ViewBinding(final SetOpenCloseActivity target, View source) {
    this.target = target;

    View view;
    // For clickable views the lookup and the cast are separate steps. The untyped View is needed
    // both for the typed field and for attaching the listener, and it is saved in ivBackView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first one is handled.
    // doClick passes the clicked view to onViewClicked, the one handler shared by all six click
    // targets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call. They are not kept here,
    // because unbind only has to null the activity field.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and its refresh container are bound like any other field; no adapter or refresh
    // listener is set here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_open_close, "field 'rlOpenClose' and method 'onViewClicked'");
    target.rlOpenClose = Utils.castView(view, R.id.rl_open_close, "field 'rlOpenClose'", RelativeLayout.class);
    rlOpenCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOpenClose = Utils.findRequiredViewAsType(source, R.id.tv_open_close, "field 'tvOpenClose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_month, "field 'rlMonth' and method 'onViewClicked'");
    target.rlMonth = Utils.castView(view, R.id.rl_month, "field 'rlMonth'", RelativeLayout.class);
    rlMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_day, "field 'rlDay' and method 'onViewClicked'");
    target.rlDay = Utils.castView(view, R.id.rl_day, "field 'rlDay'", RelativeLayout.class);
    rlDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hour, "field 'rlHour' and method 'onViewClicked'");
    target.rlHour = Utils.castView(view, R.id.rl_hour, "field 'rlHour'", RelativeLayout.class);
    rlHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.cvDay = Utils.findRequiredViewAsType(source, R.id.cv_day, "field 'cvDay'", CardView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are nulled.
    SetOpenCloseActivity target = this.target;
    // A second call finds the field already null and throws, instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.tvRight = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.rlOpenClose = null;
    target.tvOpenClose = null;
    target.rlMonth = null;
    target.tvMonth = null;
    target.rlDay = null;
    target.tvDay = null;
    target.rlHour = null;
    target.tvHour = null;
    target.cvDay = null;
    target.etRemark = null;

    // Listeners are removed from the saved views because each anonymous listener holds a reference
    // to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    rlOpenCloseView.setOnClickListener(null);
    rlOpenCloseView = null;
    rlMonthView.setOnClickListener(null);
    rlMonthView = null;
    rlDayView.setOnClickListener(null);
    rlDayView = null;
    rlHourView.setOnClickListener(null);
    rlHourView = null;
  }
}
