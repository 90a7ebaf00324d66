package app.net;

import app.net.client.ApiClient;

/**
 * The one server setting: ApiClient's base URL and every fixed address the app names (the privacy
 * page, the usage guide, socket and live hosts) are read through {@link #url(String)}. Unset, each
 * is the address the code names; set (the start and the tests set it to the stand-in server,
 * e.g. "http://127.0.0.1:8080/"), each keeps its path on that server.
 */
public final class ServerSetting {
    private static volatile String server;

    private ServerSetting() {
    }

    /** Points the app at the server (null: back to the addresses the code names). */
    public static void set(String baseUrl) {
        server = baseUrl;
        // the next request builds its client against the new address
        ApiClient.instance = null;
    }

    /** The fixed address, or its path on the set server ("ws" addresses keep their scheme). */
    public static String url(String fixed) {
        String base = server;
        if (base == null) {
            return fixed;
        }
        int host = fixed.indexOf("://") + 3;
        int slash = fixed.indexOf('/', host);
        String path = slash < 0 ? "" : fixed.substring(slash + 1);
        // a server whose sockets listen apart names their base in the "ws.server" property
        String sockets = System.getProperty("ws.server");
        if (fixed.startsWith("ws") && sockets != null) {
            return sockets + path;
        }
        return (fixed.startsWith("ws") ? base.replaceFirst("^http", "ws") : base) + path;
    }
}
