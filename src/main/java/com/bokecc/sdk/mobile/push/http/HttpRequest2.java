/*
 * Holds a request URL, a method code and a string map, assembled through the nested Builder and
 * read by HttpHelper. HttpHelper treats method 2 as a form POST and sends the map as form fields
 * or query parameters. Builder.build copies its fields into a new instance through the
 * package-level static setters.
 */
package com.bokecc.sdk.mobile.push.http;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest2 {
    private String url;
    private int method = 1;
    private Map<String, String> headers;

    private HttpRequest2(String url) {
        this.url = url;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public int getMethod() {
        return this.method;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * The copy shares the same map object, so a change to the map through either request shows in
     * both.
     */
    public HttpRequest2 clone() {
        HttpRequest2 request = new HttpRequest2(this.url);
        request.method = this.method;
        request.headers = this.headers;
        return request;
    }

    /**
     * Package-level write access to the private field for Builder.build; returns the value it set.
     */
    static int setMethod(HttpRequest2 httpRequest2, int method) {
        httpRequest2.method = method;
        return method;
    }

    static Map setHeaders(HttpRequest2 httpRequest2, Map headers) {
        httpRequest2.headers = headers;
        return headers;
    }

    public static class Builder {
        private String url;
        private int method;
        private Map<String, String> headers;

        public Builder() {
        }

        public HttpRequest2.Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Creates the HashMap on first use; a repeated key replaces the earlier value.
         */
        public HttpRequest2.Builder addHeader(String key, String value) {
            if(this.headers == null) {
                synchronized(this) {
                    if(this.headers == null) {
                        this.headers = new HashMap();
                    }
                }
            }

            this.headers.put(key, value);
            return this;
        }

        /**
         * With no map yet, the caller's map is adopted by reference, so later addHeader calls
         * write into it. Otherwise its entries are copied in, overriding duplicate keys.
         */
        public HttpRequest2.Builder setHeaders(Map<String, String> headers) {
            if(this.headers == null) {
                this.headers = headers;
            } else {
                this.headers.putAll(headers);
            }

            return this;
        }

        public HttpRequest2 build() {
            // TextUtils.isEmpty covers both null and "", and either case throws
            // NullPointerException.
            if(TextUtils.isEmpty(this.url)) {
                throw new NullPointerException("请调用url()对url进行初始化");
            } else {
                HttpRequest2 request = new HttpRequest2(this.url);
                HttpRequest2.setMethod(request, this.method);
                HttpRequest2.setHeaders(request, this.headers);
                return request;
            }
        }
    }
}
