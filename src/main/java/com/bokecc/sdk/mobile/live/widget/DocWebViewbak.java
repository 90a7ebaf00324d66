/*
 * Hosts a JavaScript document player inside a WebView and drives it by evaluating javascript:
 * calls such as pageChange, animationChange and resetWithMeta. The page reports back through
 * methods exposed under the name "android". The loaded flag gates sending. Until the page calls
 * dpLoadComplete, the latest page instruction, animation and history are held in fields, and that
 * callback flushes them in one posted step. A CoverView child shows the page image for mode-0
 * pages, and the scale type decides both the measured size and the width and height written into
 * each page instruction. The two nested clients decide once per page start whether the frame
 * failed to report loading, and if so they schedule a RetryDpRunnable with a growing delay.
 */
package com.bokecc.sdk.mobile.live.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.bokecc.sdk.mobile.live.LiveConstants;
import com.bokecc.sdk.mobile.live.event.LiveEvent;
import com.bokecc.sdk.mobile.live.eventbus.CCEventBus;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.util.ThreadUtils;

import core.doc.web.view.client.retry.RetryDpRunnable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 文档中用于控制文档加载、状态这些逻辑的视图
 * <p/>
 * 没有对外提供的消息，使用CCEventBus上报事件
 */

@Deprecated
public class DocWebViewbak extends WebView {

    /**
     * Built from DocWebView's simple name, so log lines from this view appear under that tag.
     */
    private static final String TAG = DocWebView.class.getSimpleName();

    /**
     * Receives load and render outcomes as integer indexes through docLoadCompleteFailedWithIndex;
     * every call site checks it for null first.
     */
    private DocView.DocViewEventListener listener;  //事件监听者

    /**
     * The last page change as received, from changePage or from the last pageChange entry of the
     * history. transformInstruction rebuilds the outgoing instruction from it on every send,
     * reload and restore, so a change of scale type is reflected.
     */
    private JSONObject originalPageAction;  //用于保存原始的pageChange，每次加载都需要使用他来作为根据进行操作

    private PendingRunnable pendingTask;

    private RecoverRunnable recoverTask;

    /**
     * dp框架地址
     */
    private String frameUrl = null;

    /**
     * 接收到change之后，立即计算生成一个map对象用于发送给dp
     */
    private String currentPageJsInstruct = null;

    /**
     * 接收到animation之后，立即计算生成一个map对象用于发送给dp
     */
    private String animationJsInstruct = null;

    /**
     * 需要发送的历史消息
     */
    private String historyMeta = null;

    /**
     * 首次加载完成后置为true, 用于标示当前页面是否可以接收参数
     */
    public boolean loaded = false;

    /**
     * recoverFrame reloads the frame only while this is false; checkDpLoad, resetState,
     * resetLoadFlags and restoreState all clear it.
     */
    public boolean recovering = false;

    /**
     * Used both as CSS text for setDocCss and as input to Color.parseColor, so it must be in a
     * form that parseColor accepts, such as "#ffffff".
     */
    private String backgroundColor = "#ffffff";

    /**
     * The last value given to applyAnimation; restoreState and dpReloadSuccess replay it so the
     * animation step survives a frame reload.
     */
    private String recoveryUrl;

    /**
     * docView的滑动控制
     */
    private boolean scrollable = true;
    /**
     * A child drawn over the web content. It shows the page image for mode-0 pages and takes the
     * background colour.
     */
    private CoverView coverView;

    /**
     * When true, setScaleType is ignored, and configuration changes ask the page to run
     * window.resize.
     */
    private boolean fitWidth;
    /**
     * 文档的类型以及宽高信息
     */
    private boolean modeZero = false;
    /**
     * Taken from the width and height of the last page change; computeSize returns null while
     * either is 0.
     */
    private int docWidth;
    private int docHeight;

    /**
     * Decides how onMeasure sizes the view, how the cover scales its image, and whether
     * transformInstruction overwrites the page size with the view size.
     */
    private DocView.ScaleType scaleType = DocView.ScaleType.CENTER_INSIDE;

    /**
     * 字符串拼接
     */
    private StringBuilder jsBuilder = new StringBuilder();

    /**
     * 刷新文档加载的次数
     */
    private int reloadCount = 1;

    /**
     * Both constructors run the same setup, so a view inflated from XML is configured like one
     * built in code.
     */
    public DocWebViewbak(Context context) {
        super(context);
        setupWebView(context);
    }

    public DocWebViewbak(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupWebView(context);
    }

