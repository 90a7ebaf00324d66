package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.stream.Collectors;

/**
 * The Class tab: classes, students, teachers, join requests, works, courses, posts.
 * Tables: classes, students, teachers (seeded by the core area), classTeachers {classId, teacherId,
 * teacherType, master}, classApplies {classId, accountId, userType 1 teacher | 2 student, status
 * 0 pending | 1 approved | 2 rejected, operateType 1 class change}, teacherTypes, opus, works,
 * workRecords (a student's answer to a work), workComments, courses, courseSigns, liveOpus,
 * opusTypes, dynamics, notices.
 */
final class GradeRoutes {
    private GradeRoutes() {
    }

    static void register(StandInServer s) {
        Store db = s.store;
        // the seed's courses name no day: they fall on the day the server starts, in the calendar's month
        db.table("courses").forEach(c -> c.addProperty("startDate", now().substring(0, 10)));

        s.route("file/uploadImage", call -> {
            Call.Upload file = call.files.isEmpty() ? null : call.files.values().iterator().next();
            if (file == null) {
                throw ApiError.bad("请选择文件");
            }
            return db.saveFile(s, file);
        });

        // ---- classes ----
        s.route("class/selectClassInfoList", call -> {
            String me = id(call.teacher());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject link : db.where("classTeachers", "teacherId", me)) {
                JsonObject c = first(db.where("classes", "id", str(link, "classId")));
                if (c != null) {
                    out.add(classInfo(s, c, me));
                }
            }
            out.sort(Comparator.comparingLong((JsonObject c) -> num(c, "id")).reversed());
            return out;
        });
        s.route("class/addClassInfo", call -> {
            JsonObject me = call.teacher();
            JsonObject c = new JsonObject();
            c.addProperty("name", call.need("name"));
            c.addProperty("annual", call.need("annual"));
            c.addProperty("status", call.integer("status", 1));
            c.addProperty("apply", 1);
            c.addProperty("schoolId", str(me, "schoolId"));
            c.addProperty("inviteCode", inviteCode(db));
            db.insert("classes", c);
            link(db, str(c, "id"), id(me), "1", true);
            return classInfo(s, c, id(me));
        });
        s.route("class/updateClass", call -> {
            JsonObject c = ownClass(call, call.need("id"));
            c.addProperty("name", call.need("name"));
            c.addProperty("annual", call.need("annual"));
            c.addProperty("status", call.integer("status", 1));
            return true;
        });
        s.route("class/deleteClass", call -> {
            String id = call.need("id");
            ownClass(call, id);
            db.table("classes").removeIf(c -> id.equals(str(c, "id")));
            db.table("classTeachers").removeIf(l -> id.equals(str(l, "classId")));
            for (JsonObject st : db.where("students", "classId", id)) {
                st.add("classId", JsonNull.INSTANCE);
            }
            return true;
        });
        s.route("class/selectClassList", call -> {
            JsonObject me = call.teacher();
            String except = call.str("classId");
            return db.table("classes").stream()
                    .filter(c -> Objects.equals(str(c, "schoolId"), str(me, "schoolId")) && !str(c, "id").equals(except))
                    .map(c -> classInfo(s, c, id(me))).collect(Collectors.toList());
        });
        s.route("class/updateApply", call -> {
            JsonObject c = ownClass(call, call.need("classId"));
            c.addProperty("apply", call.integer("apply", 1));
            return true;
        });

