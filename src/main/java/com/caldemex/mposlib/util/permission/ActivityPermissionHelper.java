/*
 * Implements the permission handler against the AndroidX compat helpers: it checks grants, asks
 * for missing ones from an activity, and sends the user to the app's settings page.
 */
package com.caldemex.mposlib.util.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for permissions from a screen, under request code 1; the answer goes to the screen's
 * onRequestPermissionsResult.
 */
public class ActivityPermissionHelper implements PermissionRequester.RequestHandler {
    private static final int REQUEST_PERMISSIONS = 1;

    public ActivityPermissionHelper(PermissionRequester.PermissionCallback callback) {
    }

    @Override
    public boolean hasPermissions(Context context, String[] permissions) {
        // Every permission must be granted. An empty array returns true, and the first refused one
        // returns false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void requestPermissions(Activity activity, String[] permissions) {
        // The system dialog's answer arrives later on the activity's onRequestPermissionsResult
        // with request code 1.
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_PERMISSIONS);
    }

    @Override
    public void openPermissionSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets a non-activity context, such as the application context, start the
        // settings screen.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
