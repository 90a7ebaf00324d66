package server;

/** Live lessons: lives, playbacks, the rooms the live SDK stand-in logs into. */
final class LiveRoutes {
    private LiveRoutes() {
    }

    static void register(StandInServer s) {
    }
}
