/*
 * Connects ChongzhiActivity's fields to views in its layout and routes six clicks to its
 * onViewClicked, then releases both on unbind. The constructor looks up every view by id and casts
 * it to the field's type. It wires iv_back, ll_zhifufangshi, btn_chongzhi and the three preset
 * buttons through debounced listeners. unbind nulls each field and detaches those listeners, and
 * it may run only once per binding.
 */
package com.landavan.smarthome.ui.jiaofei;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class ChongzhiActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ChongzhiActivity target;

  /**
   * Each view that gets a listener is kept, so unbind can remove exactly the listeners set here.
   */
  private View ivBackClickView;

  private View llZhifufangshiClickView;

  private View btnChongzhiClickView;

  private View btnD1ClickView;

  private View btnD2ClickView;

  private View btnD3ClickView;

  /**
   * Uses the window's decor view as the root, so any view in the activity's window can be found.
   */
  public ChongzhiActivity_ViewBinding(ChongzhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChongzhiActivity_ViewBinding(final ChongzhiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the description string names
    // the field and method in that error. castView fails the same way when the view has a
    // different type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a fast double
    // tap on a payment button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and cast.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_zhifufangshi, "field 'llZhifufangshi' and method 'onViewClicked'");
    target.llZhifufangshi = Utils.castView(view, R.id.ll_zhifufangshi, "field 'llZhifufangshi'", LinearLayout.class);
    llZhifufangshiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chongzhi, "field 'btnChongzhi' and method 'onViewClicked'");
    target.btnChongzhi = Utils.castView(view, R.id.btn_chongzhi, "field 'btnChongzhi'", Button.class);
    btnChongzhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivZhifufangshi = Utils.findRequiredViewAsType(source, R.id.iv_zhifufangshi, "field 'ivZhifufangshi'", ImageView.class);
    target.tvZhifufangshi = Utils.findRequiredViewAsType(source, R.id.tv_zhifufangshi, "field 'tvZhifufangshi'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_d1, "field 'btnD1' and method 'onViewClicked'");
    target.btnD1 = Utils.castView(view, R.id.btn_d1, "field 'btnD1'", Button.class);
    btnD1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_d2, "field 'btnD2' and method 'onViewClicked'");
    target.btnD2 = Utils.castView(view, R.id.btn_d2, "field 'btnD2'", Button.class);
    btnD2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_d3, "field 'btnD3' and method 'onViewClicked'");
    target.btnD3 = Utils.castView(view, R.id.btn_d3, "field 'btnD3'", Button.class);
    btnD3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChongzhiActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds its views; any of these fields read later is null.
    target.ivBack = null;
    target.tvHead = null;
    target.ivRight = null;
    target.tvRight = null;
    target.viewRight = null;
    target.llZhifufangshi = null;
    target.btnChongzhi = null;
    target.ivZhifufangshi = null;
    target.tvZhifufangshi = null;
    target.etInput = null;
    target.keyboardView = null;
    target.tvJine = null;
    target.btnD1 = null;
    target.btnD2 = null;
    target.btnD3 = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener classes.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    llZhifufangshiClickView.setOnClickListener(null);
    llZhifufangshiClickView = null;
    btnChongzhiClickView.setOnClickListener(null);
    btnChongzhiClickView = null;
    btnD1ClickView.setOnClickListener(null);
    btnD1ClickView = null;
    btnD2ClickView.setOnClickListener(null);
    btnD2ClickView = null;
    btnD3ClickView.setOnClickListener(null);
    btnD3ClickView = null;
  }
}
