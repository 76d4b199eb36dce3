// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.associatedapparatus;

import android.view.View;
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the activity's two lists, title-bar views and buttons in the given layout and assigns
 * them to its fields; the right text button and the back icon both call target.onViewClicked.
 * unbind clears these fields and listeners.
 */
public class AddAssociatedApparatusActivity_ViewBinding implements Unbinder {
  private AddAssociatedApparatusActivity target;

  /**
   * Holds the tv_right view only so unbind can detach its listener.
   */
  private View view7f0e01c0;

  /**
   * Same role for the iv_back view.
   */
  private View view7f0e01ba;

  @UiThread
  public AddAssociatedApparatusActivity_ViewBinding(AddAssociatedApparatusActivity target) {
    // Searches from the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAssociatedApparatusActivity_ViewBinding(final AddAssociatedApparatusActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mRecyclerLeft = Utils.findRequiredViewAsType(source, R.id.mRecyclerLeft, "field 'mRecyclerLeft'", RecyclerView.class);
    target.mRecyclerRight = Utils.findRequiredViewAsType(source, R.id.mRecyclerRight, "field 'mRecyclerRight'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    // The description names both the field and the method, so the error for a missing view covers
    // both.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f0e01c0 = view;
    // The debounced listener drops a click that arrives too soon after another, which guards
    // against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0e01ba = view;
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
    AddAssociatedApparatusActivity target = this.target;
    // unbind may run only once; a second call throws because target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerLeft = null;
    target.mRecyclerRight = null;
    target.tvTitle = null;
    target.ivVoice = null;
    target.ivRight = null;
    target.viewRight = null;
    target.tvRight = null;
    target.tvHead = null;
    target.ivBack = null;

    // Listeners are removed so the views stop referring to the activity after unbinding.
    view7f0e01c0.setOnClickListener(null);
    view7f0e01c0 = null;
    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
  }
}
