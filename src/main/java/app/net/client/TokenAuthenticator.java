package app.net.client;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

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
        Request request = response.request();
        // A request that already carried the header was refused with it: asking again the same
        // way can't help, so the 401 goes back to the caller.
        if (request.header("Authorization") != null) {
            return null;
        }
        // The builder starts from the original request, so all headers and tags carry over.
        // Method and body are reused unchanged.
        return request.newBuilder().addHeader("Authorization", "newAccessToken").build();
    }
}
