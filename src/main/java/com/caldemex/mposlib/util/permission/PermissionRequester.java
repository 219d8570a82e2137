package com.caldemex.mposlib.util.permission;

import android.app.Activity;
import android.content.Context;

/**
 * Runtime permissions: a {@link RequestHandler} checks and asks for them; the screen that asks is
 * a {@link PermissionCallback} and gets the answer in its onRequestPermissionsResult.
 */
public interface PermissionRequester {

    interface PermissionCallback {
        /**
         * The same signature as Activity.onRequestPermissionsResult, so a screen fulfils it with
         * its own override.
         */
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    interface RequestHandler {
        boolean hasPermissions(Context context, String[] permissions);

        /**
         * Asynchronous: nothing is granted when this returns.
         */
        void requestPermissions(Activity activity, String[] permissions);

        /** Opens the app's page in the system settings, where a refused permission can be granted. */
        void openPermissionSettings(Context context);
    }
}
