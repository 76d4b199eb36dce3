/*
 * Loads the page given in the extra "url" into a WebView built in code rather than in the layout.
 * initView creates the view and attaches it, initData loads the address, and onDestroy detaches
 * and destroys it.
 */
package com.landavan.smarthome.ui.webView;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.base.BasePresenter;

/**
 * Shows the page given in the extra "url" in a WebView created into mFrameLayout; mProgressBar
 * follows the loading progress and hides when the page is done.
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.mFrameLayout)
    FrameLayout mFrameLayout;
    @BindView(R.id.mProgressBar)
    ProgressBar mProgressBar;

    private WebView mWebView;

    /**
     * This screen uses no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        // BaseActivity therefore has no presenter here, so nothing in this screen may use one.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        mWebView = new WebView(this);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // For example, 40 keeps the bar visible and 100 hides it; when a new load starts,
                // lower values show it again.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // Fills the whole container, which holds nothing else.
        mFrameLayout.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        // Without the extra the view stays blank and no load is started.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy(), since it should not be
        // destroyed while still attached.
        mFrameLayout.removeView(mWebView);
        mWebView.destroy();
        super.onDestroy();
    }
}
