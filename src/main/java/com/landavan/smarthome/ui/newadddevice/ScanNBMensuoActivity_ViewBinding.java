// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.newadddevice;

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
import com.donkingliang.radar.RadarView;
import com.landavan.smarthome.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ScanNBMensuoActivity to eight views, among them a RecyclerView, a RadarView and the header
 * views. It attaches one click listener, on the back view, which forwards to onViewClicked(View).
 * unbind() nulls all eight fields and removes that listener. The back view is also held in
 * view7f0e01ba, so the listener can be removed after the activity's field is cleared.
 */
public class ScanNBMensuoActivity_ViewBinding implements Unbinder {
  private ScanNBMensuoActivity target;

  private View view7f0e01ba;

  @UiThread
  public ScanNBMensuoActivity_ViewBinding(ScanNBMensuoActivity target) {
    // The decor view is the search root, so the scan layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanNBMensuoActivity_ViewBinding(final ScanNBMensuoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the required lookup with the typed cast and throws if either
    // one fails.
    target.rvNbMensuo = Utils.findRequiredViewAsType(source, R.id.rv_nb_mensuo, "field 'rvNbMensuo'", RecyclerView.class);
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
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", FrameLayout.class);
    // radar must be a RadarView in the layout, or the cast throws.
    target.radar = Utils.findRequiredViewAsType(source, R.id.radar, "field 'radar'", RadarView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanNBMensuoActivity target = this.target;
    // A second unbind throws here instead of reaching the view field that was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNbMensuo = null;
    target.ivBack = null;
    target.tvHead = null;
    target.tvRight = null;
    target.ivRight = null;
    target.viewRight = null;
    target.radar = null;
    target.ivVoice = null;

    // Removing the listener releases the activity it captured.
    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
  }
}
