/*
 * Binds and clears the two views of the delay-picker popup. The constructor looks up the number
 * picker and the confirm label in the given root view and stores them in the popup's fields.
 * unbind sets those fields back to null.
 */
package com.landavan.smarthome.ui.associatedapparatus;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landavan.smarthome.R;

public class AssociatedApparatusItemActivity$PopViewTimePicker_ViewBinding implements Unbinder {
  private AssociatedApparatusItemActivity.PopViewTimePicker target;

  public AssociatedApparatusItemActivity$PopViewTimePicker_ViewBinding(
      AssociatedApparatusItemActivity.PopViewTimePicker target) {
    this(target, target);
  }

  public AssociatedApparatusItemActivity$PopViewTimePicker_ViewBinding(
      AssociatedApparatusItemActivity.PopViewTimePicker target, View source) {
    this.target = target;

    target.nptime = Utils.findRequiredViewAsType(source, R.id.np_time, "field 'nptime'", NumberPicker.class);
    target.tvconfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvconfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    AssociatedApparatusItemActivity.PopViewTimePicker target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nptime = null;
    target.tvconfirm = null;
  }
}
