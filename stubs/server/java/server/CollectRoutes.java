package server;

/** Collections, class notices and live watch statistics. */
final class CollectRoutes {
    private CollectRoutes() {
    }

    static void register(StandInServer s) {
    }
}
