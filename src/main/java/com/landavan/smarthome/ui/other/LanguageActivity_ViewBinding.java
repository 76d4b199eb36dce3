/*
 * Connects LanguageActivity's three AppCompatButton fields to the views in a given root and routes
 * each one's click to onViewClicked. Each button is found once and serves as both the field and
 * the click target. The single-argument constructor uses the activity window's decor view as the
 * root. unbind clears the fields and listeners, and may be called only once.
 */
package com.landavan.smarthome.ui.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  private View viewSystem;

  private View viewChinese;

  private View viewEnglish;

  @UiThread
  public LanguageActivity_ViewBinding(LanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The quoted text names both the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tvSystem, "field 'tvSystem' and method 'onViewClicked'");
    // castView throws if the found view is not an AppCompatButton, so the layout must use that
    // type for these ids.
    target.tvSystem = Utils.castView(view, R.id.tvSystem, "field 'tvSystem'", AppCompatButton.class);
    viewSystem = view;
    // DebouncingOnClickListener drops a rapid repeated tap, so one language choice reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChinese, "field 'tvChinese' and method 'onViewClicked'");
    target.tvChinese = Utils.castView(view, R.id.tvChinese, "field 'tvChinese'", AppCompatButton.class);
    viewChinese = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEnglish, "field 'tvEnglish' and method 'onViewClicked'");
    target.tvEnglish = Utils.castView(view, R.id.tvEnglish, "field 'tvEnglish'", AppCompatButton.class);
    viewEnglish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag, so a second unbind throws IllegalStateException.
    LanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSystem = null;
    target.tvChinese = null;
    target.tvEnglish = null;

    // Each listener is removed before its reference is dropped, so the buttons no longer keep the
    // activity reachable.
    viewSystem.setOnClickListener(null);
    viewSystem = null;
    viewChinese.setOnClickListener(null);
    viewChinese = null;
    viewEnglish.setOnClickListener(null);
    viewEnglish = null;
  }
}
