/*
 * Connects an IssueDemandListActivity to the views in its layout and sends taps on seven of those
 * views to the activity's single onViewClicked method. The constructor looks up each view by id
 * under the root view, casts it to the field's type and stores it on the activity. For clickable
 * views it also attaches a debounced listener and keeps the view in a private field of its own.
 * unbind reverses all of this and may run only once per binding.
 */
package com.landavan.smarthome.ui.maintain;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class IssueDemandListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect that it was
   * already called.
   */
  private IssueDemandListActivity target;

  /**
   * Each clickable view is kept here as well as on the activity, so unbind can still detach its
   * listener after the activity's fields are nulled.
   */
  private View ivBackView;

  private View qllDeciveNameView;

  private View qllFixTypeView;

  private View qllAddressView;

  private View qllFixTimeView;

  private View qrbIssueView;

  private View qllDeciveSnView;

  public IssueDemandListActivity_ViewBinding(IssueDemandListActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the content layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public IssueDemandListActivity_ViewBinding(final IssueDemandListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method only to make that error readable.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives right after one it already handled, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept locally,
    // because unbind has no listener to remove from them.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    // All seven listeners call the same onViewClicked with the tapped view, so the activity must
    // tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.qll_decive_name, "field 'qllDeciveName' and method 'onViewClicked'");
    target.qllDeciveName = Utils.castView(view, R.id.qll_decive_name, "field 'qllDeciveName'", QMUILinearLayout.class);
    qllDeciveNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFixType = Utils.findRequiredViewAsType(source, R.id.tv_fix_type, "field 'tvFixType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qll_fix_type, "field 'qllFixType' and method 'onViewClicked'");
    target.qllFixType = Utils.castView(view, R.id.qll_fix_type, "field 'qllFixType'", QMUILinearLayout.class);
    qllFixTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qll_address, "field 'qllAddress' and method 'onViewClicked'");
    target.qllAddress = Utils.castView(view, R.id.qll_address, "field 'qllAddress'", QMUILinearLayout.class);
    qllAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qll_fix_time, "field 'qllFixTime' and method 'onViewClicked'");
    target.qllFixTime = Utils.castView(view, R.id.qll_fix_time, "field 'qllFixTime'", QMUILinearLayout.class);
    qllFixTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFixTime = Utils.findRequiredViewAsType(source, R.id.tv_fix_time, "field 'tvFixTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qrb_issue, "field 'qrbIssue' and method 'onViewClicked'");
    target.qrbIssue = Utils.castView(view, R.id.qrb_issue, "field 'qrbIssue'", QMUIRoundButton.class);
    qrbIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_addressDetail, "field 'tvAddressDetail'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvDeviceSn = Utils.findRequiredViewAsType(source, R.id.tv_device_sn, "field 'tvDeviceSn'", TextView.class);
    // Each lookup is independent of the others, so the order of these bindings has no effect on
    // the result.
    view = Utils.findRequiredView(source, R.id.qll_decive_sn, "field 'qllDeciveSn' and method 'onViewClicked'");
    target.qllDeciveSn = Utils.castView(view, R.id.qll_decive_sn, "field 'qllDeciveSn'", QMUILinearLayout.class);
    qllDeciveSnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IssueDemandListActivity target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so the activity no longer
    // reaches them after unbind.
    target.ivBack = null;
    target.tvHead = null;
    target.viewRight = null;
    target.recycler = null;
    target.tvDeviceName = null;
    target.qllDeciveName = null;
    target.tvFixType = null;
    target.qllFixType = null;
    target.qllAddress = null;
    target.qllFixTime = null;
    target.tvFixTime = null;
    target.qrbIssue = null;
    target.tvAddressDetail = null;
    target.etContent = null;
    target.ivVoice = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvDeviceSn = null;
    target.qllDeciveSn = null;

    // Listeners are removed first because each anonymous listener captures target, and a view that
    // outlives the activity would otherwise keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    qllDeciveNameView.setOnClickListener(null);
    qllDeciveNameView = null;
    qllFixTypeView.setOnClickListener(null);
    qllFixTypeView = null;
    qllAddressView.setOnClickListener(null);
    qllAddressView = null;
    qllFixTimeView.setOnClickListener(null);
    qllFixTimeView = null;
    qrbIssueView.setOnClickListener(null);
    qrbIssueView = null;
    qllDeciveSnView.setOnClickListener(null);
    qllDeciveSnView = null;
  }
}
