package com.bokecc.common.log.core;

/**
 * Static entry points that forward to LogDispatcher. A lower level number is more severe, and a
 * message passes a threshold when its level is at or below it.
 */
public class CCLogger {

    /**
     * 错误日志等级
     */
    public static final int levelError   = 1;
    /**
     * 警告日志等级
     */
    public static final int levelWarn    = 2;
    /**
     * 调试日志等级
     */
    public static final int levelDebug   = 3;
    /**
     * 信息日志等级
     */
    public static final int levelInfo    = 4;
    /**
     * 详细日志等级
     */
    public static final int levelVerbose = 5;

    /**
     * Throws even on reflective construction, because the class is used only through its static
     * methods.
     */
    private CCLogger() {
        throw new UnsupportedOperationException();
    }

    /**
     * 打印自定义等级日志
     *
     * @param tag     日志分类
     * @param message 日志内容
     * @param level   日志等级
     */
    private static void print(String tag, String message, int level) {
        // Until LogDispatcher.init() has run, every call here is silently dropped.
        LogDispatcher.log(level, tag, message);
    }

    /**
     * 打印调试日志
     *
     * @param tag     日志分类
     * @param message 日志内容
     */
    public static void d(String tag, String message) {
        print(tag, message, levelDebug);
    }

    /**
     * 打印调试日志
     *
     * @param tClass  日志分类
     * @param message 日志内容
     */
    public static void debugClass(Class<?> tClass, String message) {
        // A null class drops the message instead of throwing. The tag is the simple name, so
        // LogDispatcher.class gives "LogDispatcher". The other *Class methods behave the same way.
        if (tClass == null) {
            return;
        }
        d(tClass.getSimpleName(), message);
    }

    /**
     * 打印错误日志
     *
     * @param tag     日志分类
     * @param message 日志内容
     */
    public static void e(String tag, String message) {
        print(tag, message, levelError);
    }

    /**
     * 打印错误日志
     *
     * @param tClass  日志分类
     * @param message 日志内容
     */
    public static void errorClass(Class<?> tClass, String message) {
        if (tClass == null) {
            return;
        }
        e(tClass.getSimpleName(), message);
    }

    /**
     * 打印信息日志
     *
     * @param tag     日志分类
     * @param message 日志内容
     */
    public static void i(String tag, String message) {
        print(tag, message, levelInfo);
    }

    /**
     * 打印信息日志
     *
     * @param tClass  日志分类
     * @param message 日志内容
     */
    public static void infoClass(Class<?> tClass, String message) {
        if (tClass == null) {
            return;
        }
        i(tClass.getSimpleName(), message);
    }

    /**
     * 打印详细日志
     *
     * @param tag     日志分类
     * @param message 日志内容
     */
    public static void v(String tag, String message) {
        print(tag, message, levelVerbose);
    }

    /**
     * 打印详细日志
     *
     * @param tClass  日志分类
     * @param message 日志内容
     */
    public static void verboseClass(Class<?> tClass, String message) {
        if (tClass == null) {
            return;
        }
        v(tClass.getSimpleName(), message);
    }

    /**
     * 打印警告日志
     *
     * @param tag     日志分类
     * @param message 日志内容
     */
    public static void w(String tag, String message) {
        print(tag, message, levelWarn);
    }

    /**
     * 打印警告日志
     *
     * @param tClass  日志分类
     * @param message 日志内容
     */
    public static void warnClass(Class<?> tClass, String message) {
        if (tClass == null) {
            return;
        }
        w(tClass.getSimpleName(), message);
    }
}
