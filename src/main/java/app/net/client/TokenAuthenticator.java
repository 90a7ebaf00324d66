package app.net.client;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.internal.Util;

import s.u.c.Intrinsics;

import u.Authenticator;
import u.Headers;
import u.HttpUrl;
import u.Request;
import u.RequestBody;
import u.Response;
import u.Route;

/**
 * Called by the HTTP client when a response asks for credentials. It returns a copy of the failed
 * request with an Authorization header added, to be sent again.
 */
public final class TokenAuthenticator implements Authenticator {
    public static final TokenAuthenticator INSTANCE = new TokenAuthenticator();

    @Override
    public final Request authenticate(Route route, Response response) {
        ApiClient apiClient = ApiClient.EMPTY;
        Intrinsics.checkNotNullParameter(response, "response");
        Request request = response.request;
        Objects.requireNonNull(request);
        Intrinsics.checkNotNullParameter(request, "request");
        new LinkedHashMap();
        HttpUrl url = request.url;
        String method = request.method;
        RequestBody body = request.body;
        Map tags;
        // Tags go into a fresh mutable map so the new request does not share the original
        // request's tag map.
        if (request.tags.isEmpty()) {
            tags = new LinkedHashMap();
        } else {
            Map requestTags = request.tags;
            Intrinsics.checkNotNullParameter(requestTags, "$this$toMutableMap");
            tags = new LinkedHashMap(requestTags);
        }
        // The builder starts from the original headers, so all of them carry over. Method and body
        // are reused unchanged.
        Headers.Builder builder = request.headers.newBuilder();
        Intrinsics.checkNotNullParameter("Authorization", "name");
        Intrinsics.checkNotNullParameter("newAccessToken", "value");
        builder.a("Authorization", "newAccessToken");
        // The url comes from an existing request, so it is expected to be set. The check keeps the
        // same precondition as building a Request.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers build = builder.build();
        Map immutableTags = Util.toImmutableMap(tags);
        return new Request(url, method, build, body, immutableTags);
    }
}