        // ---- students ----
        s.route("class/selectPhoneList", call -> {
            call.teacher();
            return db.where("students", "classId", call.need("classId")).stream().map(GradeRoutes::student).collect(Collectors.toList());
        });
        s.route("student/all", call -> {
            JsonObject me = call.teacher();
            String classId = call.need("classId");
            String ask = call.str("ask");
            List<JsonObject> rows = db.table("students").stream()
                    .filter(st -> Objects.equals(str(st, "schoolId"), str(me, "schoolId")) && !classId.equals(str(st, "classId")))
                    .filter(st -> blank(ask) || str(st, "studentName").contains(ask) || str(st, "studentAccount").contains(ask))
                    .collect(Collectors.toList());
            return after(rows, call.str("startId"), 18).stream().map(GradeRoutes::student).collect(Collectors.toList());
        });
        s.route("class/addStudent", call -> {
            String classId = call.need("classId");
            ownClass(call, classId);
            for (String id : ids(call, "studentIds")) {
                db.byId("students", id).addProperty("classId", classId);
            }
            return true;
        });
        s.route("class/removeStudent", call -> {
            JsonObject st = db.byId("students", call.need("id"));
            ownClass(call, str(st, "classId"));
            st.add("classId", JsonNull.INSTANCE);
            return true;
        });
        s.route("student/resetPassword", call -> {
            call.teacher();
            JsonObject st = db.byId("students", call.need("accountId"));
            String password = String.format(Locale.ROOT, "%06d", new Random().nextInt(1000000));
            st.addProperty("password", password);
            return password;
        });
        s.route("class/join/classChangeApply", call -> {
            call.teacher();
            JsonObject c = db.byId("classes", call.need("classId"));
            JsonObject st = db.byId("students", call.need("studentId"));
            if (str(c, "id").equals(str(st, "classId"))) {
                throw ApiError.bad("该学生已在本班");
            }
            JsonObject a = apply(str(c, "id"), str(st, "id"), 2);
            a.addProperty("operateType", 1);
            db.insert("classApplies", a);
            return true;
        });

        // ---- teachers ----
        s.route("class/teacherList", call -> {
            call.teacher();
            String classId = call.need("classId");
            return db.where("classTeachers", "classId", classId).stream()
                    .map(l -> teacher(db, db.byId("teachers", str(l, "teacherId")), l)).collect(Collectors.toList());
        });
        s.route("teacher/queryTeacherList", call -> {
            JsonObject me = call.teacher();
            String school = call.str("schoolId");
            String org = call.str("organizationId");
            String classId = call.str("classId");
            boolean bySchool = school != null;
            // The school-wide list sends its search words under classId; the add-teacher search under ask.
            String ask = bySchool ? classId : call.str("ask");
            List<JsonObject> rows = db.table("teachers").stream()
                    .filter(t -> bySchool ? school.equals(str(t, "schoolId")) : org == null
                            || db.where("schools", "organizationId", org).stream().anyMatch(sc -> id(sc).equals(str(t, "schoolId"))))
                    .filter(t -> bySchool || classId == null || db.where("classTeachers", "classId", classId).stream().noneMatch(l -> id(t).equals(str(l, "teacherId"))))
                    .filter(t -> blank(ask) || name(t).contains(ask) || str(t, "phone").contains(ask))
                    .collect(Collectors.toList());
            if (!bySchool) {
                rows = after(rows, call.str("startId"), 18);
            }
            return rows.stream().map(t -> teacher(db, t, null)).collect(Collectors.toList());
        });
        s.route("class/addTeacher", call -> {
            String classId = call.need("classId");
            ownClass(call, classId);
            for (String id : ids(call, "teacherIds")) {
                db.byId("teachers", id);
                if (linkOf(db, classId, id) == null) {
                    link(db, classId, id, "2", false);
                }
            }
            return true;
        });
        s.route("class/deleteTeacher", call -> {
            String classId = call.need("classId");
            ownClass(call, classId);
            JsonObject l = linkOf(db, classId, call.need("teacherId"));
            if (l == null || l.get("master").getAsBoolean()) {
                throw ApiError.bad("不能移除该老师");
            }
            db.table("classTeachers").remove(l);
            return true;
        });
        s.route("teacher/queryTypes", call -> db.where("teacherTypes", "category", call.need("type")));
        s.route("class/setTeacherType", call -> {
            String classId = call.need("classId");
            ownClass(call, classId);
            JsonObject l = linkOf(db, classId, call.need("id"));
            if (l == null) {
                throw new ApiError("4004", "本班没有该老师");
            }
            l.addProperty("teacherType", call.need("teacherType"));
            return true;
        });
        s.route("class/selectTeachersExcludeSelf", call -> {
            String me = id(call.teacher());
            return db.where("classTeachers", "classId", call.need("classId")).stream()
                    .filter(l -> !me.equals(str(l, "teacherId")))
                    .map(l -> teacher(db, db.byId("teachers", str(l, "teacherId")), l)).collect(Collectors.toList());
        });

