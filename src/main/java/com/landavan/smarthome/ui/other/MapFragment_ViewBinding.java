/*
 * Connects the four clickable views of MapFragment to its onViewClicked method and removes those
 * listeners again when unbind is called.
 */
package com.landavan.smarthome.ui.other;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  private View view7f0a03ba;

  private View view7f0a0212;

  private View view7f0a02cb;

  private View view7f0a02a4;

  /**
   * findRequiredView throws if a view id is missing from the layout; the description string is
   * used in that error message.
   */
  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
    view7f0a03ba = view;
    // The debouncing listener drops a click that follows too closely on the previous one, so each
    // tap reaches onViewClicked at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_topic, "method 'onViewClicked'");
    view7f0a0212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_notice, "method 'onViewClicked'");
    view7f0a02cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_current_location, "method 'onViewClicked'");
    view7f0a02a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; otherwise the target is dropped and each listener is cleared, so the
    // views no longer hold the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a03ba.setOnClickListener(null);
    view7f0a03ba = null;
    view7f0a0212.setOnClickListener(null);
    view7f0a0212 = null;
    view7f0a02cb.setOnClickListener(null);
    view7f0a02cb = null;
    view7f0a02a4.setOnClickListener(null);
    view7f0a02a4 = null;
  }
}
