package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers the endpoints the app calls in the app's envelope ({code:"2000", message, data}; any
 * other code is an error). Every answer is computed from the in-memory {@link Store}, seeded from
 * stubs/server/seed.json, and from the request. Each area registers its endpoints in its own
 * *Routes class.
 * Run alone: java server.StandInServer [port]
 */
public final class StandInServer {

    /** One endpoint: returns the envelope's data, a {@link Raw} reply, or throws {@link ApiError}. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A reply sent as is, outside the envelope (pages, files). */
    public static final class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store = new Store();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, Handler> prefixes = new ConcurrentHashMap<>();
    private HttpServer http;
    private SocketHub sockets;

    private StandInServer() {
        CoreRoutes.register(this);
        TeacherRoutes.register(this);
        HomeRoutes.register(this);
        GradeRoutes.register(this);
        ExamRoutes.register(this);
        CollectRoutes.register(this);
        GroupRoutes.register(this);
        LiveRoutes.register(this);
    }

    /** Starts a server with a fresh store on the given port (0 picks a free one). */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        try {
            server.sockets = SocketHub.open();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return server;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server on " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The base of the socket (ws://) addresses. */
    public String socketUrl() {
        return "ws://127.0.0.1:" + sockets.port() + "/";
    }

    /** Sends a text to every open teacher socket. */
    public void notifyTeachers(String text) {
        sockets.notifyTeachers(text);
    }

    public void stop() {
        http.stop(0);
        try {
            sockets.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Registers an endpoint by its path relative to the base URL, e.g. "teacher/queryTeacherInfo". */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Registers a handler for every path under a prefix, e.g. "files/". */
    public void routePrefix(String prefix, Handler handler) {
        prefixes.put(prefix, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Handler handler = routes.get(path);
        if (handler == null) {
            for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
                if (path.startsWith(e.getKey())) {
                    handler = e.getValue();
                }
            }
        }
        if (handler == null) {
            reply(exchange, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject envelope = new JsonObject();
        try {
            Call call = new Call(this, exchange, path);
            Object data;
            synchronized (store) {
                data = handler.handle(call);
            }
            if (data instanceof Raw) {
                reply(exchange, 200, ((Raw) data).type, ((Raw) data).bytes);
                return;
            }
            envelope.addProperty("code", "2000");
            envelope.addProperty("message", "success");
            envelope.add("data", GSON.toJsonTree(data));
        } catch (ApiError e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("message", e.getMessage());
            envelope.add("data", null);
        } catch (Exception e) {
            e.printStackTrace();
            envelope.addProperty("code", "5000");
            envelope.addProperty("message", "服务器内部错误");
            envelope.add("data", null);
        }
        reply(exchange, 200, "application/json;charset=UTF-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
