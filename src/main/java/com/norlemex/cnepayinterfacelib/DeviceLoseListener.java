/*
 * Single no-argument callback, registered through deviceStatusObserver, for device-loss notices.
 */
package com.norlemex.cnepayinterfacelib;

public interface DeviceLoseListener {
    public void deviceLose();
}
