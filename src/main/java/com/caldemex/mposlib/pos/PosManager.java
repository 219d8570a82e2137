package com.caldemex.mposlib.pos;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.caldemex.mposlib.funtion.swipe.MPFirmwareUpdateActivity;

import com.caldemex.mposlib.pos.device.constants.MPDeviceApiErrorEnum;
import com.caldemex.mposlib.pos.device.interf.IMPDeviceListener;
import com.caldemex.mposlib.pos.device.model.MPDeviceInfo;
import com.caldemex.mposlib.pos.reader.CardReader;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The one connection to a card reader: connects by Bluetooth address, reads the reader's KSN and
 * disconnects, reporting each result to its listener; updates a reader's firmware; reads cards on
 * the connected reader.
 */
public final class PosManager {
    /**
     * Eager singleton, so every screen shares the one reader connection.
     */
    private static final PosManager INSTANCE = new PosManager();

    /**
     * There is only one listener: setting a new one replaces the old, and with none, results and
     * errors are dropped.
     */
    private IMPDeviceListener listener;
    /**
     * Null while disconnected; disconnect clears it, and a failed connect leaves it null.
     */
    private CardReader reader;

    private PosManager() {
    }

    public static PosManager getInstance() {
        return INSTANCE;
    }

    public void setListener(IMPDeviceListener listener) {
        this.listener = listener;
    }

    public boolean isConnect() {
        // A reader object can outlive its link, so the reader is asked rather than only tested for
        // null.
        return reader != null && reader.isConnected();
    }

    public void connect(MPDeviceInfo deviceInfo, int timeout) {
        // Arguments are checked before the connection state, so a bad address reports PARAM_ERROR
        // even while connected.
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getIdentifier())) {
            error(MPDeviceApiErrorEnum.PARAM_ERROR);
        } else if (isConnect()) {
            error(MPDeviceApiErrorEnum.DEVICE_CONNECTED);
        } else {
            // A null from CardReader.connect is reported as a timeout.
            reader = CardReader.connect(deviceInfo.getIdentifier(), timeout);
            if (reader == null) {
                error(MPDeviceApiErrorEnum.CONNECT_TIMEOUT);
            } else if (listener != null) {
                listener.onConnectSuccess();
            }
        }
    }

    /**
     * Hands a downloaded firmware file to the connected reader, which restarts in its update mode;
     * returns the address it is then reached at, or null when no reader takes it.
     */
    public String stageFirmware(File file) {
        try {
            // Reads the whole file into memory; a read failure returns null, just as having no
            // connected reader does.
            return isConnect() ? reader.receiveFirmware(Files.readAllBytes(file.toPath())) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Connects to a reader in its update mode and updates its firmware; the progress (1, percent in
     * arg1), a failure (2, "desc") and the success (3) go to the firmware update screen's handler.
     */
    public void connect(final String address) {
        // Connection and update run on a new thread; results reach the screen only through its
        // handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                CardReader updating = CardReader.connect(address, 0);
                // Read when the thread runs, so the update screen must have set a non-null handler
                // by then.
                Handler screen = MPFirmwareUpdateActivity.handler;
                // Message 2 carries a different "desc" text for a failed connection than for a
                // refused update.
                if (updating == null || !updating.update(new CardReader.ProgressListener() {
                    @Override
                    public void onProgress(int percent) {
                        screen.obtainMessage(1, percent, 0).sendToTarget();
                    }
                })) {
                    Message failure = screen.obtainMessage(2);
                    failure.getData().putString("desc", updating == null ? "终端连接失败" : "固件文件不适用于该终端");
                    failure.sendToTarget();
                } else {
                    // 3 is sent only after update returned true.
                    screen.sendEmptyMessage(3);
                }
            }
        }).start();
    }

    public void getKsn() {
        if (!isConnect()) {
            error(MPDeviceApiErrorEnum.DEVICE_DISCONNECT);
        } else if (TextUtils.isEmpty(reader.getKsn())) {
            error(MPDeviceApiErrorEnum.GETKSN_FAIL);
        } else if (listener != null) {
            listener.onGetKsnSuccess(reader.getKsn());
        }
    }

    public void disconnect() {
        if (!isConnect()) {
            // Disconnecting with no reader is an error to the listener, not a no-op.
            error(MPDeviceApiErrorEnum.DEVICE_DISCONNECT);
            return;
        }
        // The reference is dropped so isConnect and getReader report no reader from here on.
        reader.disconnect();
        reader = null;
        if (listener != null) {
            listener.onDisconnetSuccess();
        }
    }

    private void error(MPDeviceApiErrorEnum error) {
        if (listener != null) {
            // Errors go out only as a code and a description.
            listener.onError(error.getCode(), error.getDesc());
        }
    }

    /** The connected reader, or null. */
    public CardReader getReader() {
        return isConnect() ? reader : null;
    }

    /** Shows the amount on the reader and waits for a card; false when no reader is connected. */
    public boolean startSwipe(String amount, CardReader.CardListener listener) {
        // A local copy, so the check and the call use the same reader.
        CardReader reader = getReader();
        if (reader == null) {
            return false;
        }
        // The card result goes to the given listener, not to the device listener.
        reader.waitForCard(amount, listener);
        return true;
    }

    public void stopSwipe() {
        CardReader reader = getReader();
        // With no reader, stopping does nothing.
        if (reader != null) {
            reader.stopWaiting();
        }
    }

    /** Lets the reader go when the swipe screen closes: it waits for no card any more. */
    public void release() {
        // This only stops the waiting; the reader stays connected.
        stopSwipe();
    }
}
