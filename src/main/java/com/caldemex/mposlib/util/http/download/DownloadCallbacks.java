package com.caldemex.mposlib.util.http.download;

/**
 * Hands a download's events to its listener while active; a screen that closes turns it off.
 */
public class DownloadCallbacks {

    public interface DownloadProgressListener {
        void onDownloadProgress(int percent);

        void onDownloadFailed();

        /** The firmware is on the reader, which restarted in its update mode at this address. */
        void onUpgradeStart(String otaDeviceAddress);
    }

    /**
     * Volatile because the download thread reads it while a screen clears it; an event already
     * past the check can still reach the listener.
     */
    public volatile boolean active = true;
    private final DownloadProgressListener listener;

    DownloadCallbacks(DownloadProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Called on the download thread, so the listener runs there, not on the main thread.
     */
    void progress(int percent) {
        if (active) {
            listener.onDownloadProgress(percent);
        }
    }

    void failed() {
        if (active) {
            listener.onDownloadFailed();
        }
    }

    void upgradeStart(String otaDeviceAddress) {
        if (active) {
            listener.onUpgradeStart(otaDeviceAddress);
        }
    }
}
