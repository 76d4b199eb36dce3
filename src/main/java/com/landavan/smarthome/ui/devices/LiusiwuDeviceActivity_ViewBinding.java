// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.devices;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.landavan.smarthome.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class LiusiwuDeviceActivity_ViewBinding implements Unbinder {
  private LiusiwuDeviceActivity target;

  @UiThread
  public LiusiwuDeviceActivity_ViewBinding(LiusiwuDeviceActivity target) {
    // Binds against the window's decor view, so the three ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiusiwuDeviceActivity_ViewBinding(LiusiwuDeviceActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The fields keep the lower-case names ivback and tvhead, so the activity must declare them
    // with exactly these names.
    target.ivback = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivback'", ImageView.class);
    target.tvhead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvhead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiusiwuDeviceActivity target = this.target;
    // Throws on a second call, so unbind must run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No click listeners are attached here, so clearing the three fields is all unbind has to
    // undo.
    target.mRecyclerView = null;
    target.ivback = null;
    target.tvhead = null;
  }
}
