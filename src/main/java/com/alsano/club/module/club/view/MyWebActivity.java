/*
 * Shows one web page in a WebView, taking the address and a JavaScript switch from the launching
 * intent. Once the page loads, its title replaces the screen title. Back walks the WebView history
 * before leaving the screen.
 */
package com.alsano.club.module.club.view;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.base.base.BaseActivity;
import com.module.frame.base.mvp.DefaultPresenter;
import com.alsano.club.module.club.R;

/**
 * In-app browser for a saved bookmark or a shared link; with javaScript set the page may run
 * scripts.
 */
public class MyWebActivity extends BaseActivity<DefaultPresenter> {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_JAVASCRIPT = "javascript";
    public WebView webview;
    public String url;
    public boolean javaScript;

    public static void launch(Activity activity, String url, boolean javaScript) {
        Intent intent = new Intent(activity, MyWebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_JAVASCRIPT, javaScript);
        activity.startActivity(intent);
    }

    @Override
    public DefaultPresenter initPresenter() {
        return new DefaultPresenter();
    }

    @Override
    public void getIntent(Intent intent) {
        super.getIntent(intent);
        url = intent.getStringExtra(EXTRA_URL);
        // Defaults to false when the extra is absent, so scripts stay off unless the launcher asks
        // for them.
        javaScript = intent.getBooleanExtra(EXTRA_JAVASCRIPT, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.club_web_title);
        webview = findViewById(R.id.webView);
        // The setting is applied before loadUrl, so it already holds for the first page.
        webview.getSettings().setJavaScriptEnabled(javaScript);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setMyTitle(title);
            }
        });
        webview.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webview != null) {
            // Releases the WebView. The null check covers a screen that closes before initView
            // ran.
            webview.destroy();
        }
        super.onDestroy();
    }
}
