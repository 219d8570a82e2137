package com.caldemex.mposlib.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Order numbers, the SDK's version and card number masking.
 */
public final class CommonUtil {
    private static final Random RANDOM = new Random();

    private CommonUtil() {
    }

    /** A new order number: the time to the millisecond and four random digits. */
    public static String createOrderNum() {
        // 17 digits of local time plus 4 random ones, 21 characters in all; a new formatter for
        // each call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format(new Date())
                + String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000));
    }

    /** The SDK's version, sent with each payment. */
    public static String getVersion() {
        return "1.0.0";
    }

    /** The first six and last four digits, the rest as stars; null for null. */
    public static String maskCardNo(String cardNo) {
        // Numbers of ten characters or fewer come back unmasked.
        if (cardNo == null || cardNo.length() <= 10) {
            return cardNo;
        }
        StringBuilder masked = new StringBuilder(cardNo.substring(0, 6));
        // One star for each hidden digit, which is the length minus ten; e.g. 16 digits give 6
        // stars.
        for (int i = 10; i < cardNo.length(); i++) {
            masked.append('*');
        }
        return masked.append(cardNo.substring(cardNo.length() - 4)).toString();
    }
}
