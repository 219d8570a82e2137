/*
 * Checks that typed amount text has at most six integer digits, at most one dot with one or two
 * decimals, no leading zero and a non-zero value.
 */
package com.caldemex.mposlib.api;

import android.text.TextUtils;

public class MPApiUtil implements IProguardControl {
    /**
     * 输入金额验证
     *
     * @return boolean true or false
     */
    public static boolean isAmountInputLegal(String inputText) {
        int emptyStr = inputText.indexOf(".");
        int indOfLastPoint = inputText.lastIndexOf(".");

        if (!TextUtils.isEmpty(inputText)) {
            // Whole numbers: the Long round trip rejects leading zeros by length mismatch, e.g.
            // "012" becomes "12"; "0" fails as zero.
            if (emptyStr == -1) {//说明是整数
                if (inputText.length() > 6) {
                    return false;
                }
                try {
                    long zhengshu = Long.parseLong(inputText);
                    String string = String.valueOf(zhengshu);
                    if (inputText.length() == string.length()) {

                        if (zhengshu != 0) {
                            return true;
                        }
                    }

                    return false;
                } catch (Exception e) {
                }
                return false;
            }
            String str = inputText.replace(".", "");
            if (inputText.length() < 3) {
                return false;
            }
            if (emptyStr == 0) {
                return false;
            }
            // emptyStr is the first dot's index, so a different last-dot index means two or more
            // dots.
            if (emptyStr != indOfLastPoint) {
                return false;
            }

            if (emptyStr != -1) {
                // "1.234" gives 5 - 1 = 4 > 3, so three decimals fail.
                if (inputText.length() - emptyStr > 3) {
                    return false;
                }
            }
            if (inputText.toString().contains(".")) {
                if (emptyStr == inputText.length() - 1) {
                    return false;
                }
            }

            // A dot at index 7 means seven integer digits, one more than allowed.
            if (emptyStr > 6) {
                return false;
            }

            try {
                float aFloat = Float.parseFloat(inputText);
                long bbb = Long.parseLong(str);
                String string = String.valueOf(bbb);

                // Zero amounts such as "0.00" fail; a one-digit integer part like "0.5" passes,
                // while longer ones must not start with 0, so "01.5" fails.
                if (bbb == 0) {
                    return false;
                }

                String[] split = inputText.split("\\.");

                if (split[0].length() <= 1) {
                    return true;
                }
                if (!(split[0].toString().substring(0, 1)).equalsIgnoreCase("0")) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
            }
            return false;
        } else {
            return true;
        }
    }
}
