package server;

import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

/**
 * Live lessons: lives, playbacks, the rooms the live SDK stand-in logs into.
 * Tables: "lives" (the app's lives: LivingInfoModel fields plus classIds, started, ended),
 * "liveRooms" (the vendor rooms: account userId, publisher and viewer passwords, publishing,
 * recording), "liveUsers" (the vendor accounts), "playbacks" (a room's recordings), "liveWatches"
 * (who watched a live).
 */
final class LiveRoutes {
    private static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Random RANDOM = new Random();

    private LiveRoutes() {
    }

    static void register(StandInServer s) {
        s.route("live/liveByTeacher", call -> {
            String me = call.teacher().get("id").getAsString();
            return page(s, call, live -> me.equals(text(live, "teacherId")));
        });
        s.route("live/liveList", call -> {
            call.teacher();
            return page(s, call, live -> true);
        });
        s.route("live/createLive", call -> {
            JsonObject teacher = call.teacher();
            JsonObject live = new JsonObject();
            edit(s, call, live);
            JsonObject account = s.store.table("liveUsers").get(0);
            JsonObject room = new JsonObject();
            room.addProperty("userId", account.get("id").getAsString());
            room.addProperty("name", text(live, "title"));
            room.addProperty("publisherPassword", code());
            room.addProperty("viewerPassword", code());
            room.addProperty("publishing", false);
            room.addProperty("recording", "none");
            s.store.insert("liveRooms", room);
            live.addProperty("teacherId", teacher.get("id").getAsString());
            live.addProperty("teacherName", text(teacher, "name"));
            live.addProperty("teacherHeadLogo", text(teacher, "headLogo"));
            live.addProperty("teacherCode", room.get("publisherPassword").getAsString());
            live.addProperty("invitationCode", room.get("viewerPassword").getAsString());
            live.addProperty("roomId", room.get("id").getAsString());
            live.addProperty("thirdChannel", call.integer("thirdChannel", 2));
            live.addProperty("thirdChannelUserId", room.get("userId").getAsString());
            JsonArray classIds = new JsonArray();
            JsonElement classList = call.body.get("classList");
            if (classList != null && classList.isJsonArray()) {
                for (JsonElement id : classList.getAsJsonArray()) {
                    s.store.byId("classes", id.getAsString());
                    classIds.add(id.getAsString());
                }
            }
            live.add("classIds", classIds);
            live.addProperty("started", false);
            live.addProperty("ended", false);
            s.store.insert("lives", live);
            return true;
        });
        s.route("live/updateLive", call -> {
            JsonObject live = own(s, call);
            edit(s, call, live);
            s.store.byId("liveRooms", text(live, "roomId")).addProperty("name", text(live, "title"));
            return true;
        });
        s.route("live/deleteLive", call -> {
            JsonObject live = own(s, call);
            s.store.table("lives").remove(live);
            s.store.table("liveRooms").removeIf(room -> room.get("id").getAsString().equals(text(live, "roomId")));
            return true;
        });
        s.route("live/classListByLiveId", call -> {
            JsonObject live = s.store.byId("lives", call.need("liveId"));
            List<JsonObject> classes = new ArrayList<>();
            for (JsonElement id : live.getAsJsonArray("classIds")) {
                JsonObject row = new JsonObject();
                row.addProperty("classId", id.getAsString());
                row.addProperty("className", text(s.store.byId("classes", id.getAsString()), "name"));
                classes.add(row);
            }
            return classes;
        });
        // the teacher starts (1) or ends (2) the class; the end keeps the room's recording as the playback
        s.route("live/liveTeacherOperate", call -> {
            JsonObject live = own(s, call);
            String type = call.need("type");
            if ("1".equals(type) && !live.get("ended").getAsBoolean()) {
                live.addProperty("started", true);
            } else if ("2".equals(type) && live.get("started").getAsBoolean()) {
                live.addProperty("started", false);
                live.addProperty("ended", true);
                JsonObject room = s.store.byId("liveRooms", text(live, "roomId"));
                room.addProperty("publishing", false);
                room.addProperty("recording", "none");
                JsonObject playback = new JsonObject();
                playback.addProperty("roomId", text(live, "roomId"));
                playback.addProperty("title", text(live, "title"));
                playback.addProperty("description", text(live, "teacherName"));
                s.store.insert("playbacks", playback);
                live.addProperty("thirdPlayId", playback.get("id").getAsString());
            }
            return true;
        });
        // a viewer enters (1) or leaves (2) a live
        s.route("live/liveOperate", call -> {
            JsonObject teacher = call.teacher();
            JsonObject live = s.store.byId("lives", call.need("id"));
            String me = teacher.get("id").getAsString();
            boolean seen = s.store.where("liveWatches", "liveId", text(live, "id")).stream()
                    .anyMatch(w -> me.equals(text(w, "userId")) && w.get("userType").getAsInt() == 2);
            if ("1".equals(call.need("type")) && !seen) {
                JsonObject watch = new JsonObject();
                watch.addProperty("liveId", text(live, "id"));
                watch.addProperty("userId", me);
                watch.addProperty("userName", text(teacher, "name"));
                watch.addProperty("userType", 2);
                s.store.insert("liveWatches", watch);
            }
            return true;
        });
        s.route("live/liveWatchCount", call -> {
            call.teacher();
            JsonObject live = s.store.byId("lives", call.need("liveId"));
            List<JsonObject> watches = s.store.where("liveWatches", "liveId", text(live, "id"));
            List<JsonObject> users = new ArrayList<>();
            List<String> watchedStudents = new ArrayList<>();
            for (JsonObject w : watches) {
                JsonObject user = new JsonObject();
                user.addProperty("id", w.get("userId").getAsInt());
                user.addProperty("liveId", text(live, "id"));
                user.addProperty("userName", text(w, "userName"));
                user.addProperty("userType", w.get("userType").getAsInt());
                users.add(user);
                if (w.get("userType").getAsInt() == 1) {
                    watchedStudents.add(text(w, "userId"));
                }
            }
            int students = 0;
            for (JsonElement classId : live.getAsJsonArray("classIds")) {
                for (JsonObject student : s.store.where("students", "classId", classId.getAsString())) {
                    if (!watchedStudents.contains(text(student, "id"))) {
                        students++;
                    }
                }
            }
            JsonObject count = new JsonObject();
            count.addProperty("id", live.get("id").getAsInt());
            count.addProperty("title", text(live, "title"));
            count.addProperty("teacherId", live.get("teacherId").getAsInt());
            count.addProperty("teacherName", text(live, "teacherName"));
            count.addProperty("startDate", text(live, "startDate"));
            count.addProperty("startTime", SECONDS.format(time(live.get("startTime").getAsLong())));
            count.addProperty("endTime", SECONDS.format(time(live.get("endTime").getAsLong())));
            count.addProperty("watchCount", users.size());
            count.addProperty("noWatchCount", students);
            count.add("userList", StandInServer.GSON.toJsonTree(users));
            return count;
        });
        // the page a playback of another channel (thirdChannel 1) opens in the web screen
        s.route("live/playback", call -> {
            JsonObject live = s.store.byId("lives", call.need("id"));
            String html = "<html><body><h3>" + text(live, "title") + "</h3><p>" + text(live, "teacherName")
                    + "</p><video controls></video></body></html>";
            return new StandInServer.Raw("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        });

        // the live SDK stand-in: vendor rooms
        s.route("sdk/push/login", call -> {
            JsonObject room = room(s, call);
            if (!call.need("password").equals(text(room, "publisherPassword"))) {
                throw new ApiError("4003", "推流密码错误");
            }
            return true;
        });
        s.route("sdk/push/start", call -> {
            JsonObject room = room(s, call);
            room.addProperty("publishing", true);
            return true;
        });
        s.route("sdk/push/stop", call -> {
            JsonObject room = room(s, call);
            room.addProperty("publishing", false);
            return true;
        });
        // recording: none → start → recording ⇄ pause/resume → stop → none
        s.route("sdk/push/record", call -> {
            JsonObject room = room(s, call);
            String state = text(room, "recording");
            String action = call.need("action");
            String next;
            if ("start".equals(action) && "none".equals(state) && room.get("publishing").getAsBoolean()) {
                next = "recording";
            } else if ("pause".equals(action) && "recording".equals(state)) {
                next = "paused";
            } else if ("resume".equals(action) && "paused".equals(state)) {
                next = "recording";
            } else if ("stop".equals(action) && !"none".equals(state)) {
                next = "none";
            } else {
                throw new ApiError("4009", "当前状态不能" + action + "录制");
            }
            room.addProperty("recording", next);
            return true;
        });
        s.route("sdk/room/users", call -> {
            JsonObject room = room(s, call);
            JsonObject count = new JsonObject();
            JsonArray viewers = room.getAsJsonArray("viewers");
            count.addProperty("count", viewers == null ? 0 : viewers.size());
            return count;
        });
        s.route("sdk/live/login", call -> {
            JsonObject room = room(s, call);
            if (!call.need("viewerToken").equals(text(room, "viewerPassword"))) {
                throw new ApiError("4003", "观看密码错误");
            }
            String name = call.need("viewerName");
            JsonArray viewers = room.getAsJsonArray("viewers");
            if (viewers == null) {
                viewers = new JsonArray();
                room.add("viewers", viewers);
            }
            JsonObject viewer = new JsonObject();
            viewer.addProperty("id", java.util.UUID.randomUUID().toString());
            viewer.addProperty("name", name);
            viewers.add(viewer);
            JsonObject roomInfo = new JsonObject();
            roomInfo.addProperty("id", room.get("id").getAsString());
            roomInfo.addProperty("name", text(room, "name"));
            roomInfo.addProperty("desc", text(room, "desc"));
            JsonObject template = new JsonObject();
            template.addProperty("type", "video");
            JsonObject publish = new JsonObject();
            publish.addProperty("publishing", room.get("publishing").getAsBoolean());
            JsonObject login = new JsonObject();
            login.add("room", roomInfo);
            login.add("viewer", viewer);
            login.add("template", template);
            login.add("publish", publish);
            return login;
        });
        s.route("sdk/live/state", call -> {
            JsonObject state = new JsonObject();
            state.addProperty("publishing", room(s, call).get("publishing").getAsBoolean());
            return state;
        });
        s.route("sdk/live/logout", call -> {
            JsonArray viewers = room(s, call).getAsJsonArray("viewers");
            String viewerId = call.need("viewerId");
            if (viewers != null) {
                viewers.asList().removeIf(v -> viewerId.equals(text(v.getAsJsonObject(), "id")));
            }
            return true;
        });
        s.route("sdk/replay/login", call -> {
            JsonObject room = room(s, call);
            if (!call.need("password").equals(text(room, "viewerPassword"))) {
                throw new ApiError("4003", "观看密码错误");
            }
            JsonObject playback = s.store.byId("playbacks", call.need("recordId"));
            if (!text(playback, "roomId").equals(room.get("id").getAsString())) {
                throw new ApiError("4004", "回放不存在");
            }
            return playback;
        });
    }

    /**
     * The lives of a class (of every class when classId is null) as the Class tab's course list reads them
     * (CourseList: type "2" is a live, playFlag its status, times as HH:mm).
     */
    static List<JsonObject> classCourses(StandInServer s, String classId) {
        List<JsonObject> courses = new ArrayList<>();
        for (JsonObject live : s.store.table("lives")) {
            for (JsonElement id : live.getAsJsonArray("classIds")) {
                if (classId == null || classId.equals(id.getAsString())) {
                    JsonObject course = shown(s, live);
                    course.addProperty("classId", id.getAsString());
                    course.addProperty("name", text(live, "title"));
                    course.addProperty("type", "2");
                    course.addProperty("playFlag", course.get("status").getAsString());
                    course.addProperty("startTime", HOUR.format(time(live.get("startTime").getAsLong())));
                    course.addProperty("endTime", HOUR.format(time(live.get("endTime").getAsLong())));
                    course.addProperty("createBy", text(live, "teacherId"));
                    courses.add(course);
                    break;
                }
            }
        }
        return courses;
    }

    /** The vendor room named by roomId, under the account named by userId. */
    private static JsonObject room(StandInServer s, Call call) {
        List<JsonObject> rooms = s.store.where("liveRooms", "id", call.need("roomId"));
        if (rooms.isEmpty() || !call.need("userId").equals(text(rooms.get(0), "userId"))) {
            throw new ApiError("4004", "直播间不存在");
        }
        return rooms.get(0);
    }

    /** The live named by id, which must be the logged-in teacher's. */
    private static JsonObject own(StandInServer s, Call call) {
        JsonObject live = s.store.byId("lives", call.need("id"));
        if (!call.teacher().get("id").getAsString().equals(text(live, "teacherId"))) {
            throw new ApiError("4003", "只能操作自己的直播");
        }
        return live;
    }

    /** The fields a create and an edit send: title, cover, type, the day and the two times. */
    private static void edit(StandInServer s, Call call, JsonObject live) {
        String title = call.str("title");
        if (title == null || title.trim().isEmpty()) {
            throw ApiError.bad("直播主题不能为空");
        }
        String date = call.need("start_date");
        long start = millis(date, call.need("start_time"));
        long end = millis(date, call.need("end_time"));
        if (start > end) {
            throw ApiError.bad("开始时间不能晚于结束时间");
        }
        live.addProperty("title", title);
        live.addProperty("cover", call.need("cover"));
        live.addProperty("type", call.need("type"));
        live.addProperty("describe", call.str("describe"));
        live.addProperty("startDate", date);
        live.addProperty("startTime", start);
        live.addProperty("endTime", end);
    }

    /** A page of lives, latest start first, after the startTime cursor; status "1" keeps the ended ones. */
    private static List<JsonObject> page(StandInServer s, Call call, java.util.function.Predicate<JsonObject> mine) {
        String cursor = call.str("startTime");
        boolean ended = "1".equals(call.str("status"));
        return s.store.table("lives").stream()
                .filter(mine)
                .filter(live -> !ended || live.get("ended").getAsBoolean())
                .filter(live -> cursor == null || live.get("startTime").getAsLong() < Long.parseLong(cursor))
                .sorted(Comparator.comparingLong((JsonObject live) -> live.get("startTime").getAsLong()).reversed())
                .limit(call.integer("pageSize", 20))
                .map(live -> shown(s, live))
                .collect(Collectors.toList());
    }

    /**
     * A live as the app's LivingInfoModel reads it. Status: 0 not started, 1 its time passed with
     * no class, 2 on (its time or started by the teacher), 3 ended with a playback, 4 ended.
     */
    private static JsonObject shown(StandInServer s, JsonObject live) {
        JsonObject shown = live.deepCopy();
        long now = System.currentTimeMillis();
        int status;
        if (live.get("ended").getAsBoolean()) {
            status = live.has("thirdPlayId") || live.has("playUrl") ? 3 : 4;
        } else if (live.get("started").getAsBoolean()) {
            status = 2;
        } else if (now < live.get("startTime").getAsLong()) {
            status = 0;
        } else if (now <= live.get("endTime").getAsLong()) {
            status = 2;
        } else {
            status = 1;
        }
        shown.addProperty("status", status);
        if (text(live, "cover").startsWith("files/seed/")) {
            shown.addProperty("cover", s.baseUrl() + text(live, "cover"));
        }
        if (live.has("playUrl")) {
            shown.addProperty("playUrl", s.baseUrl() + "live/playback?id=" + text(live, "id"));
        }
        return shown;
    }

    private static long millis(String date, String time) {
        try {
            return LocalDateTime.parse(date + " " + time, DAY_TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            throw ApiError.bad("时间格式错误");
        }
    }

    private static LocalDateTime time(long millis) {
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), ZoneId.systemDefault());
    }

    private static String code() {
        return String.valueOf(100000 + RANDOM.nextInt(900000));
    }
}
