/*
 * Callback interface through which a POS device layer reports events back to its caller:
 * connection changes, Bluetooth scan results, device and card data, key, AID, RID and firmware
 * updates, and error codes with messages.
 */
package com.landeto.depend;

import android.bluetooth.BluetoothDevice;

import com.landeto.depend.entity.CardInfoEntity;
import com.landeto.depend.entity.DeviceInfoEntity;

public interface PosManagerDelegate {

    void onDeviceConnected();

    void onDeviceDisConnected();

    void onScannerResult(BluetoothDevice posDevice);

    void onGetDeviceInfo(DeviceInfoEntity deviceInfoEntity);

    void onAddAidSuccess();

    void onDetachedIC();

    /**
     * Failures are reported here as a numeric code plus text, separately from the per-operation
     * success callbacks.
     */
    void onReceiveErrorCode(int errorCode, String errorMessage);

    void onCancelReadCard();

    void onUpdateWorkingKeySuccess();

    void onUpdateMasterKeySuccess();

    void onUpdateFirmwareSuccess();

    void onUpdateFirmwareProcess(float schedule);

    void onGetDeviceBattery(boolean isLow);

    void onGetCardNumber(String cardNumber);

    void onGetTransportSessionKey(String keyValue);

    void onGetReadCardInfo(CardInfoEntity cardInfoEntity);

    void onDisplayTextOnScreenSuccess();

    void onSetTransactionInfoSuccess();

    void onGetTransactionInfoSuccess(String transactionInfo);

    void onGetReadInputInfo(String inputInfo);

    void onGetICCardWriteback(boolean result);

    void onGetCalcMacResult(String macResult);

    void onAddRidSuccess();

    void onGenerateQRCodeSuccess();

}
