package com.caldemex.mposlib.util;

import android.location.Location;

/**
 * The result of one location request; a screen overrides the steps it needs. A fix is handed to
 * onLocationSuccess and onLocationChanged, a failure's code to onLocationFailed and its message to
 * onLocationError.
 */
public abstract class LocationCallback {
    /**
     * Every step is empty by default, so a screen overrides only the steps it uses.
     */
    public void onLocationSuccess(Location location) {
    }

    public void onLocationChanged(Location location) {
    }

    public void onLocationFailed(String errorCode) {
    }

    public void onLocationError(String message) {
    }
}
