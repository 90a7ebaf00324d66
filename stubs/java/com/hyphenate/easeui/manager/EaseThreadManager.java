// Stand-in for EaseIMKit's EaseThreadManager (ease-im-kit): a worker pool and the main thread.
package com.hyphenate.easeui.manager;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EaseThreadManager {
    private static final EaseThreadManager instance = new EaseThreadManager();
    private final ExecutorService io = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ease-io");
        t.setDaemon(true);
        return t;
    });

    public static EaseThreadManager getInstance() {
        return instance;
    }

    public void runOnIOThread(Runnable runnable) {
        io.execute(runnable);
    }

    public void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
