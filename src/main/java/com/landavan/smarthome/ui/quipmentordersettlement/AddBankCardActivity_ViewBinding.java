// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.quipmentordersettlement;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Connects AddBankCardActivity to its layout. Twelve view fields are assigned, and taps on back,
 * tvZhanghuType and btnAdd all go to onViewClicked, which tells them apart by view id.
 */
public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  /**
   * This field and the next two keep the three clickable views, only so that unbind can take their
   * listeners off.
   */
  private View view7f0e01ba;

  private View view7f0e01d3;

  private View view7f0e01d4;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Searches under the window's decor view, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, with the field and method names in its message, when iv_back
    // is missing or is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0e01ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    // A TextView is clickable here too: tvZhanghuType gets the same debounced listener as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.tv_zhanghu_type, "field 'tvZhanghuType' and method 'onViewClicked'");
    target.tvZhanghuType = Utils.castView(view, R.id.tv_zhanghu_type, "field 'tvZhanghuType'", TextView.class);
    view7f0e01d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are found and cast, but this class gives them no listener.
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    view7f0e01d4 = view;
    // Debounced, so a quick double tap on btnAdd calls onViewClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any of these last lookups fails, the exception leaves the fields assigned above already
    // set on the target.
    target.llBankname = Utils.findRequiredViewAsType(source, R.id.ll_bankname, "field 'llBankname'", LinearLayout.class);
    target.etBankname = Utils.findRequiredViewAsType(source, R.id.et_bankname, "field 'etBankname'", EditText.class);
    target.etZhanghuNo = Utils.findRequiredViewAsType(source, R.id.et_zhanghu_no, "field 'etZhanghuNo'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve view fields are nulled, so the activity must not read them after unbind.
    target.ivBack = null;
    target.tvHead = null;
    target.tvZhanghuType = null;
    target.ivVoice = null;
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;
    target.btnAdd = null;
    target.llBankname = null;
    target.etBankname = null;
    target.etZhanghuNo = null;
    target.etName = null;

    // Listeners are removed only from the three saved clickable views; the other views never got
    // one here.
    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
    view7f0e01d3.setOnClickListener(null);
    view7f0e01d3 = null;
    view7f0e01d4.setOnClickListener(null);
    view7f0e01d4 = null;
  }
}