    /**
     * 回收资源
     */
    @Override
    public void destroy() {
        super.destroy();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(Context context) {
        // setRendererPriorityPolicy exists only from API 26. Passing true lets the priority drop
        // while the view is not visible.
        if (Build.VERSION.SDK_INT >= 26) {
            setRendererPriorityPolicy(RENDERER_PRIORITY_IMPORTANT, true);
        }
        coverView = new CoverView(context);
        coverView.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams coverParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        coverParams.gravity = Gravity.TOP;
        // The cover is added as a child and brought to the front so it draws above the page
        // content, but it starts invisible.
        addView(coverView, coverParams);
        bringChildToFront(coverView);
        coverView.setVisibility(View.INVISIBLE);
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Remote debugging is turned on only when the host app is built as debuggable.
        WebView.setWebContentsDebuggingEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setTextZoom(100);
        // With no cache, each frame load and reload fetches the page again.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        CookieManager.getInstance().setAcceptCookie(true);
        // The same client instance is given to the chrome client so that both onPageFinished and a
        // progress of 100 funnel into one checkDpLoad call. Its loadFinished flag lets only the
        // first of the two act per page start.
        DocWebViewClient client = new DocWebViewClient(this);

        this.setWebViewClient(client);
        this.setWebChromeClient(new DocChromeClient(this, client));
        this.addJavascriptInterface(this, "android");
    }

    /**
     * 加载网页
     *
     * @param url 网页地址
     */
    public void loadFrameUrl(String url) {
        // Must run on the main thread. The URL is kept so recoverFrame can load it again.
        ThreadUtils.checkIsOnMainThread();
        this.frameUrl = url;
        this.loadUrl(url);
    }

    /**
     * 重置文档加载的状态
     */
    public void resetPage() {
        // Posted, so the reset runs after any runnables already queued by earlier calls.
        this.post(new Runnable() {
            @Override
            public void run() {
                resetState();
            }
        });
    }

    /**
     * 设置一些标志位
     */
    public void resetLoadFlags() {
        // Clears only the flags; pending instructions, history and the frame URL are kept.
        this.loaded = false;
        recovering = false;
    }

    public void setDocFitWidth(boolean fitWidth) {
        this.fitWidth = fitWidth;
        if (coverView != null) {
            coverView.setDocFitWidth(fitWidth);
        }
    }

    /**
     * 判断是否支持文档适应屏幕宽度
     */
    public boolean isFitWidth() {
        return fitWidth;
    }

    /**
     * 重新加载
     */
    public void restoreState() {
        // Rebuilds the pending page instruction from the saved action using the current scale
        // type, so dpLoadComplete sends it after the reload. The last animation is queued too. It
        // stays in animationJsInstruct until the page loads, because sendAnimationChange refuses
        // while loaded is false.
        loaded = false;
        recovering = false;
        currentPageJsInstruct = this.transformInstruction(this.scaleType, this.originalPageAction);
        this.recoverFrame();
        if (this.recoveryUrl != null) {
            this.applyAnimation(this.recoveryUrl);
        }
    }

    /**
     * Clears frameUrl as well, so recoverFrame will not reload anything until loadFrameUrl is
     * called again.
     */
    private void resetState() {
        if (coverView != null) {
            coverView.clear();
        }
        frameUrl = null;
        originalPageAction = null;
        loaded = false;
        recovering = false;
        currentPageJsInstruct = null;
        animationJsInstruct = null;
        historyMeta = null;
    }

    /**
     * 调用js方法恢复画笔
     *
     * @param meta 历史消息
     */
    public void setHistoryMeta(final String meta) {
        // Runs on the UI thread because transHistory reads the view size. If the page has not
        // loaded, the converted history is left in historyMeta and dpLoadComplete sends it.
        this.post(new Runnable() {
            @Override
            public void run() {
                historyMeta = transHistory(meta);
                // Null, empty or unparseable meta yields a null result, so nothing is sent and
                // nothing stays pending.
                if (historyMeta != null && !historyMeta.equals("")) {
                    // 未加载完成时保留，在dpLoadComplete中发送
                    if (!loaded) {
                        return;
                    }
                    // The builder is shared by every script-building call, so it is emptied first;
                    // otherwise the earlier script text would prefix this one.
                    if (jsBuilder.length() > 0) {
                        jsBuilder.delete(0, jsBuilder.length());
                    }
                    evaluateScript(jsBuilder.append("javascript:window.resetWithMeta(").append(historyMeta).append(")").toString());
                    historyMeta = null;
                }
            }
        });
    }

    /**
     * Parses the history and treats the last pageChange entry as the current page. That entry
     * updates modeZero, the cover image and originalPageAction. Under FIT_XY, width and height are
     * replaced by the view size, but only when those keys already exist. The entry is a live
     * element of metaObj, so those edits appear in the returned text. For example, given entries
     * with mode 0 then mode 1, modeZero becomes false and no cover image is shown. Meta with no
     * pageChange comes back reserialized but otherwise unchanged.
     */
    private String transHistory(String meta) {
        if (meta == null || meta.equals("")) {
            return null;
        }
        try {
            JSONObject metaObj = new JSONObject(meta);
            if (metaObj.has("pageChange")) {
                JSONArray pageChangeArr = metaObj.getJSONArray("pageChange");
                if (pageChangeArr.length() > 0) {
                    JSONObject pageChange = pageChangeArr.getJSONObject(pageChangeArr.length() - 1);
                    String url = null;
                    if (pageChange.has("url")) {
                        url = pageChange.getString("url");
                    }
                    int mode = 0;
                    if (pageChange.has("mode")) {
                        mode = pageChange.getInt("mode");
                    }
                    modeZero = (mode == 0);
                    if (url != null && modeZero) {
                        // The image size comes from docWidth and docHeight left by the last
                        // changePage, not from this history entry.
                        coverView.showImage(url, docWidth, docHeight);
                    }
                    if (scaleType == DocView.ScaleType.FIT_XY) {
                        int width = getWidth();
                        int height = getHeight();
                        if (pageChange.has("width")) {
                            pageChange.put("width", width);
                        }
                        if (pageChange.has("height")) {
                            pageChange.put("height", height);
                        }
                    }
                    originalPageAction = pageChange;
                }
            }
            return metaObj.toString();
        } catch (JSONException e) {
            ELog.e(TAG, String.format("transHistory:%s", e.toString()));
        }
        return null;
    }

    /**
     * 发送历史消息
     */
    private void applyHistoryMeta() {
        // Posted so that the view size read by transformInstruction and the loaded check both
        // happen on the UI thread.
        this.post(new Runnable() {
            @Override
            public void run() {
                String change = transformInstruction(scaleType, originalPageAction);
                if (change != null) {
                    sendPageChange(change);
                }
            }
        });
    }

    /**
     * Returns true only when the JSON is non-null and the page has loaded. Callers keep their
     * pending instruction when it returns false.
     */
    private boolean sendPageChange(String json) {
        if (json == null) {
            return false;
        }

        if (loaded) {
            if (jsBuilder.length() > 0) {
                jsBuilder.delete(0, jsBuilder.length());
            }
            evaluateScript(jsBuilder.append("javascript:pageChange(").append(json).append(")").toString());
            return true;
        }
        return false;
    }

    /**
     * Turns JSON text into a JavaScript literal by parsing one value and reserializing it. For
     * example, "{\"a\":1}" stays an object, "\"abc\"" becomes the quoted string "abc", and "12"
     * becomes 12. Text that does not parse returns null, and callers then skip the call.
     */
    private static String toJsonLiteral(String json) {
        if (json == null) {
            return null;
        }
        try {
            Object value = new JSONTokener(json).nextValue();
            if (value instanceof JSONObject || value instanceof JSONArray) {
                return value.toString();
            }
            if (value instanceof String) {
                return JSONObject.quote((String) value);
            }
            if (value == JSONObject.NULL) {
                return "null";
            }
            return String.valueOf(value);
        } catch (JSONException e) {
            ELog.e(TAG, "toJsonLiteral:" + e.getMessage());
            return null;
        }
    }

    /**
     * JSONObject.quote escapes the newline and any quotes, so the CSS arrives as a single
     * JavaScript string argument; "#ffffff" gives
     * "background-color:#ffffff;\ndisplay:inline-block;" in quotes.
     */
    private static String docCssLiteral(String backgroundColor) {
        return JSONObject.quote("background-color:" + backgroundColor + ";\n" + "display:inline-block;");
    }

    /**
     * Unlike page changes, draw data sent before the page loads is dropped rather than kept for
     * later.
     */
    public void cacheAndDraw(final String draws) {
        this.post(new Runnable() {
            @Override
            public void run() {
                if (!loaded) {
                    return;
                }
                String literal = toJsonLiteral(draws);
                if (literal == null) {
                    return;
                }
                if (jsBuilder.length() > 0) {
                    jsBuilder.delete(0, jsBuilder.length());
                }
                evaluateScript(jsBuilder.append("javascript:window.cacheAndDraw(").append(literal).append(")").toString());
            }
        });
    }

    /**
     * Same gating as cacheAndDraw: nothing is sent or kept before load, or when the data does not
     * parse as JSON.
     */
    public void cacheHistoryDraws(final String draws) {
        this.post(new Runnable() {
            @Override
            public void run() {
                if (!loaded) {
                    return;
                }
                String literal = toJsonLiteral(draws);
                if (literal == null) {
                    return;
                }
                if (jsBuilder.length() > 0) {
                    jsBuilder.delete(0, jsBuilder.length());
                }
                evaluateScript(jsBuilder.append("javascript:window.cacheHistoryDraws(").append(literal).append(")").toString());
            }
        });
    }

    /**
     * Clears the drawing only on a loaded page; calls made earlier are lost.
     */
    public void clearDraws() {
        this.post(new Runnable() {

            @Override
            public void run() {
                if (loaded) {
                    evaluateScript("javascript:window.clear()");
                }
            }
        });
    }

    /**
     * On a parse failure the previous saved action is left in place.
     */
    private void saveOriginalPageAction(String pageAction) {
        if (pageAction == null) {
            return;
        }

        try {
            originalPageAction = new JSONObject(pageAction);
        } catch (JSONException e) {
            ELog.i(TAG, "saveOriginalPagAction Exception:" + e.getMessage());
        }
    }

    /**
     * For FIT_XY, works on a copy made by reserializing, so originalPageAction keeps its own
     * values. It writes the view size into the nested "value" object if there is one, otherwise at
     * the top level. For example, {"value":{"width":800,"height":600}} on a 1080x720 view becomes
     * {"value":{"width":1080,"height":720}}. Other scale types return the action text unchanged.
     */
    private String transformInstruction(DocView.ScaleType scaleType, JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        if (scaleType == DocView.ScaleType.FIT_XY) {
            // 宽高为控件宽高
            try {
                int width = getWidth();
                int height = getHeight();
                JSONObject newJsonObject = new JSONObject(jsonObject.toString());
                if (newJsonObject.has("value")) {
                    JSONObject value = newJsonObject.getJSONObject("value");
                    value.put("width", width);
                    value.put("height", height);
                    newJsonObject.put("value", value);
                } else {
                    newJsonObject.put("width", width);
                    newJsonObject.put("height", height);
                }
                return newJsonObject.toString();
            } catch (JSONException e) {
                ELog.e(TAG, "set scale type Exception:" + e.getMessage());
                ELog.e(TAG, "transformInstruction Failed, can't final any doc scale type");
                return null;
            }
        } else {
            return jsonObject.toString();
        }
    }

    /**
     * 改变文档的滑动状态
     */
    public void setScrollable(boolean scrollable) {
        // When false, onInterceptTouchEvent claims every gesture and onTouchEvent declines it, so
        // the page cannot be scrolled.
        this.scrollable = scrollable;
    }

    /**
     * Updates the cover image and document size from the action, saves the action, and sends a
     * rebuilt instruction on the UI thread. If the page has not loaded, the instruction stays in
     * currentPageJsInstruct until dpLoadComplete.
     */
    public void changePage(String pageAction) {
        if (pageAction == null) {
            return;
        }
        String url = null;
        int mode = 0;
        try {
            JSONObject change = new JSONObject(pageAction);
            if (change.has("value")) {
                JSONObject value = change.getJSONObject("value");
                if (value.has("url")) {
                    url = value.getString("url");
                }
                if (value.has("mode")) {
                    mode = value.getInt("mode");
                }
                if (value.has("width")) {
                    docWidth = value.getInt("width");
                }
                if (value.has("height")) {
                    docHeight = value.getInt("height");
                }
            }
            // Top-level fields are read after the nested "value" ones, so they win when both are
            // present.
            if (change.has("url")) {
                url = change.getString("url");
            }
            if (change.has("mode")) {
                mode = change.getInt("mode");
            }
            if (change.has("width")) {
                docWidth = change.getInt("width");
            }
            if (change.has("height")) {
                docHeight = change.getInt("height");
            }
        } catch (JSONException e) {
            ELog.e(TAG, "changePage\uff1a" + e.getMessage());
        }
        // Computed after the try block, so a parse error still leaves mode at its default of 0.
        modeZero = (mode == 0);
        if (url != null && modeZero) {
            coverView.showImage(url, docWidth, docHeight);
        }
        this.saveOriginalPageAction(pageAction);
        // 根据原始数据重新生成对应js调用
        if (originalPageAction == null) {
            return;
        }
        String transformInstruction = this.transformInstruction(this.scaleType, originalPageAction);
        if (transformInstruction == null) {
            return;
        }

        this.currentPageJsInstruct = transformInstruction;
        // Clears the pending instruction only if it was actually sent.
        this.post(new Runnable() {
            @Override
            public void run() {
                if (DocWebViewbak.this.sendPageChange(DocWebViewbak.this.currentPageJsInstruct)) {
                    currentPageJsInstruct = null;
                }
            }
        });
        // setScaleType returns early when the type is unchanged, so switching to CENTER_INSIDE and
        // back after 100 ms makes CROP_CENTER apply again. That updates the cover and lays the
        // view out again, so onMeasure can recompute the crop size from the new docWidth and
        // docHeight.
        if (this.scaleType == DocView.ScaleType.CROP_CENTER) {
            this.post(new Runnable() {
                @Override
                public void run() {
                    setScaleType(DocView.ScaleType.CENTER_INSIDE);
                }
            });
            this.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setScaleType(DocView.ScaleType.CROP_CENTER);
                }
            }, 100);
        }
    }

    /**
     * 直接加载空白页
     */
    public void loadBlankPage() {
        // Leaves loaded and the pending instructions as they are.
        this.post(new Runnable() {
            @Override
            public void run() {
                loadUrl("about:blank");
            }
        });
    }

    /**
     * 重新加载webView
     */
    public void retryReload() {
        // Resets the failure counter used by dpReloadFail and asks the page to reload the current
        // page. With no saved action, the script argument formats as null.
        reloadCount = 1;
        DocWebViewbak.this.post(new Runnable() {
            @Override
            public void run() {
                String script = transformInstruction(scaleType, originalPageAction);
                evaluateScript(String.format("javascript:dpSliderReload(%s)", script));
            }
        });
    }

    /**
     * Skips null or empty scripts, and the result of evaluation is ignored.
     */
    private synchronized void evaluateScript(String script) {
        if (!TextUtils.isEmpty(script)) {
            evaluateJavascript(script, null);
        }
    }

    /**
     * Ignored entirely in fit-width mode, and the main-thread check comes only after that test.
     * Both FIT_XY and CROP_CENTER give the cover the same value.
     */
    public void setScaleType(DocView.ScaleType scaleType) {
        if (fitWidth) {
            return;
        }
        ThreadUtils.checkIsOnMainThread();

        if (scaleType == this.scaleType) {
            return;
        }

        this.scaleType = scaleType;
        if (scaleType == DocView.ScaleType.FIT_XY) {
            if (coverView != null) {
                coverView.setScaleType(2);
            }
        } else if (scaleType == DocView.ScaleType.CROP_CENTER) {
            if (coverView != null) {
                coverView.setScaleType(2);
            }
        } else if (scaleType == DocView.ScaleType.CENTER_INSIDE) {
            if (coverView != null) {
                coverView.setScaleType(1);
            }
        }
        if (this.coverView != null) {
            this.coverView.requestLayout();
        }
        invalidate();
    }

    /**
     * Stores the string at once and applies it to the cover and the page on the UI thread.
     * setDocCss is sent even before load, and dpLoadComplete sends it again.
     */
    public void setBackgroundColor(final String backgroundColor) {
        this.backgroundColor = backgroundColor;
        this.post(new Runnable() {
            @Override
            public void run() {
                if (coverView != null) {
                    int backgroundColorInt = Color.parseColor(backgroundColor);
                    coverView.setBackgroundColor(backgroundColorInt);
                }

                DocWebViewbak.this.backgroundColor = backgroundColor;
                ELog.i(TAG, "background-color:" + DocWebViewbak.this.backgroundColor);
                evaluateScript("javascript:window.setDocCss(" +
                        docCssLiteral(DocWebViewbak.this.backgroundColor) + ")");
            }
        });
    }

    /**
     * Records the animation for later replay before trying to send it. If the page is not loaded,
     * it stays in animationJsInstruct.
     */
    public void applyAnimation(final String animation) {
        this.post(new Runnable() {
            @Override
            public void run() {
                recoveryUrl = animation;
                animationJsInstruct = animation;
                if (sendAnimationChange(animationJsInstruct)) {
                    animationJsInstruct = null;
                }
            }
        });
    }

    /**
     * 播放动画
     */
    private boolean sendAnimationChange(String json) {
        // Returns false when the JSON is null, the page has not loaded, or the text does not
        // parse, so the caller keeps it pending.
        if (json == null) {
            return false;
        }

        if (loaded) {
            String literal = toJsonLiteral(json);
            if (literal == null) {
                return false;
            }
            if (jsBuilder.length() > 0) {
                jsBuilder.delete(0, jsBuilder.length());
            }
            evaluateScript(jsBuilder.append("javascript:animationChange(").append(literal).append(")").toString());
            return true;
        }
        return false;
    }

    /**
     * Reloads the frame only when it has not loaded, no recovery is in progress, and a frame URL
     * is still set.
     */
    public void recoverFrame() {
        this.post(new Runnable() {
            @Override
            public void run() {
                if (!loaded && !recovering && frameUrl != null) {
                    ELog.d(TAG, "start recover dp frame");
                    loadFrameUrl(frameUrl);
                }
            }
        });
    }

    /**
     * 设置对DocView的事件监听者
     */
    public void setDocViewListener(DocView.DocViewEventListener listener) {
        this.listener = listener;
    }

    /**
     * Only fit-width mode reacts. The 100 ms delay lets the new layout settle before the page is
     * asked to resize.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (fitWidth) {
            this.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!loaded) {
                        return;
                    }
                    DocWebViewbak.this.evaluateScript("javascript:window.resize()");
                }
            }, 100);
        }
    }

    /**
     * Called from onTouchEvent on each ACTION_DOWN while scrolling is allowed.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * 文档View滑动控制
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes every event away from the children, including the cover.
        if (scrollable) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return true;
        }
    }

    /**
     * 文档View滑动控制
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false means this view does not handle the gesture at all, so it goes back to
        // the parent.
        if (scrollable) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                performClick();
            }
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    /**
     * CROP_CENTER measures to the size from computeSize, or falls back to the given specs when the
     * document size is unknown. FIT_XY measures exactly one pixel wider and taller than the spec
     * sizes.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (scaleType == DocView.ScaleType.CROP_CENTER) {
            Point size = computeSize(width, height);
            if (size != null) {
                super.onMeasure(MeasureSpec.makeMeasureSpec(size.x, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size.y, MeasureSpec.EXACTLY));
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } else if (scaleType == DocView.ScaleType.FIT_XY) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(width + 1, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height + 1, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Scales by the larger of the two ratios so the document fills both directions. For example, a
     * 1080x720 view and an 800x600 document give ratios of 1.35 and 1.2, so the width stays 1080
     * and the height becomes (int)(1.35*600)=810.
     */
    private Point computeSize(int viewWidth, int viewHeight) {
        if (this.docWidth == 0 || this.docHeight == 0) {
            return null;
        }
        int width, height;

        float rateWidth = viewWidth * 1.0f / this.docWidth;
        float rateHeight = viewHeight * 1.0f / this.docHeight;

        // 按较大的比例缩放，使文档铺满控件
        if (rateWidth < rateHeight) {
            height = viewHeight;
            width = (int) (rateHeight * this.docWidth * 1.0f);
        } else {
            width = viewWidth;
            height = (int) (rateWidth * this.docHeight * 1.0f);
        }

        return new Point(width, height);
    }

    /**
     * When progress reaches 100, runs the shared client's load check with the current URL and sets
     * the view background to white through the int overload of setBackgroundColor, not the String
     * one.
     */
    public static class DocChromeClient extends WebChromeClient {
        public final static String TAG = DocChromeClient.class.getSimpleName();
        public final DocWebViewbak docView;
        public final DocWebViewClient client;

        public DocChromeClient(DocWebViewbak docView, DocWebViewClient client) {
            super();
            this.docView = docView;
            this.client = client;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsTimeout() {
            ELog.e(TAG, "Chrome Client onJsTimeout");
            return super.onJsTimeout();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            ELog.i(TAG, "Chrome Client onProgressChanged =" + newProgress);
            if (newProgress == 100 && client != null) {
                client.checkDpLoad(view.getUrl());
                docView.setBackgroundColor(0xffffffff);
            }
        }
    }

    /**
     * Keeps one retry counter across loads, and a loadFinished flag that is reset on each page
     * start.
     */
    public static class DocWebViewClient extends WebViewClient {
        public int retryCount = 0;
        public DocWebViewbak webView;
        public boolean loadFinished = false;

        /**
         * Delays in milliseconds by attempt: attempts 1 to 4 wait 3000, and the fifth and every
         * later attempt reuse the last entry, 4000.
         */
        public final int[] retryDelays = {3000, 3000, 3000, 3000, 4000};//重试时间


        public DocWebViewClient(DocWebViewbak webView) {
            this.webView = webView;
        }

        /**
         * Re-arms checkDpLoad so the next finish or full progress for this page is checked once.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            ELog.i("DocWebViewClient", "onPageStarted...");
            this.loadFinished = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            ELog.i("DocWebViewClient", "...onPageFinished...");
            checkDpLoad(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            ELog.i("DocWebViewClient", "shouldOverrideUrlLoading..." + url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        /**
         * Acts only once per page start, and always clears recovering. For frame URLs under
         * DP_BASE_URL, if the page has not called dpLoadComplete yet, it posts a RetryDpRunnable
         * after a delay chosen by retryCount, which is clamped to the last index. For example,
         * with retryCount 6 the index is 4, the delay is 4000 and retryCount becomes 7. A loaded
         * page resets the counter to 0.
         */
        public void checkDpLoad(String url) {
            ELog.i("DocWebViewClient", "check dp load:" + "loadFinished:" + loadFinished);
            if (loadFinished) {
                return;
            }
            loadFinished = true;
            if (webView == null) {
                ELog.i("DocWebViewClient", "webview has release");
                return;
            }
            webView.recovering = false;
            if (TextUtils.isEmpty(url)) {
                Log.e("DocWebViewClient", "checkDpLoad url is null");
                return;
            }
            if (url.startsWith(LiveConstants.DP_BASE_URL)) {
                if (!webView.loaded) {
                    if (webView == null) {
                        ELog.e("DocWebViewClient", "tryRecoverDp failed. webView is null");
                    } else {
                        int count = retryCount;
                        if (retryCount >= retryDelays.length) {
                            count = retryDelays.length - 1;
                        }
                        retryCount++;
                        int delay = retryDelays[count];
                        ELog.i("DocWebViewClient", "start try:" + retryCount);
                        webView.postDelayed(new RetryDpRunnable(this), delay);
                    }
                } else {
                    retryCount = 0;
                }
            }
        }
    }


    /**
     * Accepts log calls from the page and discards them.
     */
    @JavascriptInterface
    public void log(String msg) {

    }

    /**
     * dp框架加载完成
     */
    @JavascriptInterface
    public void dpLoadComplete() {
        // Bridge calls arrive on a WebView thread, so loaded is set here at once and again inside
        // the posted runnable. The runnable applies the CSS, then the history, then the pending
        // page change, then the animation. After that it colours the cover, reports index 0 and
        // posts LiveEvent(100).
        this.loaded = true;

        this.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                ELog.i(TAG, "JavascriptInterface dp Load success. historyMeta = null ?"
                        + (historyMeta == null));
                ELog.i(TAG, "JavascriptInterface dp Load success. currentPageJsInstruct = null ?"
                        + (currentPageJsInstruct == null));
                ELog.i(TAG, "JavascriptInterface dp Load success. currentAnimationJsInstruct = null ?"
                        + (animationJsInstruct == null));
                evaluateScript("javascript:window.setDocCss(" +
                        docCssLiteral(backgroundColor) + ")");
                if (historyMeta != null) {
                    if (jsBuilder.length() > 0) {
                        jsBuilder.delete(0, jsBuilder.length());
                    }
                    evaluateScript(jsBuilder.append("javascript:window.resetWithMeta(").append(historyMeta).append(")").toString());
                    historyMeta = null;
                }
                if (currentPageJsInstruct != null && DocWebViewbak.this.sendPageChange(DocWebViewbak.this.currentPageJsInstruct)) {
                    currentPageJsInstruct = null;
                }
                if (animationJsInstruct != null) {
                    // applyAnimation captures its argument and posts again. Since loaded is now
                    // true, that later run sends it, even though the field is cleared on the next
                    // line.
                    DocWebViewbak.this.applyAnimation(animationJsInstruct);
                    animationJsInstruct = null;
                }

                if (coverView != null) {
                    int backgroundColorInt = Color.parseColor(backgroundColor);
                    coverView.setBackgroundColor(backgroundColorInt);
                }

                if (listener != null) {
                    listener.docLoadCompleteFailedWithIndex(0);
                }

                //D:文档加载完成
                CCEventBus.getDefault().post(new LiveEvent(100));
            }
        });

    }

    /**
     * dp框架加载失败
     */
    @JavascriptInterface
    public void dpLoadError() {
        // Reports index 3 on the UI thread.
        ELog.i(TAG, "JavascriptInterface dp dpLoadError");
        this.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.docLoadCompleteFailedWithIndex(3);
                }
            }
        });
    }

    /**
     * dp动画加载成功
     */
    @JavascriptInterface
    public void dpAnimateComplete(int height, int width) {
        // Unlike the error callbacks, this calls the listener directly on the bridge thread
        // without posting, reporting index 1.
        ELog.i(TAG, "JavascriptInterface dp dpAnimateLoadComplete:" + height + " height:" + width);
        if (listener != null) {
            listener.docLoadCompleteFailedWithIndex(1);
        }
    }

    /**
     * dp动画加载错误
     */
    @JavascriptInterface
    public void dpAnimateLoadError(String msg) {
        // Reports index 5 through a posted runnable; the log line runs first, on the bridge
        // thread.
        this.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.docLoadCompleteFailedWithIndex(5);
                }
            }
        });
        ELog.i(TAG, "JavascriptInterface dp dpAnimateLoadError:" + msg);
    }

    /**
     * dp图片加载成功
     */
    @JavascriptInterface
    public void dpImageLoadComplete(int height, int width) {
        // The page has shown the image, so any page instruction still pending is dropped on the UI
        // thread. Index 2 is then reported directly on the bridge thread.
        ELog.i(TAG, "JavascriptInterface dpImageLoadComplete");
        this.post(new Runnable() {
            @Override
            public void run() {
                DocWebViewbak.this.currentPageJsInstruct = null;
            }
        });
        if (listener != null) {
            listener.docLoadCompleteFailedWithIndex(2);
        }
    }

    /**
     * dp图片加载错误
     */
    @JavascriptInterface
    public void dpImageLoadError(String msg) {
        // Reports index 4 on the UI thread.
        ELog.i(TAG, "JavascriptInterface dp dpImageLoadError:" + msg);
        this.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.docLoadCompleteFailedWithIndex(4);

                }
            }
        });
    }

    /**
     * 拉流文档加载失败
     */
    @JavascriptInterface
    public void dpReloadFail() {
        // reloadCount starts at 1 and rises to 4 over three failures. The next failure, with the
        // count above 3, resets it to 1 and reports index 8, so the listener hears of every fourth
        // failure in a row. Every failure asks the page to reload again.
        ELog.i(TAG, "JavascriptInterface dp dpReloadFail ");
        if (reloadCount <= 3) {
            reloadCount++;
        } else {
            reloadCount = 1;
            if (listener != null) {
                listener.docLoadCompleteFailedWithIndex(8);
            }
        }
        this.post(new Runnable() {
            @Override
            public void run() {
                String script = transformInstruction(scaleType, originalPageAction);
                evaluateScript(String.format("javascript:dpSliderReload(%s)", script));
            }
        });
    }

    /**
     * 拉流文档加载成功
     */
    @JavascriptInterface
    public void dpReloadSuccess() {
        // Resets the failure counter, replays the last animation, and reports index 7 on the UI
        // thread.
        ELog.i(TAG, "JavascriptInterface dp dpReloadSuccess");
        reloadCount = 1;
        this.post(new Runnable() {
            @Override
            public void run() {
                if (recoveryUrl != null) {
                    applyAnimation(recoveryUrl);
                }
                if (listener != null) {
                    listener.docLoadCompleteFailedWithIndex(7);
                }

            }
        });
    }

    /**
     * 拉流滑动错误
     */
    @JavascriptInterface
    public void dpSliderError() {
        // Asks the page to reload the current page without touching reloadCount.
        ELog.i(TAG, "JavascriptInterface dp dpSliderError");
        this.post(new Runnable() {
            @Override
            public void run() {
                String script = transformInstruction(scaleType, originalPageAction);
                evaluateScript(String.format("javascript:dpSliderReload(%s)", script));
            }
        });
    }

    /**
     * 白板加载完毕
     */
    @JavascriptInterface
    public void dpwhiteBoardComplete(int height, int width) {
        // Reports index 2 directly on the bridge thread, the same index as dpImageLoadComplete.
        ELog.i(TAG, "JavascriptInterface dp dpwhiteBoardComplete:" + height + " height:" + width);
        if (listener != null) {
            listener.docLoadCompleteFailedWithIndex(2);
        }
    }

    /**
     * 白板加载失败
     */
    @JavascriptInterface
    public void dpwhiteBoardError(String msg) {
        // Reports index 6 on the UI thread.
        ELog.i(TAG, "JavascriptInterface dp dpwhiteBoardError:" + msg);
        this.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.docLoadCompleteFailedWithIndex(6);
                }
            }
        });
    }

    /**
     * Only logs the value it receives.
     */
    @JavascriptInterface
    public void animationSliderChange(int msg) {
        ELog.i(TAG, "JavascriptInterface dp animationSliderChange:" + msg);
    }

    /**
     * The run body is empty, so posting an instance has no effect.
     */
    public class RecoverRunnable implements Runnable {
        @Override
        public void run() {
        }
    }

    public class PendingRunnable implements Runnable {
        @Override
        public void run() {
        }
    }
}
