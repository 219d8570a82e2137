/*
 * Draws a grey full ring and, over it, a blue arc with round ends whose sweep follows progress.
 * setProgress drives progress through a ValueAnimator. Each animation frame stores the value and
 * calls invalidate, so onDraw always paints the value in flight.
 */
package com.evvaza.hepos.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top to a percentage, animated.
 */
public class CircularProgressView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private int progress;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp in pixels; at density 2 this is 16px.
        float width = 8 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(width);
        backPaint.setColor(Color.parseColor("#E3E8F0"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(width);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#1E6FD9"));
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Animates from the shown value to percent (kept within 0 to 100) over animDuration ms.
     */
    public void setProgress(int percent, long animDuration) {
        int target = Math.max(0, Math.min(100, percent));
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the value shown now, not from the last target: setProgress(150, 500) while
        // 40 is shown clamps to 100 and animates from 40 to 100 in 500 ms.
        animator = ValueAnimator.ofInt(progress, target);
        animator.setDuration(Math.max(0, animDuration));
        animator.addUpdateListener(animation -> {
            progress = (int) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the ring inside the view; with a 16px stroke the oval
        // starts 8px from each edge.
        float half = backPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // -90 degrees is twelve o'clock; progress 25 sweeps 90 degrees, to three o'clock.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
    }
}
