package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

/**
 * Class groups and the IM traffic of the chat stand-in. The app's server side: a class's group, its members and
 * its mute flags (group/*), the images shared in a chat (basic/uploadImImage). The IM vendor's side (im/*, used by
 * the com.hyphenate stand-in in stubs/java): IM logins, the messages of each group as each member sees them,
 * announcements and the groups a member takes no notifications from.
 */
final class GroupRoutes {
    private GroupRoutes() {
    }

    static void register(StandInServer s) {
        Store st = s.store;
        s.route("group/selectByClassId", call -> {
            JsonObject teacher = call.teacher();
            List<JsonObject> groups = st.where("groups", "classId", call.need("classId"));
            if (groups.isEmpty()) {
                throw new ApiError("4004", "This class has no group");
            }
            JsonObject group = groups.get(0).deepCopy();
            group.remove("announcement");
            for (JsonObject m : st.where("groupMembers", "groupId", group.get("id").getAsString())) {
                if (m.get("userType").getAsInt() == 1 && m.get("userId").getAsString().equals(teacher.get("id").getAsString())) {
                    group.add("imMemberId", m.get("imMemberId"));
                }
            }
            return group;
        });
        s.route("group/selectByGroupId", call -> {
            call.teacher();
            st.byId("groups", call.need("groupId"));
            JsonObject info = new JsonObject();
            info.add("studentList", new JsonArray());
            info.add("teacherList", new JsonArray());
            for (JsonObject m : st.where("groupMembers", "groupId", call.need("groupId"))) {
                JsonObject member = new JsonObject();
                for (String field : new String[]{"account", "identity", "logo", "name", "userType"}) {
                    member.add(field, m.get(field));
                }
                info.getAsJsonArray(m.get("userType").getAsInt() == 1 ? "teacherList" : "studentList").add(member);
            }
            return info;
        });
        s.route("group/updateFlag", call -> {
            call.teacher();
            JsonObject group = st.byId("groups", call.need("groupId"));
            String[] flags = {null, "chatFlag", "imgFlag", "voiceFlag"};
            int type = call.integer("type", 0);
            if (type < 1 || type > 3) {
                throw ApiError.bad("type must be 1, 2 or 3");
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
            List<JsonObject> users = st.where("imUsers", "username", call.need("username"));
            if (users.isEmpty()) {
                throw new ApiError("204", "User not found");
            }
            if (!users.get(0).get("password").getAsString().equals(call.str("password"))) {
                throw new ApiError("202", "Invalid password");
            }
            JsonObject session = new JsonObject();
            session.addProperty("token", UUID.randomUUID().toString());
            session.addProperty("user", call.need("username"));
            st.table("imSessions").add(session);
            return session.get("token");
        });
        s.route("im/logout", call -> {
            st.table("imSessions").removeIf(r -> r.get("token").getAsString().equals(call.header("imToken")));
            return null;
        });
        s.route("im/updateOwnInfo", call -> {
            JsonObject user = st.where("imUsers", "username", imUser(call)).get(0);
            user.addProperty("nickName", call.str("nickName"));
            user.addProperty("avatarUrl", call.str("avatarUrl"));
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
        throw new ApiError("201", "User is not logged in");
    }

    /** The group with this IM id, of which the user must be a member (error 600: no such group, 602: not a member). */
    private static JsonObject groupOf(Store st, String user, String imGroupId) {
        List<JsonObject> groups = st.where("groups", "imGroupId", imGroupId);
        if (groups.isEmpty()) {
            throw new ApiError("600", "Group not found");
        }
        if (st.where("groupMembers", "groupId", groups.get(0).get("id").getAsString()).stream()
                .noneMatch(m -> m.get("imMemberId").getAsString().equals(user))) {
            throw new ApiError("602", "Not a member of the group");
        }
        return groups.get(0);
    }

    private static JsonObject withNick(Store st, JsonObject message) {
        JsonObject copy = message.deepCopy();
        for (JsonObject u : st.where("imUsers", "username", message.get("from").getAsString())) {
            copy.add("nickName", u.get("nickName"));
        }
        return copy;
    }
}
