package server;

import com.google.gson.JsonObject;

/** The profile as teacher/queryTeacherInfo answers it, for tests that open a screen with it. */
public final class TeacherRoutesAccess {
    private TeacherRoutesAccess() {
    }

    public static String profile(StandInServer server, JsonObject teacher) {
        return TeacherRoutes.profile(server.store, teacher).toString();
    }
}
