package com.caldemex.mposlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.TextView;

/**
 * The title cell of a voucher row: the text with the table's rule along its right edge.
 */
public class MPLineTextView extends TextView {
    private final Paint rule = new Paint();

    public MPLineTextView(Context context) {
        super(context);
        // One dp wide at any density.
        rule.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Taken on every draw, so the rule follows changes of the text color.
        rule.setColor(getCurrentTextColor());
        // Drawn after the text on the last pixel column, width - 1.
        canvas.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight(), rule);
    }
}
