/*
 * Answers the login and Me-tab endpoints from the shared Store. register binds each path to a
 * lambda that reads request fields through Call, reads or changes rows in the teachers, schools,
 * feedbacks, buriedPoints and versions tables, and returns the envelope data, a Raw page, or an
 * ApiError. Passwords are compared as sent text, ignoring case, with no hashing in this code.
 * Login and profile both join the teacher to its school row by schoolId. The two help pages and
 * the seeded installer have fixed content and are not computed from the store.
 */
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/**
 * The start path and the Me tab: login, profile, version, feedback, settings.
 * Tables: schools, teachers {id, name, account, password (MD5), phone, showPhone, gender, headLogo,
 * schoolId, isFirst, expiredTime}, classes, students (seeded here for every area), versions {version,
 * describe, forceFlag, appStoreUrl, terminal, createTime}, feedbacks, buriedPoints.
 */
final class TeacherRoutes {
    private TeacherRoutes() {
    }

    static void register(StandInServer s) {
        Store db = s.store;

        s.route("authorization/teacherLogin", call -> {
            String account = call.need("loginAccount");
            String password = call.need("password");
            JsonObject t = db.where("teachers", "account", account).stream().findFirst().orElse(null);
            if (t == null || !password.equalsIgnoreCase(str(t, "password"))) {
                throw new ApiError("4001", "账号或密码错误");
            }
            JsonObject school = school(db, t);
            JsonObject info = new JsonObject();
            info.addProperty("token", db.login(t));
            info.addProperty("teacherId", str(t, "id"));
            info.addProperty("teacherName", str(t, "name"));
            info.addProperty("headLogo", str(t, "headLogo"));
            info.addProperty("gender", t.get("gender").getAsInt());
            info.addProperty("isFirst", t.get("isFirst").getAsInt());
            info.addProperty("schoolId", str(t, "schoolId"));
            info.addProperty("schoolName", str(school, "schoolName"));
            info.addProperty("schoolLogo", str(school, "schoolLogo"));
            info.addProperty("organizationId", str(school, "organizationId"));
            info.addProperty("organizationName", str(school, "organizationName"));
            info.addProperty("organizationLogo", str(school, "organizationLogo"));
            return info;
        });
        s.route("authorization/teacherLogout", call -> {
            call.teacher();
            db.logout(call.header("token"));
            return true;
        });
        s.route("authorization/teacherUpdatePassword", call -> {
            JsonObject t = call.teacher();
            if (!call.need("oldPassword").equalsIgnoreCase(str(t, "password"))) {
                throw new ApiError("4002", "原密码错误");
            }
            t.addProperty("password", call.need("password"));
            t.addProperty("isFirst", 0);
            return true;
        });
        s.route("teacher/queryTeacherInfo", call -> profile(db, call.teacher()));
        s.route("teacher/updateTeacher", call -> {
            JsonObject t = call.teacher();
            t.addProperty("name", call.need("name"));
            t.addProperty("gender", call.integer("gender", t.get("gender").getAsInt()));
            String head = call.str("headLogo");
            if (head != null && !head.isEmpty()) {
                t.addProperty("headLogo", head);
            }
            return true;
        });
        s.route("teacher/updatePhone", call -> {
            JsonObject t = call.teacher();
            String phone = call.need("phone");
            if (!phone.matches("1\\d{10}")) {
                throw ApiError.bad("手机号码格式不正确");
            }
            t.addProperty("phone", phone);
            t.addProperty("showPhone", call.integer("showPhone", 0));
            return true;
        });
        s.route("basic/feedbackAdd", call -> {
            JsonObject t = call.teacher();
            JsonObject row = new JsonObject();
            row.addProperty("teacherId", str(t, "id"));
            row.addProperty("message", call.need("message"));
            row.addProperty("versionModel", call.str("versionModel"));
            row.addProperty("createTime", now());
            db.insert("feedbacks", row);
            return true;
        });
        s.route("basic/getPrivateResourceUrl", call -> {
            call.teacher();
            return s.baseUrl() + "files/";
        });
        s.route("buriedPoint/add", call -> {
            JsonObject row = call.body.deepCopy();
            row.addProperty("createTime", now());
            db.insert("buriedPoints", row);
            return null;
        });
        s.route("version/queryNewVersion", call -> db.table("versions").stream()
                .max(Comparator.comparing(v -> str(v, "createTime")))
                .map(v -> {
                    JsonObject out = v.deepCopy();
                    String url = str(v, "appStoreUrl");
                    out.addProperty("appStoreUrl", url.startsWith("files/") ? s.baseUrl() + url : url);
                    return out;
                }).orElse(null));
        // the installer the seed version offers (a stand-in file: the download, not its content, is what runs)
        db.files.put("seed/teacher.apk", new Call.Upload("teacher.apk", "PK stand-in apk".getBytes(StandardCharsets.UTF_8)));
        s.route("app/privacy.html", call -> page("隐私政策", "本应用仅收集登录与教学所需的信息，不会向第三方提供您的个人信息。"));
        s.route("app/teacher.html", call -> page("使用说明", "登录后在首页浏览资源，在班级页管理学生与作业，在我的页面修改个人信息。"));
    }

    /** The logged-in teacher as teacher/queryTeacherInfo answers (UserInfo). */
    static JsonObject profile(Store db, JsonObject t) {
        JsonObject school = school(db, t);
        JsonObject info = new JsonObject();
        info.addProperty("id", str(t, "id"));
        info.addProperty("name", str(t, "name"));
        info.addProperty("userAccount", str(t, "account"));
        info.addProperty("phone", str(t, "phone"));
        info.addProperty("showPhone", t.get("showPhone").getAsInt());
        info.addProperty("gender", t.get("gender").getAsInt());
        info.addProperty("headLogo", str(t, "headLogo"));
        info.addProperty("expiredTime", str(t, "expiredTime"));
        info.addProperty("schoolId", str(t, "schoolId"));
        info.addProperty("schoolName", str(school, "schoolName"));
        info.addProperty("schoolLogo", str(school, "schoolLogo"));
        info.addProperty("organizationName", str(school, "organizationName"));
        info.addProperty("organizationLogo", str(school, "organizationLogo"));
        return info;
    }

    private static JsonObject school(Store db, JsonObject t) {
        return db.byId("schools", str(t, "schoolId"));
    }

    private static StandInServer.Raw page(String title, String text) {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + text + "</p></body></html>";
        return new StandInServer.Raw("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
