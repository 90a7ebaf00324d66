package app.base;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.danikula.videocache.HttpProxyCacheServer;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

public class App extends MultiDexApplication {

    public HttpProxyCacheServer proxyCacheServer;

    @Override
    public void onCreate() {
        // Steps run in order: logger, ARouter, then MMKV.
        super.onCreate();
        // Logger setup
        PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
        builder.showThreadInfo(false);
        builder.methodCount(0);
        builder.methodOffset(7);
        builder.tag("ArtCircle");
        // build() supplies a LogcatLogStrategy when the builder has none.
        PrettyFormatStrategy formatStrategy = builder.build();
        Intrinsics.checkNotNullExpressionValue(formatStrategy, "newBuilder()\n            .showThreadInfo(false)\n            .methodCount(0)\n            .methodOffset(7)\n            .tag(\"ArtCircle\")\n            .build()");
        AndroidLogAdapter adapter = new AndroidLogAdapter(formatStrategy);
        Logger.addLogAdapter(adapter);

        // ARouter: open log, open debug, init, print stack traces. init is skipped once it has run;
        // it finds the route tables the build registered and looks up the interceptor service.
        ARouter.openLog();
        ARouter.openDebug();
        ARouter.init(this);
        ARouter.printStackTrace();
        // MMKV must be initialized before any MMKV instance is opened.
        MMKV.initialize(this);
    }
}
