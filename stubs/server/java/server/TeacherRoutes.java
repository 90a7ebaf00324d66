package server;

/** The start path and the Me tab: login, profile, version, feedback, settings. */
final class TeacherRoutes {
    private TeacherRoutes() {
    }

    static void register(StandInServer s) {
    }
}
