package com.caldemex.mposlib.common;

import android.content.Context;

/**
 * The application context the SDK was initialised with.
 */
public enum AppContextHolder {
    INSTANCE;

    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        // Keeps only the application context, so no activity is held; a null argument throws.
        this.context = context.getApplicationContext();
    }
}
