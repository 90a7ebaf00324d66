/*
 * Application interceptor that stamps fixed headers and the stored user token onto each request,
 * then logs the request line, its headers and its text body. It proceeds down the chain, and
 * logResponse then logs the status, the elapsed time, the headers and the body. At BODY level,
 * logResponse reads the whole response body into memory and parses it as an ApiResponse; certain
 * codes post TRUE on the "login" LiveEventBus channel, and the caller receives a rebuilt response
 * backed by the read bytes. The volatile level field controls all of this, and at NONE even the
 * headers are not added. Output goes through Logger only while printLog is true.
 */
package app.net.client;

import android.text.TextUtils;

import app.network.response.ApiResponse;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.orhanobut.logger.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public final class LoggingInterceptor implements Interceptor {
    public static final Companion companion = new Companion(null);

    /**
     * Fallback charset for response bodies whose content type names none.
     */
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    /**
     * Shared by all calls on this instance. Each intercept overwrites its entries with put and
     * then copies every entry onto the outgoing request.
     */
    public final Map<String, String> headers = new HashMap();

    /**
     * NONE makes intercept pass requests through unchanged. HEADERS logs the request and response
     * lines and their headers. BODY also logs text bodies and enables the login-code check.
     * Because the field is volatile, a change made on another thread is seen by the next call.
     */
    public volatile LogLevel level = LogLevel.NONE;
    /**
     * Gates every log line, both in log and in the direct Logger.d calls guarded by it.
     */
    public boolean printLog;

    public enum LogLevel {
        NONE,
        HEADERS,
        BODY
    }

    public LoggingInterceptor(String tag, boolean printLog) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.printLog = printLog;
    }

    /**
     * Copies the body into an okio Buffer and URL-decodes it as UTF-8, so form text logs readably:
     * "name=a%2Bb" logs as "name=a+b", and a plain "+" becomes a space. A malformed percent escape
     * throws, and the catch only prints it, so logging never breaks the call.
     */
    public final void logRequest(Request request) {
        try {
            Intrinsics.checkNotNullParameter(request, "request");
            RequestBody requestBody = request.body();
            if (requestBody == null) {
                return;
            }
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            log(Intrinsics.stringPlus("\tbody:", URLDecoder.decode(buffer.readUtf8(), "UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void log(String message) {
        if (!this.printLog) {
            return;
        }
        Logger.d(message);
    }

    /**
     * Works in stages and stops at the first one the level does not allow: the status line, then
     * the headers, then the body. When it reads the body, it returns a new Response with a copy of
     * the bytes, because the original stream can be consumed only once.
     */
    public final Response logResponse(Response response, long tookMs) {
        Objects.requireNonNull(response);
        Intrinsics.checkNotNullParameter(response, "response");
        Request responseRequest = response.request();
        int responseCode = response.code();
        String responseMessage = response.message();
        ResponseBody responseBody = response.body();
        Headers build = response.headers();
        boolean logBody = this.level == LogLevel.BODY;
        // At HEADERS level the method returns before the body is read, so the login-code check
        // below runs only at BODY level.
        boolean logHeaders = this.level == LogLevel.BODY || this.level == LogLevel.HEADERS;
        try {
            log("<-- " + responseCode + ' ' + responseMessage + ' ' + decodeUrl(responseRequest.url().toString()) + " (" + tookMs + "ms）");
            if (!logHeaders) {
                return response;
            }
            int size = build.size();
            for (int i2 = 0; i2 < size; i2++) {
                // The name comparison is exact and case-sensitive, so only a header named
                // literally "Accept-Charset" is left out.
                if (!Intrinsics.areEqual("Accept-Charset", build.name(i2))) {
                    log("\t" + build.name(i2) + ": " + build.value(i2));
                }
            }
            if (this.printLog) {
                Logger.d(" ");
            }
            if (!logBody) {
                return response;
            }
            if (responseBody == null) {
                return response;
            }
            MediaType contentType = responseBody.contentType();
            boolean isText;
            // A body counts as text when its type is "text", or when its lowercased subtype
            // contains x-www-form-urlencoded, json, xml or html. For example, "application/json;
            // charset=utf-8" counts as text, "image/png" does not, and a missing content type does
            // not.
            if (contentType != null) {
                if (!Intrinsics.areEqual(contentType.type(), "text")) {
                    String subtype = contentType.subtype();
                    if (subtype == null) {
                        isText = false;
                    } else {
                        Locale locale = Locale.ROOT;
                        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                        String lowerCase = subtype.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
                        isText = lowerCase.contains("x-www-form-urlencoded")
                                || lowerCase.contains("json")
                                || lowerCase.contains("xml")
                                || lowerCase.contains("html");
                    }
                } else {
                    isText = true;
                }
            } else {
                isText = false;
            }

            if (isText) {
                byte[] byteArray = readStream(responseBody.byteStream());
                MediaType contentType2 = responseBody.contentType();
                Charset charset;
                if (contentType2 != null) {
                    charset = contentType2.charset(UTF8_CHARSET);
                } else {
                    charset = UTF8_CHARSET;
                }
                // MediaType.charset returns the given default when the header names no charset;
                // this null check covers the remaining case.
                if (charset == null) {
                    charset = UTF8_CHARSET;
                }
                Intrinsics.checkNotNull(charset);
                String str2 = new String(byteArray, charset);

                // An empty body still goes on to the parse and copy steps below.
                if (str2.length() > 0) {
                    log(Intrinsics.stringPlus("\tbody:", str2));
                } else if (this.printLog) {
                    Logger.d("\tbody: request is null");
                }
                // Parse errors are handled here, as for a binary body, so the copy below is still
                // returned when the text is not an ApiResponse.
                try {
                    // Gson returns null for empty text, so an empty body fails at the field read
                    // and lands in the catch.
                    ApiResponse apiResponse = new Gson().fromJson(str2, ApiResponse.class);
                    String code = apiResponse.code;
                    if (!(code == null || code.length() == 0)) {
                        String nonEmptyCode = apiResponse.code;
                        Intrinsics.checkNotNull(nonEmptyCode);
                        // A code that is not a number throws NumberFormatException, which the
                        // catch below handles, so no event is posted.
                        int parseInt = Integer.parseInt(nonEmptyCode);
                        // These codes post TRUE on the "login" LiveEventBus channel.
                        if (parseInt == 1001 || parseInt == 1002 || parseInt == 1003 || parseInt == 10012 || parseInt == 10013 || parseInt == 10017) {
                            LiveEventBus.get("login").post(Boolean.TRUE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Rebuilt from the bytes already read, with the same content type, so downstream
                // converters still get the full body.
                ResponseBody newBody = ResponseBody.Companion.create(byteArray, responseBody.contentType());
                return response.newBuilder().body(newBody).build();
            }
            // A body that is not text, or has no content type, is still decoded as UTF-8 and
            // parsed. A JSON reply without a content type can therefore still trigger the login
            // event.
            byte[] byteArray2 = readStream(responseBody.byteStream());
            String str3 = new String(byteArray2, Charsets.UTF_8);
            if (str3.length() > 0) {
                log(Intrinsics.stringPlus("\tbody:", str3));
                try {
                    String code2 = new Gson().fromJson(str3, ApiResponse.class).code;
                    // A null code fails this check, and the catch just below absorbs it.
                    Intrinsics.checkNotNull(code2);
                    int parseInt = Integer.parseInt(code2);
                    if (parseInt == 1001 || parseInt == 1002 || parseInt == 1003 || parseInt == 10012 || parseInt == 10013 || parseInt == 10017) {
                        LiveEventBus.get("login").post(Boolean.TRUE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (this.printLog) {
                Logger.d("\tbody: maybe [binary body], omitted!response");
            }
            // The original body stream has been read, so the caller gets a copy backed by the read bytes.
            return response.newBuilder().body(ResponseBody.Companion.create(byteArray2, responseBody.contentType())).build();
        } catch (Exception e) {
            // Errors from logging, reading or decoding end up here, and the response is returned
            // as it was received.
            e.printStackTrace();
            return response;
        } finally {
            if (this.printLog) {
                // Runs on every path, including the early returns, so each response log ends with
                // this marker.
                Logger.d("<-- END HTTP");
            }
        }
    }

    /**
     * Copies the stream in 4096-byte chunks until read returns -1. A 10,000-byte body takes three
     * reads (4096, 4096, 1808), and an empty stream gives a zero-length array.
     */
    public final byte[] readStream(InputStream inputStream) throws IOException {
        Intrinsics.checkNotNullParameter(inputStream, "var0");
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];

        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            stream.write(buffer, 0, read);
        }

        byte[] result = stream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(result, "var1.toByteArray()");
        return result;
    }

    /**
     * Decodes percent escapes only for display: "q=a%20b" becomes "q=a b". UTF-8 is always
     * supported, so the catch here is not reached in practice. A malformed escape throws
     * IllegalArgumentException instead, and that reaches the caller's own catch.
     */
    public final String decodeUrl(String str) {
        String targetString = "{\n            URLDecoder.decode(str, \"UTF-8\")\n        }";
        try {
            str = URLDecoder.decode(str, "UTF-8");
            Intrinsics.checkNotNullExpressionValue(str, targetString);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            str = e.toString();
        }
        return str;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // At NONE, the request goes on without the injected headers and nothing is logged.
        if (this.level == LogLevel.NONE) {
            return chain.proceed(request);
        }
        this.headers.put("Content-Type", "application/json");
        this.headers.put("Accept", "application/json");
        this.headers.put("version", "v1.5.12 ");
        this.headers.put("loginPort", "Android");
        // The int stored under client_type in the sp_device MMKV store, sent as decimal text: 3
        // becomes "3".
        this.headers.put("projectId", String.valueOf(MMKV.mmkvWithID("sp_device").decodeInt("client_type")));
        // TextUtils.isEmpty is true for both null and "", so the token header is added only when a
        // non-empty token is stored.
        if (!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("user_token"))) {
            String decodeString = MMKV.defaultMMKV().decodeString("user_token");
            Intrinsics.checkNotNullExpressionValue(decodeString, "defaultMMKV().decodeString(\"user_token\")");
            this.headers.put("token", decodeString);
        }
        Objects.requireNonNull(request);
        Request.Builder builder = request.newBuilder();
        if (!this.headers.isEmpty()) {
            for (Map.Entry<String, String> next : this.headers.entrySet()) {
                String key = next.getKey();
                String value = next.getValue();
                // header replaces any header of the same name already on the request, so these
                // values take precedence over ones set by the service interface.
                builder.header(key, value);
            }
        }
        builder.method(request.method(), request.body());
        Request build = builder.build();
        // OkHttp gives an application interceptor, as ApiClient registers this one, no connection
        // here. The logged protocol therefore falls back to HTTP/1.1.
        Connection connection = chain.connection();
        LogLevel current2 = this.level;
        LogLevel logLevel = LogLevel.BODY;
        boolean logBody = current2 == logLevel;
        boolean logHeaders;
        if (this.level != logLevel) {
            LogLevel current3 = this.level;
            LogLevel logLevel2 = LogLevel.HEADERS;
            logHeaders = current3 == logLevel2;
        } else {
            logHeaders = true;
        }
        RequestBody requestBody = build.body();
        boolean hasRequestBody = requestBody != null;
        Protocol protocol = connection != null ? connection.protocol() : null;
        if (protocol == null) {
            protocol = Protocol.HTTP_1_1;
        }
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("--> ");
            sb.append(build.method());
            sb.append(' ');
            sb.append(decodeUrl(build.url().toString()));
            sb.append(' ');
            sb.append(protocol);
            log(sb.toString());
            if (logHeaders) {
                if (hasRequestBody) {
                    Intrinsics.checkNotNull(requestBody);
                    if (requestBody.contentType() != null) {
                        MediaType contentType = requestBody.contentType();
                        Intrinsics.checkNotNull(contentType);
                        log(Intrinsics.stringPlus("\tContent-Type: ", contentType));
                    }
                    // contentLength is -1 when the length is unknown, and then no length line is
                    // logged.
                    if (requestBody.contentLength() != -1L) {
                        log(Intrinsics.stringPlus("\tContent-Length: ", requestBody.contentLength()));
                    }
                }
                Headers headers = build.headers();
                int size = headers.size();
                int i = 0;
                while (i < size) {
                    String name = headers.name(i);
                    // Content-Type and Content-Length are skipped here because they were already
                    // logged from the body above.
                    if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                        // Credential headers are masked so tokens do not end up in the log.
                        boolean secret = "token".equalsIgnoreCase(name) || "Authorization".equalsIgnoreCase(name);
                        log("\t header: " + name + ": " + (secret ? "***" : headers.value(i)));
                    }
                    i++;
                }
                if (this.printLog) {
                    Logger.d(" ");
                }
                // Uses the same text rule as the response side. Only text bodies are decoded,
                // through logRequest.
                if (logBody && hasRequestBody) {
                    Intrinsics.checkNotNull(requestBody);
                    MediaType contentType2 = requestBody.contentType();
                    boolean isText = true;
                    if (contentType2 != null) {
                        if (!Intrinsics.areEqual(contentType2.type(), "text")) {
                            String subtype = contentType2.subtype();
                            if (subtype != null) {
                                Locale locale = Locale.ROOT;
                                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                                String lowerCase = subtype.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
                                if (!lowerCase.contains("x-www-form-urlencoded") && !lowerCase.contains("json") && !lowerCase.contains("xml") && !lowerCase.contains("html")) {
                                    isText = false;
                                }
                            } else {
                                isText = false;
                            }
                        }
                    } else {
                        isText = false;
                    }
                    if (isText) {
                        logRequest(build);
                    } else if (this.printLog) {
                        Logger.d("\tbody: maybe [binary body], omitted!request");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Printed even when logging throws, so each request block is closed.
            StringBuilder sb2 = new StringBuilder();
            sb2.append("--> END ");
            sb2.append(build.method());
            log(sb2.toString());
        }
        // The measured time covers the network interceptor, authenticator retries and the server
        // round trip.
        long nanoTime = System.nanoTime();
        Response proceed;
        try {
            proceed = chain.proceed(build);
        } catch (Exception e) {
            e.printStackTrace();
            log(Intrinsics.stringPlus("<-- HTTP FAILED: ", e));
            // The failure is logged and rethrown, so the caller still receives the original
            // exception.
            throw e;
        }
        // Elapsed nanoseconds are truncated to whole milliseconds: 250,400,000 ns logs as 250ms.
        return logResponse(proceed, TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanoTime));
    }

    public static final class Companion {
        public Companion(Object marker) {
        }
    }
}
