/*
 * Collects finger strokes into an off-screen bitmap sized to the view. A touch-down starts a path,
 * moves extend it, and a lift commits it to the bitmap and marks the pad signed. Drawing layers
 * the prompt, the committed bitmap and the live path. clear empties the bitmap; release frees it
 * until a size change makes a new one.
 */
package com.caldemex.mposlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

/**
 * The signature pad: strokes drawn with a finger are kept in a bitmap of the view's size; until
 * the first stroke a prompt shows in its middle.
 */
public class MPPaintView extends View {

    /** The stroke width, in dp. */
    public enum PaintLevel {
        Level_2(2),
        Level_4(4);

        /**
         * Multiplied by display density for pixels; Level_2 at density 3.0 gives 6 px.
         */
        final int width;

        PaintLevel(int width) {
            this.width = width;
        }
    }

    /** Whether a stroke has been drawn since the pad was last cleared. */
    public boolean hasSigned = false;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint promptPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path stroke = new Path();
    private Bitmap signBitmap;
    private Canvas signCanvas;
    private boolean canDraw = true;
    private String defaultPrompt;

    public MPPaintView(Context context, PaintLevel level) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(level.width * density);
        promptPaint.setColor(Color.GRAY);
        promptPaint.setTextAlign(Paint.Align.CENTER);
        promptPaint.setTextSize(16 * density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero-sized layout keeps whatever bitmap already exists.
        if (w > 0 && h > 0) {
            Bitmap old = signBitmap;
            signBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            signCanvas = new Canvas(signBitmap);
            if (old != null) {
                // Old strokes are copied at the top-left corner. A smaller view crops them, and a
                // larger one leaves new space blank.
                signCanvas.drawBitmap(old, 0, 0, null);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before the first size change, or after release, there is no canvas. Returning false then
        // lets the touch pass to other views.
        if (!canDraw || signCanvas == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stroke.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                stroke.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                stroke.lineTo(event.getX(), event.getY());
                // A stroke reaches the bitmap, and hasSigned turns true, only when the finger
                // lifts.
                signCanvas.drawPath(stroke, paint);
                stroke.reset();
                hasSigned = true;
                break;
            default:
                // Any other action returns false and leaves the path and screen as they are.
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The prompt is drawn first, so committed strokes paint over it.
        if (!hasSigned && defaultPrompt != null) {
            canvas.drawText(defaultPrompt, getWidth() / 2f, getHeight() / 2f, promptPaint);
        }
        if (signBitmap != null) {
            canvas.drawBitmap(signBitmap, 0, 0, null);
        }
        // The live path is drawn last, so a stroke shows while the finger is still down.
        canvas.drawPath(stroke, paint);
    }

    public void clear() {
        stroke.reset();
        if (signBitmap != null) {
            // Erasing keeps the bitmap and its size, so drawing continues at once after clear.
            signBitmap.eraseColor(Color.TRANSPARENT);
        }
        hasSigned = false;
        invalidate();
    }

    public Paint getPaint() {
        return paint;
    }

    /** The strokes on a transparent bitmap of the view's size. */
    public Bitmap getSignBitmap() {
        // Null before the first layout and after release.
        return signBitmap;
    }

    /** Frees the bitmap; the pad draws no more. */
    public void release() {
        if (signBitmap != null) {
            signBitmap.recycle();
            // Clearing the canvas stops further touches; the next onSizeChanged with a non-zero
            // size creates a fresh bitmap.
            signBitmap = null;
            signCanvas = null;
        }
    }

    public void setCanDraw(boolean canDraw) {
        this.canDraw = canDraw;
    }

    public void setDefaultPrompte(String prompt) {
        this.defaultPrompt = prompt;
        invalidate();
    }
}
