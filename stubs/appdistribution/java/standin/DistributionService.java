/*
 * Runs one loopback HTTP server whose single handler routes by path: /auth and /token need no
 * bearer token, and every other path needs an access token that /token issued. App, upload-status
 * and release paths are all matched by one pattern. An upload answers with a token at once while a
 * single background thread hashes the binary and later replaces the IN_PROGRESS status stored
 * under that token, so callers must poll until the status changes. A Failure thrown anywhere
 * becomes a JSON error: in OAuth form on /token, and wrapped under "error" on every other path.
 */
package standin;

import com.google.firebase.appdistribution.ApiEndpoints;
import com.google.firebase.appdistribution.AuthenticationFlow;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Stand-in for the app distribution service and its sign-in (an OAuth 2 server), which can't be had
 * here: a JDK HttpServer on this machine that answers what the plugin calls. Sign-in: /auth signs the
 * one user in and sends the browser back with a code, /token trades a code or a refresh token for an
 * access token. Service: app lookup, binary upload (processed in the background: an APK or App
 * Bundle is a zip with its manifest; the same binary twice is ALREADY_UPLOADED), status polling,
 * release notes, and access for testers and groups. Everything lives in memory.
 * start() points the plugin's base address setting at it.
 */
public final class DistributionService {
    static final Gson GSON = new Gson();
    private static final Pattern APP = Pattern.compile("/v1alpha/apps/([^/]+)(/upload_status/([^/]+)|/releases/([^/]+)/(notes|enable_access))?");

    public final String user = "owner@example.com";
    private final long projectNumber = ThreadLocalRandom.current().nextLong(100000000L, 999999999L);
    private final Map<String, String> clients = Map.of(AuthenticationFlow.CLIENT_ID, AuthenticationFlow.CLIENT_SECRET);
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Set<String> accessTokens = ConcurrentHashMap.newKeySet();
    private final Map<String, JsonObject> apps = new ConcurrentHashMap<>();
    private final Set<String> groups = ConcurrentHashMap.newKeySet();
    private final Map<String, JsonObject> releases = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> uploads = new ConcurrentHashMap<>();
    private final ExecutorService processor = Executors.newSingleThreadExecutor();
    private HttpServer http;

