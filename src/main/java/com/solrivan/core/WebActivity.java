/*
 * Shows a web page whose address comes from the "web_url" extra, reached through the "/core/web"
 * route. onCreate inflates the layout, wires the back button and the two WebView clients, and
 * enables JavaScript, storage and cookies. It then tags the user agent and loads the address only
 * when it is not blank. The title bar follows the page title as it arrives, unless a non-blank
 * "video_title" extra was given, which takes its place.
 */
package com.solrivan.core;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.ColorStatusActivity;
import app.base.CloseClickListener;
import app.ui.binding.WebPageBaseBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hyphenate.easeui.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


@Route(path = "/core/web")
public final class WebActivity extends ColorStatusActivity {
    public static final int initialFlag = 0;
    public WebPageBaseBinding binding;
    /**
     * Reads the "video_title" extra once, on the first getValue call, and reuses that value
     * afterwards, even if it is null.
     */
    public final Lazy videoTitle = LazyKt.lazy(new Function0<String>() {
        @Override
        public String invoke() {
            return getIntent().getStringExtra("video_title");
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        // Throws with a message naming the call if the layout inflates to no binding.
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_web)");
        WebPageBaseBinding bindLay = (WebPageBaseBinding) binding;
        this.binding = bindLay;
        // 设置通用标题栏的背景颜色
        bindLay.topBar.getRoot().setBackgroundColor(ContextCompat.getColor(this, R.color.color_F9));
        // 设置返回
        bindLay.topBar.ivBack.setOnClickListener(new CloseClickListener(this));
        bindLay.webView.setWebChromeClient(new TitleWebChromeClient());
        // With a WebViewClient set, links clicked in the page load inside this WebView rather than
        // being handed to another app.
        bindLay.webView.setWebViewClient(new PageWebViewClient());
        WebSettings webSettings = bindLay.webView.getSettings();
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
        }
        // 在 UserAgent 后追加 App 标识
        if (webSettings != null) {
            // Appends with no separator, so a user agent ending in "Safari" becomes
            // "...SafariSampleApp".
            webSettings.setUserAgentString(Intrinsics.stringPlus(webSettings.getUserAgentString(), "SampleApp"));
        }
        if (webSettings != null) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        if (webSettings != null) {
            webSettings.setBuiltInZoomControls(false);
        }
        if (webSettings != null) {
            webSettings.setSupportZoom(false);
        }
        if (webSettings != null) {
            webSettings.setDomStorageEnabled(true);
        }
        if (webSettings != null) {
            webSettings.setDatabaseEnabled(true);
        }
        if (webSettings != null) {
            webSettings.setLoadWithOverviewMode(true);
        }
        if (webSettings != null) {
            webSettings.setUseWideViewPort(true);
        }
        CookieManager.getInstance().setAcceptCookie(true);
        Intent intent = getIntent();
        Bundle extras;
        String webUrl;
        if (intent != null && (extras = intent.getExtras()) != null) {
            // A missing key gives "", while a missing intent or extras gives null; both count as
            // blank below.
            webUrl = extras.getString("web_url", "");
        } else {
            webUrl = null;
        }
        // A null or blank address loads nothing and leaves the WebView empty.
        if (!(webUrl == null || StringsKt.isBlank(webUrl))) {    // 判断链接是否为空
            bindLay.webView.loadUrl(webUrl);
        }
    }

    public final class TitleWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Starts true so that a null video title is treated as blank and the page title is
            // shown.
            boolean isVideoTitleBlank = true;
            // A null or blank page title leaves the bar text unchanged.
            if (!(title == null || StringsKt.isBlank(title))) {
                WebPageBaseBinding webPageBaseBinding = WebActivity.this.binding;
                if (webPageBaseBinding != null) {
                    TextView textView = webPageBaseBinding.topBar.tvTitle;
                    String str = (String) WebActivity.this.videoTitle.getValue();
                    if (str != null) {
                        isVideoTitleBlank = StringsKt.isBlank(str);
                    }
                    // Example: a video_title of "Lesson" shows "Lesson" whatever the page title;
                    // with no video_title, a page titled "Home" shows "Home".
                    textView.setText(!isVideoTitleBlank ? (CharSequence) WebActivity.this.videoTitle.getValue() : title);
                    return;
                }
                // Reached only when binding was never set, which onCreate does before it loads any
                // address.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Both overrides only call super, so page loading behaves as with a plain WebViewClient.
     */
    public final class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String s, Bitmap bitmap) {
            super.onPageStarted(view, s, bitmap);
        }

        @Override
        public void onPageFinished(WebView view, String s) {
            super.onPageFinished(view, s);
        }
    }
}
