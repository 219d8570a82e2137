/*
 * Wraps one shared BasicReader in a single process-wide instance and forwards most device
 * operations to it, so callers search, open, use and close one reader through one object. Most
 * methods pass their arguments straight through. A few fix some parameters (the key-load slot, the
 * track key index, the manufacturer code) or turn the generic display and key-loading callbacks
 * into operation-specific listeners. getInstance creates the instance on first use and closeDevice
 * drops it, so the next getInstance after a close builds a new BasicReader. Every method returns
 * void, so results arrive only through the listeners or callbacks that are passed in.
 */
package com.landicorp.mpos.reader;

import android.content.Context;

import com.landicorp.liu.comm.api.DownloadCallback;
import com.landicorp.mpos.commonClass.EncryptPinData;
import com.landicorp.mpos.commonClass.M1CardAuthModel;
import com.landicorp.mpos.commonClass.MPosTrackParameter;
import com.landicorp.mpos.readerBase.BasicReader;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.mpos.readerBase.BasicReaderListeners.ActiveM1CardListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.AddDataToM1CardListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.AuthM1CardListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.ClearScreenListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.CopyDataFromM1CardListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.CreateQrCodeImageListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.DisplayLinesListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.EncryptPinDataListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.EnterFirmwareUpdateModeListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.GetDateTimeListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.GetDeviceInfoListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.GetRandomCodeListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.GetSignImageListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.GetTrackDataCipherListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.GetTrackDataPlainListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.GetTusnInfoListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.KeyType;
import com.landicorp.mpos.readerBase.BasicReaderListeners.LoadKeyListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.LoadMacKeyListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.LoadPinKeyListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.LoadSessionKeyListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.LoadTrackKeyListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.PowerDownICCardListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.PowerOffW1CardListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.PowerUpICCardListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.ReadM1CardDataListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.SendAPDUListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.SetDateTimeListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.SubDataFromM1CardListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.WaitCardType;
import com.landicorp.mpos.readerBase.BasicReaderListeners.WaitingCardListener;
import com.landicorp.mpos.readerBase.BasicReaderListeners.WriteM1CardDataListener;
import com.landicorp.robert.comm.api.CommunicationManagerBase;
import com.landicorp.robert.comm.api.DeviceInfo;

public class LandiMPos {

    /**
     * The shared instance. It is null until getInstance succeeds, and null again after closeDevice
     * or after a failed construction.
     */
    private static LandiMPos mBasicSimpleReader;
    /**
     * Every forwarding method calls this reader. The constructor creates it once, so whatever it
     * holds lasts as long as this wrapper.
     */
    protected BasicReader basicReader;
    /**
     * Passed as the third argument of all four loadKey calls below. The key-loading methods
     * therefore always send 0 there, and the caller chooses only the key index.
     */
    private static final byte LOAD_KEY_INDEX = 0x00;

