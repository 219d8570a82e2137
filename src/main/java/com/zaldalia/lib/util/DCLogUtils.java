/*
 * Formats debug log messages: each call labels its caller as "mpos-【Class.method(Line:n)】" and
 * cuts the message into chunks of at most LENGTH characters in the shared logStrList, and
 * showLogWtf writes each chunk through Android's Log.wtf under TAG. Every showLog method returns
 * at once unless CryptoConfig.isDebug is true. They are static synchronized because subStr clears
 * and refills the one static list that their loops then read.
 */
package com.zaldalia.lib.util;

import mpos.core.device.config.CryptoConfig;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DCLogUtils {

    public static final String TAG = "mpos";
    /**
     * Chunk size used by subStr; a message of exactly this length stays whole, since only longer
     * ones are split.
     */
    public static final int LENGTH = 4000;//显示字符串长度

    /**
     * Prefixes TAG and a hyphen, so "X" becomes "mpos-X".
     */
    public static String dealTag(String str) {
        return TAG + '-' + str;
    }

    /**
     * 生成标签
     *
     * @return 标签
     */
    public static String generateTag(StackTraceElement caller) {
        // This fallback text is returned as is, without the mpos- prefix that normal tags get.
        if (caller == null)
            return "获取类名异常";
        String tag = caller.getClassName();
        // Drops the package part: "a.b.Foo" gives "Foo", and a name with no dot is kept whole
        // because lastIndexOf returns -1.
        String callerClazzName = tag.substring(tag.lastIndexOf(".") + 1);
        tag = String.format(Locale.ENGLISH, "【%s.%s(Line:%d)】", callerClazzName, caller.getMethodName(),
                caller.getLineNumber());
        return dealTag(tag);
    }

    /**
     * 获取调用者的堆栈元素
     *
     * @return 调用者的堆栈元素
     */
    public static StackTraceElement getCallerStackTraceElement() {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        // With fewer than five frames the needed index does not exist, so null is returned and
        // generateTag uses its fallback text.
        if (elements == null || elements.length < 5) {
            return null;
        }
        // The fixed index depends on call depth: each extra layer between the logged code and this
        // call moves the returned frame by one, so the showLog methods call it directly.
        return elements[4];
    }

    /**
     * 调试模式下切分消息并拼接标签，不输出
     *
     * @param msg 消息正文
     */
    public static synchronized void showLogD(String msg) {
        // Checked first so that, with debug off, no stack walk, formatting or splitting happens.
        if (!CryptoConfig.isDebug)
            return;
        String tag = generateTag(getCallerStackTraceElement());
        // Refills logStrList with this message's chunks; the loop below reads them while the class
        // lock is still held.
        subStr(msg);
        for (int i = 0; i < logStrList.size(); i++) {
            new StringBuilder().append(tag).append(logStrList.get(i));
        }
    }

    /**
     * 调试模式下切分消息并拼接标签，不输出
     *
     * @param msg 消息正文
     */
    public static synchronized void showLogD(String msg, Throwable tr) {
        if (!CryptoConfig.isDebug)
            return;
        String tag = generateTag(getCallerStackTraceElement());
        subStr(msg);
        for (int i = 0; i < logStrList.size(); i++) {
            new StringBuilder().append(tag).append(logStrList.get(i));
        }
    }

    /**
     * 调试模式下切分消息并拼接标签，不输出
     *
     * @param msg 消息正文
     */
    public static synchronized void showLogE(String msg) {
        if (!CryptoConfig.isDebug)
            return;
        String tag = generateTag(getCallerStackTraceElement());
        subStr(msg);
        for (int i = 0; i < logStrList.size(); i++) {
            new StringBuilder().append(tag).append(logStrList.get(i));
        }
    }

    /**
     * 调试模式下切分消息并拼接标签，不输出
     *
     * @param msg 消息正文
     */
    public static synchronized void showLogE(String msg, Throwable tr) {
        if (!CryptoConfig.isDebug)
            return;
        String tag = generateTag(getCallerStackTraceElement());
        subStr(msg);
        for (int i = 0; i < logStrList.size(); i++) {
            new StringBuilder().append(tag).append(logStrList.get(i));
        }
    }

    /**
     * 调试模式下切分消息并拼接标签，不输出
     *
     * @param msg 消息正文
     */
    public static synchronized void showLogI(String msg) {
        if (!CryptoConfig.isDebug)
            return;
        String tag = generateTag(getCallerStackTraceElement());
        subStr(msg);
        for (int i = 0; i < logStrList.size(); i++) {
            new StringBuilder().append(tag).append(logStrList.get(i));
        }
    }

    /**
     * 调试模式下切分消息并拼接标签，不输出
     *
     * @param msg 消息正文
     */
    public static synchronized void showLogI(String msg, Throwable tr) {
        if (!CryptoConfig.isDebug)
            return;
        String tag = generateTag(getCallerStackTraceElement());
        subStr(msg);
        for (int i = 0; i < logStrList.size(); i++) {
            new StringBuilder().append(tag).append(logStrList.get(i));
        }
    }
    /**
     * 调试模式下切分消息并拼接标签，不输出
     *
     * @param msg 消息正文
     */
    public static synchronized void showLogV(String msg) {
        if (!CryptoConfig.isDebug)
            return;
        String tag = generateTag(getCallerStackTraceElement());
        subStr(msg);
        for (int i = 0; i < logStrList.size(); i++) {
            new StringBuilder().append(tag).append(logStrList.get(i));
        }
    }

    /**
     * 调试模式下切分消息并拼接标签，不输出
     *
     * @param msg 消息正文
     */
    public static synchronized void showLogV(String msg, Throwable tr) {
        if (!CryptoConfig.isDebug)
            return;
        String tag = generateTag(getCallerStackTraceElement());
        subStr(msg);
        for (int i = 0; i < logStrList.size(); i++) {
            new StringBuilder().append(tag).append(logStrList.get(i));
        }
    }

    public static synchronized void showLogW(String msg) {
        if (!CryptoConfig.isDebug)
            return;
        String tag = generateTag(getCallerStackTraceElement());
        subStr(msg);
        for (int i = 0; i < logStrList.size(); i++) {
            new StringBuilder().append(tag).append(logStrList.get(i));
        }
    }

    /**
     * 调试模式下切分消息并拼接标签，不输出
     *
     * @param msg 消息正文
     */
    public static synchronized void showLogW(String msg, Throwable tr) {
        if (!CryptoConfig.isDebug)
            return;
        String tag = generateTag(getCallerStackTraceElement());
        subStr(msg);
        for (int i = 0; i < logStrList.size(); i++) {
            new StringBuilder().append(tag).append(logStrList.get(i));
        }
    }
    /**
     * 增强Log.wtf方法
     *
     * @param msg 消息正文
     */
    public static synchronized void showLogWtf(String msg) {
        if (!CryptoConfig.isDebug)
            return;
        String tag = generateTag(getCallerStackTraceElement());
        subStr(msg);
        for (int i = 0; i < logStrList.size(); i++) {
            // Each chunk becomes its own log entry, with the caller tag repeated at its start so
            // every piece shows its source.
            Log.wtf(TAG, tag+logStrList.get(i));
        }
    }

    /**
     * 增强Log.wtf方法
     *
     * @param msg 消息正文
     */
    public static synchronized void showLogWtf(String msg, Throwable tr) {
        if (!CryptoConfig.isDebug)
            return;
        String tag = generateTag(getCallerStackTraceElement());
        subStr(msg);
        for (int i = 0; i < logStrList.size(); i++) {
            // The same Throwable is passed with every chunk, so a split message logs its stack
            // trace once per chunk.
            Log.wtf(TAG, tag+logStrList.get(i), tr);
        }
    }

    //存放打印字符串
    public static List<String> logStrList = new ArrayList<>();

    /**
     * 字符串截取
     *
     * @param log
     */
    public static void subStr(String log) {
        // Clearing first leaves only the current message in the list; the showLog methods call
        // this under the class lock, so their loops see only their own chunks.
        logStrList.clear();
        // A null log throws NullPointerException here; an empty one takes the else branch and
        // yields one empty chunk.
        if (log.length() > LENGTH) {
            for (int i = 0; i < log.length(); i += LENGTH) {
                // For 9000 characters, i runs 0, 4000, 8000: the first two chunks are full
                // 4000-character slices and the last takes the remaining 1000.
                if (i + LENGTH < log.length()) {
                    logStrList.add(log.substring(i, i + LENGTH));
                } else {
                    logStrList.add(log.substring(i, log.length()));
                }
            }
        } else {
            logStrList.add(log);
        }
    }

}
