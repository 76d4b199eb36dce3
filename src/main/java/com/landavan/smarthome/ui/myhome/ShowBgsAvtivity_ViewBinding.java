// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.myhome;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landavan.smarthome.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ShowBgsAvtivity to its layout. It fills three fields (a RecyclerView, a SmartRefreshLayout
 * and a header TextView) and attaches a back-click listener. unbind() nulls those fields and
 * detaches the listener. The back view is held only here, in view7f0e01ba, which is how unbind
 * reaches it.
 */
public class ShowBgsAvtivity_ViewBinding implements Unbinder {
  private ShowBgsAvtivity target;

  private View view7f0e01ba;

  @UiThread
  public ShowBgsAvtivity_ViewBinding(ShowBgsAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowBgsAvtivity_ViewBinding(final ShowBgsAvtivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Looked up by a literal numeric id; a layout without that id makes the constructor throw.
    target.tvHead = Utils.findRequiredViewAsType(source, 2131364525, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0e01ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click goes to the no-argument onViewClicked, so the handler gets no view and has
        // nothing to branch on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowBgsAvtivity target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.tvHead = null;

    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
  }
}
