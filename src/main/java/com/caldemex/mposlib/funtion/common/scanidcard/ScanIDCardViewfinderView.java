/*
 * A View for the ID-card scan screen that stores four edge coordinates (left, top, right and
 * bottom), each set through its own setter. Its onDraw defers entirely to View's own drawing.
 */
package com.caldemex.mposlib.funtion.common.scanidcard;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public final class ScanIDCardViewfinderView extends View {

    private int bottomLine;
    private int leftLine;
    private int rightLine;
    private int topLine;

    public ScanIDCardViewfinderView(Context context) {
        super(context);
    }

    /**
     * Android's layout inflater calls the AttributeSet constructor, which lets the view be
     * declared in XML.
     */
    public ScanIDCardViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setLeftLine(int leftLine) {
        this.leftLine = leftLine;
    }

    public final void setTopLine(int topLine) {
        this.topLine = topLine;
    }

    public final void setRightLine(int rightLine) {
        this.rightLine = rightLine;
    }

    public final void setBottomLine(int bottomLine) {
        this.bottomLine = bottomLine;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
