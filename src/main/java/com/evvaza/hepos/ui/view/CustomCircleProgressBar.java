/*
 * Every setter stores its value and calls invalidate at once, with no animation, and onDraw
 * repaints the ring, the arc and two text lines from the stored fields. Callers set the arc colour
 * with setOutsideColor and the label with setTypeText, and the percent text follows progress.
 */
package com.evvaza.hepos.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled to a percentage in its own colour, with the type's name and the percentage inside.
 */
public class CustomCircleProgressBar extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outsidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private String typeText = "";
    private int progress;

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(6 * density);
        backPaint.setColor(Color.parseColor("#E3E8F0"));
        outsidePaint.setStyle(Paint.Style.STROKE);
        outsidePaint.setStrokeWidth(6 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
        textPaint.setColor(Color.parseColor("#222222"));
    }

    public void setOutsideColor(int color) {
        outsidePaint.setColor(color);
        invalidate();
    }

    public void setTypeText(String typeText) {
        // Null becomes "" so drawText always gets a string.
        this.typeText = typeText == null ? "" : typeText;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped to 0..100: 130 is drawn as a full ring labelled "100%", and -5 as an empty ring
        // labelled "0%".
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = backPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        canvas.drawArc(oval, -90, 360f * progress / 100, false, outsidePaint);
        float line = textPaint.getTextSize();
        // Text is centred horizontally on the view. Its baseline sits on the vertical centre, and
        // the percent line goes one text size lower.
        canvas.drawText(typeText, getWidth() / 2f, getHeight() / 2f, textPaint);
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f + line, textPaint);
    }
}
