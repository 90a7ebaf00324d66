package com.bokecc.sdk.mobile.push.logging;

import com.bokecc.sdk.mobile.push.DWPushEngine;

import java.io.File;

/**
 * Stand-in for the CC push SDK's log settings (closed SDK, not served): the push log directory,
 * under the app's files once the push engine is initialised, else under the temporary directory.
 */
public final class LogConfig {
    private static final LogConfig INSTANCE = new LogConfig();

    public static LogConfig getInstance() {
        return INSTANCE;
    }

    public String getLogDir() {
        DWPushEngine engine = DWPushEngine.getInstance();
        File base = engine == null ? new File(System.getProperty("java.io.tmpdir")) : engine.getContext().getFilesDir();
        return new File(base, "bokecc/log").getPath();
    }
}
