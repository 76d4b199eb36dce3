/*
 * Binds the views of an EditDeviceOpenCloseActivity layout to the activity's fields and routes
 * clicks on six of them to the activity's single onViewClicked handler. The constructor looks up
 * each required view by id and casts it to its field type. For clickable views it also keeps a
 * reference in a private field and attaches a DebouncingOnClickListener. unbind() reverses this by
 * nulling every activity field and then clearing each stored listener, and it may run only once
 * per binding.
 */
package com.landavan.smarthome.ui.devices;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class EditDeviceOpenCloseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private EditDeviceOpenCloseActivity target;

  /**
   * The clickable views are held in these fields so that unbind() can remove their listeners. Each
   * one is assigned in the constructor.
   */
  private View view2131362460;

  private View view2131364824;

  private View view2131364811;

  private View view2131364798;

  private View view2131364812;

  private View view2131365177;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity window. The
   * content layout must already be set, because every lookup here is required.
   */
  public EditDeviceOpenCloseActivity_ViewBinding(EditDeviceOpenCloseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditDeviceOpenCloseActivity_ViewBinding(final EditDeviceOpenCloseActivity target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view: the view is found, cast into its field, stored
    // for unbind, and then given a listener.
    View view;
    // The description string becomes part of the error message if the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131362460 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks. Every handler forwards the clicked
    // view, so onViewClicked learns which of the six views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one step, with no listener and no stored
    // reference.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.tvOpenClose = Utils.findRequiredViewAsType(source, R.id.tv_open_close, "field 'tvOpenClose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_open_close, "field 'rlOpenClose' and method 'onViewClicked'");
    target.rlOpenClose = Utils.castView(view, R.id.rl_open_close, "field 'rlOpenClose'", RelativeLayout.class);
    view2131364824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_month, "field 'rlMonth' and method 'onViewClicked'");
    target.rlMonth = Utils.castView(view, R.id.rl_month, "field 'rlMonth'", RelativeLayout.class);
    view2131364811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_day, "field 'rlDay' and method 'onViewClicked'");
    target.rlDay = Utils.castView(view, R.id.rl_day, "field 'rlDay'", RelativeLayout.class);
    view2131364798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cvDay gets no click handler; only the rl_day row reacts to taps.
    target.cvDay = Utils.findRequiredViewAsType(source, R.id.cv_day, "field 'cvDay'", CardView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hour, "field 'rlHour' and method 'onViewClicked'");
    target.rlHour = Utils.castView(view, R.id.rl_hour, "field 'rlHour'", RelativeLayout.class);
    view2131364812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_affirm_edit, "field 'btnAffirmEdit' and method 'onViewClicked'");
    target.btnAffirmEdit = Utils.castView(view, R.id.btn_affirm_edit, "field 'btnAffirmEdit'", Button.class);
    view2131365177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local so the field can be cleared before the views are released. A null
    // target means unbind() already ran, and an IllegalStateException is thrown.
    EditDeviceOpenCloseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops the activity's references to the bound views.
    target.ivBack = null;
    target.tvHead = null;
    target.tvDeviceName = null;
    target.tvDeviceCode = null;
    target.tvOpenClose = null;
    target.rlOpenClose = null;
    target.tvMonth = null;
    target.rlMonth = null;
    target.tvDay = null;
    target.rlDay = null;
    target.cvDay = null;
    target.tvHour = null;
    target.rlHour = null;
    target.etRemark = null;
    target.btnAffirmEdit = null;

    // Listeners are removed through the stored view fields, because the activity fields were just
    // set to null.
    view2131362460.setOnClickListener(null);
    view2131362460 = null;
    view2131364824.setOnClickListener(null);
    view2131364824 = null;
    view2131364811.setOnClickListener(null);
    view2131364811 = null;
    view2131364798.setOnClickListener(null);
    view2131364798 = null;
    view2131364812.setOnClickListener(null);
    view2131364812 = null;
    view2131365177.setOnClickListener(null);
    view2131365177 = null;
  }
}
