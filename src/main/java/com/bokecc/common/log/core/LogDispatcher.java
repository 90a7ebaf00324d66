/*
 * Sends each log record to Logcat and to LogCore's file writer, and filters each sink by its own
 * level threshold. init() must run first: before it and after release(), the level setters and log
 * calls do nothing. writeLog and release share the class lock, so release cannot clear the writer
 * in the middle of a write.
 */
package com.bokecc.common.log.core;

import android.os.Handler;
import android.util.Log;

import com.bokecc.common.log.LogConfig;
import sdk.logging.internal.file.core.LogCore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogDispatcher {

    private static LogCore instance;

    /**
     * 设置控制台日志等级
     *
     * @param level 日志等级
     */
    public static void setConsoleLevel(int level) {
        // Before init() the level is dropped, not kept for later.
        if (instance != null) {
            instance.consoleLevel = level;
        }
    }

    /**
     * 设置日志缓存等级
     *
     * @param level 日志等级
     */
    public static void setFileLevel(int level) {
        if (instance != null) {
            instance.fileLevel = level;
        }
    }

    /**
     * 释放日志资源
     */
    public static synchronized void release() {
        if (instance != null) {
            Handler handler = LogCore.writer.worker.handler;
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage(2));
            }
            LogCore.writer = null;
            LogCore.dateFormat = null;
            LogCore.instance = null;
            instance = null;
        }
    }

    /**
     * 初始化日志
     */
    public static void init() {
        if (LogCore.instance == null) {
            LogCore.dateFormat = new SimpleDateFormat("yy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
            LogCore.prepare();
            LogCore.instance = new LogCore();
        }
        // Runs on every call, so a repeat init() just relinks the existing LogCore.
        instance = LogCore.instance;
    }

    public static void log(int level, String tag, String message) {
        // Thread id and time are taken here, before writeLog may wait on the class lock, so they
        // record the caller's thread and the call time.
        long threadId = Thread.currentThread().getId();
        long now = System.currentTimeMillis();
        writeLog(threadId, now, level, tag, message);
    }

    private static synchronized void writeLog(final long threadId, long now, final int level, final String tag, String msg) {
        if (instance == null) {
            return;
        }

        //console发送日志
        if (LogConfig.consoleEnabled) {
            // Lower numbers are more severe: with consoleLevel 3, error, warn and debug print,
            // while info (4) and verbose (5) are dropped.
            if (level <= instance.consoleLevel) {
                // Levels outside 1 to 5 match no case and never reach Logcat.
                String fTag = "[" + tag + "]";
                switch (level) {
                    case CCLogger.levelDebug:
                        Log.d(fTag, msg);
                        break;
                    case CCLogger.levelError:
                        Log.e(fTag, msg);
                        break;
                    case CCLogger.levelInfo:
                        Log.i(fTag, msg);
                        break;
                    case CCLogger.levelVerbose:
                        Log.v(fTag, msg);
                        break;
                    case CCLogger.levelWarn:
                        Log.w(fTag, msg);
                        break;

                }
            }
        }

        // Checked apart from the console switch, so file logging still works with consoleEnabled
        // false.
        if (level <= instance.fileLevel) {
            LogCore.prepare();
            String time = LogCore.dateFormat.format(new Date(now));
            StringBuilder sb = new StringBuilder();
            sb.append(time);
            sb.append(" ");
            sb.append(threadId);
            sb.append(" ");
            // Line layout is time, thread id, level name, [tag] and message, separated by spaces.
            sb.append(LogCore.levelNames.get(level));
            sb.append(" [");
            sb.append(tag);
            sb.append("] ");
            sb.append(msg);
            String finalLog = sb.toString();
            LogCore.writer.write(finalLog);
        }
    }
}
