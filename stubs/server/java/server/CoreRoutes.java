package server;

/** Files the server keeps and serves back by URL. */
final class CoreRoutes {
    private CoreRoutes() {
    }

    static void register(StandInServer s) {
        s.routePrefix("files/", call -> {
            Call.Upload file = s.store.files.get(call.path.substring("files/".length()));
            if (file == null) {
                throw new ApiError("4004", "文件不存在");
            }
            return new StandInServer.Raw("application/octet-stream", file.bytes);
        });
    }
}
