// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.sharedevice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Connects AddUserShareActivity to its layout. Eight view fields are assigned, and back and
 * btnShare both go to onViewClicked, which tells them apart by view id.
 */
public class AddUserShareActivity_ViewBinding implements Unbinder {
  private AddUserShareActivity target;

  /**
   * This field and the next keep the two clickable views so that unbind can remove their
   * listeners.
   */
  private View view7f0e01ba;

  private View view7f0e0213;

  @UiThread
  public AddUserShareActivity_ViewBinding(AddUserShareActivity target) {
    // Searches from the window's decor view, so the layout must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUserShareActivity_ViewBinding(final AddUserShareActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if iv_back is missing or is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0e01ba = view;
    // Back is debounced the same way as the share button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    // tvRight, ivRight and viewRight get no listener from this class.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    // The two EditTexts are only assigned; nothing here reacts to their input.
    target.etUserphone = Utils.findRequiredViewAsType(source, R.id.et_userphone, "field 'etUserphone'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    view7f0e0213 = view;
    // Debounced, so a quick double tap on btnShare reaches onViewClicked once.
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
    AddUserShareActivity target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields become null, and the activity must not touch them after unbinding.
    target.ivBack = null;
    target.tvHead = null;
    target.tvRight = null;
    target.ivRight = null;
    target.viewRight = null;
    target.etUserphone = null;
    target.etName = null;
    target.btnShare = null;

    // Listeners come off only the two views that got one above.
    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
    view7f0e0213.setOnClickListener(null);
    view7f0e0213 = null;
  }
}
