/*
 * Callback interface that reports whether GPS has been switched on or off.
 */
package com.evvaza.hepos.ui.utils;

public interface GPS_Interface {
    void gpsSwitchState(boolean gpsIsOpen);
}
