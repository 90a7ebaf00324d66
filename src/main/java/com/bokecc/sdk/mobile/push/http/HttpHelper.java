/*
 * Sends asynchronous HTTP calls described by HttpRequest2 through one shared client built in the
 * static initializer, and reports each outcome on the main thread. request checks connectivity
 * first. postForm then turns the request's map into form body fields, while get appends it as a
 * URL-encoded query. Both rewrite the URL scheme to match DWPushEngine's secure setting and hand
 * the built request to enqueue. enqueue's handlers turn cancellation, transport failure and the
 * HTTP outcome into result codes. postToMain then maps 200 to onSuccess, 2001 to onCancel and
 * every other code to onFailure.
 */
package com.bokecc.sdk.mobile.push.http;

import a.a.b.a0;
import a.a.b.c0;
import a.a.b.e;
import a.a.b.f;
import a.a.b.r_2;
import a.a.b.x_2;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.push.DWPushEngine;
import com.bokecc.sdk.mobile.push.tools.LogUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpHelper {
    private static final String TAG = "f";
    /**
     * Shared client created once in the static block; enqueue sends every request started by
     * request() through it.
     */
    private static x_2 client;

    private static Handler mainHandler;
    /**
     * Built by getUserAgent on first use and reused for all later requests.
     */
    private static String userAgent;
    private static X509TrustManager trustManager;


    public static void notifyResult(int result, String d, String msg, HttpCallback callback) {
        postToMain(result, d, msg, callback);
    }

    private static String toHttps(String url) {
        if (!url.startsWith("https://") && url.startsWith("http:")) {
            StringBuilder sb = new StringBuilder("https");
            String substring = url.substring(url.indexOf(":"));
            sb.append(substring);
            url = sb.toString();
        }

        return url;
    }

    private static String resolveUrl(String url) {
        return DWPushEngine.getInstance().isSecure()?toHttps(url):toHttp(url);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Method 2 selects a form POST; any other value selects GET. Returns the started call, or null
     * when nothing was sent. In that case a 1001 (no network) or 1004 (bad URL or query) failure
     * is posted to the callback.
     */
    public static e request(Context context, HttpRequest2 request, HttpCallback callback) {
        if(NetworkUtil.isNetworkAvailable(context)) {
            return request.getMethod() == 2?postForm(request, callback):get(request, callback);
        } else {
            postToMain(1001, (String)null, "设备没有连接到网络,请检查!!!", callback);
            return null;
        }
    }

    private static e postForm(HttpRequest2 request, HttpCallback callback) {
        if(TextUtils.isEmpty(request.getUrl())) {
            postToMain(1004, (String)null, "url == null", callback);
            return null;
        }

        r_2.a_2 bodyBui = new r_2.a_2();
        // The request's map entries become form fields of the body, not HTTP headers.
        if(request.getHeaders() != null && request.getHeaders().size() >= 1) {
            Iterator iterator = request.getHeaders().entrySet().iterator();

            while(iterator.hasNext()) {
                Entry entry = (Entry)iterator.next();
                bodyBui.a((String)entry.getKey(), (String)entry.getValue());
            }
        }

        r_2 body = bodyBui.a();
        a0 requestHttp = (new a0.a_2()).a(body).a("User-Agent").a("User-Agent", getUserAgent()).b(resolveUrl(request.getUrl())).a();
        return enqueue(requestHttp, callback);
    }

    private static String toHttp(String url) {
        if (!url.startsWith("http://") && url.startsWith("https:")) {
            StringBuilder sb = new StringBuilder("http");

            String substring = url.substring(url.indexOf(":"));
            sb.append(substring);
            url = sb.toString();
        }

        return url;
    }



    private static e get(HttpRequest2 request, HttpCallback callback) {
        if(TextUtils.isEmpty(request.getUrl())) {
            postToMain(1004, (String)null, "url == null", callback);
            return null;
        }

        try {
            String url = resolveUrl(request.getUrl());
            // A null or empty map leaves the URL without a query, which also keeps appendQuery's
            // non-empty precondition.
            if(request.getHeaders() != null && request.getHeaders().size() >= 1) {
                url = appendQuery(url, request.getHeaders());
            }

            a0 requestHttp = (new a0.a_2()).b().a("User-Agent").a("User-Agent", getUserAgent()).b(url).a();
            return enqueue(requestHttp, callback);
        } catch (NullPointerException | IllegalArgumentException | UnsupportedEncodingException ex) {
            postToMain(1004, (String)null, ex.getMessage(), callback);
            return null;
        }
    }

    /**
     * Posts to mainHandler, so the callback runs on the main Looper; a null callback makes the
     * post a no-op. Codes used in this class: 1001 no network, 1002 transport failure, 1003
     * unsuccessful HTTP response, 1004 invalid URL or query.
     */
    private static void postToMain(final int result, final String data, final String msg, final HttpCallback callback) {
        mainHandler.post(new Runnable() {
            public void run() {
                if(callback == null) {
                    return;
                }

                switch(result) {
                    case 200:
                        callback.onSuccess(data);
                        return;
                    case 2001:
                        callback.onCancel();
                        return;
                    default:
                        callback.onFailure(result, msg);
                }

            }
        });
    }

    public static String getUserAgent() {
        if(userAgent == null) {
            // Pattern: VM name/VM version (Linux; Android release; manufacturer Build/build id),
            // filled from system properties and android.os.Build.
            userAgent = String.format("%s/%s (Linux; Android %s; %s Build/%s)", new Object[]{System.getProperty("java.vm.name"), System.getProperty("java.vm.version"), Build.VERSION.RELEASE, Build.MANUFACTURER, Build.ID});
        }

        return userAgent;
    }

    private static e enqueue(a0 requestHttp, final HttpCallback callback) {
        e call = client.a(requestHttp);
        call.a(new f() {
            public void a(e call, IOException exception) {
                // When call.j() holds, the failure is reported as a cancel (2001) rather than an
                // error, and nothing is logged.
                if(call.j()) {
                    HttpHelper.notifyResult(2001, (String)null, (String)null, callback);
                } else {
                    LogUtil.e(getTag(), new StringBuilder("failure[").append(exception.getMessage()).append("]").toString());
                    HttpHelper.notifyResult(1002, (String)null, "请求失败,请重试!!!", callback);
                }

            }

            public void a(e call, c0 response) throws IOException {
                // Same cancel check as the failure path, but response.j() is closed before the
                // 2001 result is reported.
                if(call.j()) {
                    response.j().close();
                    HttpHelper.notifyResult(2001, (String)null, (String)null, callback);
                } else if(response.o()) {
                    HttpHelper.notifyResult(200, response.j().m(), (String)null, callback);
                } else {
                    response.j().close();
                    LogUtil.e(getTag(), response.l() + "[" + response.p() + "]");
                    HttpHelper.notifyResult(1003, (String)null, "请求响应失败,请重试!!!", callback);
                }

            }
        });
        return call;
    }

    /**
     * Same callback handling as enqueue, but the call goes through the client the caller passes in
     * instead of the shared one.
     */
    public static e enqueueWith(x_2 client, a0 requestHttp, final HttpCallback callback) {
        e call = client.a(requestHttp);
        call.a(new f() {
            public void a(e call, IOException exception) {
                if(call.j()) {
                    HttpHelper.notifyResult(2001, (String)null, (String)null, callback);
                } else {
                    LogUtil.e(getTag(), new StringBuilder("failure[").append(exception.getMessage()).append("]").toString());
                    HttpHelper.notifyResult(1002, (String)null, "请求失败,请重试!!!", callback);
                }

            }

            public void a(e call, c0 response) throws IOException {
                if(call.j()) {
                    response.j().close();
                    HttpHelper.notifyResult(2001, (String)null, (String)null, callback);
                } else if(response.o()) {
                    HttpHelper.notifyResult(200, response.j().m(), (String)null, callback);
                } else {
                    response.j().close();
                    LogUtil.e(getTag(), response.l() + "[" + response.p() + "]");
                    HttpHelper.notifyResult(1003, (String)null, "请求响应失败,请重试!!!", callback);
                }

            }
        });
        return call;
    }

    /**
     * Keys are appended as given; only values are URL-encoded in UTF-8. Example: {id=7, q=a b}
     * yields url + "?id=7&q=a+b", in the map's iteration order. The map must be non-empty, because
     * the last character is deleted on the assumption that it is the trailing '&'.
     */
    private static String appendQuery(String url, Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        Iterator iterator = params.entrySet().iterator();

        while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            query.append((String)entry.getKey());
            query.append("=");
            query.append(URLEncoder.encode((String)entry.getValue(), "UTF-8"));
            query.append("&");
        }

        query.delete(query.length() - 1, query.length());
        String strUrl = new StringBuilder(url).append("?").append(query.toString()).toString();
        return strUrl;
    }

    // Platform default trust manager
    private static X509TrustManager defaultTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trust store; the first
        // X509TrustManager found is returned.
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("no X509TrustManager");
    }

    static {
        try {
            // The same trust manager configures both the TlsSocketFactory and the client builder
            // call.
            trustManager = defaultTrustManager();
            x_2.b builder = (new x_2.b()).a((new LoggingInterceptor()).setLevel(LoggingInterceptor.Level.BODY)).a(new TlsSocketFactory(trustManager), trustManager);
            // All three timeouts set on the builder are 10000 ms. Any exception here is rethrown
            // as a RuntimeException, so class initialization fails and every later use of
            // HttpHelper fails as well.
            client = builder.b(10000L, TimeUnit.MILLISECONDS).a(10000L, TimeUnit.MILLISECONDS).c(10000L, TimeUnit.MILLISECONDS).a();
        } catch (Exception ex) {
            throw new RuntimeException("init okhttpclient failed");
        }

        // Bound to the main Looper, so every callback delivered by postToMain runs on the UI
        // thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
