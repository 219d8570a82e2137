/*
 * Registers a broadcast receiver for provider changes when constructed and unregisters it in
 * onDestroy, so each instance needs one onDestroy call on the same context; a second call makes
 * unregisterReceiver throw.
 */
package com.evvaza.hepos.ui.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

/**
 * Tells the interface whenever the GPS provider is switched on or off, until onDestroy.
 */
public class GPS_Presenter {
    private final Context mContext;
    private final GPS_Interface mInterface;
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast fires for a change to any provider, so the GPS state is read fresh
            // each time and may repeat the last value reported.
            mInterface.gpsSwitchState(isGpsOpen());
        }
    };

    public GPS_Presenter(Context context, GPS_Interface gpsInterface) {
        mContext = context;
        mInterface = gpsInterface;
        mContext.registerReceiver(mReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    private boolean isGpsOpen() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as GPS off.
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void onDestroy() {
        mContext.unregisterReceiver(mReceiver);
    }
}
