package com.evvaza.architecture.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Today's year and month, month lengths, and server times (epoch seconds as text) as dates.
 */
public final class DateUtil {
    private DateUtil() {
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 1 to 12. */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /** The number of the month's last day, e.g. "29" for February 2024. */
    public static String getLastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Drops the current time fields, so only year, month and day 1 are set.
        calendar.clear();
        // Calendar months start at 0. Being lenient, month 13 rolls into January of the next year.
        calendar.set(year, month - 1, 1);
        return String.valueOf(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public static String getStrTime(String time) {
        return getStrTimeFormat(time, "yyyy-MM-dd HH:mm:ss");
    }

    /** Text that is no number of seconds comes back as it is. */
    public static String getStrTimeFormat(String time, String pattern) {
        try {
            // Seconds times 1000 give the milliseconds Date expects, and surrounding spaces are
            // trimmed. Null text comes back null.
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(time.trim()) * 1000));
        } catch (NumberFormatException | NullPointerException e) {
            return time;
        }
    }
}
