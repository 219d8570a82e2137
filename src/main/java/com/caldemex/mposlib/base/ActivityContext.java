package com.caldemex.mposlib.base;

/**
 * A screen of the SDK as the activity stack sees it: something it can close.
 */
public interface ActivityContext {
    /**
     * Closing is all the stack needs, so anything with finish() can stand for a screen.
     */
    void finish();
}
