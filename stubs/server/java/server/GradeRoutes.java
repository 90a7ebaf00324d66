package server;

/** The Class tab: classes, students, teachers, join requests, works, courses, posts. */
final class GradeRoutes {
    private GradeRoutes() {
    }

    static void register(StandInServer s) {
    }
}
