/*
 * Wraps a subclass-supplied BasicReader in a card-reader facade: audio or Bluetooth connection,
 * key and EMV parameter loading, magnetic, contact and contactless reads, PIN entry, EMV second
 * issuance and firmware updates. Configuration calls turn the reader's asynchronous listeners into
 * blocking calls by waiting on a CountDownLatch and returning a result field filled by the
 * callback. Card reads are chains of nested callbacks: readCard waits for a card, branches into
 * proMagCard, proIcCard or proRfCard, optionally asks for a PIN, and most paths end in
 * getTusnStep. Fields set by one call steer later ones.
 */
package com.landicorp.android.mpos.newReader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.landicorp.liu.comm.api.DownloadCallback;
import com.landicorp.mpos.commonClass.EncryptPinData;
import com.landicorp.mpos.commonClass.LoadKeyParameter;
import com.landicorp.mpos.commonClass.M1CardAuthModel;
import com.landicorp.mpos.commonClass.MPosDeviceInfo;
import com.landicorp.mpos.commonClass.MPosEMVCompleteResult;
import com.landicorp.mpos.commonClass.MPosEMVContinueTradeResult;
import com.landicorp.mpos.commonClass.MPosEMVProcessResult;
import com.landicorp.mpos.commonClass.MPosEMVStartParameter;
import com.landicorp.mpos.commonClass.MPosInputPinDataIn;
import com.landicorp.mpos.commonClass.MPosSelectApplicationResult;
import com.landicorp.mpos.commonClass.MPosTrackParameter;
import com.landicorp.mpos.commonClass.MPosTusnInfo;
import com.landicorp.mpos.commonClass.MposTrackData;
import com.landicorp.mpos.readerBase.BasicReader;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.mpos.readerBase.basicCommand.BERTLV;
import com.landicorp.mpos.readerBase.basicCommand.CardHolderValidationStep;
import com.landicorp.mpos.readerBase.basicCommand.MPocCalculateMacDataIn;
import com.landicorp.mpos.readerBase.basicCommand.MPosCardHolderValidResult;
import com.landicorp.mpos.readerBase.basicCommand.MPosPBOCOnlineData;
import com.landicorp.mpos.readerBase.basicCommand.MPosQPBOCStartTradeParameter;
import com.landicorp.mpos.readerBase.basicCommand.MPosTerminalInfo;
import com.landicorp.mpos.readerBase.basicCommand.TlvUtils;
import com.landicorp.robert.comm.api.CommunicationManagerBase;
import com.landicorp.robert.comm.api.DeviceInfo;
import com.landicorp.robert.comm.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.concurrent.CountDownLatch;

/**
 * Subclasses supply the transport-specific reader through createReaderImpl and getReaderImpl.
 * Every device call here goes through getReaderImpl, so connect, search, card and key methods all
 * assume it returns the instance that openDevice opened. Listener callbacks are passed on from
 * whatever thread the reader uses to deliver them. The connect methods are the exception: they
 * post success, and the device-info failure, to the main looper.
 */
public abstract class LandiAbstractReader {

    /**
     * Holds the listener from the last connect call. ReceiveBroadCast reports disconnects to it,
     * so a broadcast that arrives before any connect call is ignored.
     */
    private PublicInterface.ConnectDeviceListener connectDeviceListener = null;

    /**
     * Device info cached when a connect succeeds. getDeviceInfo copies from it and both firmware
     * update methods pass it to the reader. It stays null until the first successful connect, and
     * neither close method clears it.
     */
    protected MPosDeviceInfo glbDevInfo = null;
    /**
     * Result slot shared by the blocking calls loadKey, addPuk, addAid, clearAids, clearPuks and
     * setTerminalBaseParam. Each call resets it to false, and the success callback sets it true
     * before counting the latch down. Because the slot is shared, only one of these calls should
     * be in flight at a time.
     */
    private boolean flag = false;
    /**
     * Result slot for encClearPin, written by the encrypt callback before the latch is released.
     */
    private String pinBlockString = null;
    /**
     * Listener of the most recent readCard. proMagCard, proIcCard, proRfCard, getTusnStep and
     * emvSecondIssuance read this field when their callbacks fire. A new readCard therefore
     * redirects the results of any chain still running.
     */
    protected PublicInterface.ReadCardListener readCardDelegate = null;
    /**
     * Separate listener for getCardNo, so that a PAN-only read does not replace readCardDelegate.
     */
    protected PublicInterface.ReadCardListener readPanDelegate = null;
    /**
     * Result slot for calMac, written by the MAC callback before the latch is released.
     */
    private byte[] macOut;

    /**
     * Result slot for getTerminalBaseParam. It is reset to null before each request and stays null
     * if the reader reports an error.
     */
    private TerminalBaseParam param = null;
    private ReceiveBroadCast broadCastRecevier = new ReceiveBroadCast();
    /**
     * Guards unregisterReceiver so that closeDevice and closeDeviceUseCmd unregister only once.
     * Android throws IllegalArgumentException when a receiver that is not registered is
     * unregistered.
     */
    private boolean hasRegisterBC = false;
    private static final String sdkVersion = "V3.1.420190909";
    /**
     * Set by each readCard. proIcCard and proRfCard call tradeType.value(), so those handlers need
     * a readCard call to have stored a non-null value first.
     */
    protected PublicInterface.TradeType tradeType = null;
    /**
     * Set by each readCard. When true, proRfCard skips PIN entry even if needInputPin was
     * requested.
     */
    protected boolean isQps = false;
    private Context mContext;

    /**
     * createReaderImpl runs before the receiver is registered and before mContext is stored, so an
     * override must not read mContext. Java also runs it before any subclass field initializers,
     * so fields declared in the subclass still hold default values inside it. The receiver listens
     * only for the fixed action string given here.
     */
    public LandiAbstractReader (Context context){
        createReaderImpl(context);
        context.registerReceiver(broadCastRecevier,new IntentFilter("com.landicorp.bleBroadcast"));
        hasRegisterBC = true;
        mContext = context;
    }


    /**
     * Concatenates this layer's version constant with BasicReader's own version string, with no
     * separator between them.
     */
    public String getLibVersion() {
        return (sdkVersion + BasicReader.getLibVersion());
    }

    /**
     * Forwards the logging switch straight to the reader.
     */
    public void setLogCtrl(boolean en){
        getReaderImpl().setLogCtrl(en);
    }


    /**
     * Multiplies time by 1000 before passing it to the reader, so 10 becomes 10000. Both search
     * flags are passed as true.
     */
    public void startSearchDev(int time, final CommunicationManagerBase.DeviceSearchListener mDevSearchListner) {
        getReaderImpl().startSearchDev(mDevSearchListner,true,true,time*1000);
    }

    /**
     * Same reader call as startSearchDev, but time is passed unchanged and the first search flag
     * is false.
     */
    public void searchBluetoothDev(int time,final CommunicationManagerBase.DeviceSearchListener mDevSearchListener){
        getReaderImpl().startSearchDev(mDevSearchListener,false,true,time);

    }

    /**
     * Stops a search started by either search method.
     */
    public void stopSearchDev() {
        getReaderImpl().stopSearchDev();

    }

    /**
     * Asks the reader directly, so the answer reflects the live link rather than glbDevInfo.
     */
    public boolean isConnect() {
        return getReaderImpl().isConnected();
    }

    /**
     * Opens the device and then reads its device info. Only when both succeed is glbDevInfo cached
     * and connectSuccess posted to the main looper. A device-info failure is also posted to the
     * main thread, while openFail calls connectFailed directly on the thread that delivers that
     * callback. connectFailed always receives null.
     */
    public void connectDeviceWithAudio(final PublicInterface.ConnectDeviceListener listener) {
        connectDeviceListener = listener;
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDevChannel(CommunicationManagerBase.DeviceCommunicationChannel.AUDIOJACK);
        getReaderImpl().openDevice(deviceInfo, new BasicReaderListeners.OpenDeviceListener() {
            @Override
            public void openSucc() {

                getReaderImpl().getDeviceInfo(new BasicReaderListeners.GetDeviceInfoListener() {

                    @Override
                    public void onGetDeviceInfoSucc(final MPosDeviceInfo devInfo) {
                        // Cached before posting, so getDeviceInfo can already build its result
                        // when connectSuccess runs.
                        glbDevInfo = devInfo;
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                listener.connectSuccess();
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                listener.connectFailed(null);
                            }
                        });

                    }
                });
            }

