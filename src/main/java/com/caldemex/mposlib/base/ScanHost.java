package com.caldemex.mposlib.base;

/**
 * A camera screen: whether the user takes the picture himself.
 */
public interface ScanHost {
    /**
     * False means the camera takes the picture on its own.
     */
    boolean isManualCapture();
}
