package server;

/** The Home tab: categories, resources, banners, details, collecting, the cloud disk. */
final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StandInServer s) {
    }
}
