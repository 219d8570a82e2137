package com.evvaza.hepos.app;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.evvaza.architecture.utils.Utils;
import com.evvaza.hepos.help.HyphenateLibraryCallBackHandle;
import com.evvaza.hepos.net.NetworkManager;
import com.evvaza.hepos.push.JPushHelper;
import com.example.havi.helper.ChatHelper;

/**
 * The application: starts the helpers every screen relies on, holds the service host, and owns the
 * view models shared by all activities.
 */
public class App extends Application implements ViewModelStoreOwner {
    /**
     * Pairs "<address in the code>=<address to use>", comma separated, that point the addresses
     * written in the code somewhere else (e.g. at a server on this machine).
     */
    public static final String HOSTS_PROPERTY = "hepos.hosts";

    /**
     * Never cleared here, so the models in it live as long as the process.
     */
    private final ViewModelStore mAppViewModelStore = new ViewModelStore();
    /**
     * Empty until setServiceHost is called, and not kept across restarts.
     */
    private String mServiceHost = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first so that Utils.getApp() and activity tracking are ready before the other
        // helpers start.
        Utils.init(this);
        NetworkManager.INSTANCE.init(this);
        JPushHelper.init(this);
        ChatHelper.getInstance().init(this, new HyphenateLibraryCallBackHandle());
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mAppViewModelStore;
    }

    /** A provider over the application's store, so every activity and fragment gets the same models. */
    public ViewModelProvider getAppViewModelProvider(Activity activity) {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this));
    }

    public String getServiceHost() {
        return mServiceHost;
    }

    /** Kept in memory only; a host listed in {@link #HOSTS_PROPERTY} is replaced by its pair. */
    public void setServiceHost(String host) {
        // E.g. with the property "a=b,c=d", setServiceHost("c") stores "d". The first match wins.
        // A pair with nothing before "=" never matches. Keys are trimmed, the host is not.
        for (String pair : System.getProperty(HOSTS_PROPERTY, "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).trim().equals(host)) {
                host = pair.substring(eq + 1).trim();
                break;
            }
        }
        mServiceHost = host;
    }

    public static ChatHelper getChatHelper() {
        return ChatHelper.getInstance();
    }
}
