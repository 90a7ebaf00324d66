package com.bokecc.sdk.mobile.live;

import android.app.Application;

/**
 * Stand-in for the CC live SDK's engine (closed SDK, not served): init keeps the application for
 * the stand-in's logins; getInstance is null until then.
 */
public final class DWLiveEngine {
    private static DWLiveEngine instance;
    private final Application application;

    private DWLiveEngine(Application application) {
        this.application = application;
    }

    public static DWLiveEngine getInstance() {
        return instance;
    }

    public static void init(Application application, boolean https) {
        instance = new DWLiveEngine(application);
    }

    public Application getContext() {
        return application;
    }
}
