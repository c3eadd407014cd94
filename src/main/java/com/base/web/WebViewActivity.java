/*
 * Shows one web page in a WebView, under a title taken from the intent. start packs the URL and
 * title as extras. The helper starters choose a URL from IType.Url, for the privacy and service
 * pages by build channel, and pass a fixed title. getIntent reads both extras before initView sets
 * the title and loads the page.
 */
package com.base.web;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.base.base.BaseActivity;
import com.base.bean.IType;
import com.base.utils.AppUtils;
import com.module.base.R;
import com.module.frame.base.mvp.IPresenter;

/**
 * Shows a web page (service agreement, privacy policy, VIP agreement) with the given title.
 */
public class WebViewActivity extends BaseActivity<IPresenter> {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    private String url;
    private String title;

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        // A context that is not an Activity must add FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startService(Context context) {
        start(context, "vivo".equals(AppUtils.getChannel()) ? IType.Url.service_vivo : IType.Url.service, "用户协议");
    }

    public static void startPrivacy(Context context) {
        String channel = AppUtils.getChannel();
        // Two channels have their own privacy page. Every other channel, including a null one,
        // falls through to the default URL, because equals on the literal returns false for null.
        String url = "huawei".equals(channel) ? IType.Url.privacy_huawei
                : "vivo".equals(channel) ? IType.Url.privacy_vivo : IType.Url.privacy;
        start(context, url, "隐私政策");
    }

    public static void startVip(Context context) {
        start(context, IType.Url.vip, "会员服务协议");
    }

    @Override
    public IPresenter initPresenter() {
        return null;
    }

    @Override
    public void getIntent(Intent intent) {
        url = intent.getStringExtra(EXTRA_URL);
        title = intent.getStringExtra(EXTRA_TITLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        super.initView();
        if (tv_title != null) {
            tv_title.setText(title);
        }
        WebView webView = findViewById(R.id.webView);
        if (webView != null) {
            // A plain WebViewClient makes clicked links load inside this WebView rather than being
            // handed to another app.
            webView.setWebViewClient(new WebViewClient());
            // With a null URL the page stays blank.
            if (url != null) {
                webView.loadUrl(url);
            }
        }
    }
}