            @Override
            public void openFail() {
                listener.connectFailed(null);
            }
        });

    }

    /**
     * Follows the same open-then-read-info sequence as connectDeviceWithAudio, over the Bluetooth
     * channel, with serialNum as the device identifier. The same thread rules apply: the
     * device-info outcome is posted to the main looper, and openFail is called directly.
     */
    public void connectDeviceWithBluetooth(String serialNum, final PublicInterface.ConnectDeviceListener listener) {
        new StringBuilder().append("ver = ").append(getLibVersion());
        this.connectDeviceListener = listener;
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDevChannel(CommunicationManagerBase.DeviceCommunicationChannel.BLUETOOTH);
        deviceInfo.setIdentifier(serialNum);

        getReaderImpl().openDevice(deviceInfo,new BasicReaderListeners.OpenDeviceListener() {
            @Override
            public void openSucc() {
                getReaderImpl().getDeviceInfo(new BasicReaderListeners.GetDeviceInfoListener() {
                    @Override
                    public void onError(int errorCode, String message) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                listener.connectFailed(null);
                            }
                        });
                    }

                    @Override
                    public void onGetDeviceInfoSucc(final MPosDeviceInfo devInfo) {
                        glbDevInfo = devInfo;
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                listener.connectSuccess();
                            }
                        });
                    }
                });
            }

            @Override
            public void openFail() {
                listener.connectFailed(null);
            }

        });
    }


    /**
     * Runs two steps in order. The reader is first switched into update mode, and only if that
     * succeeds is the file at filePath downloaded, passing glbDevInfo from the last successful
     * connect (null if there was none). Progress, failure and success go straight to the listener;
     * nothing is posted to the main looper.
     */
    public void updateFirmware(String filePath,final PublicInterface.UpdateFirmwareListener updateFirmwareListener){

        getReaderImpl().enterFirmwareUpdateMode(new BasicReaderListeners.EnterFirmwareUpdateModeListener() {
            @Override
            public void onEnterFirmwareUpdateModeSucc() {

                getReaderImpl().updateFirmware(filePath, glbDevInfo, new DownloadCallback() {
                    @Override
                    public void onDownloadProgress(int index, int count) {
                        // Integer percentage of blocks sent: index 3 of count 8 gives 300 / 8 =
                        // 37. A count of zero would make this division throw ArithmeticException.
                        int percent = index * 100 / count;
                        updateFirmwareListener.onUpdateFirmwarePercent(percent);
                    }

                    @Override
                    public void onDownloadError(int errorCode) {

                        // The failure text embeds the raw download code in square brackets, so -4
                        // appears as [-4] after the fixed prefix.
                        String errMsg = String.format("固件更新失败[%d]", errorCode);
                        updateFirmwareListener.onUpdateFirmwareFailed(errMsg);

                    }

                    @Override
                    public void onDownloadComplete() {
                        updateFirmwareListener.onUpdateFirmwareSuccess();

                    }
                });
            }

            @Override
            public void onError(int errorCode, String message) {
                // A failure to enter update mode passes the reader's own message through
                // unchanged.
                updateFirmwareListener.onUpdateFirmwareFailed(message);
            }
        });
    }

    /**
     * Same two-step flow as updateFirmware, but failures arrive as a numeric code plus a symbolic
     * name instead of one formatted message. A failure to enter update mode forwards the reader's
     * own code and message untouched. Download errors are translated by the switch below.
     */
    public void updateFirmwareRetErrCode(String filePath,final PublicInterface.UpdateFirmwareWithErrorCodeListener updateFirmwareListener){

        getReaderImpl().enterFirmwareUpdateMode(new BasicReaderListeners.EnterFirmwareUpdateModeListener() {
            @Override
            public void onEnterFirmwareUpdateModeSucc() {

                getReaderImpl().updateFirmware(filePath, glbDevInfo, new DownloadCallback() {
                    @Override
                    public void onDownloadProgress(int index, int count) {
                        int percent = index * 100 / count;
                        updateFirmwareListener.onUpdateFirmwarePercent(percent);
                    }

                    @Override
                    public void onDownloadError(int errorCode) {
                        int retCode = errorCode;
                        String errMsg = "";
                        // Maps the download layer's negative codes to 0xFB codes with a name. For
                        // example, -4 gives 0xFB04 and -11 gives 0xFB06, so the low byte does not
                        // always equal the absolute code. -8, zero, positive values and any other
                        // unlisted code fall to UNKNOWN_ERROR with 0xFB0E.
                        switch (errorCode) {
                            case -18:
                                errMsg = "NOT_FIND_MATCH_FILE";
                                retCode = 0xFB19;
                                break;
                            case -17:
                                errMsg = "COM_MODE_NOT_DUPLEX";
                                retCode = 0xFB18;
                                break;
                            case -16:
                                errMsg = "CLEAR_DEVICE_BUFFER_FAILED";
                                retCode = 0xFB17;
                                break;
                            case -15:
                                errMsg = "SUSPEND_FAILED";
                                retCode = 0xFB16;
                                break;
                            case -14:
                                errMsg = "SUSPEND_OK";
                                retCode = 0xFB15;
                                break;
                            case -13:
                                errMsg = "UNS_FILE_CRC_ERROR";
                                retCode = 0xFB14;
                                break;
                            case -12:
                                errMsg = "HANDSHARK_TIMEOUT";
                                retCode = 0xFB13;
                                break;
                            case -11:
                                errMsg = "BLUETOOTH_DISCONNECTED";
                                retCode = 0xFB06;
                                break;
                            case -10:
                                errMsg = "EXCHANGE_ERROR_STATE";
                                retCode = 0xFB12;
                                break;
                            case -9:
                                errMsg = "WRONG_FRAM";
                                retCode = 0xFB11;
                                break;
                            case -7:
                                errMsg = "IS_DOWNLOADING_STATE";
                                retCode = 0xFB07;
                                break;
                            case -6:
                                errMsg = "DEVICE_NOT_OPEN";
                                retCode = 0xFB05;
                                break;
                            case -5:
                                errMsg = "FILE_OPERATE_FAILED";
                                retCode = 0xFB08;
                                break;
                            case -4:
                                errMsg = "FILE_PATH_WRONG";
                                retCode = 0xFB04;
                                break;
                            case -3:
                                errMsg = "HANDSHARK_FAILED";
                                retCode = 0xFB03;
                                break;
                            case -2:
                                errMsg = "NOT_SURPPORT_FILE_TYPE_IN_UNS";
                                retCode = 0xFB02;
                                break;
                            case -1:
                                errMsg = "NOT_SURPPORT_FILE_TYPE";
                                retCode = 0xFB01;
                                break;
                            default:
                                errMsg = "UNKNOWN_ERROR";
                                retCode = 0xFB0E;
                        }
                        updateFirmwareListener.onUpdateFirmwareFailed(retCode, errMsg);

                    }

                    @Override
                    public void onDownloadComplete() {
                        updateFirmwareListener.onUpdateFirmwareSuccess();

                    }
                });
            }

            @Override
            public void onError(int errorCode, String message) {
                updateFirmwareListener.onUpdateFirmwareFailed(errorCode, message);
            }
        });
    }




    /**
     * Builds a fresh MposDeviceInfo from the cached glbDevInfo without talking to the device.
     * Battery level and versions are therefore the values read at connect time. Returns null when
     * the link is down or no connect has succeeded yet.
     */
    public MposDeviceInfo getDeviceInfo() {
        if (!isConnect()) {
            return null;
        }
        if (glbDevInfo == null)
            return null;
        else {
            MposDeviceInfo devInfo = new MposDeviceInfo();
            devInfo.setCSN(glbDevInfo.clientSN);
            devInfo.setLandiSn(glbDevInfo.deviceSN);
            devInfo.setPinpadSn(glbDevInfo.pinpadSN);
            // electPercent is held as a string. Any value that is not a decimal integer makes
            // parseInt throw NumberFormatException out of this method.
            devInfo.setBatteryPercent(Integer.parseInt(glbDevInfo.electPercent));
            devInfo.setBootVer(glbDevInfo.bootSoftVer);
            devInfo.setCtrlVer(glbDevInfo.ctrlSoftVer);
            devInfo.setUserVer(glbDevInfo.userSoftVer);
            devInfo.setBtMac(glbDevInfo.macAddress);
            devInfo.setDevTyoe(glbDevInfo.productModel);
            devInfo.setHardwareConfigInfo(glbDevInfo.hardwareConfigInfo);
            return devInfo;
        }
    }

    /**
     * Key slot 0 is used for every key load, for the MAC calculation and for PIN encryption.
     * calMac and encClearPin therefore use whatever key the last matching loadKey stored in this
     * slot.
     */
    protected static final byte LOAD_KEY_INDEX = 0x00;

    /**
     * Blocks until the reader answers and returns true only on the success callback. keyValue must
     * be 8, 16 or 24 bytes and checkValue at least 4 bytes, of which only the first 4 are used. A
     * KeyType outside the four handled values counts the latch down at once and returns false.
     */
    public boolean loadKey(PublicInterface.KeyType KeyType, byte[] keyValue, byte[] checkValue) {
        flag = false;
        if (keyValue.length != 8 && keyValue.length != 16 && keyValue.length != 24)
            return false;
        if (checkValue.length < 4)
            return false;
        // Lays out the buffer as key bytes followed by the 4 check bytes, so a 16-byte key gives
        // 16 + 4 = 20 bytes and a 24-byte key gives 28. An 8-byte key is padded with 8 zero bytes
        // before the check value. It also ends up 20 bytes long: key at 0 to 7, padding at 8 to
        // 15, check at 16 to 19.
        byte[] key = (keyValue.length == 8)?new byte[20]:new byte[keyValue.length + 4];
        System.arraycopy(keyValue, 0, key, 0, keyValue.length);
        if (keyValue.length == 8) {
            System.arraycopy(StringUtil.hexStr2Bytes("0000000000000000"), 0, key, keyValue.length, 8);
            System.arraycopy(checkValue, 0, key, keyValue.length + 8, 4);
        } else {
            System.arraycopy(checkValue, 0, key, keyValue.length, 4);
        }

        // The PIN, MAC and track key paths share this parameter object, with key slot 0 and master
        // key index 0. The master key path passes the packed buffer and slot 0 directly instead of
        // this object.
        LoadKeyParameter param = new LoadKeyParameter();
        param.setKey(key);
        Byte keyID = LOAD_KEY_INDEX;
        param.setKeyID(keyID);
        Byte masterKeyIndex = 0x00;
        param.setMasterKeyIndex(masterKeyIndex);

        final CountDownLatch startSignal = new CountDownLatch(1);
        if (KeyType == PublicInterface.KeyType.PIN_KEY) {
            getReaderImpl().loadPinKey(param, new BasicReaderListeners.LoadPinKeyListener() {
                @Override
                public void onError(int errorCode, String message) {
                    startSignal.countDown();
                }

                @Override
                public void onLoadPinKeySucc() {
                    flag = true;
                    startSignal.countDown();
                }
            });
        } else if (KeyType == PublicInterface.KeyType.MAC_KEY) {
            getReaderImpl().loadMacKey(param, new BasicReaderListeners.LoadMacKeyListener() {
                @Override
                public void onLoadMacKeySucc() {
                    flag = true;
                    startSignal.countDown();
                }

                @Override
                public void onError(int errorCode, String message) {
                    startSignal.countDown();
                }
            });
        } else if (KeyType == PublicInterface.KeyType.TDK_KEY) {
            getReaderImpl().loadTrackKey(param, new BasicReaderListeners.LoadTrackKeyListener() {
                @Override
                public void onLoadTrackKeySucc() {
                    flag = true;
                    startSignal.countDown();
                }

                @Override
                public void onError(int errorCode, String message) {
                    startSignal.countDown();
                }
            });
        }else if (KeyType == PublicInterface.KeyType.MASTER_KEY) {
            getReaderImpl().loadMasterKey(LOAD_KEY_INDEX, key, new BasicReaderListeners.LoadMasterKeyListener() {
                @Override
                public void onError(int errorCode, String message) {
                    startSignal.countDown();
                }

                @Override
                public void onLoadMasterKeySucc() {
                    flag = true;
                    startSignal.countDown();
                }
            });
        }else {
            startSignal.countDown();
        }

        // Waits for whichever callback fires. An interrupt is only printed; the method then
        // returns flag as it stands, which is false unless success had already arrived.
        try {
            startSignal.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * Blocking wrapper that sends puk to the reader as given. Returns true only if the add
     * callback reports success; interruption behaves as in loadKey.
     */
    public boolean addPuk(byte[] puk) {
        flag = false;
        final CountDownLatch startSignal = new CountDownLatch(1);
        getReaderImpl().addPubKey(puk, new BasicReaderListeners.AddPubKeyListener() {
            @Override
            public void onAddPubKeySucc() {
                flag=true;
                startSignal.countDown();
            }
            @Override
            public void onError(int errorCode, String message) {
                startSignal.countDown();
            }
        });
        try {
            startSignal.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Blocking wrapper around the reader's AddAid. Returns true only on the success callback and
     * false on an error or an early interrupt.
     */
    public boolean addAid(byte[] aid) {
        flag = false;
        final CountDownLatch startSignal = new CountDownLatch(1);
        getReaderImpl().AddAid(aid, new BasicReaderListeners.AddAidListener() {

            @Override
            public void onAddAidSucc() {
                flag = true;
                startSignal.countDown();
            }

            @Override
            public void onError(int errorCode, String message) {
                startSignal.countDown();
            }
        });
        try {
            startSignal.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Blocking wrapper that returns true only once the reader confirms the clear.
     */
    public boolean clearAids() {
        flag = false;
        final CountDownLatch startSignal = new CountDownLatch(1);
        getReaderImpl().clearAids(new BasicReaderListeners.ClearAidsListener() {

            @Override
            public void onClearAidsSucc() {
                flag = true;
                startSignal.countDown();
            }

            @Override
            public void onError(int errorCode, String message) {
                startSignal.countDown();
            }
        });
        try {
            startSignal.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Passes byte 0 to clearPubKey. Like the other blocking wrappers, it returns true only on the
     * success callback.
     */
    public boolean clearPuks() {
        flag = false;
        final CountDownLatch startSignal = new CountDownLatch(1);
        getReaderImpl().clearPubKey((byte) 0, new BasicReaderListeners.ClearPubKeysListener() {

            @Override
            public void onClearPubKeysSucc() {
                flag = true;
                startSignal.countDown();
            }

            @Override
            public void onError(int errorCode, String message) {
                startSignal.countDown();
            }
        });
        try {
            startSignal.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Computes a MAC over data with the key in slot 0 and blocks on the latch until the reader
     * answers. An interrupt before the success callback also yields null.
     */
    public byte[] calMac(byte[] data) {
        MPocCalculateMacDataIn mPocCalculateMacDataIn = new MPocCalculateMacDataIn();
        mPocCalculateMacDataIn.setMacKeyIndex(LOAD_KEY_INDEX);
        mPocCalculateMacDataIn.setMacDataIn(data);

        // macOut is cleared before the call, so an error callback leaves null as the result.
        macOut = null;
        final CountDownLatch startSignal = new CountDownLatch(1);
        getReaderImpl().calculateMac(mPocCalculateMacDataIn, new BasicReaderListeners.CalcMacListener() {
            @Override
            public void onCalcMacSucc(byte[] mac) {
                macOut = mac;
                startSignal.countDown();
            }

            @Override
            public void onError(int errorCode, String message) {
                startSignal.countDown();
            }
        });
        try {
            startSignal.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return macOut;
    }

    /**
     * 返回PINBLOCK
     *
     * @param pin      明文PIN
     * @param cardNumb 卡号
     * @return PinBlock 密文
     */
    public String encClearPin(String pin, String cardNumb) {
        // Blocks on the latch the same way calMac does. The PIN key held in slot 0 does the
        // encryption, and the card number goes to the reader along with the PIN.
        EncryptPinData pinData = new EncryptPinData();
        pinData.setPinKeyIndex(LOAD_KEY_INDEX);
        pinData.setPinData(pin);
        pinData.setCardNO(cardNumb);
        // pinBlockString is reset before the call, so an error callback leaves null as the result.
        pinBlockString = null;
        final CountDownLatch startSignal = new CountDownLatch(1);
        getReaderImpl().encryptPin(pinData, new BasicReaderListeners.EncryptPinDataListener() {

            @Override
            public void onEncryptPinSucc(String pinBlock) {
                pinBlockString = pinBlock;
                startSignal.countDown();
            }

            @Override
            public void onError(int errorCode, String message) {
                startSignal.countDown();
            }
        });
        try {
            startSignal.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return pinBlockString;
    }

    /**
     * Same as the full readCard, with isQps forced to false.
     */
    public void readCard(final PublicInterface.TradeType tradeType, long amount, final int timeOut, final String extInfo,
                         final boolean needEncryptTracke, final boolean needInputPin, final PublicInterface.ReadCardListener readCardDelegate) {
        readCard(tradeType, amount, timeOut, extInfo, needEncryptTracke, needInputPin, false, readCardDelegate);
    }

    /**
     * Defaults tradeType to GOODS_AND_SERVER and isQps to false.
     */
    public void readCard(long amount, final int timeOut, final String ExtInfo, final boolean needEncryptTracke,
                         final boolean needInputPin, final PublicInterface.ReadCardListener readCardDelegate) {
        readCard(PublicInterface.TradeType.GOODS_AND_SERVER, amount, timeOut, ExtInfo, needEncryptTracke, needInputPin, false, readCardDelegate);
    }

    /**
     * Starts a read that accepts swipe, insert or tap, then hands off to the handler for the
     * detected card type; that handler completes asynchronously through readCardDelegate.
     * tradeType, isQps and readCardDelegate are stored in fields first, because the handlers read
     * them from the fields rather than from parameters.
     */
    public void readCard(final PublicInterface.TradeType tradeType, long amount, final int timeOut, final String ExtInfo,
                         final boolean needEncryptTracke, final boolean needInputPin, final boolean isQps, final PublicInterface.ReadCardListener readCardDelegate) {
        this.tradeType = tradeType;
        this.isQps = isQps;

        final long transAmount = amount;
        // The amount becomes a 12-digit zero-padded string: 1234 gives "000000001234". A negative
        // amount still gives 12 characters, with a leading minus sign.
        String amt = String.format("%012d", amount);
        this.readCardDelegate = readCardDelegate;
        BasicReaderListeners.WaitCardType cardType = BasicReaderListeners.WaitCardType.MAGNETIC_IC_CARD_RFCARD;
        getReaderImpl().waitingCard(cardType, amt, ExtInfo, timeOut, new BasicReaderListeners.WaitingCardListener() {
            @Override
            public void onWaitingCardSucc(BasicReaderListeners.CardType cardType) {
                // check card type to do different things
                if (cardType == BasicReaderListeners.CardType.MAGNETIC_CARD) {
                    proMagCard(transAmount, needEncryptTracke, needInputPin, timeOut);
                } else if (cardType == BasicReaderListeners.CardType.IC_CARD) {
                    proIcCard(transAmount, needEncryptTracke, needInputPin, timeOut);
                } else if (cardType == BasicReaderListeners.CardType.RF_CARD) {
                    proRfCard(transAmount, needEncryptTracke, needInputPin, timeOut);
                } else {
                    // Any card type other than magnetic, IC or RF ends the read with failReadCard.
                    LandiAbstractReader.this.readCardDelegate.failReadCard();
                }
            }

            @Override
            public void onError(int step, String message) {
                // Codes 0x8E11 and 0x8E12 both end as cancelReadCard, 0x8E10 ends as operaTimeOut,
                // and any other code as failReadCard. The same mapping recurs in proIcCard's start
                // step and in getCardNo.
                if (step == 0x8E11) {
                    LandiAbstractReader.this.readCardDelegate.cancelReadCard();
                    return;
                }
                if (step == 0x8E12) {
                    LandiAbstractReader.this.readCardDelegate.cancelReadCard();
                    return;
                }

                if (step == 0x8E10) {
                    LandiAbstractReader.this.readCardDelegate.operaTimeOut();
                    return;
                }

                LandiAbstractReader.this.readCardDelegate.failReadCard();
            }

            @Override
            public void onProgressMsg(String message) {

                // Progress texts are compared, ignoring case, with four fixed prompts from the
                // reader. Matches are forwarded as notifyReadCard, insertICcard, reswipeCard or
                // notifyReadCardAndLowPower; any other text is dropped silently.
                if (message.equalsIgnoreCase("请刷卡或插入IC卡")) {
                    LandiAbstractReader.this.readCardDelegate.notifyReadCard();
                } else if (message.equalsIgnoreCase("请插入IC卡")) {
                    LandiAbstractReader.this.readCardDelegate.insertICcard();
                } else if (message.equalsIgnoreCase("请重刷")) {
                    LandiAbstractReader.this.readCardDelegate.reswipeCard();
                } else if (message.equalsIgnoreCase("请刷卡或插入IC卡,设备电量低,请及时充电!")) {
                    LandiAbstractReader.this.readCardDelegate.notifyReadCardAndLowPower();
                }
            }
        });
    }

    /**
     * Standalone PIN entry for a known card number. It reports to the listener passed in, not to
     * readCardDelegate. On success the encrypted PIN and the TUSN data go into a fresh
     * MposCardInfo that carries no account, track or expiry data.
     */
    public void inputPin(long amount, final int timeOut, final String cardNum, final PublicInterface.ReadCardListener readCardDelegate) {
        // timeOut is narrowed to one byte, keeping only the low 8 bits, so 300 arrives as 44. The
        // amount goes in as the 12-digit zero-padded string after hexStr2Bytes.
        MPosInputPinDataIn inputPinData = MposLibUtils.createMPosInputPinDataIn((byte) 0x01, (byte) 0x00, (byte) timeOut,
                StringUtil.hexStr2Bytes(String.format("%012d", amount)), cardNum);

        getReaderImpl().inputPin(inputPinData, new BasicReaderListeners.InputPinListener() {
            @Override
            public void onError(int errorCode, String message) {
                // There is no 0x8E03 case here, unlike the PIN steps inside the card handlers, so
                // that code ends as failReadPin. 0x8E11 and 0x8E12 both map to cancelInputPin.
                if (errorCode == 0x8E10) {
                    readCardDelegate.operaTimeOut();
                    return;
                }
                if (errorCode == 0x8E11) {
                    readCardDelegate.cancelInputPin();
                    return;
                }
                if (errorCode == 0x8E12) {
                    readCardDelegate.cancelInputPin();
                    return;
                }

                readCardDelegate.failReadPin();

            }

            @Override
            public void onInputPinSucc(byte[] encryPin) {
                final MposCardInfo mposCardInfo = new MposCardInfo();
                mposCardInfo.setEncrypPin(encryPin);
                // The TUSN request takes the last six characters of cardNum. cardNum therefore
                // needs at least six characters, or substring throws
                // StringIndexOutOfBoundsException before the request is sent.
                getReaderImpl().getTusnInfo(cardNum.substring(cardNum.length() - 6),
                        new BasicReaderListeners.GetTusnInfoListener() {
                            @Override
                            public void onError(int errorCode, String message) {
                                // If the TUSN lookup fails, a fresh device-info read supplies
                                // terminalSn as the TUSN and the encrypted TUSN is set to eight
                                // spaces. If that read also fails, only the eight spaces are set.
                                // In both cases the read is still reported through
                                // readCardSuccess.
                                getReaderImpl().getDeviceInfo(new BasicReaderListeners.GetDeviceInfoListener() {
                                    @Override
                                    public void onGetDeviceInfoSucc(MPosDeviceInfo devInfo) {
                                        mposCardInfo.setTusn(devInfo.terminalSn);
                                        mposCardInfo.setTusnEnc("        ");
                                        readCardDelegate.readCardSuccess(mposCardInfo);
                                    }

                                    @Override
                                    public void onError(int errorCode, String message) {
                                        mposCardInfo.setTusnEnc("        ");
                                        readCardDelegate.readCardSuccess(mposCardInfo);
                                    }

                                });

                            }

                            @Override
                            public void onGetTusnInfoSucc(MPosTusnInfo tusnInfo) {
                                mposCardInfo.setTusn(tusnInfo.getTusn());
                                mposCardInfo.setTusnEnc(tusnInfo.getTusnEnc());
                                readCardDelegate.readCardSuccess(mposCardInfo);
                            }
                        });

            }
        });
    }

    /**
     * Handles a swiped card. It reads the plain PAN, then either encrypted tracks (track key slot
     * 0, expiry supplied by the reader) or plain tracks, then optionally a PIN, and finishes in
     * getTusnStep. A failure while reading the PAN or the tracks becomes failReadCard.
     */
    protected void proMagCard(final long transAmount,
                              final boolean needEncryptTracke, final boolean needInputPin, final int timeOut) {
        getReaderImpl().getPANPlain(new BasicReaderListeners.GetPANListener() {
            @Override
            public void onGetPANSucc(final String pan) {
                if (needEncryptTracke) {
                    MPosTrackParameter param = new MPosTrackParameter();
                    Byte trackKeyIndex = 0x00;
                    param.setTrackKeyIndex(trackKeyIndex);
                    getReaderImpl().getTrackDataCipher(param, new BasicReaderListeners.GetTrackDataCipherListener() {
                        @Override
                        public void onGetTrackDataCipherSucc(final String track1, final String track2, final String track3, final String expDate) {
                            final MposCardInfo mposCardInfo = new MposCardInfo();
                            mposCardInfo.setAccount(pan);
                            mposCardInfo.setTrack1Data(track1);
                            mposCardInfo.setTrack2Data(track2);
                            mposCardInfo.setTrack3Data(track3);
                            mposCardInfo.setCardExpDate(expDate);
                            mposCardInfo.setCardType(BasicReaderListeners.CardType.MAGNETIC_CARD);

                            if (needInputPin) {
                                // notifyInputPin goes out before the PIN request is sent, so the
                                // caller hears about PIN entry before the reader starts waiting.
                                readCardDelegate.notifyInputPin();
                                MPosInputPinDataIn inputPinData = MposLibUtils.createMPosInputPinDataIn((byte) 0x01, (byte) 0x00,
                                        (byte) timeOut, StringUtil.hexStr2Bytes(String.format("%012d", transAmount)), pan);
                                getReaderImpl().inputPin(inputPinData, new BasicReaderListeners.InputPinListener() {
                                    @Override
                                    public void onInputPinSucc(final byte[] encryPin) {
                                        mposCardInfo.setEncrypPin(encryPin);
                                        getTusnStep(mposCardInfo);
                                    }

                                    @Override
                                    public void onError(int errorCode, String message) {
                                        // 0x8E03 from PIN entry finishes the read as success
                                        // without a PIN and without the TUSN step, so the card
                                        // info then has no TUSN fields. The other branches map
                                        // timeout and cancel codes as in inputPin, and anything
                                        // else becomes failReadPin.
                                        if (errorCode == 0x8E03) {
                                            readCardDelegate.readCardSuccess(mposCardInfo);
                                            return;
                                        }
                                        if (errorCode == 0x8E10) {
                                            readCardDelegate.operaTimeOut();
                                            return;
                                        }
                                        if (errorCode == 0x8E11) {
                                            readCardDelegate.cancelInputPin();
                                            return;
                                        }
                                        if (errorCode == 0x8E12) {
                                            readCardDelegate.cancelInputPin();
                                            return;
                                        }
                                        readCardDelegate.failReadPin();
                                    }
                                });
                            } else {
                                getTusnStep(mposCardInfo);
                            }

                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            readCardDelegate.failReadCard();
                        }

                    });
                }
                else {
                    // The plain-track request uses a default MPosTrackParameter, with no track key
                    // index set.
                    MPosTrackParameter param = new MPosTrackParameter();
                    getReaderImpl().getTrackData(param, new BasicReaderListeners.GetTrackDataListener() {
                        @Override

                        public void onGetTrackDataSucc(MposTrackData trackData) {
                            final MposCardInfo mposCardInfo = new MposCardInfo();
                            mposCardInfo.setAccount(pan);
                            mposCardInfo.setTrack1Data(trackData.getTrack1());
                            mposCardInfo.setTrack2Data(trackData.getTrack2());
                            mposCardInfo.setTrack3Data(trackData.getTrack3());
                            mposCardInfo.setCardType(BasicReaderListeners.CardType.MAGNETIC_CARD);
                            String track2 = trackData.getTrack2();
                            // When the reader gives no expiry, or one shorter than four
                            // characters, the expiry is taken from track 2: the four characters
                            // after the first 'D', 'd' or '=' separator. For
                            // "1234567890123456=2512101" the scan stops at index 16 and sets
                            // "2512". With no separator the expiry stays unset.
                            if ((trackData.getCardExpireDate() == null)
                                    || (trackData.getCardExpireDate().length() < 4)) {
                                for (int i = 0; i < track2.length(); i++)
                                    if ((track2.charAt(i) == 'D') || (track2.charAt(i) == 'd') || (track2.charAt(i) == '=')) {
                                        mposCardInfo.setCardExpDate(track2.substring(i + 1, i + 5));
                                        break;
                                    }
                            } else {
                                mposCardInfo.setCardExpDate(trackData.getCardExpireDate());
                            }

                            if (needInputPin) {
                                readCardDelegate.notifyInputPin();
                                MPosInputPinDataIn inputPinData = MposLibUtils.createMPosInputPinDataIn((byte) 0x01, (byte) 0x00,
                                        (byte) timeOut, StringUtil.hexStr2Bytes(String.format("%012d", transAmount)), pan);
                                getReaderImpl().inputPin(inputPinData, new BasicReaderListeners.InputPinListener() {
                                    @Override
                                    public void onInputPinSucc(final byte[] encryPin) {

                                        mposCardInfo.setEncrypPin(encryPin);

                                        getTusnStep(mposCardInfo);
                                    }

                                    @Override
                                    public void onError(int errorCode, String message) {
                                        // Same PIN error mapping as the encrypted-track branch,
                                        // including the 0x8E03 shortcut that skips the TUSN step.
                                        if (errorCode == 0x8E03) {
                                            readCardDelegate.readCardSuccess(mposCardInfo);
                                            return;
                                        }
                                        if (errorCode == 0x8E10) {
                                            readCardDelegate.operaTimeOut();
                                            return;
                                        }
                                        if (errorCode == 0x8E11) {
                                            readCardDelegate.cancelInputPin();
                                            return;
                                        }
                                        if (errorCode == 0x8E12) {
                                            readCardDelegate.cancelInputPin();
                                            return;
                                        }
                                        readCardDelegate.failReadPin();
                                    }
                                });
                            } else {
                                getTusnStep(mposCardInfo);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            readCardDelegate.failReadCard();
                        }
                    });
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                readCardDelegate.failReadCard();
            }
        });
    }

    /**
     * Runs the contact EMV flow as four chained steps: start the trade, run EMV processing,
     * continue with cardholder validation marked complete, and proceed only on an online-request
     * outcome. Any other outcome, and any error after the start step, ends as failReadCard. Only
     * the start step maps timeout and cancel codes the way readCard does.
     */
    protected void proIcCard(final long transAmount, final boolean needEncryptTracke,
                             final boolean needInputPin, final int timeOut) {
        readCardDelegate.notifyInsertCard();
        MPosEMVStartParameter startParam = new MPosEMVStartParameter();
        // Authorized amount is the 12-digit zero-padded transAmount, the other amount is fixed at
        // twelve zeros, and forceOnline is set true. tradeType.value() needs the field that
        // readCard set.
        startParam.setAuthorizedAmount(String.format("%012d", transAmount));
        startParam.setOtherAmount(String.format("%012d", 0));
        startParam.setTransactionType(tradeType.value());
        startParam.setForceOnline(true);
        // Date and time come from the same yyyyMMddHHmmss pattern: characters 2 to 8 give yyMMdd
        // and characters 8 to 14 give HHmmss.
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmss");
        startParam.setDate(sf.format(new Date()).substring(2, 8));
        startParam.setTime(sf.format(new Date()).substring(8, 14));

        getReaderImpl().startEMVTrade(startParam, new BasicReaderListeners.StartEmvTradeListener() {

            @Override
            public void onStartEmvTradeSucc(final MPosSelectApplicationResult startResult) {
                // EMVProcess is called with null input. Validation is then reported as COMPLETE
                // with no PIN verified at this point; a PIN, if requested, is collected afterwards
                // through inputPin.
                getReaderImpl().EMVProcess(null, new BasicReaderListeners.EMVProcessListener() {
                    @Override
                    public void onEMVProcessSucc(final MPosEMVProcessResult emvProcessResult) {

                        MPosCardHolderValidResult vResult = new MPosCardHolderValidResult();
                        vResult.setStep(CardHolderValidationStep.COMPLETE);
                        getReaderImpl().EMVContinueTrade(vResult, new BasicReaderListeners.EMVContinueTradeListener() {
                            @Override
                            public void onEMVContinueTradeSucc(MPosEMVContinueTradeResult result) {

                                // Only ONLINE_REQUEST builds card info. The else branch below
                                // turns every other continue-trade option into failReadCard.
                                if (result.getOption() == MPosEMVContinueTradeResult.EMVContinueTradeOption.ONLINE_REQUEST) {
                                    final MposCardInfo mposCardInfo = new MposCardInfo();
                                    mposCardInfo.setAccount(emvProcessResult.getPan());
                                    mposCardInfo.setCardHolderName(emvProcessResult.getCardHolderName());

                                    // Track 2 comes from the start-trade result, in cipher form
                                    // when needEncryptTracke is true. Tag 55 data is the DOL
                                    // returned by the continue step, and PAN, serial, holder name
                                    // and expiry come from the processing result.
                                    if (needEncryptTracke) {
                                        mposCardInfo.setTrack2Data(startResult.getTracke2Cipher());
                                    } else {
                                        mposCardInfo.setTrack2Data(startResult.getTrack2());
                                    }

                                    mposCardInfo.setIcCardSeqNumber(emvProcessResult.getPanSerial());
                                    mposCardInfo.setIcTag55Data(result.getDol());
                                    mposCardInfo.setCardType(BasicReaderListeners.CardType.IC_CARD);
                                    mposCardInfo.setCardExpDate(emvProcessResult.getExpireData());
                                    if (needInputPin) {
                                        readCardDelegate.notifyInputPin();
                                        MPosInputPinDataIn inputPinData = MposLibUtils.createMPosInputPinDataIn((byte) 0x01, (byte) 0x00,
                                                (byte) timeOut, StringUtil.hexStr2Bytes(String.format("%012d", transAmount)), emvProcessResult.getPan());
                                        getReaderImpl().inputPin(inputPinData, new BasicReaderListeners.InputPinListener() {
                                            @Override
                                            public void onInputPinSucc(final byte[] encryPin) {

                                                mposCardInfo.setEncrypPin(encryPin);

                                                getTusnStep(mposCardInfo);

                                            }

                                            @Override
                                            public void onError(int errorCode, String message) {
                                                // Same PIN error mapping as proMagCard, including
                                                // the 0x8E03 shortcut that reports success without
                                                // TUSN data.
                                                if (errorCode == 0x8E03) {
                                                    readCardDelegate.readCardSuccess(mposCardInfo);
                                                    return;
                                                }
                                                if (errorCode == 0x8E10) {
                                                    readCardDelegate.operaTimeOut();
                                                    return;
                                                }
                                                if (errorCode == 0x8E11) {
                                                    readCardDelegate.cancelInputPin();
                                                    return;
                                                }
                                                if (errorCode == 0x8E12) {
                                                    readCardDelegate.cancelInputPin();
                                                    return;
                                                }
                                                readCardDelegate.failReadPin();
                                            }
                                        });
                                    } else {
                                        getTusnStep(mposCardInfo);
                                    }
                                } else {
                                    readCardDelegate.failReadCard();
                                }

                            }

                            @Override
                            public void onError(int errorCode, String message) {
                                readCardDelegate.failReadCard();
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        readCardDelegate.failReadCard();
                    }
                });
            }

            @Override
            public void onError(int errorCode, String message) {

                if (errorCode == 0x8E10) {
                    readCardDelegate.operaTimeOut();
                    return;
                }

                if (errorCode == 0x8E11) {
                    readCardDelegate.cancelReadCard();
                    return;
                }

                if (errorCode == 0x8E12) {
                    readCardDelegate.cancelReadCard();
                    return;
                }

                readCardDelegate.failReadCard();
            }
        });
    }

    /**
     * Contactless flow. A single qpbocStartTrade call returns the whole card result, with no
     * separate process or continue steps. Any error code ends as failReadCard, with no timeout or
     * cancel mapping, unlike readCard and proIcCard.
     */
    protected void proRfCard(final long transAmount, final boolean needEncryptTracke,
                             final boolean needInputPin, final int timeOut) {
        MPosQPBOCStartTradeParameter mtpStartParam = new MPosQPBOCStartTradeParameter();

        // Amounts, trade type and the yyMMdd / HHmmss date and time are built the same way as in
        // proIcCard. The online flag is set to 1.
        mtpStartParam.setTradeAmount(String.format("%012d", transAmount));
        mtpStartParam.setOtherAmount(String.format("%012d", 0));
        mtpStartParam.setTradeType(tradeType.value());

        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmss");
        mtpStartParam.setDate(sf.format(new Date()).substring(2, 8));
        mtpStartParam.setTime(sf.format(new Date()).substring(8, 14));

        mtpStartParam.setOnlineFlag((byte) 1);

        getReaderImpl().qpbocStartTrade(mtpStartParam, new BasicReaderListeners.QpbocStartListener() {

            @Override
            public void onQpbocStartSucc(BasicReaderListeners.QpbocStartTrade tradeResult, String pboc55Data, String pan, String track2, String panSerial, String expireDate, String track2Cipher) {
                // only online results are handled here
                if (tradeResult != BasicReaderListeners.QpbocStartTrade.TURN_ONLINE) {
                    readCardDelegate.failReadCard();
                    return;
                }

                // Track 2 is the cipher form when needEncryptTracke is true, otherwise the plain
                // form, mirroring the IC path.
                final MposCardInfo mposCardInfo = new MposCardInfo();
                mposCardInfo.setAccount(pan);
                if (needEncryptTracke) {
                    mposCardInfo.setTrack2Data(track2Cipher);
                } else {
                    mposCardInfo.setTrack2Data(track2);
                }
                mposCardInfo.setIcCardSeqNumber(panSerial);
                // pboc55Data arrives as a hex string and is converted with hexStr2Bytes before
                // storing. The IC path stores the continue step's DOL as the reader returns it.
                mposCardInfo.setIcTag55Data(StringUtil.hexStr2Bytes(pboc55Data));
                mposCardInfo.setCardType(BasicReaderListeners.CardType.RF_CARD);
                mposCardInfo.setCardExpDate(expireDate);
                // PIN entry runs only when needInputPin is true and isQps is false. With isQps
                // set, the read goes straight to the TUSN step.
                if (needInputPin && !isQps) {
                    readCardDelegate.notifyInputPin();
                    MPosInputPinDataIn inputPinData = MposLibUtils.createMPosInputPinDataIn((byte) 0x01, (byte) 0x00,
                            (byte) timeOut, StringUtil.hexStr2Bytes(String.format("%012d", transAmount)), pan);
                    getReaderImpl().inputPin(inputPinData, new BasicReaderListeners.InputPinListener() {
                        @Override
                        public void onInputPinSucc(final byte[] encryPin) {

                            mposCardInfo.setEncrypPin(encryPin);
                            getTusnStep(mposCardInfo);

                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            // Same PIN error mapping as the other card handlers, including the
                            // 0x8E03 shortcut that skips the TUSN step.
                            if (errorCode == 0x8E03) {
                                readCardDelegate.readCardSuccess(mposCardInfo);
                                return;
                            }
                            if (errorCode == 0x8E10) {
                                readCardDelegate.operaTimeOut();
                                return;
                            }
                            if (errorCode == 0x8E11) {
                                readCardDelegate.cancelInputPin();
                                return;
                            }
                            if (errorCode == 0x8E12) {
                                readCardDelegate.cancelInputPin();
                                return;
                            }
                            readCardDelegate.failReadPin();
                        }

                    });
                } else {
                    getTusnStep(mposCardInfo);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                readCardDelegate.failReadCard();
            }

        });

    }

    /**
     * Reads only the PAN, from any card type. Waiting uses twelve zeros as the amount; once a card
     * is detected, getPANPlain supplies the account. The result is reported with the detected card
     * type through readPanDelegate. No track, EMV, PIN or TUSN steps run, and tradeType and isQps
     * are left untouched.
     */
    public void getCardNo(final int timeOut, final String extInfo, final PublicInterface.ReadCardListener readCardDelegate) {
        this.readPanDelegate = readCardDelegate;
        BasicReaderListeners.WaitCardType cardType = BasicReaderListeners.WaitCardType.MAGNETIC_IC_CARD_RFCARD;
        getReaderImpl().waitingCard(cardType, "000000000000", extInfo, timeOut, new BasicReaderListeners.WaitingCardListener() {
            @Override
            public void onWaitingCardSucc(final BasicReaderListeners.CardType cardType) {

                getReaderImpl().getPANPlain(new BasicReaderListeners.GetPANListener() {
                    @Override
                    public void onGetPANSucc(String pan) {
                        final MposCardInfo mposCardInfo = new MposCardInfo();
                        mposCardInfo.setCardType(cardType);
                        mposCardInfo.setAccount(pan);
                        LandiAbstractReader.this.readPanDelegate.readCardSuccess(mposCardInfo);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        LandiAbstractReader.this.readPanDelegate.failReadCard();
                    }
                });
            }

            @Override
            public void onError(int step, String message) {
                // Error codes and progress texts map exactly as in readCard, but the callbacks go
                // to readPanDelegate.
                if (step == 0x8E11) {
                    LandiAbstractReader.this.readPanDelegate.cancelReadCard();
                    return;
                }
                if (step == 0x8E12) {
                    LandiAbstractReader.this.readPanDelegate.cancelReadCard();
                    return;
                }
                if (step == 0x8E10) {
                    LandiAbstractReader.this.readPanDelegate.operaTimeOut();
                    return;
                }
                LandiAbstractReader.this.readPanDelegate.failReadCard();
            }

            @Override
            public void onProgressMsg(String message) {
                if (message.equalsIgnoreCase("请刷卡或插入IC卡")) {
                    LandiAbstractReader.this.readPanDelegate.notifyReadCard();
                } else if (message.equalsIgnoreCase("请插入IC卡")) {
                    LandiAbstractReader.this.readPanDelegate.insertICcard();
                } else if (message.equalsIgnoreCase("请重刷")) {
                    LandiAbstractReader.this.readPanDelegate.reswipeCard();
                } else if (message.equalsIgnoreCase("请刷卡或插入IC卡,设备电量低,请及时充电!")) {
                    LandiAbstractReader.this.readPanDelegate.notifyReadCardAndLowPower();
                }
            }
        });
    }

    /**
     * Finishes an IC transaction with the host response. ARC must be exactly two characters;
     * otherwise emvSecondIssuanceFail(null) is reported and the reader is not called. Results go
     * to readCardDelegate, so this call must follow a readCard that stored a listener. A null
     * delegate would make the failure paths throw NullPointerException.
     */
    public void emvSecondIssuance(final String ARC, final String hexTlvData) {
        MPosPBOCOnlineData pboc = new MPosPBOCOnlineData();
        if (ARC == null) {
            readCardDelegate.emvSecondIssuanceFail(null);
            return;
        }

        if (ARC.length() != 2) {
            readCardDelegate.emvSecondIssuanceFail(null);
            return;
        }

        // getBytes uses the platform default charset, so a two-character ASCII code such as "00"
        // becomes two bytes.
        pboc.setAuthorizationRespCode(ARC.getBytes());
        // hexTlvData is parsed as BER-TLV, and only tags 91, 71 and 72 are used, as issuer
        // authentication data and the two script fields. Missing tags, or null or empty input,
        // leave those fields unset and the completion still runs.
        if ((hexTlvData != null) && (hexTlvData.length() > 0)) {
            Hashtable<String, BERTLV> tlvs = TlvUtils.parseTLV(StringUtil.hexStr2Bytes(hexTlvData));
            BERTLV tlv = tlvs.get("91");
            if (tlv != null) {
                pboc.setIssuerAuthentication(tlv.getValueBytes());
            }
            BERTLV tlv71 = tlvs.get("71");
            if (tlv71 != null) {
                pboc.setScript71(tlv71.getValueBytes());
            }
            BERTLV tlv72 = tlvs.get("72");
            if (tlv72 != null) {
                pboc.setScript72(tlv72.getValueBytes());
            }
        }
        getReaderImpl().EMVComplete(pboc, new BasicReaderListeners.EMVCompleteListener() {
            @Override
            public void onEMVCompleteSucc(MPosEMVCompleteResult completeResult) {

                MposCardInfo mposCardInfo = new MposCardInfo();
                mposCardInfo.setIcTag55Data(completeResult.getResponDOL());
                // Only AC_APPROVE counts as success. Both outcomes carry the response DOL as tag
                // 55 data in a new MposCardInfo.
                if (completeResult.getAc() == MPosEMVCompleteResult.AC.AC_APPROVE) {
                    readCardDelegate.emvSecondIssuanceSuccess(mposCardInfo);
                } else {
                    readCardDelegate.emvSecondIssuanceFail(mposCardInfo);
                }
                // EMVStop is issued after the listener has been told the outcome, and its own
                // result is ignored. The error path below does the same.
                getReaderImpl().EMVStop(new BasicReaderListeners.EMVStopListener() {
                    @Override
                    public void onEMVStopSucc() {

                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                });
            }

            @Override
            public void onError(int errorCode, String message) {
                readCardDelegate.emvSecondIssuanceFail(null);
                getReaderImpl().EMVStop(new BasicReaderListeners.EMVStopListener() {
                    @Override
                    public void onEMVStopSucc() {

                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                });

            }
        });

    }

    /**
     * Forwards to the reader's cancelExchange. This method calls no listener itself.
     */
    public void cancelTrade() {
        getReaderImpl().cancelExchange();
    }

    /**
     * Unregisters the disconnect receiver at most once, then closes the device. Afterwards
     * ReceiveBroadCast no longer reports disconnects for this object, because nothing re-registers
     * it.
     */
    public void closeDevice() {
        if (hasRegisterBC) {
            hasRegisterBC = false;
            mContext.unregisterReceiver(broadCastRecevier);
        }
        getReaderImpl().closeDevice();
    }

    /**
     * Same receiver cleanup as closeDevice, but ends the link with disconnectLinkUseCmd instead of
     * closeDevice.
     */
    public void closeDeviceUseCmd() {
        if (hasRegisterBC) {
            hasRegisterBC = false;
            mContext.unregisterReceiver(broadCastRecevier);
        }
        getReaderImpl().disconnectLinkUseCmd();
    }

    /**
     * Drops the link only. The broadcast receiver stays registered, so later broadcasts still
     * reach deviceDisconnect.
     */
    public void disconnectLink() {
        getReaderImpl().disconnectLink();
    }

    /**
     * Treats any broadcast on the action registered in the constructor as a disconnect. The
     * intent's extras are not inspected.
     */
    public class ReceiveBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (connectDeviceListener != null) {
                connectDeviceListener.deviceDisconnect();
            }
        }
    }

    /**
     * Blocking read of the terminal settings. Returns null on a reader error, or on an interrupt
     * before success. The custom field is decoded from the reader's bytes as GBK; if decoding
     * threw UnsupportedEncodingException, the object is still returned with the custom field
     * unset.
     */
    public TerminalBaseParam getTerminalBaseParam() {
        param = null;
        final CountDownLatch startSignal = new CountDownLatch(1);
        getReaderImpl().getTerminalInfo(new BasicReaderListeners.GetTerminalInfoListener() {
            @Override
            public void onGetTerminalInfoSucc(MPosTerminalInfo tmnInfo) {

                param = new TerminalBaseParam();
                param.setBathcNO(tmnInfo.getBatchNo());
                param.setSerialNO(tmnInfo.getTraceNo());
                param.setMerchantName(tmnInfo.getMerchantName());
                param.setMerchantNO(tmnInfo.getMerchantNo());
                param.setTerminalNO(tmnInfo.getTerminalNo());
                try {
                    param.setCustomParam(new String(tmnInfo.getTaximeterData(), "gbk"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                startSignal.countDown();
            }

            @Override
            public void onError(int errorCode, String message) {
                startSignal.countDown();
            }
        });
        try {
            startSignal.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * Copies the fields into an MPosTerminalInfo and blocks until the reader confirms. Returns
     * true only on the success callback, and shares flag with the other blocking calls.
     */
    public boolean setTerminalBaseParam(TerminalBaseParam param) {
        flag = false;
        final CountDownLatch startSignal = new CountDownLatch(1);

        MPosTerminalInfo mTmnInfo = new MPosTerminalInfo();

        mTmnInfo.setBatchNo(param.getBathcNO());
        mTmnInfo.setTraceNo(param.getSerialNO());
        mTmnInfo.setMerchantName(param.getMerchantName());
        mTmnInfo.setMerchantNo(param.getMerchantNO());
        mTmnInfo.setTerminalNo(param.getTerminalNO());
        // The custom parameter is sent only when it is non-empty, encoded with String.getBytes()
        // in the platform default charset. A null or empty value leaves taximeter data unset.
        if ((param.getCustomParam() != null) && (param.getCustomParam().length() > 0)) {
            byte[] taxiMeterData = param.getCustomParam().getBytes();
            mTmnInfo.setTaximeterData(taxiMeterData);
        }
        getReaderImpl().setTerminalInfo(mTmnInfo, new BasicReaderListeners.SetTerminalInfoListener() {
            @Override
            public void onSetTerminalInfoSucc() {
                flag = true;
                startSignal.countDown();
            }

            @Override
            public void onError(int errorCode, String message) {
                startSignal.countDown();
            }
        });
        try {
            startSignal.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return flag;
    }




    /**
     * Passes the text, display time and listener straight to the reader's QR image call. The
     * outcome arrives only through that listener.
     */
    public void displayQrcode(String qrcode, byte displayTime, BasicReaderListeners.CreateQrCodeImageListener label) {
        getReaderImpl().craeteQrcodImage(qrcode, displayTime, label);
    }

    /**
     * The M1 card methods pass their arguments and listener straight to the reader. Results arrive
     * only through those listeners, with no blocking, delegate routing or error-code mapping here.
     */
    public void activeM1Card(BasicReaderListeners.ActiveM1CardListener activeListener){
        getReaderImpl().activeM1Card(activeListener);
    }

    public void authM1Card(M1CardAuthModel m1CardAuthModel ,BasicReaderListeners.AuthM1CardListener authListener){
        getReaderImpl().authM1Card(m1CardAuthModel, authListener);
    }

    public void readDataFormM1Card(int blockNum ,BasicReaderListeners.ReadM1CardDataListener rListener){
        getReaderImpl().readDataFormM1Card(blockNum, rListener);
    }

    public void writeDataToM1Card(int blockNum ,byte[] data, BasicReaderListeners.WriteM1CardDataListener wListener){
        getReaderImpl().writeDataToM1Card(blockNum, data, wListener);
    }

    public void addDataToM1Card(int blockNum ,int dVal , BasicReaderListeners.AddDataToM1CardListener addListener){
        getReaderImpl().addDataToM1Card(blockNum, dVal, addListener);
    }

    public void subDataFromM1Card(int blockNum ,int dVal , BasicReaderListeners.SubDataFromM1CardListener subListener){
        getReaderImpl().subDataFromM1Card(blockNum, dVal, subListener);
    }

    public void copyDataFromM1Card(int fromBlockNum ,int toBlockNum , BasicReaderListeners.CopyDataFromM1CardListener copyListener){
        getReaderImpl().copyDataFromM1Card(fromBlockNum, toBlockNum, copyListener);
    }

    public void powerDownM1Card(BasicReaderListeners.PowerOffW1CardListener downListener){
        getReaderImpl().powerDownM1Card(downListener);
    }


    /**
     * Final step of the card paths. It fetches TUSN data keyed by the last six characters of the
     * account, then reports the card through readCardDelegate. The account must have at least six
     * characters, or substring throws. On TUSN failure, deviceSN from a fresh device-info read is
     * used as the TUSN, with eight spaces as the encrypted value. Success is still reported if
     * that read fails too.
     */
    protected void getTusnStep(final MposCardInfo mposCardInfo) {
        getReaderImpl().getTusnInfo(mposCardInfo.getAccount().substring(mposCardInfo.getAccount().length() - 6),
                new BasicReaderListeners.GetTusnInfoListener() {
                    @Override
                    public void onError(int errorCode, String message) {
                        getReaderImpl().getDeviceInfo(new BasicReaderListeners.GetDeviceInfoListener() {
                            @Override
                            public void onGetDeviceInfoSucc(MPosDeviceInfo devInfo) {
                                mposCardInfo.setTusn(devInfo.deviceSN);
                                mposCardInfo.setTusnEnc("        ");
                                readCardDelegate.readCardSuccess(mposCardInfo);
                            }

                            @Override
                            public void onError(int errorCode, String message) {
                                mposCardInfo.setTusnEnc("        ");
                                readCardDelegate.readCardSuccess(mposCardInfo);
                            }

                        });

                    }

                    @Override
                    public void onGetTusnInfoSucc(MPosTusnInfo tusnInfo) {
                        mposCardInfo.setTusn(tusnInfo.getTusn());
                        mposCardInfo.setTusnEnc(tusnInfo.getTusnEnc());
                        readCardDelegate.readCardSuccess(mposCardInfo);
                    }
                });
    }

    /**
     * Called once, from the constructor, before the receiver is registered. It must create the
     * reader that getReaderImpl later returns.
     */
    protected abstract void createReaderImpl(Context context);
    /**
     * Called from each device operation here, including from inside reader callbacks, so every
     * step of a callback chain goes through it again.
     */
    protected abstract BasicReader getReaderImpl();

    /**
     * 获取金额串
     * @param ms 超时时间
     * @param listener 回调
     */
    public void getInputAmount(int ms,BasicReaderListeners.ReadAmountListener listener){
        // Passes ms and the listener straight to the reader. The amount arrives only through the
        // listener, with nothing cached here.
        getReaderImpl().getInputAmount(ms,listener);
    }
}
