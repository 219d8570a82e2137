package com.evvaza.hepos.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that lays out all its items at full height inside a scrolling page, so the page scrolls
 * instead of the grid.
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        // With vertical scrolling off, the enclosing page handles the scroll.
        return false;
    }
}
