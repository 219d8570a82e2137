/*
 * Converts dp lengths to whole pixels for the current screen.
 */
package com.caldemex.mposlib.util;

import android.content.Context;

/**
 * Screen density conversions.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    /**
     * Rounds to nearest, so 10 dp at density 1.5 gives 15.
     */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
