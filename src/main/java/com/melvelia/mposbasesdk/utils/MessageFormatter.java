package com.melvelia.mposbasesdk.utils;

/**
 * Fills each "{}" of a log pattern with the next argument, in order; a "{}" with no argument left
 * stays as it is.
 */
public class MessageFormatter {

    public static String arrayFormat(String pattern, Object[] args) {
        if (pattern == null || args == null) {
            return pattern;
        }
        StringBuilder sb = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = pattern.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            sb.append(pattern, from, at).append(arg);
            from = at + 2;
        }
        return sb.append(pattern.substring(from)).toString();
    }
}
