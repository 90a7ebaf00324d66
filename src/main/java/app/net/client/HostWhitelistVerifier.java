package app.net.client;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Hostname check for the HTTP client. A host passes only if it exactly equals an entry in
 * ApiClient.allowedHosts, so a subdomain or other variant fails. A null host name is never in the
 * list, so it is rejected.
 */
public final class HostWhitelistVerifier implements HostnameVerifier {
    public static final HostWhitelistVerifier INSTANCE = new HostWhitelistVerifier();

    @Override
    public final boolean verify(String hostName, SSLSession session) {
        ApiClient apiClient = ApiClient.EMPTY;
        if (hostName != null) {
            hostName.length();
        }
        // Only whitelisted hosts are accepted, and their certificate must still match the host name.
        return ApiClient.allowedHosts.contains(hostName)
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, session);
    }
}
