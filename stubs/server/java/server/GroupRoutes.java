package server;

/** Class groups and the IM traffic of the chat stand-in. */
final class GroupRoutes {
    private GroupRoutes() {
    }

    static void register(StandInServer s) {
    }
}
