/*
 * Sends each log message to the Android console and to a file-writer queue, filtered by the levels
 * that init sets. init must run first, because until fileWriter is assigned writeLog drops every
 * message. A lower level number means higher severity: 1 goes to Log.e and 5 to Log.v. A file line
 * has the form "time threadId levelName [tag] msg" and is posted to the writer thread's handler
 * rather than written on the caller's thread.
 */
package com.bokecc.sdk.mobile.push.logging;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import app.logging.LogManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PushLogger {
    private static LogManager fileWriter;

    /**
     * 初始化日志记录
     */
    public static void init(Context context, String fileName) {
        // Only the first call sets up the shared LogManager state; every call, including later
        // ones, resets the file name and both levels.
        if (LogManager.instance == null) {
            LogManager.dateFormat = new SimpleDateFormat("yy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
            LogConfig.init(context);
            LogManager.ensureStarted();
            LogManager.instance = new LogManager();
        }

        LogConfig.getInstance().setFileName(fileName);
        // console up to debug (4), file up to info (3)
        LogConfig.getInstance().setConsoleLevel(4);
        LogConfig.getInstance().setFileLevel(3);
        fileWriter = LogManager.instance;
    }

    public static void log(int level, String tag, String msg) {
        writeLog(Thread.currentThread().getId(), System.currentTimeMillis(), level, tag, msg);
    }

    private static void writeLog(long threadId, long ticks, int level, String tag, String msg) {
        if (fileWriter != null) {
            // A message passes when its number is at or below the limit, so console level 4 prints
            // levels 1 to 4 and skips 5 (verbose).
            if (LogConfig.getInstance().getConsoleFlag() != 0 && level <= LogConfig.getInstance().getConsoleLevel()) {
                String printTag = "[" + tag + "]";
                switch (level) {
                    case 1:
                        Log.e(printTag, msg);
                        break;
                    case 2:
                        Log.w(printTag, msg);
                        break;
                    case 3:
                        Log.i(printTag, msg);
                        break;
                    case 4:
                        Log.d(printTag, msg);
                        break;
                    case 5:
                        Log.v(printTag, msg);
                        break;
                    default:
                        break;
                }
            }

            // With file level 3, a level-4 debug message reaches only the console; ensureStarted
            // is checked only for levels that pass.
            if (level <= LogConfig.getInstance().getFileLevel() && LogManager.ensureStarted()) {
                String time = LogManager.dateFormat.format(new Date(ticks));
                StringBuilder sb = new StringBuilder();
                sb.append(time);
                sb.append(" ");
                sb.append(threadId);
                sb.append(" ");
                sb.append(LogManager.levels.get(level));
                sb.append(" [");
                sb.append(tag);
                sb.append("] ");
                sb.append(msg);
                String logline = sb.toString();
                Handler handler = LogManager.writer.looperThread.handler;
                // If the writer thread has no handler yet, the line is dropped without error.
                if (handler != null) {
                    handler.sendMessage(handler.obtainMessage(1, 0, 0, logline));
                }
            }
        }
    }

    public static String getStackTrace(Throwable throwable){
        String exception = Log.getStackTraceString(throwable);
        // Every newline becomes the two characters backslash and n, so a multi-line trace stays on
        // one log line.
        exception = exception.replaceAll("\n","\\\\n");
        return exception;
    }
}
