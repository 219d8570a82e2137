// Stand-in for the JPush client SDK (cn.jpush.android.api), whose push service can't be reached
// here: it keeps the alias this device registers and answers each call on the main thread.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JPushInterface {
    private static Context context;
    static String alias = "";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context appContext) {
        context = appContext;
    }

    /** Code 0 is success; 6002 (timeout) when the SDK was never initialised. */
    public static void setAlias(Context appContext, String newAlias, TagAliasCallback callback) {
        int code = context == null ? 6002 : 0;
        if (code == 0) {
            alias = newAlias;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(code, newAlias, null));
    }
}
