/*
 * Gets one location by first checking permission, then choosing the GPS provider or else the
 * network one. It returns a cached fix at once when there is one, and otherwise asks for a single
 * update. Each result goes through deliver and each failure through fail, which call the
 * callback's methods in a fixed order. parseAddress separately turns a location into a city.
 */
package com.caldemex.mposlib.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;

import com.caldemex.mposlib.common.AppContextHolder;
import com.caldemex.mposlib.util.permission.LocationError;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One-off locations from the platform's location service: the last known fix of the best enabled
 * provider, else its next one.
 */
public final class LocationManager {
    private static final LocationManager INSTANCE = new LocationManager();

    private LocationManager() {
    }

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    public void requestLocation(Context context, final LocationCallback callback) {
        // Either fine or coarse permission is enough; PERMISSION_ERROR is reported only when both
        // are missing.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            fail(callback, LocationError.PERMISSION_ERROR);
            return;
        }
        android.location.LocationManager service =
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = null;
        // The array's order is the preference: the null check keeps the first enabled name, so the
        // network is used only when GPS is off.
        for (String name : new String[]{android.location.LocationManager.GPS_PROVIDER,
                android.location.LocationManager.NETWORK_PROVIDER}) {
            if (provider == null && service.isProviderEnabled(name)) {
                provider = name;
            }
        }
        if (provider == null) {
            fail(callback, LocationError.PROVIDER_ERROR);
            return;
        }
        // The cached fix is delivered whatever its age, and no update is then requested.
        Location last = service.getLastKnownLocation(provider);
        if (last != null) {
            deliver(callback, last);
            return;
        }
        // Callbacks run on the main thread through the main looper; the listener gets one fix, and
        // a provider switched off while waiting reports PROVIDER_ERROR.
        service.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                deliver(callback, location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
                fail(callback, LocationError.PROVIDER_ERROR);
            }
        }, Looper.getMainLooper());
    }

    /** The address at the location ("city"), empty where the platform's geocoder knows none. */
    public Map<String, String> parseAddress(Location location) {
        Map<String, String> address = new HashMap<>();
        try {
            // Asks for at most one address; the geocoder blocks the calling thread, and a missing
            // locality stores null under "city".
            List<Address> found = new Geocoder(AppContextHolder.INSTANCE.getContext()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                address.put("city", found.get(0).getLocality());
            }
        } catch (IOException e) {
            // On an I/O failure the empty map is returned.
            e.getMessage();
        }
        return address;
    }

    private static void deliver(LocationCallback callback, Location location) {
        // Both success methods get the same fix, success first.
        callback.onLocationSuccess(location);
        callback.onLocationChanged(location);
    }

    private static void fail(LocationCallback callback, LocationError error) {
        // The failure's code is passed first, then its message.
        callback.onLocationFailed(error.code);
        callback.onLocationError(error.message);
    }
}
