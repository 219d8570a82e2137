/*
 * Draws the given statistics as one polyline across the view's full width, each point's height
 * scaled against the largest amount, with each entry's time string centred under its point.
 * setLineData replaces the points and invalidates, so every onDraw pass works out the scale and
 * the spacing again from the current list and view size. Amounts arrive as strings and are parsed
 * on each draw.
 */
package com.evvaza.hepos.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.evvaza.hepos.proto.Statistics;

import java.util.ArrayList;
import java.util.List;

/**
 * A line of the amounts over the days of a month, scaled to the largest, with each day's label
 * under its point.
 */
public class MyLineChartView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The chart keeps its own list, which setLineData clears and refills, so adding to or removing
     * from the caller's list afterwards does not change what is drawn.
     */
    private final List<Statistics.statistics> data = new ArrayList<>();

    public MyLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(Color.parseColor("#1E6FD9"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * density);
        textPaint.setColor(Color.parseColor("#888888"));
    }

    public void setLineData(List<Statistics.statistics> list) {
        data.clear();
        data.addAll(list);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        float max = 0;
        for (Statistics.statistics point : data) {
            max = Math.max(max, amount(point));
        }
        // A strip one and a half text heights tall is kept at the bottom for the labels: with 10dp
        // text at density 2 that is 30px, so a 200px-high view plots amounts in its top 170px.
        float label = textPaint.getTextSize() * 1.5f;
        float height = getHeight() - label;
        // With n points the gap is width/(n-1), so the first and last points sit on the edges:
        // five points on 400px are 100px apart. A single point has no gap and is centred instead.
        float step = data.size() > 1 ? (float) getWidth() / (data.size() - 1) : 0;
        Path path = new Path();
        for (int i = 0; i < data.size(); i++) {
            float x = data.size() > 1 ? i * step : getWidth() / 2f;
            // A zero maximum, when every amount is zero or not a number, puts all points on the
            // baseline and avoids dividing by zero; the largest amount lands at y = 0.
            float y = max > 0 ? height - amount(data.get(i)) / max * height : height;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            // The baseline is raised by the descent so letters with descenders stay inside the
            // view.
            canvas.drawText(data.get(i).getTime(), x, getHeight() - textPaint.descent(), textPaint);
        }
        canvas.drawPath(path, linePaint);
    }

    private static float amount(Statistics.statistics point) {
        try {
            // Text that is not a number counts as zero, so one bad entry does not stop the draw.
            return Float.parseFloat(point.getAmount());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