    /** Starts the service on a free port of this machine and points the plugin at it. */
    public static DistributionService start() throws IOException {
        DistributionService service = new DistributionService();
        service.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        service.http.createContext("/", service::serve);
        service.http.start();
        System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, service.baseUrl());
        return service;
    }

    public String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        processor.shutdownNow();
    }

    /** Registers an Android app in the project and returns its app id. */
    public String addApp(String packageName) {
        JsonObject app = new JsonObject();
        app.addProperty("projectNumber", projectNumber);
        app.addProperty("appId", "1:" + projectNumber + ":android:" + UUID.randomUUID().toString().substring(0, 8));
        app.addProperty("platform", "android");
        app.addProperty("bundleId", packageName);
        app.addProperty("contactEmail", user);
        // no store account is linked, so the app takes no App Bundles
        app.addProperty("aabState", "PLAY_ACCOUNT_NOT_LINKED");
        apps.put(app.get("appId").getAsString(), app);
        return app.get("appId").getAsString();
    }

    /** Creates a tester group in the project. */
    public void addGroup(String alias) {
        groups.add(alias);
    }

    /** The user signs in to the client at once (no browser) and gets its refresh token. */
    public String signIn(String clientId) {
        String refreshToken = "1//" + UUID.randomUUID();
        refreshTokens.put(refreshToken, clientId);
        return refreshToken;
    }

    /** The app's releases, oldest first: id, file, sha256, releaseNotes, testers, groups. */
    public List<JsonObject> releases(String appId) {
        List<JsonObject> list = new ArrayList<>();
        releases.values().stream().filter(r -> r.get("appId").getAsString().equals(appId))
                .sorted((a, b) -> Long.compare(a.get("created").getAsLong(), b.get("created").getAsLong()))
                .forEach(list::add);
        return list;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.equals("/auth")) {
                authorize(exchange, query(exchange.getRequestURI().getRawQuery()));
            } else if (path.equals("/token")) {
                reply(exchange, 200, token(query(new String(body, StandardCharsets.UTF_8))));
            } else if (!accessTokens.contains(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).replaceFirst("^Bearer ", ""))) {
                throw new Failure(401, "UNAUTHENTICATED", "Request had invalid authentication credentials.");
            } else if (path.equals("/app-binary-uploads")) {
                reply(exchange, 200, upload(app(query(exchange.getRequestURI().getRawQuery()).get("app_id")),
                        exchange.getRequestHeaders().getFirst("X-APP-DISTRO-API-FILE-NAME"), body));
            } else {
                Matcher m = APP.matcher(path);
                if (!m.matches()) {
                    throw new Failure(404, "NOT_FOUND", "No such method: " + path);
                }
                JsonObject app = app(m.group(1));
                if (m.group(3) != null) {
                    JsonObject status = uploads.get(m.group(3));
                    if (status == null) {
                        throw new Failure(404, "NOT_FOUND", "No such upload");
                    }
                    reply(exchange, 200, status);
                } else if (m.group(4) != null) {
                    JsonObject release = releases.get(m.group(4));
                    if (release == null || !release.get("appId").equals(app.get("appId"))) {
                        throw new Failure(404, "NOT_FOUND", "No such release");
                    }
                    JsonObject request = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
                    reply(exchange, 200, m.group(5).equals("notes") ? notes(release, request) : enableAccess(release, request));
                } else {
                    reply(exchange, 200, app);
                }
            }
        } catch (Failure f) {
            if (exchange.getRequestURI().getPath().equals("/token")) {
                JsonObject error = new JsonObject();
                error.addProperty("error", f.status);
                error.addProperty("error_description", f.getMessage());
                reply(exchange, f.code, error);
                return;
            }
            JsonObject error = new JsonObject();
            error.addProperty("code", f.code);
            error.addProperty("message", f.getMessage());
            error.addProperty("status", f.status);
            JsonObject wrapped = new JsonObject();
            wrapped.add("error", error);
            reply(exchange, f.code, wrapped);
        }
    }

    /** The sign-in page: the user signs in and the browser goes back to the client's loopback address. */
    private void authorize(HttpExchange exchange, Map<String, String> query) throws IOException {
        String redirect = query.get("redirect_uri");
        if (!clients.containsKey(query.get("client_id")) || redirect == null
                || !InetAddress.getByName(URI.create(redirect).getHost()).isLoopbackAddress()) {
            throw new Failure(400, "INVALID_ARGUMENT", "Unknown client or redirect address");
        }
        String code = "4/" + UUID.randomUUID();
        codes.put(code, query.get("client_id") + " " + redirect);
        exchange.getResponseHeaders().set("Location", redirect + "?code=" + code + "&state=" + query.get("state"));
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private JsonObject token(Map<String, String> form) {
        String clientId = form.get("client_id");
        if (!String.valueOf(clients.get(clientId)).equals(form.get("client_secret"))) {
            throw new Failure(401, "invalid_client", "Unknown client");
        }
        JsonObject token = new JsonObject();
        if ("authorization_code".equals(form.get("grant_type"))) {
            if (!(clientId + " " + form.get("redirect_uri")).equals(codes.remove(String.valueOf(form.get("code"))))) {
                throw new Failure(400, "invalid_grant", "Bad code");
            }
            token.addProperty("refresh_token", signIn(clientId));
        } else if (!"refresh_token".equals(form.get("grant_type")) || !clientId.equals(refreshTokens.get(String.valueOf(form.get("refresh_token"))))) {
            throw new Failure(400, "invalid_grant", "Bad refresh token");
        }
        String accessToken = "ya29." + UUID.randomUUID();
        accessTokens.add(accessToken);
        token.addProperty("access_token", accessToken);
        token.addProperty("token_type", "Bearer");
        // Issued access tokens stay valid for as long as the server runs, unlike Google's sign-in,
        // whose access tokens stop working after the hour reported here.
        token.addProperty("expires_in", 3600);
        return token;
    }

    private JsonObject app(String appId) {
        JsonObject app = appId == null ? null : apps.get(appId);
        if (app == null) {
            throw new Failure(404, "NOT_FOUND", "App not found: " + appId);
        }
        return app;
    }

    /** Takes the binary and processes it in the background; the token names the upload for polling. */
    private JsonObject upload(JsonObject app, String fileName, byte[] binary) {
        String token = UUID.randomUUID().toString();
        JsonObject status = new JsonObject();
        status.addProperty("status", "IN_PROGRESS");
        uploads.put(token, status);
        processor.submit(() -> uploads.put(token, process(app.get("appId").getAsString(), fileName, binary)));
        JsonObject reply = new JsonObject();
        reply.addProperty("token", token);
        return reply;
    }

    private JsonObject process(String appId, String fileName, byte[] binary) throws Exception {
        JsonObject status = new JsonObject();
        String sha256 = hex(MessageDigest.getInstance("SHA-256").digest(binary));
        JsonObject release = releases(appId).stream().filter(r -> r.get("sha256").getAsString().equals(sha256)).findFirst().orElse(null);
        if (release != null) {
            status.addProperty("status", "ALREADY_UPLOADED");
        } else if (!hasManifest(binary)) {
            status.addProperty("status", "ERROR");
            status.addProperty("errorCode", "INVALID_BINARY");
            status.addProperty("message", fileName + " is neither an APK nor an App Bundle");
            return status;
        } else {
            release = new JsonObject();
            release.addProperty("id", Long.toHexString(UUID.randomUUID().getMostSignificantBits() >>> 4));
            release.addProperty("appId", appId);
            release.addProperty("file", fileName);
            release.addProperty("sha256", sha256);
            release.addProperty("created", System.nanoTime());
            release.addProperty("releaseNotes", "");
            release.add("testers", new JsonArray());
            release.add("groups", new JsonArray());
            releases.put(release.get("id").getAsString(), release);
            status.addProperty("status", "SUCCESS");
        }
        JsonObject id = new JsonObject();
        id.add("id", release.get("id"));
        status.add("release", id);
        return status;
    }

    private static boolean hasManifest(byte[] binary) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(binary))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                if (entry.getName().equals("AndroidManifest.xml") || entry.getName().equals("base/manifest/AndroidManifest.xml")) {
                    return true;
                }
            }
        }
        return false;
    }

    private JsonObject notes(JsonObject release, JsonObject request) {
        release.add("releaseNotes", request.get("releaseNotes"));
        return new JsonObject();
    }

    /** Adds testers (emails) and existing groups (aliases) to those who may install the release. */
    private JsonObject enableAccess(JsonObject release, JsonObject request) {
        for (JsonElement email : request.getAsJsonArray("emails")) {
            if (!email.getAsString().matches("[^@\\s]+@[^@\\s]+")) {
                throw new Failure(400, "INVALID_ARGUMENT", "Not an email address: " + email.getAsString());
            }
        }
        for (JsonElement group : request.getAsJsonArray("groupIds")) {
            if (!groups.contains(group.getAsString())) {
                throw new Failure(404, "NOT_FOUND", "No such group: " + group.getAsString());
            }
        }
        addAll(release.getAsJsonArray("testers"), request.getAsJsonArray("emails"));
        addAll(release.getAsJsonArray("groups"), request.getAsJsonArray("groupIds"));
        return new JsonObject();
    }

    private static void addAll(JsonArray to, JsonArray values) {
        for (JsonElement value : values) {
            if (!to.contains(value)) {
                to.add(value);
            }
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static void reply(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An error answer: the HTTP code, the status name and a message. */
    private static final class Failure extends RuntimeException {
        final int code;
        final String status;

        Failure(int code, String status, String message) {
            super(message);
            this.code = code;
            this.status = status;
        }
    }
}
