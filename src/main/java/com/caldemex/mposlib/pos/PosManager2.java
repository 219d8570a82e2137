package com.caldemex.mposlib.pos;

import android.text.TextUtils;

import com.caldemex.mposlib.pos.device.constants.MPDeviceApiErrorEnum;
import com.caldemex.mposlib.pos.device.interf.IMPDeviceListener;
import com.caldemex.mposlib.pos.device.model.MPDeviceInfo;
import com.caldemex.mposlib.pos.reader.CardReader;

/**
 * The one connection to a card reader: connects by Bluetooth address, reads the reader's KSN and
 * disconnects, reporting each result to its listener.
 */
public final class PosManager2 {
    private static final PosManager2 INSTANCE = new PosManager2();

    private IMPDeviceListener listener;
    private CardReader reader;

    private PosManager2() {
    }

    public static PosManager2 getInstance() {
        return INSTANCE;
    }

    public void setListener(IMPDeviceListener listener) {
        this.listener = listener;
    }

    public boolean isConnect() {
        return reader != null && reader.isConnected();
    }

    public void connect(MPDeviceInfo deviceInfo, int timeout) {
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getIdentifier())) {
            error(MPDeviceApiErrorEnum.PARAM_ERROR);
        } else if (isConnect()) {
            error(MPDeviceApiErrorEnum.DEVICE_CONNECTED);
        } else {
            reader = CardReader.connect(deviceInfo.getIdentifier(), timeout);
            if (reader == null) {
                error(MPDeviceApiErrorEnum.CONNECT_TIMEOUT);
            } else if (listener != null) {
                listener.onConnectSuccess();
            }
        }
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
            error(MPDeviceApiErrorEnum.DEVICE_DISCONNECT);
            return;
        }
        reader.disconnect();
        reader = null;
        if (listener != null) {
            listener.onDisconnetSuccess();
        }
    }

    private void error(MPDeviceApiErrorEnum error) {
        if (listener != null) {
            listener.onError(error.getCode(), error.getDesc());
        }
    }
}
