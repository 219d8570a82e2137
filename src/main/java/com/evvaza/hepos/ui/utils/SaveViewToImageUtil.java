package com.evvaza.hepos.ui.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws a view, as it is laid out, into a bitmap.
 */
public class SaveViewToImageUtil {
    public static Bitmap getViewBitmap(View view) {
        // A view not yet laid out has zero size. It gives a 1x1 bitmap, because createBitmap
        // rejects zero sizes.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
