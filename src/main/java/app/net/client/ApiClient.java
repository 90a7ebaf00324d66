/*
 * Builds one shared OkHttpClient and, on top of it, a Retrofit instance that turns service
 * interfaces into callable proxies. The constructor assembles the client from several parts: the
 * logging interceptor at BODY level, a Stetho network interceptor, TokenAuthenticator, and TLS
 * built from TrustAllManager and HostWhitelistVerifier. Callers go through getSingletonValue,
 * which takes the singleton from getInstance and asks create for a proxy. The first such call
 * triggers the lazy Retrofit build, which needs httpClient to be assigned already.
 */
package app.net.client;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import app.net.Defaults;
import app.net.ServerSetting;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;

public final class ApiClient {
    public static final ApiClient EMPTY = null;
    public static ApiClient instance;
    /**
     * HostWhitelistVerifier accepts a host only if it equals one of these strings exactly, so any
     * other name, a subdomain included, fails verification.
     */
    public static final ArrayList<String> allowedHosts = CollectionsKt.arrayListOf("backend.example", "panel.example");
    /**
     * Field initializers run before the constructor body, so this is already set when the
     * constructor passes it to the builder; OkHttp consults it when a response comes back 401.
     */
    public Authenticator authenticator = TokenAuthenticator.INSTANCE;
    /**
     * Built on the first getValue rather than at construction, because it reads httpClient, which
     * is only assigned at the very end of the constructor.
     */
    public final Lazy retrofitApi = LazyKt.lazy(new Function0() {

        @Override
        public final Object invoke() {
            Retrofit build = new Retrofit.Builder()
                    .baseUrl(ServerSetting.url("https://backend.example/"))
                    .client(ApiClient.this.httpClient)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            return build;
        }
    });
    public final OkHttpClient httpClient;

    public static ApiClient getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // building a client.
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public ApiClient() {
        Object companion = LoggingInterceptor.companion;
        int defaultCode = Defaults.DEFAULT_CODE;
        Boolean valueOf = Boolean.TRUE;
        Intrinsics.checkNotNullExpressionValue(valueOf, "PRINT_LOG");
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor("http_tag", true);
        LoggingInterceptor.LogLevel level = LoggingInterceptor.LogLevel.BODY;
        Intrinsics.checkNotNullParameter(level, "level");
        // The current level, NONE on a fresh interceptor, is only null-checked here. The next line
        // raises it to BODY, which is what makes intercept inject its headers and log bodies.
        Object obj = loggingInterceptor.level;
        Objects.requireNonNull(obj, "printLevel == null. Use Level.NONE instead.");
        loggingInterceptor.level = level;
        Level logLevel = Level.SEVERE;
        Intrinsics.checkNotNullExpressionValue(logLevel, "SEVERE");
        Intrinsics.checkNotNullParameter(logLevel, "level");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Intrinsics.checkNotNullParameter(loggingInterceptor, "interceptor");
        // Registered as an application interceptor, so it runs once per call and sees the request
        // before Stetho, which sits on the network side.
        builder.addInterceptor(loggingInterceptor);
        builder.retryOnConnectionFailure(true);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(15L, unit);
        // A read may wait up to 600 seconds, while connecting gives up after 15.
        builder.readTimeout(600L, unit);
        StethoInterceptor stethoInterceptor = new StethoInterceptor();
        Intrinsics.checkNotNullParameter(stethoInterceptor, "interceptor");
        builder.addNetworkInterceptor(stethoInterceptor);
        Authenticator clientAuthenticator = this.authenticator;
        Intrinsics.checkNotNullParameter(clientAuthenticator, "authenticator");
        builder.authenticator(clientAuthenticator);
        // Any exception in this block is only printed. That includes TrustAllManager failing to
        // find the platform trust manager. If the failure happens before the hostname verifier is
        // set, the client keeps OkHttp's default TLS settings.
        try {
            TrustManager[] trustAllCerts = new TrustManager[]{new TrustAllManager()};
            X509TrustManager tm = (X509TrustManager) trustAllCerts[0];
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, null);
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            builder.hostnameVerifier(HostWhitelistVerifier.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(sslSocketFactory, "sslSocketFactory");
            builder.sslSocketFactory(sslSocketFactory, tm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.httpClient = builder.build();
    }

    /**
     * Reading retrofitApi forces the lazy Retrofit build on the first call. Retrofit.create then
     * returns a proxy implementing cls, and it rejects a class that is not an interface.
     */
    public static Object create(ApiClient apiClient, Class cls, String str, int i) {
        int defaultMask = i & 2;
        Object value = apiClient.retrofitApi.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-retrofitApi>(...)");
        Object create = ((Retrofit) value).create(cls);
        return create;
    }

    /**
     * The Retrofit service for the interface type, from the shared client; every view model gets
     * its service here.
     */
    public static <T> T getSingletonValue(Class<T> type) {
        return type.cast(create(getInstance(), type, null, 2));
    }
}
