// Generated code from Butter Knife. Do not modify!
package com.landavan.smarthome.ui.personalCenter;

import android.view.View;
import android.webkit.WebView;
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
 * Connects WebViewPageActivity to its layout. Back is wired to onViewClicked, while the title and
 * the WebView are only assigned.
 */
public class WebViewPageActivity_ViewBinding implements Unbinder {
  private WebViewPageActivity target;

  private View view7f0e01ba;

  @UiThread
  public WebViewPageActivity_ViewBinding(WebViewPageActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewPageActivity_ViewBinding(final WebViewPageActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_back id, or a view there that is not an ImageView, fails the binding with
    // IllegalStateException.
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
    // This must be a WebView, since the activity calls setWebViewClient, loadUrl and destroy on
    // it.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewPageActivity target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    // Only the reference is dropped; destroying the WebView itself is left to the activity's
    // onDestroy.
    target.webView = null;

    view7f0e01ba.setOnClickListener(null);
    view7f0e01ba = null;
  }
}
