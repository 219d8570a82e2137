/*
 * Builds log lines in the form [file:line::thread] - message for callers of its static level
 * methods. Each level method returns at once unless debugging was switched on through setDebug. It
 * then reads the caller's location from a fresh stack trace into shared static fields, formats the
 * message with MessageFormatter and hands the text to createLog, which reads those fields. The
 * location must be captured before createLog runs, and because the fields are static, all threads
 * share them.
 */
package com.melvelia.mposbasesdk.utils;

@SuppressWarnings("static-access")
/**
 * 需要打印的Log的结构是：
 * 
 * [文件名:行号::线程名] - Message
 *
 */
public class LogUtils
{
    /**
     * Defaults to false, so every level method does nothing until setDebug(true) is called.
     */
    static boolean isDebugTAG;
    static String className;
    static String methodName;
    static int lineNumber;
    
    private LogUtils()
    {
        /**
         * Empty Constructor
         */
    }

    private static String createLog(String log)
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("[");
        buffer.append(className);
        buffer.append(":");
        buffer.append(lineNumber);

        buffer.append("::" + Thread.currentThread().getName());

        buffer.append("] - ");

        buffer.append(log);

        return buffer.toString();
    }
    
    public static boolean isDebuggable()
    {
        return isDebugTAG;
    }

    public static void setDebug(boolean debugTAG)
    {
        isDebugTAG = debugTAG;
    }

    /**
     * The pattern passed to MessageFormatter is token, not log; the same holds for each
     * three-argument overload.
     */
    public static void debug(String log, String token, Object... argArray)
    {
        if (!isDebuggable())
            return;

        // The Throwable is created inside this method, so index 0 of its stack trace is this
        // method and index 1 is the code that called it.
        getMethodNames(new Throwable().getStackTrace());
        createLog(MessageFormatter.arrayFormat(token, argArray));
    }

    public static void debug(String log,Object... argArray)
    {
        if (!isDebuggable())
            return;

        getMethodNames(new Throwable().getStackTrace());
        createLog(MessageFormatter.arrayFormat(log, argArray));
    }

    public static void trace(String log, String token, Object... argArray)
    {
        if (!isDebuggable())
            return;

        getMethodNames(new Throwable().getStackTrace());
        createLog(MessageFormatter.arrayFormat(token, argArray));
    }

    public static void trace(String log,Object... argArray)
    {
        if (!isDebuggable())
            return;

        getMethodNames(new Throwable().getStackTrace());
        createLog(MessageFormatter.arrayFormat(log, argArray));
    }

    public static void info(String log, String token, Object... argArray)
    {
        if (!isDebuggable())
            return;

        getMethodNames(new Throwable().getStackTrace());
        createLog(MessageFormatter.arrayFormat(token, argArray));
    }

    public static void info(String log, Object... argArray)
    {
        if (!isDebuggable())
            return;

        getMethodNames(new Throwable().getStackTrace());
        createLog(MessageFormatter.arrayFormat(log, argArray));
    }

    public static void warn(String log, String token, Object... argArray)
    {
        if (!isDebuggable())
            return;

        getMethodNames(new Throwable().getStackTrace());
        createLog(MessageFormatter.arrayFormat(token, argArray));
    }

    public static  void warn(String log, Object... argArray)
    {
        if (!isDebuggable())
            return;

        getMethodNames(new Throwable().getStackTrace());
        createLog(MessageFormatter.arrayFormat(log, argArray));
    }

    public static void error(String log, String token, Object... argArray)
    {
        if (!isDebuggable())
            return;

        getMethodNames(new Throwable().getStackTrace());
        createLog(MessageFormatter.arrayFormat(token, argArray));
    }

    public static  void error(String log,Object... argArray)
    {
        if (!isDebuggable())
            return;

        getMethodNames(new Throwable().getStackTrace());
        createLog(MessageFormatter.arrayFormat(log, argArray));
    }

    private static void getMethodNames(StackTraceElement[] sElements)
    {
        // Despite the field name, this stores the caller's source file name, which can be null
        // when the class was built without file information.
        className = sElements[1].getFileName();
        methodName = sElements[1].getMethodName();
        lineNumber = sElements[1].getLineNumber();
    }
}
