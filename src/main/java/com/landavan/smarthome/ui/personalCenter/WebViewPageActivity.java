/*
 * Shows one web page under a title bar. start() puts the title and url into the intent, initView
 * sets the title and a plain WebViewClient, and initData loads the url. Back only finishes, and
 * onDestroy destroys the WebView before the activity itself goes.
 */
package com.landavan.smarthome.ui.personalCenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.base.BasePresenter;

/**
 * 网页查看(隐私政策、用户协议): a title bar with back and a WebView loading the given url.
 */
public class WebViewPageActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Any screen opens a page with this; both extras are read back by name in initView and
     * initData.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewPageActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * This screen uses no presenter; it only shows the page it is given.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view_page;
    }

    @Override
    public void initView() {
        tvHead.setText(getIntent().getStringExtra("title"));
        // 链接在本页内打开, 不跳外部浏览器
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        // Without a url extra the WebView stays blank, while the title still shows.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy, so the WebView stops and frees its resources while the
        // activity is still alive.
        webView.destroy();
        super.onDestroy();
    }
}
