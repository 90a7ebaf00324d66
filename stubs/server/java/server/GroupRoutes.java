package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

/**
 * Class groups and the IM traffic of the chat stand-in. The app's server side: a class's group (made with the first
 * request for it), its members and its mute flags (group/*), the images shared in a chat (basic/uploadImImage).
 * A group's members are its class's teachers (classTeachers) and students; each has the IM account "t" + teacher id
 * or "s" + student id, whose password is the account name, as the app logs in. The IM vendor's side (im/*, used by
 * the com.hyphenate stand-in in stubs/java): IM logins, the messages of each group as each member sees them,
 * announcements, nicknames (imProfiles) and the groups a member takes no notifications from.
 * Tables: groups, imImages, imSessions, imProfiles, imMessages, imHidden, imCleared, imNoPush.
 */
final class GroupRoutes {
    private GroupRoutes() {
    }

    static void register(StandInServer s) {
        Store st = s.store;
        s.route("group/selectByClassId", call -> {
            JsonObject teacher = call.teacher();
            String classId = call.need("classId");
            JsonObject group = groupOfClass(st, classId).deepCopy();
            group.remove("announcement");
            group.addProperty("imMemberId", "t" + teacher.get("id").getAsString());
            return group;
        });
        s.route("group/selectByGroupId", call -> {
            call.teacher();
            JsonObject info = new JsonObject();
            info.add("studentList", new JsonArray());
            info.add("teacherList", new JsonArray());
            for (JsonObject m : members(st, st.byId("groups", call.need("groupId")))) {
                info.getAsJsonArray(m.get("userType").getAsInt() == 1 ? "teacherList" : "studentList").add(m);
            }
            return info;
        });
        s.route("group/updateFlag", call -> {
            call.teacher();
            JsonObject group = st.byId("groups", call.need("groupId"));
            String[] flags = {null, "chatFlag", "imgFlag", "voiceFlag"};
            int type = call.integer("type", 0);
            if (type < 1 || type > 3) {
                throw ApiError.bad("设置类型错误");
            }
            group.addProperty(flags[type], call.integer("status", 0) == 0 ? 0 : 1);
            return null;
        });
        s.route("basic/uploadImImage", call -> {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"schoolId", "teacherId", "teacherName", "classId", "type", "url"}) {
                row.addProperty(field, call.str(field));
            }
            row.addProperty("time", System.currentTimeMillis());
            return st.insert("imImages", row).get("id");
        });

        s.route("im/login", call -> {
            String username = call.need("username");
            String table = username.startsWith("t") ? "teachers" : username.startsWith("s") ? "students" : null;
            if (table == null || st.where(table, "id", username.substring(1)).isEmpty()) {
                throw new ApiError("204", "用户不存在");
            }
            if (!username.equals(call.str("password"))) {
                throw new ApiError("202", "密码错误");
            }
            JsonObject session = new JsonObject();
            session.addProperty("token", UUID.randomUUID().toString());
            session.addProperty("user", username);
            st.table("imSessions").add(session);
            return session.get("token");
        });
        s.route("im/logout", call -> {
            st.table("imSessions").removeIf(r -> r.get("token").getAsString().equals(call.header("imToken")));
            return null;
        });
        s.route("im/updateOwnInfo", call -> {
            String user = imUser(call);
            st.table("imProfiles").removeIf(p -> p.get("username").getAsString().equals(user));
            JsonObject profile = new JsonObject();
            profile.addProperty("username", user);
            profile.addProperty("nickName", call.str("nickName"));
            profile.addProperty("avatarUrl", call.str("avatarUrl"));
            st.table("imProfiles").add(profile);
            return null;
        });
        s.route("im/send", call -> {
            String user = imUser(call);
            JsonObject group = groupOf(st, user, call.need("to"));
            JsonObject body = call.body.getAsJsonObject("body");
            if (body.has("data")) {
                Call.Upload file = new Call.Upload(body.get("fileName").getAsString(), Base64.getDecoder().decode(body.get("data").getAsString()));
                body.remove("data");
                body.remove("fileName");
                body.addProperty("remoteUrl", st.saveFile(s, file));
            }
            JsonObject row = new JsonObject();
            row.addProperty("conversationId", group.get("imGroupId").getAsString());
            row.addProperty("from", user);
            row.addProperty("to", call.need("to"));
            row.addProperty("chatType", call.need("chatType"));
            row.addProperty("type", call.need("type"));
            row.addProperty("time", System.currentTimeMillis());
            row.add("body", body);
            row.add("attributes", call.body.get("attributes"));
            st.insert("imMessages", row);
            row.addProperty("msgId", row.get("id").getAsString());
            return withNick(st, row);
        });
        s.route("im/messages", call -> {
            String user = imUser(call);
            String conversation = groupOf(st, user, call.need("conversationId")).get("imGroupId").getAsString();
            long clearedUpTo = 0;
            for (JsonObject c : st.where("imCleared", "user", user)) {
                if (c.get("conversationId").getAsString().equals(conversation)) {
                    clearedUpTo = c.get("upTo").getAsLong();
                }
            }
            List<JsonObject> messages = new ArrayList<>();
            for (JsonObject m : st.where("imMessages", "conversationId", conversation)) {
                if (m.get("id").getAsLong() > clearedUpTo && st.where("imHidden", "user", user).stream()
                        .noneMatch(h -> h.get("msgId").getAsString().equals(m.get("msgId").getAsString()))) {
                    messages.add(withNick(st, m));
                }
            }
            return messages;
        });
        s.route("im/deleteMessage", call -> {
            JsonObject row = new JsonObject();
            row.addProperty("user", imUser(call));
            row.addProperty("msgId", call.need("msgId"));
            st.table("imHidden").add(row);
            return null;
        });
        s.route("im/deleteConversation", call -> {
            String user = imUser(call);
            String conversation = call.need("conversationId");
            if ("true".equals(call.str("deleteMessages"))) {
                long last = 0;
                for (JsonObject m : st.where("imMessages", "conversationId", conversation)) {
                    last = Math.max(last, m.get("id").getAsLong());
                }
                st.table("imCleared").removeIf(c -> c.get("user").getAsString().equals(user) && c.get("conversationId").getAsString().equals(conversation));
                JsonObject row = new JsonObject();
                row.addProperty("user", user);
                row.addProperty("conversationId", conversation);
                row.addProperty("upTo", last);
                st.table("imCleared").add(row);
            }
            return null;
        });
        s.route("im/announcement", call -> {
            JsonElement text = groupOf(st, imUser(call), call.need("groupId")).get("announcement");
            return text == null || text.isJsonNull() ? "" : text.getAsString();
        });
        s.route("im/updateAnnouncement", call -> {
            groupOf(st, imUser(call), call.need("groupId")).addProperty("announcement", call.str("announcement"));
            return null;
        });
        s.route("im/noPushGroups", call -> {
            List<String> ids = new ArrayList<>();
            st.where("imNoPush", "user", imUser(call)).forEach(r -> ids.add(r.get("groupId").getAsString()));
            return ids;
        });
        s.route("im/updatePushServiceForGroup", call -> {
            String user = imUser(call);
            boolean noPush = "true".equals(call.str("noPush"));
            for (JsonElement id : call.body.getAsJsonArray("groupIds")) {
                st.table("imNoPush").removeIf(r -> r.get("user").getAsString().equals(user) && r.get("groupId").equals(id));
                if (noPush) {
                    JsonObject row = new JsonObject();
                    row.addProperty("user", user);
                    row.add("groupId", id);
                    st.table("imNoPush").add(row);
                }
            }
            return null;
        });
    }

    /** The IM user the request's imToken belongs to; error 201 (not logged in) when there is none. */
    private static String imUser(Call call) {
        for (JsonObject session : call.store.where("imSessions", "token", String.valueOf(call.header("imToken")))) {
            return session.get("user").getAsString();
        }
        throw new ApiError("201", "用户未登录");
    }

    /** The group of a class, made with flags all on when the class has none yet. */
    private static JsonObject groupOfClass(Store st, String classId) {
        List<JsonObject> groups = st.where("groups", "classId", classId);
        if (!groups.isEmpty()) {
            return groups.get(0);
        }
        JsonObject theClass = st.byId("classes", classId);
        JsonObject group = new JsonObject();
        group.addProperty("classId", Integer.parseInt(classId));
        group.add("schoolId", theClass.get("schoolId"));
        group.add("groupName", theClass.get("name"));
        group.addProperty("imGroupId", "g" + (1000 + Integer.parseInt(classId)));
        for (String flag : new String[]{"chatFlag", "imgFlag", "voiceFlag", "status"}) {
            group.addProperty(flag, 1);
        }
        group.addProperty("maxMember", 200);
        return st.insert("groups", group);
    }

    /** The class's teachers (userType 1) and students (2), each with the GroupMember fields and the IM account. */
    private static List<JsonObject> members(Store st, JsonObject group) {
        String classId = group.get("classId").getAsString();
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject link : st.where("classTeachers", "classId", classId)) {
            for (JsonObject t : st.where("teachers", "id", link.get("teacherId").getAsString())) {
                members.add(member(1, "t" + t.get("id").getAsString(), t.get("name"), t.get("account"), t.get("headLogo"), link.get("teacherType")));
            }
        }
        for (JsonObject p : st.where("students", "classId", classId)) {
            members.add(member(2, "s" + p.get("id").getAsString(), p.get("studentName"), p.get("studentAccount"), p.get("headLogo"), null));
        }
        return members;
    }

    private static JsonObject member(int userType, String imMemberId, JsonElement name, JsonElement account, JsonElement logo, JsonElement identity) {
        JsonObject m = new JsonObject();
        m.addProperty("userType", userType);
        m.addProperty("imMemberId", imMemberId);
        m.add("name", name);
        m.add("account", account);
        m.add("logo", logo);
        m.add("identity", identity);
        return m;
    }

    /** The group with this IM id, of which the user must be a member (error 600: no such group, 602: not a member). */
    private static JsonObject groupOf(Store st, String user, String imGroupId) {
        List<JsonObject> groups = st.where("groups", "imGroupId", imGroupId);
        if (groups.isEmpty()) {
            throw new ApiError("600", "群组不存在");
        }
        if (members(st, groups.get(0)).stream().noneMatch(m -> m.get("imMemberId").getAsString().equals(user))) {
            throw new ApiError("602", "您不是该群成员");
        }
        return groups.get(0);
    }

    /** The message with the sender's nickname: the one the sender published, else the member's name. */
    private static JsonObject withNick(Store st, JsonObject message) {
        JsonObject copy = message.deepCopy();
        String from = message.get("from").getAsString();
        for (JsonObject m : members(st, st.where("groups", "imGroupId", message.get("conversationId").getAsString()).get(0))) {
            if (m.get("imMemberId").getAsString().equals(from)) {
                copy.add("nickName", m.get("name"));
            }
        }
        for (JsonObject p : st.where("imProfiles", "username", from)) {
            copy.add("nickName", p.get("nickName"));
        }
        return copy;
    }
}
