package server;

/** Exams: papers, reviews, scores, statistics and ranks. */
final class ExamRoutes {
    private ExamRoutes() {
    }

    static void register(StandInServer s) {
    }
}
