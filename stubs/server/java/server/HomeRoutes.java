package server;

import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * The Home tab: categories, resources, banners, details, reading records, collecting, the cloud disk.
 * Tables: categories, resources (with their sections and pages), banners, collections, readRecords,
 * cloudFolders, cloudFiles. A seed URL "files/seed/x.png" is served by this server (a small
 * solid image made at start) and handed out with the server's own address.
 */
final class HomeRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The fields a resource list row carries (ResourceData); the detail adds the rest (ResourceDetail). */
    private static final String[] LIST_FIELDS = {"id", "title", "cover", "authorName", "createTime", "type",
            "imageType", "classifyId", "topClassifyId", "weikeFlag"};

    private HomeRoutes() {
    }

    static void register(StandInServer s) {
        Store store = s.store;
        seedFiles(store);

        // the default cover a shared video without one downloads (VideoDetailActivity)
        s.route("video_cover_default.png", call -> new StandInServer.Raw("image/png", png("video_cover_default.png")));
        s.route("homePage/bannerListByTerminal", call ->
                abs(s, store.where("banners", "terminal", call.need("terminal"))));

        // children of parentId (else of topParentId); weikeFlag and collectFlag filter when sent
        s.route("homePage/classifyListByParentId", call -> {
            String parent = call.str("parentId") != null ? call.str("parentId") : call.need("topParentId");
            return abs(s, children(call, parent, false));
        });
        s.route("homePage/classifyTreeAll", call -> abs(s, children(call, call.need("parentId"), true)));

        s.route("homePage/resourcesListByClassify", call -> {
            List<JsonObject> rows = store.table("resources").stream()
                    .filter(r -> call.str("topClassifyId") == null || same(r, "topClassifyId", call.str("topClassifyId")))
                    .filter(r -> call.str("weikeFlag") == null || same(r, "weikeFlag", call.str("weikeFlag")))
                    .filter(r -> call.str("classifyId") == null || under(store, text(r, "classifyId"), call.str("classifyId")))
                    .filter(r -> call.str("title") == null || text(r, "title").contains(call.str("title")))
                    .collect(Collectors.toList());
            Comparator<JsonObject> order = "browseCount".equals(call.str("sort"))
                    ? Comparator.comparingLong(r -> r.get("browseCount").getAsLong())
                    : Comparator.comparing(r -> text(r, "createTime"));
            rows.sort(order.reversed());
            return abs(s, listRows(Store.page(rows, call.integer("pageNo", 1), call.integer("pageSize", 18))));
        });
        s.route("homePage/imageLatest", call -> latest(s, call, 1));
        s.route("homePage/videoLatest", call -> latest(s, call, 2));
        s.route("homePage/newsLatest", call -> latest(s, call, 3));
        s.route("homePage/videoHotList", call -> {
            List<JsonObject> videos = store.where("resources", "type", 2);
            videos.sort(Comparator.comparingLong((JsonObject r) -> r.get("browseCount").getAsLong()).reversed());
            List<JsonObject> hot = new ArrayList<>();
            for (JsonObject v : Store.page(videos, 1, 6)) {
                JsonObject row = pick(v, "id", "title", "cover", "authorName", "imageType", "type", "weikeFlag");
                row.add("url", first(v).get("url"));
                hot.add(row);
            }
            return abs(s, hot);
        });

        // the detail counts a view; collectFlag and the last page read are the caller's own
        s.route("homePage/getResourceDetailById", call -> {
            JsonObject r = store.byId("resources", call.need("resourceId"));
            r.addProperty("browseCount", r.get("browseCount").getAsLong() + 1);
            JsonObject teacher = store.teacherByToken(call.header("token"));
            String teacherId = teacher == null ? "" : teacher.get("id").getAsString();
            JsonObject detail = r.deepCopy();
            detail.remove("browseCount");
            detail.addProperty("topClassifyId", text(r, "topClassifyId"));
            detail.addProperty("collectFlag", collected(s, teacherId, text(r, "id"), null) ? 1 : 0);
            List<JsonObject> read = store.where("readRecords", "resourceId", text(r, "id")).stream()
                    .filter(x -> text(x, "teacherId").equals(teacherId)).collect(Collectors.toList());
            detail.add("pageNo", read.isEmpty() ? null : read.get(0).get("pageNo"));
            for (JsonElement section : detail.getAsJsonArray("resourcesListResponses")) {
                for (JsonElement page : section.getAsJsonObject().getAsJsonArray("resourcesImageClassifyResponses")) {
                    JsonObject p = page.getAsJsonObject();
                    p.addProperty("collectFlag", collected(s, teacherId, null, abs(s, p.get("url")).getAsString()) ? 1 : 0);
                }
            }
            return abs(s, detail);
        });
        s.route("readResourcePageRecord/add", call -> {
            String teacherId = call.teacher().get("id").getAsString();
            String resourceId = store.byId("resources", call.need("resourceId")).get("id").getAsString();
            store.table("readRecords").removeIf(x -> text(x, "teacherId").equals(teacherId) && text(x, "resourceId").equals(resourceId));
            JsonObject row = new JsonObject();
            row.addProperty("teacherId", teacherId);
            row.addProperty("resourceId", resourceId);
            row.addProperty("pageNo", call.integer("pageNo", 1));
            row.addProperty("platformFlag", call.str("platformFlag"));
            store.insert("readRecords", row);
            return true;
        });

        // collecting: collectionAdd adds, or cancels what the caller already collected
        s.route("collect/collectionByUrl", call ->
                collected(s, call.teacher().get("id").getAsString(), null, call.need("url")));
        s.route("collect/collectionAdd", call -> {
            String teacherId = call.teacher().get("id").getAsString();
            String url = call.str("url") == null ? "" : call.str("url");
            // a picture is collected by its url (its relatedId may be empty), a resource without one by its id
            String relatedId = url.isEmpty() ? call.need("relatedId") : call.str("relatedId") == null ? "" : call.str("relatedId");
            if (store.table("collections").removeIf(x -> text(x, "teacherId").equals(teacherId)
                    && same(s, x, url.isEmpty() ? relatedId : null, url))) {
                return "取消收藏成功";
            }
            JsonObject r = store.where("resources", "id", relatedId).stream().findFirst().orElse(new JsonObject());
            JsonObject row = pick(r, "title", "cover", "authorName", "imageType");
            row.addProperty("teacherId", teacherId);
            row.addProperty("classifyId", call.str("classifyId"));
            row.addProperty("relatedId", relatedId);
            row.addProperty("type", call.integer("type", 1));
            row.addProperty("url", url);
            row.addProperty("weikeFlag", call.integer("weikeFlag", 0));
            row.addProperty("desc", text(r, "title"));
            row.addProperty("createTime", LocalDateTime.now().format(TIME));
            store.insert("collections", row);
            return "收藏成功";
        });

        // cloud disk: folders (type 0) form a tree per organization; files live in a folder
        s.route("cloud/cloudFolderListByParentId", call -> store.where("cloudFolders", "parentId", call.need("parentId"))
                .stream().filter(f -> call.str("organizationId") == null || same(f, "organizationId", call.str("organizationId")))
                .map(f -> pick(f, "id", "name", "createBy", "type")).collect(Collectors.toList()));
        s.route("cloud/cloudFileListByFolderId", call -> store.where("cloudFiles", "folderId", call.need("folderId"))
                .stream().map(f -> pick(f, "id", "name", "createBy", "type")).collect(Collectors.toList()));
        s.route("cloud/cloudFileByFileId", call ->
                abs(s, pick(store.byId("cloudFiles", call.need("fileId")), "id", "name", "cover", "describe", "url")));
        s.route("cloud/createFolder", call -> {
            JsonObject parent = "0".equals(call.need("parentId")) ? null : store.byId("cloudFolders", call.str("parentId"));
            JsonObject row = new JsonObject();
            row.addProperty("name", call.need("name"));
            row.addProperty("parentId", call.str("parentId"));
            row.addProperty("organizationId", parent == null ? call.need("organizationId") : text(parent, "organizationId"));
            row.addProperty("createBy", call.teacher().get("id").getAsString());
            row.addProperty("type", 0);
            store.insert("cloudFolders", row);
            return true;
        });
        s.route("cloud/updateFolder", call -> rename(call, "cloudFolders"));
        s.route("cloud/updateFile", call -> rename(call, "cloudFiles"));
        s.route("cloud/deleteFolder", call -> {
            call.teacher();
            JsonObject folder = store.byId("cloudFolders", call.need("id"));
            if (!store.where("cloudFolders", "parentId", text(folder, "id")).isEmpty()
                    || !store.where("cloudFiles", "folderId", text(folder, "id")).isEmpty()) {
                throw ApiError.bad("文件夹不为空");
            }
            return store.table("cloudFolders").remove(folder);
        });
        s.route("cloud/deleteFile", call -> {
            call.teacher();
            return store.table("cloudFiles").remove(store.byId("cloudFiles", call.need("id")));
        });
        s.route("file/uploadOrganizationCloud", call -> {
            call.teacher();
            Call.Upload file = call.files.get("file");
            if (file == null) {
                throw ApiError.bad("请选择文件");
            }
            return store.saveFile(s, file);
        });
        s.route("cloud/createFile", call -> {
            String folderId = store.byId("cloudFolders", call.need("folderId")).get("id").getAsString();
            JsonArray urls = new JsonArray();
            if (call.body.has("resourcesList")) {
                call.body.getAsJsonArray("resourcesList").forEach(x -> urls.add(x.getAsJsonObject().get("url")));
            }
            if (urls.isEmpty() && call.str("describe") == null) {
                throw ApiError.bad("请上传文件");
            }
            JsonObject row = new JsonObject();
            row.addProperty("name", call.need("fileName"));
            row.addProperty("describe", call.str("describe"));
            row.addProperty("folderId", folderId);
            row.add("url", urls);
            row.add("cover", urls.isEmpty() ? null : urls.get(0));
            row.addProperty("createBy", call.teacher().get("id").getAsString());
            row.addProperty("type", 1);
            return store.insert("cloudFiles", row).get("id").getAsString();
        });
    }

    /** Categories under a parent, with their own children nested in subList for the tree. */
    private static List<JsonObject> children(Call call, String parent, boolean tree) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : call.store.where("categories", "parentId", parent)) {
            if ((call.str("weikeFlag") != null && c.has("weikeFlag") && !same(c, "weikeFlag", call.str("weikeFlag")))
                    || ("1".equals(call.str("collectFlag")) && !same(c, "collectFlag", "1"))) {
                continue;
            }
            JsonObject row = c.deepCopy();
            row.remove("collectFlag");
            if (tree) {
                JsonArray sub = new JsonArray();
                children(call, text(c, "id"), true).forEach(sub::add);
                row.add("subList", sub);
            }
            out.add(row);
        }
        out.sort(Comparator.comparingInt(c -> c.has("sort") ? c.get("sort").getAsInt() : 0));
        return out;
    }

    /** Whether a category is the wanted one or lies below it. */
    private static boolean under(Store store, String classifyId, String wanted) {
        for (String id = classifyId; id != null && !id.equals("0"); ) {
            if (id.equals(wanted)) {
                return true;
            }
            List<JsonObject> rows = store.where("categories", "id", id);
            id = rows.isEmpty() ? null : text(rows.get(0), "parentId");
        }
        return false;
    }

    private static Object latest(StandInServer s, Call call, int type) {
        List<JsonObject> rows = s.store.where("resources", "type", type);
        rows.sort(Comparator.comparing((JsonObject r) -> text(r, "createTime")).reversed());
        return abs(s, listRows(Store.page(rows, 1, call.integer("pageSize", 3))));
    }

    private static List<JsonObject> listRows(List<JsonObject> rows) {
        return rows.stream().map(r -> pick(r, LIST_FIELDS)).collect(Collectors.toList());
    }

    private static JsonObject first(JsonObject resource) {
        return resource.getAsJsonArray("resourcesListResponses").get(0).getAsJsonObject();
    }

    private static boolean collected(StandInServer s, String teacherId, String relatedId, String url) {
        return s.store.where("collections", "teacherId", teacherId).stream().anyMatch(x -> same(s, x, relatedId, url));
    }

    /** A collection of a resource by its id, or of a picture by its url (the seed's stand relative, the app asks absolute). */
    private static boolean same(StandInServer s, JsonObject x, String relatedId, String url) {
        return relatedId != null ? text(x, "url").isEmpty() && text(x, "relatedId").equals(relatedId) : abs(s, text(x, "url")).getAsString().equals(url);
    }

    private static Object rename(Call call, String table) {
        call.teacher();
        JsonObject row = call.store.byId(table, call.need("id"));
        row.addProperty("name", call.need("name"));
        return true;
    }

    private static JsonObject pick(JsonObject row, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (row.has(f)) {
                out.add(f, row.get(f));
            }
        }
        return out;
    }

    private static boolean same(JsonObject row, String field, String value) {
        return text(row, field).equals(value);
    }

    /** A copy with every seed URL ("files/seed/…") made absolute on this server. */
    static JsonElement abs(StandInServer s, Object data) {
        return absolute(s.baseUrl(), data instanceof JsonElement ? ((JsonElement) data).deepCopy() : StandInServer.GSON.toJsonTree(data));
    }

    private static JsonElement absolute(String base, JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("files/seed/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, absolute(base, a.get(i)));
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                m.setValue(absolute(base, m.getValue()));
            }
        }
        return e;
    }

    /** Every seed URL names a file the server serves: a small solid image, or a few bytes for a video. */
    private static void seedFiles(Store store) {
        for (String table : new String[]{"categories", "resources", "banners", "cloudFiles", "lives", "courses"}) {
            for (JsonObject row : store.table(table)) {
                for (String path : row.toString().split("\"")) {
                    if (path.startsWith("files/seed/")) {
                        String name = path.substring("files/".length());
                        store.files.computeIfAbsent(name, n -> new Call.Upload(n, n.endsWith(".png") ? png(n) : n.getBytes(StandardCharsets.UTF_8)));
                    }
                }
            }
        }
    }

    private static byte[] png(String name) {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.4f, 0.9f);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
