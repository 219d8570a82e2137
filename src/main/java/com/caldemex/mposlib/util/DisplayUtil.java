package com.caldemex.mposlib.util;

import android.content.Context;

/**
 * The screen's metrics.
 */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    /** Pixels per dp. */
    public static float getDensity(Context context) {
        // Not rounded; multiply by dp for pixels, as DensityUtils.dp2px does.
        return context.getResources().getDisplayMetrics().density;
    }
}
