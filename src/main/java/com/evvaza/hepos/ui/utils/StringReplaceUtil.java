package com.evvaza.hepos.ui.utils;

/**
 * Masks numbers for display.
 */
public class StringReplaceUtil {

    /**
     * Keeps the first and last four digits of a bank card number and stars the ones between, e.g.
     * "6222021234567890" gives "6222********7890". Null (a binding before its data) gives "".
     */
    public static String bankCardReplaceWithStar(String bankCard) {
        if (bankCard == null) {
            return "";
        }
        // Only digits inside an unbroken run are starred. A run of eight digits or fewer, or a
        // number split by spaces into short groups, stays unchanged.
        return bankCard.replaceAll("(?<=\\d{4})\\d(?=\\d{4})", "*");
    }
}
