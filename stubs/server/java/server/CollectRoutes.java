package server;

import static server.Store.text;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Collections (the Collect tab and the picture picker) and class notices. Tables: collections (rows
 * written by HomeRoutes' collect/collectionAdd), notices (rows written by GradeRoutes'
 * notice/createClassNotice). Lists are newest first and page by cursor: startId is the id of the
 * last row the caller already has. live/liveWatchCount is LiveRoutes'.
 */
final class CollectRoutes {
    private CollectRoutes() {
    }

    static void register(StandInServer s) {
        Store store = s.store;

        // my collections of one top category; classifyId "0" holds the single pictures collected
        s.route("collect/collectionListByUserId", call -> {
            String me = text(call.teacher(), "id");
            String classifyId = call.need("classifyId");
            List<JsonObject> rows = store.where("collections", "teacherId", me).stream()
                    .filter(c -> classifyId.equals(text(c, "classifyId")))
                    .collect(Collectors.toList());
            return GradeRoutes.after(rows, call.str("startId"), call.integer("pageSize", 18)).stream().map(c -> {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"id", "relatedId", "title", "desc", "authorName", "cover", "url"}) {
                    String v = text(c, f);
                    row.addProperty(f, v.startsWith("files/seed/") ? s.baseUrl() + v : v);
                }
                row.addProperty("type", c.get("type").getAsInt());
                row.add("imageType", c.get("imageType"));
                return row;
            }).collect(Collectors.toList());
        });
        s.route("collect/collectionCancel", call -> {
            String me = text(call.teacher(), "id");
            JsonObject c = store.byId("collections", call.need("id"));
            if (!me.equals(text(c, "teacherId"))) {
                throw ApiError.bad("收藏不存在");
            }
            return store.table("collections").remove(c);
        });

        // a class's notices; the caller may delete the ones it wrote (deleteFlag 1)
        s.route("notice/queryClassNotice", call -> {
            String me = text(call.teacher(), "id");
            List<JsonObject> rows = store.where("notices", "classId", call.need("classId"));
            return GradeRoutes.after(rows, call.str("startId"), call.integer("pageSize", 18)).stream().map(n -> {
                JsonObject row = n.deepCopy();
                row.addProperty("deleteFlag", me.equals(text(n, "createBy")) ? 1 : 0);
                return row;
            }).collect(Collectors.toList());
        });
        s.route("notice/deleteClassNotice", call -> {
            String me = text(call.teacher(), "id");
            JsonObject n = store.byId("notices", call.need("id"));
            if (!me.equals(text(n, "createBy"))) {
                throw ApiError.bad("只能删除自己发布的公告");
            }
            return store.table("notices").remove(n);
        });
    }
}