        // ---- join requests ----
        s.route("class/join/apply", call -> {
            JsonObject me = call.teacher();
            JsonObject c = first(db.where("classes", "inviteCode", call.need("inviteCode")));
            if (c == null) {
                throw new ApiError("4004", "邀请码错误");
            }
            if (linkOf(db, str(c, "id"), id(me)) != null) {
                throw ApiError.bad("您已在该班级中");
            }
            JsonObject a = apply(str(c, "id"), id(me), 1);
            db.insert("classApplies", a);
            if (num(c, "apply") == 0) {
                examine(db, a, 1);
            }
            return "";
        });
        s.route("class/join/selectRecordForTeacher", call -> {
            String me = id(call.teacher());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : db.where("classApplies", "accountId", me)) {
                if (num(a, "userType") != 1) {
                    continue;
                }
                JsonObject c = first(db.where("classes", "id", str(a, "classId")));
                JsonObject row = new JsonObject();
                row.addProperty("className", c == null ? "" : str(c, "name"));
                row.addProperty("headMaster", c == null ? "" : masterName(db, str(c, "id")));
                row.addProperty("inviteCode", c == null ? "" : str(c, "inviteCode"));
                row.addProperty("status", num(a, "status"));
                out.add(0, row);
            }
            return out;
        });
        s.route("class/join/teacherApplyList", call -> applies(db, call, 1));
        s.route("class/join/studentApplyList", call -> applies(db, call, 2));
        s.route("class/join/examine", call -> {
            JsonObject a = db.byId("classApplies", call.need("id"));
            ownClass(call, str(a, "classId"));
            if (num(a, "status") != 0) {
                throw ApiError.bad("该申请已处理");
            }
            int status = call.integer("status", 0);
            if (status != 1 && status != 2) {
                throw ApiError.bad("审核状态错误");
            }
            examine(db, a, status);
            return true;
        });

        // ---- opus ----
        s.route("opus/list", call -> {
            JsonObject me = call.teacher();
            String owner = call.str("accountId") != null ? call.str("accountId") : id(me);
            return after(db.where("opus", "accountId", owner), call.str("startId"), call.integer("pageSize", 18));
        });
        s.route("opus/add", call -> {
            JsonObject me = call.teacher();
            JsonObject o = new JsonObject();
            o.addProperty("url", call.need("url"));
            o.addProperty("accountId", id(me));
            o.addProperty("userType", 2);
            o.addProperty("createTime", now());
            db.insert("opus", o);
            return str(o, "id");
        });
        s.route("opus/delete", call -> {
            JsonObject o = db.byId("opus", call.need("id"));
            if (!str(o, "accountId").equals(id(call.teacher()))) {
                throw ApiError.bad("只能删除自己的作品");
            }
            db.table("opus").remove(o);
            return "";
        });

        // ---- works ----
        s.route("class/work/selectList", call -> {
            String me = id(call.teacher());
            List<JsonObject> rows = after(db.where("works", "classId", call.need("classId")), call.str("startId"), call.integer("pageSize", 18));
            return rows.stream().map(w -> work(db, w, me)).collect(Collectors.toList());
        });
        s.route("class/work/selectWorkDetail", call -> work(db, db.byId("works", call.need("workId")), id(call.teacher())));
        s.route("class/work/add", call -> {
            JsonObject me = call.teacher();
            String classId = call.need("classId");
            JsonObject w = new JsonObject();
            w.addProperty("classId", classId);
            w.addProperty("teacherId", id(me));
            w.addProperty("title", call.need("title"));
            w.addProperty("requirement", call.need("requirement"));
            w.addProperty("type", call.integer("type", 1));
            w.add("urls", urls(call, "urls"));
            w.addProperty("courseId", call.str("courseId"));
            w.addProperty("courseType", call.str("courseType"));
            w.addProperty("createTime", now());
            db.insert("works", w);
            if (!blank(call.str("courseId"))) {
                // a live lesson (courseType 2) is a row of lives, listed among the courses
                JsonObject course = first(db.where("2".equals(call.str("courseType")) ? "lives" : "courses", "id", call.str("courseId")));
                if (course != null) {
                    course.addProperty("workId", str(w, "id"));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", num(w, "id"));
            return data;
        });
        s.route("class/work/update", call -> {
            JsonObject w = db.byId("works", call.need("id"));
            mine(call, w);
            w.addProperty("title", call.need("title"));
            w.addProperty("requirement", call.need("requirement"));
            w.addProperty("type", call.integer("type", 1));
            w.add("urls", urls(call, "urls"));
            return true;
        });
        s.route("class/work/delete", call -> {
            JsonObject w = db.byId("works", call.need("id"));
            mine(call, w);
            db.table("works").remove(w);
            db.table("workRecords").removeIf(r -> str(w, "id").equals(str(r, "workId")));
            for (String table : new String[]{"courses", "lives"}) {
                db.where(table, "workId", str(w, "id")).forEach(course -> course.add("workId", JsonNull.INSTANCE));
            }
            return true;
        });
        s.route("class/work/selectWorkDetails", call -> {
            call.teacher();
            List<JsonObject> rows = after(db.where("workRecords", "workId", call.need("workId")), call.str("startId"), call.integer("pageSize", 18));
            return rows.stream().map(r -> HomeRoutes.abs(s, record(db, r))).collect(Collectors.toList());
        });
        s.route("class/work/selectWorks", call -> {
            String me = id(call.teacher());
            List<JsonObject> rows = after(db.where("workRecords", "studentId", call.need("studentId")), call.str("startId"), call.integer("pageSize", 18));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : rows) {
                JsonObject w = work(db, db.byId("works", str(r, "workId")), me);
                JsonObject rec = record(db, r);
                w.addProperty("id", str(r, "id"));
                w.addProperty("workId", str(r, "workId"));
                w.addProperty("studentName", str(rec, "studentName"));
                w.addProperty("headLogo", str(rec, "headLogo"));
                w.addProperty("studentPicUrl", str(r, "picUrl"));
                w.addProperty("picUrl", str(r, "picUrl"));
                w.addProperty("remark", str(r, "remark"));
                w.addProperty("status", num(r, "status"));
                w.addProperty("createTime", str(r, "createTime"));
                out.add(w);
            }
            return HomeRoutes.abs(s, out);
        });
        s.route("class/work/comment", call -> {
            JsonObject me = call.teacher();
            JsonObject r = db.byId("workRecords", call.need("recordId"));
            String text = call.str("comment");
            if (blank(text) && blank(call.str("voiceUrl")) && blank(call.str("graffitiUrl"))) {
                throw ApiError.bad("点评内容不能为空");
            }
            JsonObject c = new JsonObject();
            c.addProperty("recordId", str(r, "id"));
            c.addProperty("teacherId", id(me));
            c.addProperty("comments", text);
            c.addProperty("voiceUrl", call.str("voiceUrl"));
            c.addProperty("graffitiUrl", call.str("graffitiUrl"));
            c.addProperty("createTime", now());
            db.insert("workComments", c);
            r.addProperty("status", 2);
            return true;
        });
        s.route("class/work/selectCommentList", call -> {
            String me = id(call.teacher());
            List<JsonObject> rows = after(db.where("workComments", "recordId", call.need("recordId")), call.str("startId"), call.integer("pageSize", 18));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : rows) {
                JsonObject t = first(db.where("teachers", "id", str(c, "teacherId")));
                JsonObject row = c.deepCopy();
                row.addProperty("teacherName", t == null ? "" : name(t));
                row.addProperty("headLogo", t == null ? "" : str(t, "headLogo"));
                row.addProperty("delete", me.equals(str(c, "teacherId")));
                out.add(row);
            }
            return out;
        });
        s.route("class/work/deleteComment", call -> {
            JsonObject c = db.byId("workComments", call.need("id"));
            if (!str(c, "teacherId").equals(id(call.teacher()))) {
                throw ApiError.bad("只能删除自己的点评");
            }
            db.table("workComments").remove(c);
            return true;
        });

        // ---- courses ----
        s.route("class/course/add", call -> {
            JsonObject me = call.teacher();
            JsonObject c = new JsonObject();
            c.addProperty("type", "1");
            c.addProperty("createBy", id(me));
            courseFields(db, call, c, me);
            db.insert("courses", c);
            return str(c, "id");
        });
        s.route("class/course/update", call -> {
            JsonObject me = call.teacher();
            JsonObject c = db.byId("courses", call.need("id"));
            if (!id(me).equals(str(c, "createBy"))) {
                throw ApiError.bad("只能操作自己创建的课程");
            }
            courseFields(db, call, c, me);
            return true;
        });
        s.route("class/course/delete", call -> {
            JsonObject c = db.byId("courses", call.need("id"));
            if (!id(call.teacher()).equals(str(c, "createBy"))) {
                throw ApiError.bad("只能操作自己创建的课程");
            }
            db.table("courses").remove(c);
            db.table("courseSigns").removeIf(x -> str(c, "id").equals(str(x, "courseId")));
            return true;
        });
        s.route("class/course/selectDetail", call -> course(db, db.byId("courses", call.need("courseId")), id(call.teacher())));
        s.route("class/course/selectClassCourse", call -> {
            String me = id(call.teacher());
            String from = call.need("startDate");
            String to = call.need("endDate");
            String classId = call.str("classId");
            return coursesOf(s, classId).stream()
                    .filter(c -> str(c, "startDate").compareTo(from) >= 0 && str(c, "startDate").compareTo(to) <= 0)
                    .sorted(Comparator.comparing((JsonObject c) -> str(c, "startTime")))
                    .map(c -> HomeRoutes.abs(s, course(db, c, me))).collect(Collectors.toList());
        });
        s.route("class/course/checkCourse", call -> {
            call.teacher();
            long from = Long.parseLong(call.need("startDate"));
            long to = Long.parseLong(call.need("endDate"));
            List<Long> days = new ArrayList<>();
            for (JsonObject c : coursesOf(s, call.str("classId"))) {
                long day = parse(str(c, "startDate"), "yyyy-MM-dd");
                if (day >= from && day <= to && !days.contains(day)) {
                    days.add(day);
                }
            }
            return days;
        });
        s.route("class/course/signRecord", call -> {
            call.teacher();
            JsonObject c = db.byId("courses", call.need("courseId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject st : db.where("students", "classId", str(c, "classId"))) {
                JsonObject row = student(st);
                JsonObject sign = first(db.where("courseSigns", "key", str(c, "id") + "/" + str(st, "id")));
                row.addProperty("status", sign == null ? 0 : num(sign, "status"));
                out.add(row);
            }
            return out;
        });
        s.route("class/course/sign", call -> {
            call.teacher();
            JsonObject c = db.byId("courses", call.need("courseId"));
            JsonElement list = call.body.get("list");
            if (list == null || !list.isJsonArray()) {
                throw ApiError.bad("考勤名单不能为空");
            }
            for (JsonElement e : list.getAsJsonArray()) {
                String key = str(c, "id") + "/" + str(e.getAsJsonObject(), "id");
                JsonObject sign = first(db.where("courseSigns", "key", key));
                if (sign == null) {
                    sign = new JsonObject();
                    sign.addProperty("key", key);
                    sign.addProperty("courseId", str(c, "id"));
                    db.insert("courseSigns", sign);
                }
                sign.addProperty("status", num(e.getAsJsonObject(), "status"));
            }
            return true;
        });

        // ---- works posted in a two-teacher course ----
        s.route("live/opus/types", call -> db.table("opusTypes"));
        s.route("live/opus/list", call -> {
            call.teacher();
            String type = call.str("type");
            int userType = call.integer("userType", 1);
            List<JsonObject> rows = db.where("liveOpus", "liveId", call.need("liveId")).stream()
                    .filter(o -> num(o, "userType") == userType)
                    .filter(o -> blank(type) || type.equals(str(o, "type")))
                    .collect(Collectors.toList());
            return after(rows, call.str("startId"), call.integer("pageSize", 18));
        });
        s.route("live/opus/add", call -> {
            JsonObject me = call.teacher();
            JsonObject st = db.byId("students", call.need("studentId"));
            JsonObject o = new JsonObject();
            o.addProperty("liveId", call.need("liveId"));
            o.addProperty("classId", call.str("classId"));
            o.addProperty("type", call.str("type"));
            o.addProperty("url", call.need("url"));
            o.addProperty("studentId", str(st, "id"));
            o.addProperty("name", str(st, "studentName"));
            o.addProperty("headLogo", str(st, "headLogo"));
            o.addProperty("accountId", id(me));
            o.addProperty("userType", 1);
            o.addProperty("createTime", now());
            db.insert("liveOpus", o);
            // the teachers' socket hears of the new work ({type, data: the work, its time in ms})
            JsonObject note = new JsonObject();
            note.addProperty("type", "opus");
            note.add("data", o.deepCopy());
            note.getAsJsonObject("data").addProperty("createTime", System.currentTimeMillis());
            s.notifyTeachers(note.toString());
            return true;
        });
        s.route("live/opus/delete", call -> {
            call.teacher();
            db.table("liveOpus").remove(db.byId("liveOpus", call.need("id")));
            return true;
        });

        // ---- class posts and notices ----
        s.route("dynamic/queryClassDynamic", call -> {
            String me = id(call.teacher());
            List<JsonObject> rows = after(db.where("dynamics", "classId", call.need("classId")), call.str("startId"), call.integer("pageSize", 18));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : rows) {
                JsonObject row = d.deepCopy();
                JsonObject t = first(db.where("teachers", "id", str(d, "createBy")));
                JsonObject l = linkOf(db, str(d, "classId"), str(d, "createBy"));
                row.addProperty("teacherName", t == null ? "" : name(t));
                row.addProperty("teacherHead", t == null ? "" : str(t, "headLogo"));
                row.addProperty("teacherType", l == null ? 2 : (int) num(l, "teacherType"));
                // the caller may delete the posts it wrote ("1")
                row.addProperty("deleteFlag", me.equals(str(d, "createBy")) ? "1" : "0");
                out.add(row);
            }
            return out;
        });
        s.route("dynamic/createClassDynamic", call -> {
            JsonObject me = call.teacher();
            String content = call.str("content");
            JsonArray pictures = urls(call, "pictureList");
            if (blank(content) && pictures.isEmpty()) {
                throw ApiError.bad("动态内容不能为空");
            }
            JsonObject d = new JsonObject();
            d.addProperty("classId", call.need("classId"));
            d.addProperty("content", content);
            d.add("picture", pictures);
            d.addProperty("createBy", id(me));
            d.addProperty("createTime", now());
            db.insert("dynamics", d);
            return true;
        });
        s.route("dynamic/deleteClassDynamic", call -> {
            JsonObject d = db.byId("dynamics", call.need("id"));
            if (!id(call.teacher()).equals(str(d, "createBy"))) {
                throw ApiError.bad("只能删除自己发布的动态");
            }
            db.table("dynamics").remove(d);
            return true;
        });
        s.route("notice/createClassNotice", call -> {
            JsonObject me = call.teacher();
            JsonObject n = new JsonObject();
            n.addProperty("classId", call.need("classId"));
            n.addProperty("title", call.need("title"));
            n.addProperty("content", call.need("content"));
            n.add("picture", urls(call, "pictureList"));
            n.addProperty("createBy", id(me));
            n.addProperty("createTime", now());
            n.addProperty("deleteFlag", 0);
            db.insert("notices", n);
            return true;
        });
    }

    // ---- rows to the app's beans ----

    private static JsonObject classInfo(StandInServer s, JsonObject c, String me) {
        Store db = s.store;
        JsonObject row = new JsonObject();
        String id = str(c, "id");
        JsonObject l = linkOf(db, id, me);
        row.addProperty("id", id);
        row.addProperty("name", str(c, "name"));
        row.addProperty("annual", str(c, "annual"));
        row.addProperty("status", num(c, "status"));
        row.addProperty("inviteCode", str(c, "inviteCode"));
        row.addProperty("apply", c.has("apply") ? num(c, "apply") : 1);
        row.addProperty("headmaster", l != null && l.get("master").getAsBoolean());
        row.addProperty("studentCount", String.valueOf(db.where("students", "classId", id).size()));
        row.addProperty("teacherCount", String.valueOf(db.where("classTeachers", "classId", id).size()));
        row.addProperty("courseCount", String.valueOf(coursesOf(s, id).size()));
        // 1 while a request waits (the class home shows its apply badge), else 0
        row.addProperty("checkNum", db.where("classApplies", "classId", id).stream().anyMatch(a -> num(a, "status") == 0) ? 1 : 0);
        return row;
    }

    private static JsonObject student(JsonObject st) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "classId", "studentName", "studentAccount", "phone", "parentPhone", "headLogo", "expiredTime"}) {
            row.addProperty(key, st.has(key) && !st.get(key).isJsonNull() ? st.get(key).getAsString() : null);
        }
        row.addProperty("studentId", str(st, "id"));
        row.addProperty("status", st.has("status") ? num(st, "status") : 1);
        return row;
    }

    private static JsonObject teacher(Store db, JsonObject t, JsonObject link) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id(t));
        row.addProperty("teacherId", id(t));
        row.addProperty("name", name(t));
        row.addProperty("phone", str(t, "phone"));
        row.addProperty("headLogo", str(t, "headLogo"));
        row.addProperty("teacherAccount", str(t, "account"));
        row.addProperty("status", 1);
        if (link != null) {
            String type = str(link, "teacherType");
            JsonObject role = first(db.where("teacherTypes", "type", type));
            row.addProperty("teacherType", type);
            row.addProperty("teacherTypeName", role == null ? "" : str(role, "desc"));
        }
        return row;
    }

    private static JsonObject work(Store db, JsonObject w, String me) {
        JsonObject row = w.deepCopy();
        JsonObject t = first(db.where("teachers", "id", str(w, "teacherId")));
        row.addProperty("headLogo", t == null ? "" : str(t, "headLogo"));
        row.addProperty("edit", me.equals(str(w, "teacherId")) ? 1 : 0);
        row.addProperty("workId", str(w, "id"));
        return row;
    }

    private static JsonObject record(Store db, JsonObject r) {
        JsonObject row = r.deepCopy();
        JsonObject st = first(db.where("students", "id", str(r, "studentId")));
        row.addProperty("studentName", st == null ? "" : str(st, "studentName"));
        row.addProperty("headLogo", st == null ? "" : str(st, "headLogo"));
        return row;
    }

    private static JsonObject course(Store db, JsonObject c, String me) {
        JsonObject row = c.deepCopy();
        JsonObject cls = first(db.where("classes", "id", str(c, "classId")));
        JsonObject t = first(db.where("teachers", "id", str(c, "teacherId")));
        row.addProperty("courseId", str(c, "id"));
        row.addProperty("day", str(c, "startDate"));
        row.addProperty("weekDay", "星期" + "日一二三四五六".charAt(LocalDate.parse(str(c, "startDate")).getDayOfWeek().getValue() % 7));
        row.addProperty("className", cls == null ? "" : str(cls, "name"));
        row.addProperty("teacherName", t == null ? "" : name(t));
        row.addProperty("headLogo", t == null ? "" : str(t, "headLogo"));
        row.addProperty("edit", me.equals(str(c, "createBy")) ? 1 : 0);
        // the course's own teacher takes its attendance: the detail shows its submit button for sign 1
        row.addProperty("sign", me.equals(str(c, "teacherId")) ? 1 : 0);
        // "0" until its attendance is taken (the detail shows 未签到), then "1"
        row.addProperty("status", db.where("courseSigns", "courseId", str(c, "id")).isEmpty() ? "0" : "1");
        JsonArray names = new JsonArray();
        if (c.has("coachTeacherIds") && c.get("coachTeacherIds").isJsonArray()) {
            for (JsonElement id : c.getAsJsonArray("coachTeacherIds")) {
                JsonObject coach = first(db.where("teachers", "id", id.getAsString()));
                names.add(coach == null ? "" : name(coach));
            }
        }
        row.add("coachTeacherNames", names);
        return row;
    }

    private static void courseFields(Store db, Call call, JsonObject c, JsonObject me) {
        String classId = call.need("classId");
        db.byId("classes", classId);
        String date = call.need("startDate");
        parse(date, "yyyy-MM-dd");
        c.addProperty("classId", classId);
        c.addProperty("name", call.need("name"));
        c.addProperty("remark", call.str("remark"));
        c.addProperty("startDate", date);
        c.addProperty("startTime", call.need("startTime"));
        c.addProperty("endTime", call.need("endTime"));
        c.addProperty("teacherId", call.str("teacherId") == null ? id(me) : call.str("teacherId"));
        c.add("urls", urls(call, "urls"));
        JsonArray coaches = new JsonArray();
        for (JsonElement id : urls(call, "coachTeacherIds")) {
            coaches.add(id.getAsString());
        }
        c.add("coachTeacherIds", coaches);
    }

    /** A class's courses, and its live lessons in the course shape. */
    private static List<JsonObject> coursesOf(StandInServer s, String classId) {
        List<JsonObject> rows = new ArrayList<>(classId == null ? s.store.table("courses") : s.store.where("courses", "classId", classId));
        rows.addAll(LiveRoutes.classCourses(s, classId));
        return rows;
    }

    private static List<JsonObject> applies(Store db, Call call, int userType) {
        String classId = call.need("classId");
        call.teacher();
        int status = call.integer("status", 0);
        List<JsonObject> rows = db.where("classApplies", "classId", classId).stream()
                .filter(a -> num(a, "userType") == userType && num(a, "status") == status)
                .collect(Collectors.toList());
        if (userType == 2) {
            rows = after(rows, call.str("startId"), call.integer("pageSize", 18));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : rows) {
            JsonObject row = a.deepCopy();
            JsonObject who = first(db.where(userType == 1 ? "teachers" : "students", "id", str(a, "accountId")));
            row.addProperty("name", who == null ? "" : userType == 1 ? name(who) : str(who, "studentName"));
            row.addProperty("accountNumber", who == null ? "" : str(who, userType == 1 ? "account" : "studentAccount"));
            row.addProperty("headLogo", who == null ? "" : str(who, "headLogo"));
            out.add(row);
        }
        return out;
    }

    private static JsonObject apply(String classId, String accountId, int userType) {
        JsonObject a = new JsonObject();
        a.addProperty("classId", classId);
        a.addProperty("accountId", accountId);
        a.addProperty("userType", userType);
        a.addProperty("status", 0);
        a.addProperty("operateType", 0);
        a.addProperty("applyTime", now());
        return a;
    }

    /** Approving adds the member: a teacher joins the class, a student moves into it. */
    private static void examine(Store db, JsonObject a, int status) {
        a.addProperty("status", status);
        a.addProperty("examineTime", now());
        if (status == 1) {
            if (num(a, "userType") == 1) {
                link(db, str(a, "classId"), str(a, "accountId"), "2", false);
            } else {
                db.byId("students", str(a, "accountId")).addProperty("classId", str(a, "classId"));
            }
        }
    }

    // ---- helpers ----

    private static JsonObject ownClass(Call call, String classId) {
        JsonObject c = call.store.byId("classes", classId);
        JsonObject l = linkOf(call.store, classId, id(call.teacher()));
        if (l == null) {
            throw new ApiError("4003", "您不是该班级的老师");
        }
        return c;
    }

    private static void mine(Call call, JsonObject row) {
        if (!id(call.teacher()).equals(str(row, "teacherId"))) {
            throw new ApiError("4003", "只能操作自己发布的作业");
        }
    }

    private static void link(Store db, String classId, String teacherId, String type, boolean master) {
        JsonObject l = new JsonObject();
        l.addProperty("classId", classId);
        l.addProperty("teacherId", teacherId);
        l.addProperty("teacherType", type);
        l.addProperty("master", master);
        db.insert("classTeachers", l);
    }

    private static JsonObject linkOf(Store db, String classId, String teacherId) {
        return db.where("classTeachers", "classId", classId).stream()
                .filter(l -> teacherId.equals(str(l, "teacherId"))).findFirst().orElse(null);
    }

    private static String masterName(Store db, String classId) {
        return db.where("classTeachers", "classId", classId).stream().filter(l -> l.get("master").getAsBoolean())
                .map(l -> first(db.where("teachers", "id", str(l, "teacherId"))))
                .filter(Objects::nonNull).map(GradeRoutes::name).findFirst().orElse("");
    }

    private static String inviteCode(Store db) {
        Random random = new Random();
        String code;
        do {
            code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        } while (!db.where("classes", "inviteCode", code).isEmpty());
        return code;
    }

    /** Newest first; with a startId, the rows after that one. */
    static List<JsonObject> after(List<JsonObject> rows, String startId, int pageSize) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingLong((JsonObject r) -> num(r, "id")).reversed());
        if (!blank(startId)) {
            long start = Long.parseLong(startId);
            sorted.removeIf(r -> num(r, "id") >= start);
        }
        return sorted.subList(0, Math.min(pageSize, sorted.size()));
    }

    /** A list parameter sent as a JSON array or as the text of one. */
    private static JsonArray urls(Call call, String key) {
        JsonElement e = call.body.get(key);
        if (e == null || e.isJsonNull()) {
            return new JsonArray();
        }
        if (e.isJsonPrimitive()) {
            String text = e.getAsString().trim();
            if (text.isEmpty()) {
                return new JsonArray();
            }
            e = com.google.gson.JsonParser.parseString(text);
        }
        if (!e.isJsonArray()) {
            throw ApiError.bad(key + "格式错误");
        }
        return e.getAsJsonArray();
    }

    private static List<String> ids(Call call, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : urls(call, key)) {
            out.add(e.getAsString());
        }
        if (out.isEmpty()) {
            throw ApiError.bad(key + "不能为空");
        }
        return out;
    }

    private static JsonObject first(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String key) {
        String v = str(o, key);
        try {
            return v.isEmpty() ? 0 : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String id(JsonObject o) {
        return str(o, "id");
    }

    /** A teacher's name, under whichever key the seed gives it. */
    private static String name(JsonObject t) {
        return t.has("name") ? str(t, "name") : str(t, "teacherName");
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static long parse(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.ROOT).parse(date).getTime();
        } catch (java.text.ParseException e) {
            throw ApiError.bad("日期格式错误：" + date);
        }
    }
}
