/*
 * Shows the detail page for one news or tips item in a WebView, either by asking CategoryViewModel
 * for the item's content or by rendering HTML passed in the launching Intent. onCreate builds the
 * views, sets the title from the category extra, attaches the close and collect listeners, creates
 * both view models and configures the WebView, then calls initData last, because initData uses
 * rightCollect, loadingDialog and categoryModel. initData reads the extras, starts the load, and
 * registers observers for the detail result, the error events and the collect result. The loading
 * dialog is shown before a request; PageLoadClient dismisses it once a page finishes.
 */
package com.solrivan.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.model.CollectModel;
import app.base.ColorStatusActivity;
import app.ui.binding.WebDetailBaseBinding;
import app.home.model.CategoryViewModel;
import app.home.listener.CollectStateObserver;
import app.home.listener.WebDescObserver;
import app.home.listener.WebDescObserver2;
import app.home.listener.WebDescErrorObserver;
import app.home.listener.WebDescCloseListener;
import app.home.listener.WebDescCollectListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hyphenate.easeui.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.bean.EnumHomeMenu;
import com.solrivan.utils.StringUtil;

/**
 * 新闻和科教的内容详情
 * */
@Route(path = "/home/webDesc")
public final class WebDescActivity extends ColorStatusActivity {
    public WebDetailBaseBinding binding;
    public String beanId;
    public String label;
    /**
     * Set in initData; onCreate reads the same extra into a local of the same name.
     */
    public Integer categoryId;         // 主题栏目ID
    public Integer microLectureId;     // 微课堂ID
    public Boolean flag;
    public LoadingDialog loadingDialog;
    public ImageView rightCollect;
    public TextView topTitle;
    public CategoryViewModel categoryModel;
    public CollectModel collectModel;

    public static final int NO_POSITION = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below reads binding.topBar or binding.webView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_desc);
        binding.topBar.getRoot().setBackgroundColor(ContextCompat.getColor(this, R.color.color_F9));
        // Top Left Image
        binding.topBar.ivTopLeft.setOnClickListener(new WebDescCloseListener(this));
        topTitle = binding.topBar.tvTitle;        // Top Title

        Bundle bundle = getIntent().getExtras();
        // getInt gives 0 for a missing key, so this is null only when the Intent has no extras at
        // all.
        Integer categoryId = bundle == null ? null : bundle.getInt("category_id");
        // The title is the NEWS text when the id equals NEWS's position and the TIPS text when it
        // equals TIPS's position. Any other id, or no extras, leaves the layout's title unchanged.
        if (categoryId == null || categoryId != EnumHomeMenu.NEWS.getPosition()) {
            if (categoryId != null && categoryId == EnumHomeMenu.TIPS.getPosition()) {
                topTitle.setText(EnumHomeMenu.TIPS.getDesc());
            }
        } else {
            topTitle.setText(EnumHomeMenu.NEWS.getDesc());
        }

        loadingDialog = new LoadingDialog(this);

        // Set Top Right Image
        rightCollect = binding.topBar.ivAction;
        // 点击收藏
        rightCollect.setOnClickListener(new WebDescCollectListener(this, categoryId));

        // Activity-scoped providers keep both view models across configuration changes. The
        // Android factory passes the Application to models that need it.
        categoryModel = new ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication())
        ).get(CategoryViewModel.class);

        collectModel = new ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication())
        ).get(CollectModel.class);

        // WebView settings
        WebSettings webSettings= binding.webView.getSettings();
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
        }
        if (webSettings != null) {
            // Appends the marker straight onto the default agent string, with no separator.
            webSettings.setUserAgentString(webSettings.getUserAgentString() + "ArtCircle");
        }
        if (webSettings != null) {
            webSettings.setBuiltInZoomControls(false);
        }
        if (webSettings != null) {
            webSettings.setSupportZoom(true);
        }
        if (webSettings != null) {
            webSettings.setDomStorageEnabled(true);
        }
        if (webSettings != null) {
            webSettings.setDatabaseEnabled(true);
        }
        if (webSettings != null) {
            // With LOAD_NO_CACHE, and clearCache in onResume, content is fetched from the network
            // each time rather than from a stale copy.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        if (webSettings != null) {
            // Wide viewport plus overview mode zooms the page out so its full width fits the
            // screen.
            webSettings.setLoadWithOverviewMode(true);
        }
        if (webSettings != null) {
            webSettings.setUseWideViewPort(true);
        }
        if (webSettings != null) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passing true also deletes the disk cache files, not just the in-memory cache.
        binding.webView.clearCache(true);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        beanId = bundle == null ? null : bundle.getString("bean_id");
        Bundle bundle1 = getIntent().getExtras();
        categoryId = bundle1 == null ? null : bundle1.getInt("category_id");
        Bundle bundle2 = getIntent().getExtras();
        microLectureId = bundle2 == null ? null : bundle2.getInt("weike");

        // A non-empty bean_id takes the remote path and shows the collect button. Otherwise
        // resource_url is treated as an HTML string, not a URL, wrapped by StringUtil and loaded
        // directly, and the button is hidden.
        if (!TextUtils.isEmpty(beanId)) {
            rightCollect.setVisibility(View.VISIBLE);
            // Both ids come from getInt, so they are non-null whenever extras exist; missing keys
            // arrive as 0 and are still sent.
            if (categoryId != null && microLectureId != null) {
                loadingDialog.showPopupWindow();
                categoryModel.getCategoryContentDetail(beanId, categoryId, microLectureId);
            }
        } else {
            rightCollect.setVisibility(View.INVISIBLE);
            Bundle bundle3 = getIntent().getExtras();
            String htmlContent = bundle3 == null ? null : bundle3.getString("resource_url");
            if (htmlContent != null) {
                // An empty base URL with a null history URL loads the string as a document, so any
                // relative links in it have no base.
                binding.webView.loadDataWithBaseURL(
                        "",
                        StringUtil.INSTANCE.getHtmlData(htmlContent),
                        "text/html", "utf-8",null
                );
            }
        }

        // These are registered after the request starts. Each observer is bound to this activity's
        // lifecycle and is removed when the activity is destroyed.
        categoryModel.resourceDetail.observe(this, new WebDescObserver2(this));
        // 异常
        LiveEventBus.get("error_request").observe(this, new WebDescErrorObserver(this));
        LiveEventBus.get("exception_request").observe(this, new WebDescObserver(this));
        // 接口
        collectModel.addDeleteResult.observe(this, new CollectStateObserver(this));
    }

    /**
     * Closing the dialog here ties its lifetime to page rendering rather than to the network
     * reply.
     */
    public final class PageLoadClient extends WebViewClient {      // html加载完成之后关闭加载框
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loadingDialog.dismiss();
        }
    }

    public final class ChromeTitleClient extends WebChromeClient { // 接收网页标题
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Only the default handling runs, so the received page title is not shown in topTitle.
            super.onReceivedTitle(view, title);
        }
    }
}
