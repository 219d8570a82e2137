/*
 * Draws a grey full ring, then a blue arc from twelve o'clock sized to the clamped percent, then
 * the percent text centred in the view. setProgress stores the value and triggers a redraw.
 */
package com.caldemex.mposlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the percent done, the percent in its middle.
 */
public class MPCircleProgressBar extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public MPCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ring.setStyle(Paint.Style.STROKE);
        // At density 2.0 the stroke is 12 px wide.
        ring.setStrokeWidth(6 * density);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(20 * density);
        text.setColor(Color.DKGRAY);
    }

    public void setProgress(int progress) {
        // Values are clamped to 0..100, so 150 draws as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke width so the ring is not clipped at the view's
        // edges.
        float inset = ring.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        ring.setColor(Color.LTGRAY);
        canvas.drawArc(bounds, 0, 360, false, ring);
        ring.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        // The arc starts at -90 degrees, the top, and sweeps 3.6 degrees per percent; 25 sweeps 90
        // degrees, a quarter turn clockwise.
        canvas.drawArc(bounds, -90, progress * 3.6f, false, ring);
        // The baseline is moved down by half the sum of ascent and descent, which centres the
        // glyphs vertically rather than their baseline.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f - (text.ascent() + text.descent()) / 2, text);
    }
}
