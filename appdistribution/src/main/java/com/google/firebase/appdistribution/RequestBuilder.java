/*
 * Wraps one HttpRequest so callers can chain setContent and setHeader calls and then send it with
 * execute. Right before sending, execute stamps the request with client identity from the
 * CliRuntime singleton: a user agent plus id, type and version headers.
 */
package com.google.firebase.appdistribution;

import com.google.api.client.http.HttpContent;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;

import java.io.IOException;

/**
 * Helper class to build App Distribution API requests.
 * It adds the client headers to each request before executing it.
 */
public class RequestBuilder {
    private final HttpRequest request;

    private final CliRuntime runtimeProperties;

    /**
     * Filled with the client version, giving for example "Firebase App Distro Client/1.0" when the
     * version is "1.0".
     */
    private static String USER_AGENT_FORMAT = "Firebase App Distro Client/%s";


    public static final String X_APP_DISTRO_API_CLIENT_ID = "X-APP-DISTRO-API-CLIENT-ID";
    public static final String X_APP_DISTRO_API_CLIENT_TYPE = "X-APP-DISTRO-API-CLIENT-TYPE";
    public static final String X_APP_DISTRO_API_CLIENT_VERSION = "X-APP-DISTRO-API-CLIENT-VERSION";


    public RequestBuilder(HttpRequest request) {
        // The runtime is looked up once here, so later changes to the singleton instance are not
        // seen by this builder.
        this.runtimeProperties = CliRuntime.getInstance();
        this.request = request;
    }

    private void addHeaders(HttpHeaders headers) {
        headers.setUserAgent(String.format(USER_AGENT_FORMAT, runtimeProperties.getClientVersion()));
        headers.set(X_APP_DISTRO_API_CLIENT_ID, runtimeProperties.getClientId());
        headers.set(X_APP_DISTRO_API_CLIENT_TYPE, runtimeProperties.getClientType());
        headers.set(X_APP_DISTRO_API_CLIENT_VERSION, runtimeProperties.getClientVersion());
    }

    public HttpResponse execute() throws IOException {
        // Client headers are written at send time, so they replace any header of the same name set
        // earlier through setHeader.
        addHeaders(request.getHeaders());
        // Stops the HTTP library from appending its own identifier, so the user agent is exactly
        // the formatted string.
        request.setSuppressUserAgentSuffix(true);
        return request.execute();
    }

    public RequestBuilder setContent(HttpContent content) {
        request.setContent(content);
        return this;
    }

    public RequestBuilder setHeader(String key, String value) {
        request.getHeaders().set(key, value);
        return this;
    }
}
