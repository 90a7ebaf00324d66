/*
 * Runs background work on one lazily built thread pool reached through a singleton. Calls to
 * execute build the pool on first use and again after each destroy; destroy stops it and cancel
 * drops a task still waiting. The queue and thread factory are static, so each pool built in turn
 * shares them and thread numbers keep counting up.
 */
package com.bokecc.sdk.mobile.live.util;

import app.helper.CommonHelper;

import com.bokecc.sdk.mobile.live.logging.ELog;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * IO 任务线程池（单例），首次提交任务时创建
 */
public class IOThreadPoolManager {

    private static final String TAG = "IOThreadPoolManager";

    private ThreadPoolExecutor executor;

    private static IOThreadPoolManager instance;
    private static final int DEFAULT_FLAG = 1;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors this is min(4 + 1, 5) = 5 threads and with 2 it is 3, so the core size
     * never exceeds 5.
     */
    private static final int CORE_POOL_SIZE = Math.min(CPU_COUNT + DEFAULT_FLAG, 5);
    private static final int MAX_POOL_SIZE = CPU_COUNT * 5;
    private static final LinkedBlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<Runnable>();
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, CommonHelper.newBuilderFromString(TAG + " #")
                    .append(threadNumber.getAndIncrement()).toString());
        }
    };

    private IOThreadPoolManager() {
    }

    public static IOThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (IOThreadPoolManager.class) {
                if (instance == null) {
                    instance = new IOThreadPoolManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only the work queue is searched, so a running task keeps going; reading the field once
     * guards against a concurrent destroy nulling it.
     */
    public void cancel(Runnable runnable) {
        ThreadPoolExecutor current = executor;
        if (current != null) {
            current.getQueue().remove(runnable);
        }
    }

    public synchronized void destroy() {
        ThreadPoolExecutor current = executor;
        if (current != null) {
            for (Runnable runnable : current.getQueue()) {
                executor.remove(runnable);
            }
            // shutdownNow interrupts running threads; nulling the field lets the next execute
            // build a fresh pool.
            executor.shutdownNow();
            executor = null;
        }
    }

    public synchronized void execute(Runnable runnable) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1L, TimeUnit.MINUTES,
                    taskQueue, threadFactory, new ThreadPoolExecutor.CallerRunsPolicy()) {
            };
        }
        // Errors from submit are logged, not rethrown, so callers never see them.
        try {
            if (!executor.isShutdown()) {
                executor.submit(runnable);
            }
        } catch (Exception e) {
            ELog.e(TAG, e.toString());
        }
    }
}
