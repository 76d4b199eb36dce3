// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.mapsearchdevice;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lai.library.ButtonStyle;
import com.landavan.smarthome.R;
import com.landavan.smarthome.widget.ClearTextEditText;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a MapSearchDeviceActivity to its layout. The constructor looks up four views and stores
 * them in the activity's fields. It also puts click handlers on the back and search views.
 * unbind() reverses this by nulling those fields and removing the two listeners. The two clickable
 * views are also kept in this binding's own view fields, so unbind can still reach them after the
 * activity's references are gone. Create the binding once, after the content view exists, and
 * unbind once when the screen is torn down.
 */
public class MapSearchDeviceActivity_ViewBinding implements Unbinder {
  private MapSearchDeviceActivity target;

  private View view7f0e01ba;

  private View view7f0e01be;

  @UiThread
  public MapSearchDeviceActivity_ViewBinding(MapSearchDeviceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSearchDeviceActivity_ViewBinding(final MapSearchDeviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and methods
    // that depend on it. The view is kept untyped here so it can both be cast into ivBack and
    // receive a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack', method 'onViewClicked', and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0e01ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One click runs both overloads: the no-argument one first, then the one given the clicked
        // view.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.etTopic = Utils.findRequiredViewAsType(source, R.id.et_topic, "field 'etTopic'", ClearTextEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", ButtonStyle.class);
    view7f0e01be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapSearchDeviceActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etTopic = null;
    target.btnSearch = null;
    target.mRecyclerView = null;

    // The listeners are cleared because each anonymous listener holds the final target, which
    // would otherwise keep the activity reachable through the view.
    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
    view7f0e01be.setOnClickListener(null);
    view7f0e01be = null;
  }
}
