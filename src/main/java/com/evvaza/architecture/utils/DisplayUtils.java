/*
 * Converts dp to pixels using the application's screen density, rounded to the nearest pixel.
 */
package com.evvaza.architecture.utils;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Utils.getApp().getResources().getDisplayMetrics().density + 0.5f);
    }
}
