package app.net;

import app.net.client.ApiClient;

/**
 * The one server setting: ApiClient's base URL and every fixed address the app names (the privacy
 * page, the usage guide, socket and live hosts) are read through {@link #url(String)}. Unset, each
 * is the address the code names; set (the start and the tests set it to the stand-in server,
 * e.g. "http://127.0.0.1:8080/" and its socket address "ws://127.0.0.1:8081/"), each keeps its
 * path on that server.
 */
public final class ServerSetting {
    private static volatile String server;
    private static volatile String sockets;

    private ServerSetting() {
    }

    /** Points the app at the server and its socket address (nulls: back to the addresses the code names). */
    public static void set(String baseUrl, String socketUrl) {
        server = baseUrl;
        sockets = socketUrl;
        // the next request builds its client against the new address
        ApiClient.instance = null;
    }

    /** The fixed address, or its path on the set server ("ws" addresses: on its socket address). */
    public static String url(String fixed) {
        String base = server;
        if (base == null) {
            return fixed;
        }
        int host = fixed.indexOf("://") + 3;
        int slash = fixed.indexOf('/', host);
        String path = slash < 0 ? "" : fixed.substring(slash + 1);
        return (fixed.startsWith("ws") ? sockets : base) + path;
    }
}
