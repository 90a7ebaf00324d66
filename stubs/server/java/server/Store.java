package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

/** The stand-in server's data: tables of JSON rows seeded from seed.json, login tokens and uploaded files. */
public final class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    final Map<String, Call.Upload> files = new HashMap<>();

    Store() {
        try (Reader in = new InputStreamReader(Objects.requireNonNull(
                Store.class.getResourceAsStream("/server/seed.json"), "server/seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(in).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                List<JsonObject> rows = new ArrayList<>();
                e.getValue().getAsJsonArray().forEach(row -> rows.add(row.getAsJsonObject()));
                tables.put(e.getKey(), rows);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Rows whose field equals the value, compared as text. */
    public List<JsonObject> where(String table, String field, Object value) {
        String wanted = String.valueOf(value);
        return table(table).stream()
                .filter(row -> row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(wanted))
                .collect(Collectors.toList());
    }

    /** A field as text; "" when absent or null. */
    static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The row with this id; an error answer when there is none. */
    public JsonObject byId(String table, Object id) {
        List<JsonObject> rows = where(table, "id", id);
        if (rows.isEmpty()) {
            throw new ApiError("4004", "内容不存在或已删除");
        }
        return rows.get(0);
    }

    /** Adds a row under the next free numeric id and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        long max = 0;
        for (JsonObject r : table(table)) {
            if (r.has("id")) {
                try {
                    max = Math.max(max, r.get("id").getAsLong());
                } catch (NumberFormatException ignored) {
                    // a text id
                }
            }
        }
        row.addProperty("id", max + 1);
        table(table).add(row);
        return row;
    }

    public String login(JsonObject teacher) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, teacher.get("id").getAsString());
        return token;
    }

    public void logout(String token) {
        tokens.remove(token);
    }

    public JsonObject teacherByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : byId("teachers", id);
    }

    /** Keeps an uploaded file and returns the URL the server serves it at. */
    public String saveFile(StandInServer server, Call.Upload upload) {
        String name = UUID.randomUUID().toString().replace("-", "").substring(0, 12) + "-" + upload.fileName;
        files.put(name, upload);
        return server.baseUrl() + "files/" + name;
    }

    /** One page (1-based) of a list. */
    public static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