    /**
     * Synchronized so that concurrent first calls build only one instance. If the constructor
     * throws, the exception is swallowed and null is returned, so callers must check for null. The
     * field stays null in that case, so the next call tries construction again.
     */
    public static synchronized LandiMPos getInstance(Context context) {
        if (mBasicSimpleReader != null) {
            return mBasicSimpleReader;
        }
        try {
            mBasicSimpleReader = new LandiMPos(context);
        } catch (Exception e) {
            mBasicSimpleReader = null;
        }
        return mBasicSimpleReader;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private LandiMPos(Context context) {
        basicReader = new BasicReader(context);
    }

    /**
     * All four arguments go to the reader unchanged. stopSearchDev below is the matching call that
     * ends the search.
     */
    public void startSearchDev(CommunicationManagerBase.DeviceSearchListener listener, boolean scanSPP, boolean scanPppoe, long timeOutSeconds) {
        basicReader.startSearchDev(listener, scanSPP, scanPppoe, timeOutSeconds);
    }


    public void stopSearchDev() {
        basicReader.stopSearchDev();
    }
    public void openDevice(DeviceInfo deviceInfo, BasicReaderListeners.OpenDeviceListener listener) {
        basicReader.openDevice(deviceInfo, listener);
    }

    /**
     * Delegates to the reader's cancelExchange. Unlike closeDevice, it leaves the shared instance
     * in place.
     */
    public void cancelOperation() {
        basicReader.cancelExchange();
    }

    /**
     * Closes the reader and clears the shared instance. Any caller still holding this object keeps
     * reaching the closed reader, while getInstance will hand out a new wrapper. Unlike
     * getInstance, this method is not synchronized.
     */
    public void closeDevice() {
        basicReader.closeDevice();
        mBasicSimpleReader = null;
    }

    public void getDeviceInfo(GetDeviceInfoListener listener) {
        basicReader.getDeviceInfo(listener);
    }

    public void getDateTime(GetDateTimeListener listener) {
        basicReader.getDateTime(listener);
    }

    public void setDateTime(String dateTime, SetDateTimeListener listener) {
        basicReader.setDateTime(dateTime, listener);
    }

    public void powerUpICCard(byte icType,PowerUpICCardListener listener) {
        basicReader.powerUpICCard(icType, listener);
    }

    public void powerDownICCard(byte icType, PowerDownICCardListener listener) {
        basicReader.powerDownICCard(icType, listener);
    }

    public void sendAPDU(byte icType, byte[] apdu, SendAPDUListener listener) {
        basicReader.sendAPDU(icType, apdu, listener);
    }

    /**
     * Clears the screen by writing four spaces at row 1, column 1, with waitConfirm true and a
     * 120-second wait. An adapter then turns the display callback into the clear-screen one.
     * Errors pass through with their code and message, and success becomes onClearScreenSucc.
     * listener is final because the anonymous adapter captures it.
     */
    public void clearScreen(final ClearScreenListener listener) {
        basicReader.displayLines(1, 1, "    ", true, 120, new DisplayLinesListener() {

            @Override
            public void onError(int arg0, String arg1) {
                listener.onError(arg0,arg1);
            }

            @Override
            public void onDisplayLinesSucc() {
                listener.onClearScreenSucc();
            }
        });
    }

    public void displayLines(int row, int col, String info, boolean waitConfirm, int waitSeconds, DisplayLinesListener listener) {
        basicReader.displayLines(row, col, info, waitConfirm, waitSeconds, listener);
    }

    public void waitingCard(WaitCardType waitCardType, String defaultAmountValue, String amountLabel, int waitingSeconds, WaitingCardListener listener) {
        basicReader.waitingCard(waitCardType,defaultAmountValue,amountLabel,waitingSeconds,listener);
    }

    public void enterFirmwareUpdateMode(EnterFirmwareUpdateModeListener listener) {
        basicReader.enterFirmwareUpdateMode(listener);
    }

    /**
     * Progress and outcome go to the DownloadCallback, not to a reader listener. Entering update
     * mode is the separate call enterFirmwareUpdateMode.
     */
    public void updateFirmware(String url, DownloadCallback callback) {
        basicReader.updateFirmware(url, callback);
    }

    public void setCharset(String charset) {
    }

    /**
     * Sends KeyType.MAC_KEY with the caller's keyIndex and the fixed LOAD_KEY_INDEX. It wraps the
     * generic LoadKeyListener so that success calls onLoadMacKeySucc and errors pass through
     * unchanged.
     */
    public void loadMacKey(Byte keyIndex,byte[] macKey, final LoadMacKeyListener listener) {
        basicReader.loadKey(KeyType.MAC_KEY, keyIndex, LOAD_KEY_INDEX, macKey, new LoadKeyListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                listener.onError(errorCode, errorMsg);
            }

            @Override
            public void onLoadKeySucc() {
                listener.onLoadMacKeySucc();
            }
        });
    }

    /**
     * Same pattern as loadMacKey, but with KeyType.PIN_KEY; success is reported as
     * onLoadPinKeySucc.
     */
    public void loadPinKey(Byte keyIndex,byte[] pinKey, final LoadPinKeyListener listener) {
        basicReader.loadKey(KeyType.PIN_KEY, keyIndex, LOAD_KEY_INDEX, pinKey, new LoadKeyListener() {

            @Override
            public void onError(int errorCode, String errorMsg) {
                listener.onError(errorCode,errorMsg);
            }

            @Override
            public void onLoadKeySucc() {
                listener.onLoadPinKeySucc();
            }
        });
    }

    /**
     * Same pattern with KeyType.TDK_KEY; success is reported as onLoadTrackKeySucc.
     */
    public void loadTrackKey(Byte keyIndex, byte[] trackKey, final LoadTrackKeyListener listener) {
        basicReader.loadKey(KeyType.TDK_KEY, keyIndex, LOAD_KEY_INDEX, trackKey, new LoadKeyListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                listener.onError(errorCode,errorMsg);
            }
            @Override
            public void onLoadKeySucc() {
                listener.onLoadTrackKeySucc();
            }
        });
    }


    /**
     * Same pattern with KeyType.Session_KEY; success is reported as onLoadSessionKeySucc.
     */
    public void loadSessionKey(Byte keyIndex,byte[] sessionKey, final LoadSessionKeyListener listener) {
        basicReader.loadKey(KeyType.Session_KEY,keyIndex,LOAD_KEY_INDEX,sessionKey, new LoadKeyListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                listener.onError(errorCode,errorMsg);
            }

            @Override
            public void onLoadKeySucc() {
                listener.onLoadSessionKeySucc();
            }
        });
    }

    /**
     * Builds the parameter with a fixed track key index of 0 and a manufacturer code of 1, and the
     * caller cannot change either. Any other MPosTrackParameter fields keep whatever defaults its
     * constructor gives.
     */
    public void getTrackDataCipher(final GetTrackDataCipherListener listener) {
        MPosTrackParameter parameter = new MPosTrackParameter();
        parameter.setTrackKeyIndex((byte) 0x00);
        parameter.setManufacturerCode((byte) 0x01);
        basicReader.getTrackDataCipher(parameter,listener);
    }

    /**
     * Uses track key index 1, unlike the 0 used by the cipher read, and sets no manufacturer code.
     */
    public void getTrackDataPlain(final GetTrackDataPlainListener listener) {
        MPosTrackParameter parameter = new MPosTrackParameter();
        parameter.setTrackKeyIndex((byte) 0x01);
        basicReader.getTrackDataPlain(parameter, listener);
    }


    public void encryptPin(EncryptPinData encryptPinData, final EncryptPinDataListener listener) {
        basicReader.encryptPin(encryptPinData,listener);
    }

    /**
     * Besides getInstance, this is the only synchronized method. It holds this wrapper's lock
     * while it hands the call to the reader.
     */
    public synchronized void getSignImage(byte[] imgCompressParm,byte coordinateType,GetSignImageListener listener) {
        basicReader.getSignImage(imgCompressParm, coordinateType,listener);
    }

    public void craeteQrcodImage(String content,byte level,CreateQrCodeImageListener listener){

    }

    /**
     * Passes null for the reader's first parameter, so a caller cannot supply that value through
     * this method. CaldeMexReader.getRandomCode_HL sends an order id and random bytes instead.
     */
    public void getRandomCode(GetRandomCodeListener listener) {
        basicReader.getRandomCode(null, listener);
    }

    /**
     * The M1 card methods from here to powerDownM1Card forward block numbers and amounts
     * unchanged. None of them checks a range here, so any validation is left to the reader.
     */
    public void activeM1Card(final ActiveM1CardListener listener) {
        basicReader.activeM1Card(listener);
    }

    public void authM1Card(M1CardAuthModel model,
                           AuthM1CardListener listener) {
        basicReader.authM1Card(model, listener);
    }

    public void readDataFormM1Card(int block,
                                   ReadM1CardDataListener listener) {
        basicReader.readDataFormM1Card(block, listener);
    }

    public void writeDataToM1Card(int block, byte[] data,
                                  WriteM1CardDataListener listener) {
        basicReader.writeDataToM1Card(block, data, listener);
    }

    public void addDataToM1Card(int block, int amount,
                                AddDataToM1CardListener listener) {

        basicReader.addDataToM1Card(block, amount, listener);
    }

    public void subDataFromM1Card(int block, int amount,
                                  SubDataFromM1CardListener listener) {

        basicReader.subDataFromM1Card(block, amount, listener);
    }

    /**
     * The arguments are forwarded in order: copyBlock first, then pasteBlock.
     */
    public void copyDataFromM1Card(int copyBlock, int pasteBlock,
                                   CopyDataFromM1CardListener listener) {
        basicReader.copyDataFromM1Card(copyBlock, pasteBlock, listener);
    }

    public void powerDownM1Card(PowerOffW1CardListener listener) {
        basicReader.powerDownM1Card(listener);
    }

    public void getTusnInfo(String tusn, GetTusnInfoListener listener) {
        basicReader.getTusnInfo(tusn,listener);
    }

}
