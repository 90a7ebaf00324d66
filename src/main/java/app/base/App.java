package app.base;

import android.os.Handler;
import android.os.Looper;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.launcher._ARouter;
import com.alibaba.android.arouter.utils.DefaultLogger;
import com.danikula.videocache.HttpProxyCacheServer;
import com.orhanobut.logger.LogcatLogStrategy;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.tencent.mmkv.MMKV;

import n.c.a.x_2;

import kotlin.jvm.internal.Intrinsics;

public class App extends MultiDexApplication {

    public HttpProxyCacheServer proxyCacheServer;

    @Override
    public void onCreate() {
        // Steps run in order: logger, ARouter, then MMKV.
        super.onCreate();
        // Logger setup
        PrettyFormatStrategy.Builder builder = new PrettyFormatStrategy.Builder(null);
        builder.c = false;
        builder.a = 0;
        builder.b = 7;
        builder.e = "ArtCircle";
        // Supplies a LogcatLogStrategy only when the builder has none.
        if (builder.d == null) {
            builder.d = new LogcatLogStrategy();
        }
        PrettyFormatStrategy formatStrategy = new PrettyFormatStrategy(builder, null);
        Intrinsics.checkNotNullExpressionValue(formatStrategy, "newBuilder()\n            .showThreadInfo(false)\n            .methodCount(0)\n            .methodOffset(7)\n            .tag(\"ArtCircle\")\n            .build()");
        c.r.a.a_2 adapter = new c.r.a.a_2(formatStrategy);
        c.r.a.e.a.b.add(adapter);

        // ARouter: open log, open debug, init, print stack traces
        Class<ARouter> routerClass = ARouter.class;
        Class<_ARouter> routerCoreClass = _ARouter.class;
        // The ARouter class lock is always taken before the _ARouter lock. Keep this order in new
        // blocks, or two threads can deadlock.
        synchronized (routerClass) {
            ILogger logger = _ARouter.a;
            synchronized (routerCoreClass) {
                DefaultLogger.a = true;
                ((DefaultLogger) _ARouter.a).info("ARouter::", "ARouter openLog");
            }
        }
        synchronized (routerClass) {
            synchronized (routerCoreClass) {
                _ARouter.b_3 = true;
                ((DefaultLogger) _ARouter.a).info("ARouter::", "ARouter openDebug");
            }
        }
        // ARouter.b guards the init block, so a second onCreate pass skips it. It is set only
        // after the core state below is filled in.
        if (!ARouter.b) {
            ((DefaultLogger) (ARouter.c_4 = _ARouter.a)).info("ARouter::", "ARouter init start.");
            synchronized (routerCoreClass) {
                _ARouter.g = this;
                x_2.g(this, _ARouter.e);
                ((DefaultLogger) _ARouter.a).info("ARouter::", "ARouter init success!");
                _ARouter.d_3 = true;
                // The handler is bound to the main looper, so anything posted through it runs on
                // the UI thread.
                _ARouter.f = new Handler(Looper.getMainLooper());
            }
            ARouter.b = true;
            if (ARouter.b) {
                // The interceptor service is looked up by route only after the init flag is set.
                _ARouter.h = (InterceptorService) ARouter.getInstance().build("/arouter/service/interceptor").navigation();
            }
            ((DefaultLogger) _ARouter.a).info("ARouter::", "ARouter init over.");
        }
        synchronized (routerClass) {
            synchronized (routerCoreClass) {
                DefaultLogger.b = true;
                ((DefaultLogger) _ARouter.a).info("ARouter::", "ARouter printStackTrace");
            }
        }
        // MMKV must be initialized before any MMKV instance is opened.
        MMKV.initialize(this);
    }
}
