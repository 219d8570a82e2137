/*
 * Controls a Bluetooth SPP card reader as one process-wide instance. Public methods turn app
 * requests (scan, connect, start a card transaction, PIN block, MAC, key loading, QR code and text
 * display, OTA) into calls on the device, card, PIN pad and key request interfaces returned by
 * APIProxy. The matching callback objects turn the device's asynchronous replies into calls on one
 * static SwiperControllerListener. Requests and replies share state through fields: the normalized
 * amount, detected card type, field 55 data, PIN flag, SN, app version, random factor, working-key
 * progress and QR layout. A card transaction runs startSwiper, then onReceiveCheckCard, then
 * onReceivePbocStart for chip cards, and ends in onReceiveEncryptedMagData, which reports the card
 * map. One Timer, shared by scanning and connecting, posts messages 1 and 2 to a Handler that
 * reports a connect timeout or the end of a scan.
 */
package com.melvelia.mposbasesdk.dq;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.melvelia.mposbasesdk.dqapi.APIProxy;
import com.melvelia.mposbasesdk.dqapi.BlueToothOperateInterface;
import com.melvelia.mposbasesdk.dqapi.BlueToothOperateListener;
import com.melvelia.mposbasesdk.dqapi.CallBackCardInterface;
import com.melvelia.mposbasesdk.dqapi.CallBackDeviceInterface;
import com.melvelia.mposbasesdk.dqapi.CallBackPCIKeyInterface;
import com.melvelia.mposbasesdk.dqapi.CallBackPinpadInterface;
import com.melvelia.mposbasesdk.dqapi.RequestCardInterface;
import com.melvelia.mposbasesdk.dqapi.RequestDeviceInterface;
import com.melvelia.mposbasesdk.dqapi.RequestPCIKeyInterface;
import com.melvelia.mposbasesdk.dqapi.RequestPinpadInterface;
import com.melvelia.mposbasesdk.dqbluetooth.SppConnectMain;
import com.melvelia.mposbasesdk.dqentity.CardTypeInfo;
import com.melvelia.mposbasesdk.dqentity.HWVer;
import com.melvelia.mposbasesdk.dqentity.PinBlock;
import com.melvelia.mposbasesdk.dqentity.PinpadMacData;
import com.melvelia.mposbasesdk.dqentity.StartPbocOptionAttribute;
import com.melvelia.mposbasesdk.dqentity.UpdateProgress;
import com.melvelia.mposbasesdk.dqentity.magcardinfonew;
import com.melvelia.mposbasesdk.google.zxing.BarcodeFormat;
import com.melvelia.mposbasesdk.google.zxing.EncodeHintType;
import com.melvelia.mposbasesdk.google.zxing.WriterException;
import com.melvelia.mposbasesdk.google.zxing.qrcode.QRCodeWriter;
import com.melvelia.mposbasesdk.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.melvelia.mposbasesdk.oaf.datahub.DatahubInit;
import com.melvelia.mposbasesdk.oaf.key.PCIKEYResult;
import com.melvelia.mposbasesdk.org.scf4a.ConnSession;
import com.melvelia.mposbasesdk.org.scf4a.Event;
import com.melvelia.mposbasesdk.utils.ByteUtils;
import com.melvelia.mposbasesdk.utils.LogUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import rx.subjects.BehaviorSubject;

/**
 * <pre>
 *     desc   : 刷卡器处理类：调用顺序
 *              1、SwiperController.getInstance(this); 2、setSwiperControllerListener
 *              3、startScan 4、connectDevice 5、startSwiper
 *              6、getPinBlock 7、getEncryptionData
 * </pre>
 */

public class SwiperController implements Serializable {
    /**
     * The single instance built by getInstance. unRegister sets it back to null, so the next
     * getInstance call builds a new controller and re-runs all device initialisation.
     */
    private static SwiperController dqSwiperController;
    /**
     * Static, so it is shared by every instance. Most callbacks and getCommandResult call it
     * without a null check, which means a listener must be set before any request whose reply can
     * arrive.
     */
    private static SwiperControllerListener swiperControllerListener;
    /**
     * Set by getShowQRCodeText. When the device acknowledges the text, onReceiveDevQrcode sees it,
     * clears it and only then sends the pending QR code.
     */
    private volatile boolean isShowTextQrcode;
    /**
     * Static, so each new controller replaces it for all instances. Scan, connect and disconnect
     * test it for null before use.
     */
    private static BlueToothOperateInterface blueToothOperateInterface;
    private RequestDeviceInterface deviceInterface;
    private RequestPinpadInterface requestPinInterface;
    private RequestCardInterface requestCardInterface;
    private RequestPCIKeyInterface requestPcikeyInterfaceRequest;
    /**
     * Devices found in the current scan, kept unique by MAC address. startScan empties it, and the
     * whole list is passed to onDeviceListRefresh after every discovery.
     */
    private volatile List<BleDevice> listBleDevice = new ArrayList<>();
    /**
     * Substrings matched against device names; null accepts every device. Replaced on each
     * startScan call.
     */
    private volatile String[] filterName; // 设备名称过滤
    /**
     * Working-key completion flags for the current updateWorkingKey run. A key passed as null is
     * marked done at the start, so the final check only waits for keys that were actually sent.
     */
    private volatile boolean boolWorkKeyTak = false;
    private volatile boolean boolWorkKeyTdk = false;
    private volatile boolean boolWorkKeyTpk = false;
    /**
     * Key bytes waiting to be sent by getWorkKey. updateWorkingKey fills sendtak from teaString,
     * sendtdk from takString and sendtpk from tdkString. The reply chain chooses the next key by
     * testing these fields for null, and they keep values from earlier calls.
     */
    byte[] sendtak;
    byte[] sendtdk;
    byte[] sendtpk;
    /**
     * Which working-key request is outstanding. getWorkKey sets it before sending, and
     * onReceiveUpdateWorkingKey uses it to decide which flag to set and which key to send next.
     */
    private volatile int teststep;
    /**
     * These step values equal the kindID that getWorkKey receives for the same key: 5, 6 and 7.
     */
    private static final int TESTSTEP_DOWNTPK = 5;
    private static final int TESTSTEP_DOWNTAK = 6;
    private static final int TESTSTEP_DOWNTDK = 7;
    /**
     * Static key slots and algorithm selectors copied from ParamProperties. They stay 0 until
     * setParamProperties runs, and they are read by the PIN, MAC, track, field 55, load-key and
     * working-key requests.
     */
    private static int pinIndexType, trackIndexType, ic55IndexType, macIndexType, workKeyIndexType,
            workKeyTMKIndex, workKeyIndex, trackKeyIndex,
            pinTpkIndex, macTdkIndex, loadKeyAlgorithmID;
    /**
     * Set from the check-card reply: chip type 4 gives 1, chip type 2 gives 0, and magnetic gives
     * 2. It is reported as CARDTYPE and passed to the PBOC start attributes.
     */
    private volatile int cardType; // 0：接触式IC卡；1：非接触式IC卡；2：磁条卡
    /**
     * Amount with exactly two decimals, as normalized by startSwiper. It is sent again as the
     * authorised amount when the chip transaction starts.
     */
    private volatile String money = "0.00";
    /**
     * Hex of the field 55 bytes taken from the PBOC start reply. cleanCacheData empties it, and
     * onReceiveEncryptedMagData reports it either raw or reordered.
     */
    private volatile String data55 = "";
    /**
     * Hex of the two length bytes that precede field 55 when ic55IndexType is 5. It is reported as
     * ICDATAMINGLENGTH.
     */
    private volatile String data55MingLen = "";
    /**
     * "00" or "01", from the PIN byte of the PBOC start reply. It is reset to "01" after each card
     * report, so a magnetic swipe reports "01" unless a chip reply changed it.
     */
    private volatile String needPin = "01";
    /**
     * Raw card type from the last check-card reply. onReceiveEncryptedMagData uses it to choose
     * the ICCARDFLAG branch and the completion call.
     */
    private volatile int type = 0;
    /**
     * Last timeout given to getPinBlock, passed to the PIN pad unchanged.
     */
    private volatile int pinOuttime = 60; // 加密PIN超时设置
    /**
     * Two-digit hex sequence number from byte 2 of the PBOC start reply, reported as CRDSQN.
     */
    private volatile String transNumID = ""; //交易序列号
    private volatile boolean isOuttime = true;
    /**
     * One timer shared by scan and connect. Starting either one cancels the other's pending
     * timeout, and the connect and disconnect callbacks cancel whichever is running.
     */
    private Timer timer;
    /**
     * Set true on the connected callback and false on disconnect or connect timeout. isConnected
     * returns it.
     */
    private volatile boolean isConnectBle = false;
    /**
     * Results cached from callbacks. calcMac clears pinMacString before each request so that it
     * can tell whether a reply has arrived.
     */
    private volatile String pinBlockString, pinMacString, randomString, qrData, electricity;
    private volatile double batteryData;
    /**
     * Filled by onReceiveGetSn, or by onReceiveDeviceInfo while it holds 16 characters or fewer.
     * getEncryptionData refuses to run while it is empty.
     */
    private volatile String snNumber = "";//终端唯一标识
    /**
     * Last six characters of the card number from the last card report. getEncryptionData needs it
     * to be non-empty.
     */
    private volatile String randomFactor = "";//随机因子（卡号后六位）
    /**
     * Set from device info. getEncryptionData reads its last nine characters as a number, and
     * onReceiveEncryptedData reports its last eight.
     */
    private volatile String appVersion = "";//版本号
    /**
     * Module matrix of the last encoded QR code, one byte per module. getQRCodeProcess treats each
     * byte as 0 or 1.
     */
    public static byte[][] qrCode; //存放二维码像素数据
    /**
     * Parameters of the last requestDevQRCode call. The placement maths assumes a screen 128
     * columns wide and 64 rows high, and getShowText reads qrX from the QR code laid out just
     * before it.
     */
    int qrType = 1;
    int qrTag = 255;
    int qrTime = 20;
    int qrX = 32;
    int qrY = 0;
    int qrWidth = 0;
    int qrHeight = 0;
    /**
     * True between drawing the text and drawing the QR code of a text-plus-QR request. It makes
     * the QR command use tag 1 instead of 255.
     */
    boolean isDoubleShow = false;
    /**
     * Packed hex of the last QR matrix, as produced by getQRCodeProcess.
     */
    String dataProcess = "";
    /**
     * These two prefixes start the plaintext of getEncryptionData and the identity string reported
     * by onReceiveEncryptedData.
     */
    private final String vendorNum = "000057"; //厂商编号
    private final String terminalType = "03"; //终端类型
    private volatile boolean cancelPBOC = false;
    /**
     * Set by OTA status 0 and cleared by getOTAStart. Status 2 raises error 2007 only while it is
     * false.
     */
    private volatile boolean boolOTA;
    /**
     * 交易类型
     */
    private TransType transType = null;
    String beStr = "";
    private BehaviorSubject<String> subject = BehaviorSubject.create(beStr);

    /**
     * 刷卡器私有构造方法
     *
     * @param context
     */
    private SwiperController(Context context) {
        // The session, data hub and SPP link are set up before the proxies are requested. The
        // callback objects passed here are instance field initializers, which Java runs before the
        // constructor body, so none of them is null at this point.
        ConnSession.getInstance();
        DatahubInit.getInstance().regDatahub();
        SppConnectMain.getInstance().init(context);
        // Each proxy is bound to its callback object. Replies to the requests made through a proxy
        // come back through that callback object.
        blueToothOperateInterface = APIProxy.getBlueTooth(blueToothOperateListener);
        deviceInterface = APIProxy.getDevice(callBackDeviceInterface);
        requestPinInterface = APIProxy.getPin(callBackPinpadInterface);
        requestCardInterface = APIProxy.getCard(callBackCardInterface);
        requestPcikeyInterfaceRequest = APIProxy.getPCIKey(callBackPCIKeyInterface);
    }

    /**
     * 刷卡器单例模式
     *
     * @param context
     * @return
     */
    public static SwiperController getInstance(Context context) {
        // Double-checked lock. The context is used only when the instance is first created, and
        // later calls return the existing controller without reading their argument.
        if (dqSwiperController == null) {
            synchronized (SwiperController.class) {
                if (dqSwiperController == null) {
                    dqSwiperController = new SwiperController(context);
                }
            }
        }
        return dqSwiperController;
    }

    /**
     * 刷卡器反注册
     */
    public void unRegister() {
        // Empties the cached results and drops both the instance and the listener. The static
        // Bluetooth interface and any running timer are left as they are.
        cleanCacheData();
        dqSwiperController = null;
        swiperControllerListener = null;
    }

    /**
     * 刷卡器回调
     *
     * @param swiperControllerListener
     */
    public void setSwiperControllerListener(SwiperControllerListener swiperControllerListener) {
        // Writing through this still assigns the static field, so the newest listener replaces the
        // previous one for every instance.
        this.swiperControllerListener = null;
        this.swiperControllerListener = swiperControllerListener;
    }

    /**
     * 设置参数（在开启交易前进行调用）
     *
     * @param paramProperties paramProperties
     */
    public void setParamProperties(ParamProperties paramProperties) {
        // A null argument keeps the previous indices, or the zero defaults if none were ever set.
        if (paramProperties == null) {
            return;
        }
        pinIndexType = paramProperties.getPinIndexType();
        trackIndexType = paramProperties.getTrackIndexType();
        ic55IndexType = paramProperties.getIc55IndexType();
        macIndexType = paramProperties.getMacIndexType();
        workKeyIndexType = paramProperties.getWorkKeyIndexType();
        workKeyTMKIndex = paramProperties.getWorkKeyTMKIndex();
        workKeyIndex = paramProperties.getWorkKeyIndex();
        trackKeyIndex = paramProperties.getTrackKeyIndex();
        pinTpkIndex = paramProperties.getPinTpkIndex();
        macTdkIndex = paramProperties.getMacTdkIndex();
        loadKeyAlgorithmID = paramProperties.getLoadKeyAlgorithmID();
    }

    /**
     * 设置Context
     *
     * @param context
     */
    public void setContext(Context context) {
        // Re-initialises the SPP layer with a new context without building a new controller.
        SppConnectMain.getInstance().init(context);
    }

    /**
     * 清空缓存参数
     */
    private void cleanCacheData() {
        electricity = "";
        pinBlockString = "";
        randomString = "";
        batteryData = 0.00;
        data55 = "";
        qrData = "";
    }

    /**
     * 连接蓝牙设备回调
     */
    private BlueToothOperateListener blueToothOperateListener = new BlueToothOperateListener() {

        // Reports each Bluetooth discovery from a scan after filtering and de-duplication.
        @Override
        public void onReceiveDiscoveredDevice(BluetoothDevice device) {
            try {
                // A device is kept when no filter is set or its name contains any filter entry;
                // for example, filter {"M2"} accepts the name "POS-M2-01". It is then dropped
                // again if its address is already listed. A null name makes indexOf throw when a
                // filter is set; the catch logs it and skips the refresh.
                boolean isBuffer = true;
                if (filterName != null) {
                    isBuffer = false;
                    for (String name : filterName) {
                        if (device.getName().indexOf(name) >= 0) {
                            isBuffer = true;
                        }
                    }
                }

                for (int i = 0; i < listBleDevice.size(); i++) {
                    if (listBleDevice.get(i).getBluetoothDevice().getAddress().equals(device.getAddress())) {
                        isBuffer = false;
                        break;
                    }
                }

                BleDevice bleDevice = new BleDevice(device);

                if (isBuffer) {
                    listBleDevice.add(bleDevice);
                }
                swiperControllerListener.onDeviceListRefresh(listBleDevice);
            } catch (Exception e) {
                LogUtils.debug("[{}]", e.getMessage());
            }
        }

        @Override
        public void onReceiveDeviceConnected() {
            // Cancelling here stops the connect timeout from later posting message 1 and reporting
            // a failure after a successful connection.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            isConnectBle = true;
            swiperControllerListener.onDeviceConnected();
        }

        @Override
        public void onReceiveDeviceDisConnected() {
            // Also cancels a pending scan or connect timer, so no late timeout follows a
            // disconnect.
            try {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                isConnectBle = false;
                swiperControllerListener.onDeviceDisconnected();
            } catch (Exception e) {
                LogUtils.debug("[{}]", e.getMessage());
            }
        }
    };

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the controller.
     * getInstance must therefore first run on a Looper thread, such as the main thread, and the
     * timeout callbacks below run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Posted by the connectDevice timer when no connected callback cancelled it in
                // time.
                case 1:
                    // 连接超时
                    isConnectBle = false;
                    try {
                        swiperControllerListener.onDeviceConnectedFailed();

                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                    } catch (Exception e) {
                        LogUtils.debug("[{}]", e.getMessage());
                    }
                    break;
                // Posted by the startScan timer. It stops the scan on the device side before
                // telling the listener.
                case 2:
                    // 扫描时间到
                    try {
                        if (blueToothOperateInterface != null) {
                            blueToothOperateInterface.requestStopScannerBlueTooth();
                        }
                        swiperControllerListener.onDeviceScanStopped();

                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                    } catch (Exception e) {
                        LogUtils.debug("[{}]", e.getMessage());
                    }
                    break;
            }
        }
    };

    /**
     * 连接设备
     *
     * @param deviceId 设备的ID(MAC地址)
     * @param timeout  连接时限：超过时限视为连接失败 单位：second
     */
    public void connectDevice(String deviceId, long timeout) {
        // The connect request goes out first, then the timeout is armed in milliseconds, so 10
        // seconds becomes 10000 ms. A timeout of 0 posts the failure at once, and a negative one
        // makes Timer.schedule throw.
        if (blueToothOperateInterface != null) {
            blueToothOperateInterface.requestConnectBlueTooth(Event.ConnectType.SPP, deviceId, Event.ConnectMachine.M2);
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        };
        timer.schedule(timerTask, timeout * 1000);
    }

    /**
     * 断开连接
     */
    public void disconnectDevice() {
        if (blueToothOperateInterface != null) {
            blueToothOperateInterface.requestDisConnectBlueTooth(Event.ConnectType.SPP);
        }
    }

    /**
     * 开始扫描
     *
     * @param timeout 搜索时限：搜索超过时限强制停止 单位：second
     */
    public void startScan(String[] filterName, long timeout) {
        // The filter and the empty list are in place before the scan thread starts, so the first
        // discovery is already filtered.
        this.filterName = filterName;
        listBleDevice.clear();
        // Starting the scan and calling onDeviceScanning on a new thread means the listener
        // receives onDeviceScanning on a thread other than the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (blueToothOperateInterface != null) {
                    blueToothOperateInterface.requestStartScannerBlueTooth();
                }
                swiperControllerListener.onDeviceScanning();
            }
        }).start();

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(2);
            }
        };
        // Same seconds-to-milliseconds rule as connectDevice. A scan still running when this fires
        // is stopped through message 2.
        timer.schedule(timerTask, timeout * 1000);
    }

    /**
     * 停止扫描
     */
    public void stopScan() {
        // Cancels the scan timer too, so no second onDeviceScanStopped arrives from message 2.
        if (blueToothOperateInterface != null) {
            blueToothOperateInterface.requestStopScannerBlueTooth();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        swiperControllerListener.onDeviceScanStopped();
    }

    /**
     * 设置终端SN
     *
     * @param snNo
     */
    public void setSN(String snNo) {
        // The result arrives in onReceiveSetSn as a boolean for the listener.
        deviceInterface.requestSetSn(snNo);
    }

    /**
     * 获取终端SN
     */
    public void getSN() {
        // The SN arrives in onReceiveGetSn, which also stores it for getEncryptionData.
        deviceInterface.requestGetDeviceSn();
    }

    /**
     * 设置PSAM
     */
    public void setPinpadID(String pinpadID) {
        // Sent with an empty second argument. The outcome arrives in onReceiveSetPsam.
        deviceInterface.requestSetPsam(pinpadID, "");
    }

    /**
     * 获取终端信息
     */
    public void getDeviceInfo() {
        // The reply fills snNumber and appVersion, which getEncryptionData needs.
        deviceInterface.requestDeviceInfo();
    }

    /**
     * 开启OTA升级
     *
     * @param filePath
     */
    public void getOTAStart(String filePath) {
        // Clearing the success flag first means any status 2 reported before a status 0 raises
        // error 2007.
        boolOTA = false;
        deviceInterface.requestStartOTA(filePath);
    }

    /**
     * 取消OTA升级（请不要在升级中执行此操作）
     */
    public void getOTACancel() {
        deviceInterface.requestCancelOTA();
    }

    /**
     * 蓝牙名称设置
     *
     * @param bleName
     */
    public void setBleName(String bleName) {
        deviceInterface.requestSetBleName(bleName);
    }

    /**
     * 获取电池电量
     */
    public void getBatteryState() {
        // The voltage comes back in onReceiveBatteryState, where it is mapped to a percentage
        // string.
        deviceInterface.onRequestBatteryState();
    }

    /**
     * 显示二维码
     *
     * @param qrData
     */
    public void getShowQRCode(String qrData, int qrTime) {
        // Encodes the text as a QR matrix, centres it on the 128x64 screen and sends it as display
        // type 1. Error 641 covers both a failed encode and a code too large to show.
        this.qrTime = qrTime;
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // UTF-8 lets non-ASCII text be encoded, and level L gives the smallest matrix for a
            // given text, which matters because only codes up to 63 modules are drawn.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            qrCodeWriter.encode(qrData, BarcodeFormat.QR_CODE, 120, 120, hints);
            // The module matrix is read from the static QRCodeWriter.pixels field after encode, so
            // its square size sets the width and height. If encoding fails, error 641 is reported
            // and nothing is sent.
            qrCode = QRCodeWriter.pixels;
            qrWidth = qrCode.length;
            qrHeight = qrCode.length;
            dataProcess = getQRCodeProcess(qrCode);
        } catch (WriterException e) {
            LogUtils.debug("[{}]", e.getMessage());
            swiperControllerListener.onError(641);
            return;
        }
        // 较小的二维码按两倍高度计算显示位置
        int displayHeight = qrHeight;
        if (displayHeight <= 29) {
            qrX = (128 - qrWidth * 2) / 2;
            displayHeight = displayHeight * 2;
        } else if (displayHeight < 64 && displayHeight > 29) {
            qrX = (128 - qrWidth) / 2;
        } else {
            qrX = 0;
            qrY = 0;
            swiperControllerListener.onError(641);
            return;
        }

        qrY = (64 - displayHeight) / 2;

        // Tag 1 marks the QR code drawn after the text of getShowQRCodeText; a plain QR request
        // uses 255. The flag is cleared here, so the next plain call goes back to 255.
        if (isDoubleShow) {
            qrTag = 1;
            isDoubleShow = false;
        } else {
            qrTag = 255;
        }
        qrType = 1;
        deviceInterface.requestDevQRCode(qrType, qrTag, qrTime, qrX, qrY, qrWidth, qrHeight, dataProcess);
    }

    /**
     * 显示文字和二维码
     *
     * @param qrData
     */
    public void getShowQRCodeText(Context context, String qrName, String qrData, int qrTime) {
        // A null or empty caption falls back to a plain QR code, with no text step.
        if (qrName == null || qrName.equals("")) {
            getShowQRCode(qrData, qrTime);
            return;
        }
        // The data and time are stored because the QR code is sent again later from
        // onReceiveDevQrcode, after the device acknowledges the text.
        this.qrData = qrData;
        this.qrTime = qrTime;
        isDoubleShow = true;
        isShowTextQrcode = true;
        // The QR code is encoded here only to compute qrX and qrY. getShowText reads qrX to centre
        // the caption in the margin left of the code, and nothing is sent for the code yet.
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            qrCodeWriter.encode(qrData, BarcodeFormat.QR_CODE, 120, 120, hints);
            qrCode = QRCodeWriter.pixels;
            qrWidth = qrCode.length;
            qrHeight = qrCode.length;
            dataProcess = getQRCodeProcess(qrCode);
        } catch (WriterException e) {
            LogUtils.debug("[{}]", e.getMessage());
            swiperControllerListener.onError(641);
            return;
        }
        int displayHeight = qrHeight;
        if (displayHeight <= 29) {
            qrX = (128 - qrWidth * 2) / 2;
            displayHeight = displayHeight * 2;
        } else if (displayHeight < 64 && displayHeight > 29) {
            qrX = (128 - qrWidth) / 2;
        } else {
            qrX = 0;
            qrY = 0;
            swiperControllerListener.onError(641);
            return;
        }
        qrY = (64 - displayHeight) / 2;
        // Only the text command is sent here. isShowTextQrcode makes the acknowledgement trigger
        // getShowQRCode with the stored data.
        getShowText(context, qrName, qrTime);
    }

    /**
     * 获取二维码数据
     *
     * @param qrCode
     * @return
     */
    private String getQRCodeProcess(byte[][] qrCode) {
        // Packs a square 0/1 matrix into the device's column-band format. Rows are taken in bands
        // of eight, and each column of a band becomes one byte whose most significant bit is the
        // band's bottom row and whose least significant bit is its top row.
        int leg = qrCode.length;
        int wid = qrCode.length;
        // Rows are padded with zero rows up to a multiple of eight. A 25-module code gets mode 1
        // and buff 32, which gives 4 bands of 25 columns, or 100 byte groups.
        int mode = wid % 8;
        int buff = 0;
        byte[][] qrCodeBuffer;
        if (mode == 0) {
            qrCodeBuffer = qrCode;
            buff = wid;
        } else {
            // 行数补齐为8的倍数
            buff = wid + (8 - mode);
            qrCodeBuffer = new byte[buff][leg];

            for (int i = 0; i < wid; i++) {
                for (int j = 0; j < leg; j++) {
                    qrCodeBuffer[i][j] = qrCode[i][j];
                }
            }

            for (int i = wid; i < wid + (8 - mode); i++) {
                for (int j = 0; j < leg; j++) {
                    qrCodeBuffer[i][j] = 0;
                }
            }
        }

        List<String> dateList = new ArrayList<String>();
        for (int index = 0; index < buff / 8; index++) {

            for (int i = 0; i < leg; i++) {
                String base = "";
                // Each cell is appended as its decimal digits, so every cell must hold 0 or 1 for
                // the string to stay an 8-digit binary number.
                for (int j = 7; j >= 0; j--) {
                    int k = (index * 8 + j);
                    int a = qrCodeBuffer[k][i];
                    base += Integer.toString(a);
                }
                dateList.add(ByteUtils.binaryString2hexString(base));
            }
        }

        // The groups are joined in band order and then column order, which is the order the device
        // reads them.
        String dataStr = "";
        for (String s : dateList) {
            dataStr += s;
        }

        return dataStr;
    }


    /**
     * 显示文字
     *
     * @param context 显示上下文
     * @param str
     * @param qrTime  停留时间
     */
    public void getShowText(Context context, String str, int qrTime) {
        // Draws each character of str as a bitmap, stacked one under another 16 rows apart. The
        // result is sent as display type 0, positioned in the margin left of the last laid-out QR
        // code.
        Font16hzk font16hzk = new Font16hzk();
        // On Java 8 and later, split("") gives no leading empty string. On older runtimes,
        // element 0 is empty, so empty elements are skipped.
        String[] strList = str.split("");
        byte[][] strCode = null;
        String dataStr = "";
        for (int index = 0; index < strList.length; index++) {
            if (strList[index].isEmpty()) {
                continue;
            }
            // Each character's bitmap is packed on its own and the hex is appended, so the device
            // receives the characters one after another, from top to bottom.
            strCode = font16hzk.drawString(context, strList[index]);
            dataStr += getShowTextProcess(strCode);
        }
        // The width comes from the last character's bitmap, and str must not be empty, since
        // strCode would still be null here. The height is 16 rows per character: two characters
        // give 32, so textY = (64 - 32) / 2 = 16.
        qrWidth = strCode[0].length;
        qrHeight = str.length() * 16;
        int textY = (64 - qrHeight) / 2;
        // 文字居中显示在二维码左侧的空白区域
        int textX = qrX / 2 - qrWidth / 2;
        qrType = 0;
        qrTag = 255;
        deviceInterface.requestDevQRCode(qrType, qrTag, qrTime, textX, textY, qrWidth, qrHeight, dataStr);
    }

    /**
     * 获取文本数据
     *
     * @param qrCode data
     * @return
     */
    private String getShowTextProcess(byte[][] qrCode) {
        // Same band packing as getQRCodeProcess, but with no padding. The band count is the row
        // count divided by 8, rounded down, so rows past the last full band are not sent. The
        // column count is taken from row 0.
        int leg = qrCode[0].length;
        int wid = qrCode.length / 8;

        List<String> dateList = new ArrayList<String>();
        for (int index = 0; index < wid; index++) {

            for (int i = 0; i < leg; i++) {
                String base = "";
                for (int j = 7; j >= 0; j--) {
                    int k = (index * 8 + j);
                    int a = qrCode[k][i];
                    base += Integer.toString(a);
                }
                dateList.add(ByteUtils.binaryString2hexString(base));
            }
        }

        String dataStr = "";
        for (String s : dateList) {
            dataStr += s;
        }

        return dataStr;
    }

    /**
     * 开启刷卡功能
     *
     * @param typeKind       交易类型编号
     * @param money          交易金额
     * @param timeout        超时时间
     * @param extraFormatStr 扩展数据
     */
    private void gettSwiper(int typeKind, String money, long timeout, byte[] extraFormatStr) {
        // Turns a two-decimal amount into 12 BCD digits and starts card detection. Strings shorter
        // than 4 or longer than 13 characters return without any device request.
        int timeoutData = (int) timeout;
        if (money.length() > 13 || money.length() < 4) {
            return;
        }
        // 去掉小数点后左补0至12位
        money = money.replace(".", "");
        if (money.length() == 3) {
            money = "000000000" + money;
        } else if (money.length() == 4) {
            money = "00000000" + money;
        } else if (money.length() == 5) {
            money = "0000000" + money;
        } else if (money.length() == 6) {
            money = "000000" + money;
        } else if (money.length() == 7) {
            money = "00000" + money;
        } else if (money.length() == 8) {
            money = "0000" + money;
        } else if (money.length() == 9) {
            money = "000" + money;
        } else if (money.length() == 10) {
            money = "00" + money;
        } else if (money.length() == 11) {
            money = "0" + money;
        }
        byte[] amount = ByteUtils.str2Bcd(money);

        // The device answers in onReceiveCheckCard with the type of card presented.
        requestCardInterface.requestCheckCard(typeKind, amount, 7, timeoutData,
                extraFormatStr);
    }

    /**
     * 计算mac
     *
     * @param str
     * @return
     */
    public String calcMac(String str) {
        // The hex string is packed two digits per byte, and the key slot and type come from
        // setParamProperties. The MAC is delivered through onReceivePinpadMacData to onPinMac.
        byte[] mac = ByteUtils.str2Bcd(str);
        pinMacString = null;
        requestPinInterface.requestGetMacData(macTdkIndex, macIndexType, mac);
        // The MAC arrives asynchronously through onPinMac, so this returns null unless the reply
        // came during the request; a previous request's MAC is never returned.
        return pinMacString;
    }

    /**
     * 开始交易
     * 开始交易之后，无论成功还是失败，会停留这个锁定状态。
     * 如果想结束这个状态，请使用cancelSwiper();
     *
     * @param transType transType
     * @param money money
     * @param timeout timeout
     * @param extraFormatStr extraFormatStr
     */
    public void startSwiper(TransType transType, String money, long timeout, String extraFormatStr) {
        // Amounts shorter than 12 characters are forced to two decimals before the type dispatch.
        // Null becomes twelve zeros and skips this step.
        cleanCacheData();
        if (money == null) {
            money = "000000000000";
        }
        if (money.length() < 12) {
            int temp = money.indexOf(".");
            int len = money.length();
            // Examples: "12" becomes "12.00", and "12.345" is cut to "12.34". A single decimal, as
            // in "12.5" (length minus dot position is 2), gets a trailing zero and becomes
            // "12.50".
            if (temp == -1) { //分割符不存在
                money += ".00";
            } else if ((len - temp) != 2) {
                money = money.substring(0, temp + 3);
            } else {
                money += "0";
            }
        }

        this.money = money;
        this.transType = transType;

        byte[] extraStr = null;
        if (extraFormatStr != null) {
            extraStr = extraFormatStr.getBytes();
        }

        // Each transaction type maps to a request code from 0 to 3. Any other type sends no
        // request.
        if (transType == TransType.TRANS_AMOUNT) {
            gettSwiper(0, this.money, timeout, extraStr);
        } else if (transType == TransType.QUERY_AMOUNT) {
            gettSwiper(1, this.money, timeout, extraStr);
        } else if (transType == TransType.Trans_CANCEL) {
            gettSwiper(2, this.money, timeout, extraStr);
        } else if (transType == TransType.QUERY_CARDNUM) {
            gettSwiper(3, this.money, timeout, extraStr);
        }
        // Called even when no request was sent, whether because of an unmapped type or an amount
        // gettSwiper rejected.
        swiperControllerListener.onWaitingForCardSwipe();
    }

    /**
     * 关闭设备对卡的检测功能
     * 可以在刷卡，插卡流程中任一阶段调用，返回后即回到进入刷卡流程前的状态
     */
    public void cancelSwiper() {
        // When the device confirms, onReceiveCloseCheckCard reports onPressCancelKey to the
        // listener.
        requestCardInterface.requestCloseCheckCard();
        isOuttime = false;
    }

    /**
     * 获取注册密钥
     */
    public void getUpdate21() {
        requestCardInterface.requestUpdate21();
    }

    /**
     * 获取PIN加密数据
     *
     * @param time 超时时间
     */
    public void getPinBlock(int time) {
        pinOuttime = time;
        // Uses the PIN key slot and type from setParamProperties. The block and its random value
        // arrive in onReceivePinPadPinBlock.
        requestPinInterface.requestGetPinBlock(pinTpkIndex, pinOuttime, pinIndexType);
    }

    /**
     * 不足两位时左补0
     *
     * @return
     */
    private String get2Len(String data) {
        // Pads a one-character hex length to two characters; longer strings are returned
        // unchanged. For example, "8" becomes "08", and a 16-byte value gives "10".
        if (data.length() == 1) {
            data = "0" + data;
        }
        return data;
    }

    /**
     * 加密数据
     */
    public void getEncryptionData() {
        // Needs a device-info reply (for the version and, possibly, the SN) and a completed card
        // read (for the random factor) before it can run. Each missing piece is reported as an
        // error and nothing is sent.
        if (appVersion.length() < 9) {
            swiperControllerListener.onError(2005);
            return;
        }

        if (snNumber.isEmpty()) {
            swiperControllerListener.onError(2005);
            return;
        }

        if (randomFactor.isEmpty()) {
            swiperControllerListener.onError(2006);
            return;
        }

        // Reads the last nine characters of the version as an integer, so they must be digits. A
        // version ending in "170901001" passes; a lower value gets a callback with all five values
        // null.
        if (Integer.parseInt(appVersion.substring(appVersion.length() - 9)) < 170813013) {
            swiperControllerListener.onEncryptionData(null, null, null, null, null);
            return;
        }

        byte[] dataByVendorNum = ByteUtils
                .string2ASCIIByteArray(vendorNum);
        byte[] dataByTerminalType = ByteUtils
                .string2ASCIIByteArray(terminalType);
        byte[] dataBySnNumber = ByteUtils
                .string2ASCIIByteArray(snNumber);
        byte[] dataByRandomFactor = ByteUtils
                .string2ASCIIByteArray(randomFactor);
        // The plaintext is the ASCII vendor number (6 bytes), the terminal type (2 bytes), the SN
        // and the six-character random factor. A 16-character SN gives 30 bytes.
        byte[] dataByResult = ByteUtils.byteMerger(dataByVendorNum, dataByTerminalType);
        dataByResult = ByteUtils.byteMerger(dataByResult, dataBySnNumber);
        dataByResult = ByteUtils.byteMerger(dataByResult, dataByRandomFactor);
        LogUtils.debug("厂商编号：" + vendorNum + "\n终端类型：" + terminalType + "\n自定义序列号(SN号)："
                + snNumber + "\n随机因子" + randomFactor);

        // The result returns through onReceiveEncryptedData, which reports the identity fields
        // together with the first four bytes of the ciphertext.
        requestPcikeyInterfaceRequest.requestEncryptedData(
                Integer.parseInt("88", 16), Integer.parseInt("0a", 16),
                dataByResult.length, dataByResult);
    }

    /**
     * 加载主密钥
     */
    public void getLoadKey(String mackey) {
        // Sent as key type 20 with the configured algorithm. onReceiveUpdatemanageKey recognises
        // type 20 and reports through onUpdateLoadKey, together with any response bytes as hex.
        byte[] mackeys = ByteUtils.hexString2ByteArray(mackey);
        requestPcikeyInterfaceRequest
                .requestUpdatemanageKey(20, loadKeyAlgorithmID, 0, mackeys.length,
                        mackeys);
    }

    /**
     * 更新工作密钥
     *
     * @param teaString teaString
     * @param takString takString
     * @param tdkString tdkString
     */
    public void updateWorkingKey(String teaString, String takString, String tdkString) {
        // Each null argument marks its key as already done, so the final success check only covers
        // keys that were sent.
        boolWorkKeyTak = false;
        boolWorkKeyTdk = false;
        boolWorkKeyTpk = false;
        if (teaString != null) {
            sendtak = ByteUtils.hexString2ByteArray(teaString);
        } else {
            boolWorkKeyTak = true;
        }
        if (takString != null) {
            sendtdk = ByteUtils.hexString2ByteArray(takString);
        } else {
            boolWorkKeyTdk = true;
        }
        if (tdkString != null) {
            sendtpk = ByteUtils.hexString2ByteArray(tdkString);
        } else {
            boolWorkKeyTpk = true;
        }

        // Only the first download is sent here: the takString key (kind 7) first, otherwise the
        // tdkString key (kind 5), otherwise the teaString key (kind 6). If all three are null,
        // failure is reported at once. The rest of the chain runs in onReceiveUpdateWorkingKey.
        if (takString != null) {
            getWorkKey(7);
        } else if (tdkString != null) {
            getWorkKey(5);
        } else if (teaString != null) {
            getWorkKey(6);
        } else {
            swiperControllerListener.onUpdateWorkingKey(false);
        }
    }

    /**
     * 更新密钥
     *
     * @param mackey
     */
    public void updateMainKey(String mackey) {
        byte[] mackeys = ByteUtils.hexString2ByteArray(mackey);
        // Key type 17. The reply reaches onUpdateMasterKey through onReceiveUpdatemanageKey.
        requestPcikeyInterfaceRequest.requestUpdatemanageKey(17, 0, 1, mackeys.length,
                mackeys);
    }

    /**
     * 直接跳过后续刷卡流程回到待机状态
     */
    public void getBackHome() {
        deviceInterface.requestMposBackMain();
    }

    /**
     * 清理刷卡器密钥
     */
    public void getClearKey() {
        requestCardInterface.requestClearKey();
    }

    /**
     * 清理刷卡器SN
     */
    public void getClearSN() {
        requestCardInterface.requestClearSN();
    }

    /**
     * 获取二次授权数据
     */
    public void getPbocSecond(String money, String outData) {
        // Tag 8A is written with a fixed length of 02, followed by the ASCII hex of the first
        // argument, so that argument must be two characters long for the length to match. For
        // example, "00" gives "8A023030", and outData is appended as it is.
        String authData = "8A02" + ByteUtils.byteArray2HexString(ByteUtils.string2ASCIIByteArray(money));
        authData = authData + outData;
        // The device's answer arrives in onReceivePbocSecondAuthorize, which also closes the chip
        // transaction.
        requestCardInterface.requestPbocSecondGAC(authData);
    }

    /**
     * 返回当前连接状态
     *
     * @return
     */
    public boolean isConnected() {
        return isConnectBle;
    }

    private void getIDCard(byte[] data) {
        requestCardInterface.requestIDCard(0, data);
    }

    /**
     * Sends one working key and records the step before sending, so the reply is routed correctly.
     * The byte field for the chosen kind must be non-null, and kinds other than 5, 6 and 7 send
     * nothing.
     */
    private void getWorkKey(int kindID) {
        if (kindID == 6) {//tak
            teststep = TESTSTEP_DOWNTAK;
            // A 12-byte key of kind 6 is sent with index type 0x03 instead of the configured
            // workKeyIndexType.
            if (sendtak.length == 12) {
                requestPcikeyInterfaceRequest.requestUpdateWorkingKey(0x03, workKeyTMKIndex, kindID,
                        workKeyIndex, sendtak.length, sendtak);
            } else {
                requestPcikeyInterfaceRequest.requestUpdateWorkingKey(workKeyIndexType, workKeyTMKIndex, kindID,
                        workKeyIndex, sendtak.length, sendtak);
            }
        } else if (kindID == 7) {// tdk
            teststep = TESTSTEP_DOWNTDK;
            requestPcikeyInterfaceRequest.requestUpdateWorkingKey(workKeyIndexType, workKeyTMKIndex, kindID,
                    workKeyIndex, sendtdk.length, sendtdk);
        } else if (kindID == 5) {//tpk
            teststep = TESTSTEP_DOWNTPK;
            requestPcikeyInterfaceRequest.requestUpdateWorkingKey(workKeyIndexType, workKeyTMKIndex, kindID,
                    workKeyIndex, sendtpk.length, sendtpk);
        }
    }

    /**
     * 对卡二次认证需要的数据进行排序及格式化
     *
     * @param data
     * @return
     */
    private String getSort55(String data) {

        // Parses a hex TLV string into a map keyed by tag and rebuilds it with the 20 listed tags
        // in a fixed order. Tags not on the list are dropped, and a tag that appears twice keeps
        // its last value. Null or odd-length input returns null, and a truncated element makes
        // substring throw.
        if (data == null || data.length() % 2 != 0) {
            return null;
        }

        String str = data.toUpperCase();

        Map<String, String> map = new HashMap<String, String>();
        while (str.length() > 0) {
            //bit1(0 - 1) : tag
            String tag = str.substring(0, 2);
            str = str.substring(2);

            int tagValue = Integer.parseInt(tag, 16);
            String baseTag = "";
            String extTag = "";
            // When the low five bits of the first byte are all set, the tag continues into a
            // second byte, and a third follows if that byte's high bit is set. For example, 9F
            // gives a two-byte tag such as 9F02, while 95 (low bits 10101) stays a single byte.
            if ((tagValue & 31) == 31) {//31
                //bit2(0-1) : tag2
                baseTag = str.substring(0, 2);
                str = str.substring(2);

                int bit2Value = Integer.parseInt(baseTag, 16);
                //byte类型最高位为1，表示还有下一字节。
                if ((bit2Value & 0x80) != 0) {
                    //bit3(0-1) : tag3
                    extTag = str.substring(0, 2);
                    str = str.substring(2);
                }
            }

            //bit4(0-1) len
            String lenString = str.substring(0, 2);
            str = str.substring(2);

            // Only a single length byte is read. It counts bytes, so it is doubled to get hex
            // characters: 06 takes 12 characters.
            int lenValue = Integer.parseInt(lenString, 16) * 2;
            //bit5(0-n) data
            String dataString = str.substring(0, lenValue);
            str = str.substring(lenValue);

            map.put((tag + baseTag + extTag), dataString);
        }

        // Example: "9F0206000000001250" followed by "95050000000000" comes out as "95050000000000"
        // followed by "9F0206000000001250", because 95 comes earlier in the fixed order. Absent
        // tags leave no trace.
        String resultString = "";

        //1：9F33
        String string_9F33 = map.get("9F33");
        if (string_9F33 != null) {
            // Each emitted length is recomputed from the stored value and written as hex through
            // get2Len.
            resultString += ("9F33" + get2Len(Integer.toHexString(string_9F33.length() / 2)) + string_9F33);
        }

        //2：95
        String string_95 = map.get("95");
        if (string_95 != null) {
            resultString += ("95" + get2Len(Integer.toHexString(string_95.length() / 2)) + string_95);
        }

        //3：9F1A
        String string_9F1A = map.get("9F1A");
        if (string_9F1A != null) {
            resultString += ("9F1A" + get2Len(Integer.toHexString(string_9F1A.length() / 2)) + string_9F1A);
        }

        //4：9A
        String string_9A = map.get("9A");
        if (string_9A != null) {
            resultString += ("9A" + get2Len(Integer.toHexString(string_9A.length() / 2)) + string_9A);
        }

        //5：9F37
        String string_9F37 = map.get("9F37");
        if (string_9F37 != null) {
            resultString += ("9F37" + get2Len(Integer.toHexString(string_9F37.length() / 2)) + string_9F37);
        }

        //6：82
        String string_82 = map.get("82");
        if (string_82 != null) {
            resultString += ("82" + get2Len(Integer.toHexString(string_82.length() / 2)) + string_82);
        }

        //7：9F36
        String string_9F36 = map.get("9F36");
        if (string_9F36 != null) {
            resultString += ("9F36" + get2Len(Integer.toHexString(string_9F36.length() / 2)) + string_9F36);
        }

        //8：9F26
        String string_9F26 = map.get("9F26");
        if (string_9F26 != null) {
            resultString += ("9F26" + get2Len(Integer.toHexString(string_9F26.length() / 2)) + string_9F26);
        }

        //9：9F10
        String string_9F10 = map.get("9F10");
        if (string_9F10 != null) {
            resultString += ("9F10" + get2Len(Integer.toHexString(string_9F10.length() / 2)) + string_9F10);
        }

        //10：9C
        String string_9C = map.get("9C");
        if (string_9C != null) {
            resultString += ("9C" + get2Len(Integer.toHexString(string_9C.length() / 2)) + string_9C);
        }

        //11：9F02
        String string_9F02 = map.get("9F02");
        if (string_9F02 != null) {
            resultString += ("9F02" + get2Len(Integer.toHexString(string_9F02.length() / 2)) + string_9F02);
        }

        //12：5F2A
        String string_5F2A = map.get("5F2A");
        if (string_5F2A != null) {
            resultString += ("5F2A" + get2Len(Integer.toHexString(string_5F2A.length() / 2)) + string_5F2A);
        }

        //13：9F03
        String string_9F03 = map.get("9F03");
        if (string_9F03 != null) {
            resultString += ("9F03" + get2Len(Integer.toHexString(string_9F03.length() / 2)) + string_9F03);
        }

        //14：9F34
        String string_9F34 = map.get("9F34");
        if (string_9F34 != null) {
            resultString += ("9F34" + get2Len(Integer.toHexString(string_9F34.length() / 2)) + string_9F34);
        }

        //15：9F27
        String string_9F27 = map.get("9F27");
        if (string_9F27 != null) {
            resultString += ("9F27" + get2Len(Integer.toHexString(string_9F27.length() / 2)) + string_9F27);
        }

        //16：9F35
        String string_9F35 = map.get("9F35");
        if (string_9F35 != null) {
            resultString += ("9F35" + get2Len(Integer.toHexString(string_9F35.length() / 2)) + string_9F35);
        }

        //17：9F41
        String string_9F41 = map.get("9F41");
        if (string_9F41 != null) {
            resultString += ("9F41" + get2Len(Integer.toHexString(string_9F41.length() / 2)) + string_9F41);
        }

        //18: 9F09
        String str9F09 = map.get("9F09");
        if (str9F09 != null) {
            resultString += ("9F09" + get2Len(Integer.toHexString(str9F09.length() / 2)) + str9F09);
        }

        //19: 9F1E
        String str9F1E = map.get("9F1E");
        if (str9F1E != null) {
            resultString += ("9F1E" + get2Len(Integer.toHexString(str9F1E.length() / 2)) + str9F1E);
        }

        //20: 84
        String str84 = map.get("84");
        if (str84 != null) {
            resultString += ("84" + get2Len(Integer.toHexString(str84.length() / 2)) + str84);
        }

        return resultString;
    }


    private CallBackDeviceInterface callBackDeviceInterface = new
            CallBackDeviceInterface() {

                @Override
                public void onReceiveDeviceInfo(HWVer hwVer) {
                    // A non-zero state has already been reported by getCommandResult, so the reply
                    // is dropped. The same rule holds for every callback below that returns on a
                    // non-zero result.
                    if (getCommandResult(hwVer.getStateCommand(), true) != 0) {
                        return;
                    }
                    // The machine IFN replaces the SN only while the stored SN has 16 characters
                    // or fewer. An empty SN is therefore filled, while a longer one set by
                    // onReceiveGetSn is kept.
                    if (snNumber.length() <= 16) {
                        snNumber = hwVer.getMachineIFN();
                    }
                    // Stored for the version check in getEncryptionData and the version suffix in
                    // onReceiveEncryptedData.
                    appVersion = hwVer.getAppVersion();

                    Map<String, String> map = new HashMap<String, String>();
                    map.put("TERMINALSN", snNumber);
                    map.put("KSN", hwVer.getKsn());
                    map.put("APPVERSION", hwVer.getAppVersion());
                    map.put("FWVERSION", hwVer.getFWVersion());
                    map.put("HANRDWAREVERSION", hwVer.getHardwareVersion());
                    map.put("BOOTVERSION", hwVer.getBootVersion());

                    swiperControllerListener.onReturnDeviceInfo(map);
                }

                @Override
                public void onReceiveDevQrcode(int stateCommand) {
                    // On failure, any pending text-then-QR step is not carried out, and the
                    // listener gets false.
                    if (getCommandResult(stateCommand, false) != 0) {
                        swiperControllerListener.onDevQrcode(false);
                        return;
                    }
                    // 文字显示完成后再显示二维码
                    if (isShowTextQrcode) {
                        isShowTextQrcode = false;
                        getShowQRCode(qrData, qrTime);
                    } else {
                        swiperControllerListener.onDevQrcode(true);
                    }
                }

                @Override
                public void onReceiveMposReset(int stateCommand) {

                }

                @Override
                public void onReceiveMposBackMain(int stateCommand) {
                    LogUtils.debug("{[]}", "onReceiveMposBackMain");
                    // State 6 is not reported as an error here, because star is false; it still
                    // counts as failure.
                    int commBack = getCommandResult(stateCommand, false);
                    if (commBack != 0) {
                        swiperControllerListener.onBackMposHome(false);
                    } else {
                        swiperControllerListener.onBackMposHome(true);
                    }
                }

                @Override
                public void onReceiveCloseDevice(int stateCommand) {

                }

                @Override
                public void onReceiveSetSn(int stateCommand) {
                    int commBack = getCommandResult(stateCommand, false);
                    if (commBack != 0) {
                        swiperControllerListener.onSetSN(false);
                    } else {
                        swiperControllerListener.onSetSN(true);
                    }
                }

                @Override
                public void onReceiveGetSn(int stateCommand, String sn) {
                    // A failed read leaves snNumber unchanged and gives no onGetSN call.
                    int commBack = getCommandResult(stateCommand, false);
                    if (commBack != 0) {
                        return;
                    }
                    snNumber = sn;
                    swiperControllerListener.onGetSN(sn);
                }

                @Override
                public void onReceiveBleAddressAndName(String address, String name) {

                }

                @Override
                public void onReceiveSetPsam(int stateCommand) {
                    int commBack = getCommandResult(stateCommand, false);
                    if (commBack != 0) {
                        swiperControllerListener.onSetPinpadID(false);
                    } else {
                        swiperControllerListener.onSetPinpadID(true);
                    }
                }

                @Override
                public void onReceiveSetBleName(int stateCommand) {
                    int commBack = getCommandResult(stateCommand, false);
                    if (commBack != 0) {
                        swiperControllerListener.onSetBleName(false);
                    } else {
                        swiperControllerListener.onSetBleName(true);
                    }
                }

                @Override
                public void onReceiveRondom(byte[] rondom) {

                }

                @Override
                public void onReceiveBatteryState(int stateCommand, double batteryData) {
                    // A failed reading is reported as error 1011 on top of whatever
                    // getCommandResult reported.
                    int commBack = getCommandResult(stateCommand, false);
                    if (commBack != 0) {
                        swiperControllerListener.onError(1011);
                        return;
                    }
                    SwiperController.this.batteryData = batteryData;
                    // 按电压换算电量百分比
                    if (batteryData >= 4.2) {
                        electricity = "100";
                    } else if (batteryData >= 4.03) {
                        electricity = "90";
                    } else if (batteryData >= 3.94) {
                        electricity = "80";
                    } else if (batteryData >= 3.87) {
                        electricity = "70";
                    } else if (batteryData >= 3.8) {
                        electricity = "60";
                    } else if (batteryData >= 3.75) {
                        electricity = "50";
                    } else if (batteryData >= 3.72) {
                        electricity = "40";
                    } else if (batteryData >= 3.69) {
                        electricity = "30";
                    } else if (batteryData > 3.67) {
                        electricity = "20";
                    } else if (batteryData > 3.6) {
                        electricity = "10";
                    } else if (batteryData >= 3.52 && batteryData <= 3.6) {
                        electricity = "0";
                    }
                    swiperControllerListener.onBatteryElectricity(electricity);
                }

                @Override
                public void onOTAUpdateStatus(int updateStatus) {

                    LogUtils.debug("OTA升级状态：{}", updateStatus);
                    // Status 0 records success. Status 2 raises 2007 only if no success has been
                    // seen since getOTAStart. Statuses 3 and 4 raise 2008 and 2009, and status 5
                    // sends a progress of -1. Other statuses are only logged.
                    switch (updateStatus) {
                        case 0://升级成功
                            boolOTA = true;
                            LogUtils.debug("OTA升级成功！");
                            break;
                        case 2:
                            if (!boolOTA) {
                                swiperControllerListener.onError(2007);
                            }
                            break;
                        case 3:
                            swiperControllerListener.onError(2008);
                            break;
                        case 4:
                            swiperControllerListener.onError(2009);
                            break;
                        case 5:
                            swiperControllerListener.onOTAProgress(-1.0F);
                            break;
                    }
                }

                @Override
                public void onReceiveOTAProgress(UpdateProgress updateProgress) {
                    // Progress is forwarded only for state 0. Other states go through
                    // getCommandResult, where state 6 raises 1013.
                    if (getCommandResult(updateProgress.getState(), true) != 0) {
                        return;
                    }
                    swiperControllerListener.onOTAProgress(updateProgress.getProgress());
                }
            };

    /**
     * Turns a device state code into listener calls and returns the code unchanged, so callers
     * treat any non-zero value as failure. With star false, state 6 stays silent and the caller
     * handles it. State 0 and unlisted codes produce no call; for example, 7 calls onTimeout and
     * returns 7.
     */
    private int getCommandResult(int stateCommand, boolean star) {
        if (stateCommand == 9) {
            swiperControllerListener.onError(1012);
        } else if (stateCommand == 6) {
            if (star)
                swiperControllerListener.onError(1013);
        } else if (stateCommand == 255) {
            swiperControllerListener.onError(2000);
        } else if (stateCommand == 254) {
            // 回复命令被拒绝
            swiperControllerListener.onError(2002);
        } else if (stateCommand == 253) {
            // 终端处于忙状态
            swiperControllerListener.onError(2001);
        } else if (stateCommand == 7) {
            swiperControllerListener.onTimeout();
        } else if (stateCommand == 11) {
            swiperControllerListener.onPressCancelKey();
        }

        return stateCommand;
    }

    private CallBackPinpadInterface callBackPinpadInterface = new
            CallBackPinpadInterface() {

                // PIN加密数据回传
                @Override
                public void onReceivePinPadPinBlock(PinBlock pinBlock) {
                    // The block is sent to the listener as hex, and its random value is kept in
                    // randomString.
                    if (getCommandResult(pinBlock.getStateCommand(), true) != 0) {
                        return;
                    }
                    pinBlockString = ByteUtils
                            .byteArray2HexString(pinBlock.getpinblockdata());
                    randomString = ByteUtils
                            .byteArray2HexString(pinBlock.getPinRandom());
                    swiperControllerListener.onEncryptPin(pinBlockString);
                }

                // MAC数据回传
                @Override
                public void onReceivePinpadMacData(PinpadMacData macData) {

                    // The MAC is cached in pinMacString, which calcMac returns if the reply
                    // arrives during its request. The MAC random value goes to the listener beside
                    // it.
                    if (getCommandResult(macData.getStateCommand(), true) != 0) {
                        return;
                    }

                    byte a[] = macData.getMacData();
                    pinMacString = ByteUtils.byteArray2HexString(a);

                    byte b[] = macData.getmacRandom();
                    String macRandom = ByteUtils.byteArray2HexString(b);

                    swiperControllerListener.onPinMac(pinMacString, macRandom);
                }
            };

    private CallBackPCIKeyInterface callBackPCIKeyInterface = new
            CallBackPCIKeyInterface() {

                // 工作密钥更新回复
                @Override
                public void onReceiveUpdateWorkingKey(PCIKEYResult responseData) {
                    // Failures stop the chain. State 6 reports false here because getCommandResult
                    // was called with star false, and other codes were already reported by that
                    // call.
                    if (getCommandResult(responseData.getStateCommand(), false) != 0) {
                        if (responseData.getStateCommand() == 6) {
                            swiperControllerListener.onUpdateWorkingKey(false);
                        }
                        return;
                    }

                    // After the takString key (kind 7), the chain sends the tdkString key (kind 5)
                    // if present, otherwise the teaString key (kind 6), otherwise it reports. With
                    // all three keys given, the order is 7, 5, 6, and the listener hears true
                    // after the third reply.
                    if (teststep == TESTSTEP_DOWNTDK) {
                        boolWorkKeyTdk = true;

                        if (sendtpk != null) {
                            getWorkKey(5);
                        } else if (sendtak != null) {
                            getWorkKey(6);
                        } else {

                            if (boolWorkKeyTdk) {
                                swiperControllerListener.onUpdateWorkingKey(true);
                            } else {
                                swiperControllerListener.onUpdateWorkingKey(false);
                            }
                        }
                    } else if (teststep == TESTSTEP_DOWNTPK) {
                        // After the tdkString key, the chain sends the teaString key if present;
                        // otherwise it reports whether the first two keys are both done.
                        teststep = 0;
                        boolWorkKeyTpk = true;

                        if (sendtak != null) {
                            getWorkKey(6);
                        } else {
                            if (boolWorkKeyTdk && boolWorkKeyTpk) {
                                swiperControllerListener.onUpdateWorkingKey(true);
                            } else {
                                swiperControllerListener.onUpdateWorkingKey(false);
                            }
                        }
                    } else if (teststep == TESTSTEP_DOWNTAK) {
                        // The teaString key is always last in the chain, so success needs all
                        // three flags, counting null keys as done.
                        boolWorkKeyTak = true;
                        // 工作密钥验证
                        if (boolWorkKeyTdk && boolWorkKeyTpk && boolWorkKeyTak) {
                            swiperControllerListener.onUpdateWorkingKey(true);
                        } else {
                            swiperControllerListener.onUpdateWorkingKey(false);
                        }
                    }
                }

                // 管理密钥更新回复
                @Override
                public void onReceiveUpdatemanageKey(PCIKEYResult resultResponseData) {
                    // State 6 is mapped to a failure callback chosen by key type: 20 for the load
                    // key, 17 for the master key, and error 1013 for others. Other failure codes
                    // were already reported by getCommandResult.
                    if (getCommandResult(resultResponseData.getStateCommand(), false) != 0) {
                        if (resultResponseData.getStateCommand() == 6) {
                            if (resultResponseData.getKeyType() == 20) {
                                swiperControllerListener.onUpdateLoadKey(false, null);
                            } else if (resultResponseData.getKeyType() == 17) {
                                swiperControllerListener.onUpdateMasterKey(false);
                            } else {
                                swiperControllerListener.onError(1013);
                            }
                        }
                        return;
                    }
                    // On success, the load key reports any response bytes as hex, or null if there
                    // are none. Key type 22 is confirmed without a callback.
                    if ((resultResponseData.getKeyType() == 20)) { // loadKey
                        if (resultResponseData.getStateCommand() == 0) {
                            if (resultResponseData.getresponsedata() != null) {
                                swiperControllerListener.onUpdateLoadKey(true, ByteUtils.byteArray2HexString(resultResponseData.getresponsedata()));
                            } else {
                                swiperControllerListener.onUpdateLoadKey(true, null);
                            }
                        } else {
                            swiperControllerListener.onUpdateLoadKey(false, null);
                        }
                    } else if ((resultResponseData.getKeyType() == 22)) { // isLoadednewFormat
                        // 不回调
                    } else if ((resultResponseData.getKeyType() == 17)) { // masterKey
                        if (resultResponseData.getStateCommand() == 0) {
                            swiperControllerListener.onUpdateMasterKey(true);
                        } else {
                            swiperControllerListener.onUpdateMasterKey(false);
                        }
                    }
                }

                @Override
                public void onReceiveGetKeyCheckValue(int stateCommand, byte[] checkValue) {

                }

                //加密数据回传
                @Override
                public void onReceiveEncryptedData(int stateCommand, int dataLength, byte[] encryptedData) {
                    // State 6 is reported as error 2010. Other failures were reported by
                    // getCommandResult.
                    if (getCommandResult(stateCommand, false) != 0) {
                        if (getCommandResult(stateCommand, false) == 6) {
                            swiperControllerListener.onError(2010);
                        }
                        return;
                    }

                    // The first four bytes of the ciphertext are reported as an 8-character hex
                    // prefix, so the reply must carry at least four bytes. The version is the last
                    // eight characters of appVersion, or empty if it has eight or fewer.
                    byte[] key = new byte[4];
                    System.arraycopy(encryptedData, 0, key, 0, 4);
                    String prefix = ByteUtils.byteArray2HexString(key);
                    String version = "";

                    int verLen = appVersion.length();
                    if (verLen > 8) {
                        version = appVersion.substring(verLen - 8);
                    }

                    swiperControllerListener.onEncryptionData(terminalType, vendorNum + terminalType + snNumber,
                            randomFactor, prefix, version);
                }
            };

    private CallBackCardInterface callBackCardInterface = new
            CallBackCardInterface() {

                // 磁卡数据处理
                @Override
                public void onReceiveEncryptedMagData(magcardinfonew mag) {
                    // Final step of every card read: it builds the card map for onReturnCardInfo
                    // and, except for a contact chip card in a TRANS_AMOUNT transaction, asks the
                    // device to complete the transaction with code 0.
                    if (getCommandResult(mag.getStateCommand(), true) != 0) {
                        return;
                    }

                    if (mag.getState() == 255) {
                        // 表示没有检测带磁卡
                        swiperControllerListener.onError(1008);
                        return;
                    }

                    Map<String, String> map = new HashMap<String, String>();
                    map.put("CARDNUMBER", mag.getCardNumber());

                    // The card number must be at least six characters. Its last six become the
                    // random factor that getEncryptionData later needs.
                    randomFactor = mag.getCardNumber().substring(mag.getCardNumber().length() - 6);
                    map.put("TRACK2", mag.getTrack2());
                    map.put("TRACK2LENGTH", "" + mag.getTrack2len());
                    map.put("TRACK3", mag.getTrack3());
                    map.put("TRACK3LENGTH", "" + mag.getTrack3len());
                    // The real track lengths are doubled before they are reported.
                    map.put("TRACK2LENGTHREAL", "" + mag.getLen2() * 2);
                    map.put("TRACK3LENGTHREAL", "" + mag.getLen3() * 2);
                    map.put("NEEDPIN", needPin);

                    map.put("EXPIRED", mag.getYymm());
                    map.put("RANDOM", mag.getRandom());
                    map.put("CARDTYPE", "" + cardType);
                    // Type 1 (magnetic) completes at once. For types 2 and 4, field 55 is sent raw
                    // when ic55IndexType is 5 and reordered by getSort55 otherwise.
                    if (type == 1) { // 磁条卡
                        map.put("ICCARDFLAG", "00");
                        requestCardInterface.requestPbocComplete(0);
                    } else if (type == 2 || type == 4) { // IC卡
                        map.put("ICCARDFLAG", "01");
                        String info55 = "";
                        if (ic55IndexType == 5) {
                            info55 = data55;
                        } else {
                            info55 = getSort55(data55);
                        }

                        map.put("ICDATA", info55);
                        map.put("ICDATAMINGLENGTH", data55MingLen);
                        map.put("CRDSQN", transNumID); //交易序列号
                        // A contact chip card (type 2) in TRANS_AMOUNT is left open, so
                        // getPbocSecond can run a second authorisation whose reply then completes
                        // it.
                        if (type != 2 || transType != TransType.TRANS_AMOUNT) {
                            requestCardInterface.requestPbocComplete(0);
                        }
                    }

                    swiperControllerListener.onReturnCardInfo(map);
                    // Resetting here keeps a PIN flag from one chip read from carrying into the
                    // next card.
                    needPin = "01";
                }

                // 卡检测
                @Override
                public void onReceiveCheckCard(CardTypeInfo cardTypeInfo) {
                    if (getCommandResult(cardTypeInfo.getStateCommand(), true) != 0) {
                        return;
                    }
                    // Chip types 2 (contact) and 4 (contactless) start the PBOC flow with the
                    // amount, a six-digit yyMMdd date and an HHmmss time. Type 1 reads the
                    // magnetic tracks. The other listed codes become listener errors or prompts.
                    type = cardTypeInfo.getCardType();
                    switch (type) {
                        case 2:
                        case 4: //emv
                            StartPbocOptionAttribute att = new StartPbocOptionAttribute();
                            att.setAuthAmount(money);
                            // The four-digit year is formatted and its first two characters are
                            // dropped, which gives yyMMdd.
                            String nowdatetime = new SimpleDateFormat("yyyyMMdd")
                                    .format(new Date());
                            nowdatetime = nowdatetime.substring(2, nowdatetime
                                    .length());
                            att.setTransDate(nowdatetime);
                            nowdatetime = new SimpleDateFormat("HHmmss")
                                    .format(new Date());
                            att.setTransTime(nowdatetime);
                            if (cardTypeInfo.getCardType() == 4) {
                                cardType = 1;
                                att.setcardType(1);
                                swiperControllerListener.onDetectedCard(2);
                            } else {
                                cardType = 0;
                                att.setcardType(0);
                                swiperControllerListener.onDetectedCard(1);
                            }
                            cancelPBOC = true;
                            // The device answers in onReceivePbocStart, which saves field 55 and
                            // then asks for the card data.
                            requestCardInterface.requestPbocStart(ic55IndexType, att);
                            break;
                        case 1: // 磁卡
                            // The 32-byte buffer is all zeros. The track data is delivered to
                            // onReceiveEncryptedMagData.
                            byte[] readMagBuffer = new byte[32];
                            for (int i = 0; i < readMagBuffer.length; i++) {
                                readMagBuffer[i] = 0;
                            }
                            cardType = 2;
                            requestCardInterface.requestGetMagCardData(readMagBuffer, trackIndexType, trackKeyIndex);
                            swiperControllerListener.onDetectedCard(0);
                            break;
                        case 16:
                            swiperControllerListener.onError(1006);
                            break;
                        case 8:
                            swiperControllerListener.onError(1001);
                            break;
                        case -2: // 用户中断
                            // 通知上层界面按下了取消按钮
                            swiperControllerListener.onPressCancelKey();
                            break;
                        case -128: // 统一返回上层插入IC卡
                            swiperControllerListener.onNeedInsertICCard();
                            break;
                        case 32:
                            swiperControllerListener.onError(2000);
                            break;
                        case 64:
                            swiperControllerListener.onError(2000);
                            break;
                        default:
                            LogUtils.debug("onReceiveCheckCard={}", type);
                            // Unlisted types are passed through as a byte, so a value above 127
                            // wraps to a negative number; for example, 200 becomes -56.
                            swiperControllerListener.onError((byte) type);
                            break;
                    }
                }

                @Override
                public void onReceiveCloseCheckCard(int stateCommand) {
                    if (getCommandResult(stateCommand, true) != 0) {
                        return;
                    }
                    // Confirms the close requested by cancelSwiper, which the listener sees as a
                    // cancel-key press.
                    swiperControllerListener.onPressCancelKey();
                }

                @Override
                public void onReceivePbocStart(int stateCommand, byte[] data) {

                    // Reply layout: byte 0 is the result, byte 1 the PIN flag, byte 2 the sequence
                    // number, and then field 55. When ic55IndexType is 5, a two-byte length comes
                    // before field 55. The reply must hold at least 3 bytes, or 5 in that mode.
                    if (getCommandResult(stateCommand, true) != 0) {
                        if (stateCommand == 6) {
                            swiperControllerListener.onError(1013);
                        }
                        return;
                    }

                    if (data == null) {
                        requestCardInterface.requestPbocComplete(1);
                        swiperControllerListener.onError(2002);
                        return;
                    }

                    if (data.length <= 0) {
                        swiperControllerListener.onError(1006);
                        return;
                    }
                    // Results 3, 255 and 254 report an error and complete the transaction with
                    // code 1. Only 0 and 2 continue; any other value is reported as error 2002.
                    int processingResults = data[0] & 0xFF;
                    if (processingResults == 3) {
                        swiperControllerListener.onError(2001);
                        requestCardInterface.requestPbocComplete(1);
                        return;
                    } else if (processingResults == 255) {
                        swiperControllerListener.onError(2000);
                        requestCardInterface.requestPbocComplete(1);
                        return;
                    } else if (processingResults == 254) {
                        swiperControllerListener.onError(2002);
                        requestCardInterface.requestPbocComplete(1);
                        return;
                    }
                    int net = data[1] & 0xFF;

                    if (processingResults == 0 || processingResults == 2) {
                        // A PIN byte of 0 gives "00"; any other value gives "01".
                        needPin = (net == 0 ? "00" : "01");
                    } else {
                        swiperControllerListener.onError(2002);
                        requestCardInterface.requestPbocComplete(1);
                        return;
                    }

                    // 交易序列号
                    String seqNum = Integer.toHexString(data[2] & 0xFF);

                    // Pads to two digits; for example, 0x05 becomes "05", while 0x1A stays "1a",
                    // since toHexString gives lower case.
                    if (seqNum.length() < 2) {
                        seqNum = "0" + seqNum;
                    }

                    transNumID = seqNum;

                    if (ic55IndexType == 5) {
                        //tlv格式的55域长度2字节(16进制)。
                        byte[] tlvlength = new byte[2];
                        System.arraycopy(data, 3, tlvlength, 0, 2);
                        data55MingLen = ByteUtils.byteArray2HexString(tlvlength);

                        byte[] ext55 = new byte[data.length - 5];
                        System.arraycopy(data, 5, ext55, 0, data.length - 5);
                        data55 = ByteUtils.byteArray2HexString(ext55);
                    } else {
                        byte[] ext55 = new byte[data.length - 3];
                        System.arraycopy(data, 3, ext55, 0, data.length - 3);
                        data55 = ByteUtils.byteArray2HexString(ext55);
                    }


                    StartPbocOptionAttribute att = new StartPbocOptionAttribute();
                    att.setAuthAmount(money);
                    String nowdatetime = new SimpleDateFormat("yyyyMMdd")
                            .format(new Date());
                    nowdatetime = nowdatetime.substring(2, nowdatetime
                            .length());
                    att.setTransDate(nowdatetime);
                    nowdatetime = new SimpleDateFormat("HHmmss")
                            .format(new Date());
                    att.setTransTime(nowdatetime);

                    att.setcardType(cardType);
                    byte[] readMagBuffer = new byte[32];
                    for (int i = 0; i < readMagBuffer.length; i++) {
                        readMagBuffer[i] = 0;
                    }

                    // Field 55 and the flags are saved before this request, because
                    // onReceiveEncryptedMagData reads them when the card data arrives and builds
                    // the full card map.
                    requestCardInterface.requestGetMagCardData(readMagBuffer, trackIndexType, trackKeyIndex);
                }

                // 二次授权结果回复
                @Override
                public void onReceivePbocSecondAuthorize(int stateCommand, byte[] data) {
                    // Every failure path here completes the transaction with code 1, except an
                    // empty data array, which only reports error 1006.
                    if (getCommandResult(stateCommand, true) != 0) {
                        requestCardInterface.requestPbocComplete(1);
                        return;
                    }

                    if (data == null) {
                        requestCardInterface.requestPbocComplete(1);
                        swiperControllerListener.onError(2002);
                        return;
                    }

                    if (data.length <= 0) {
                        swiperControllerListener.onError(1006);
                        return;
                    }
                    int processingResults = data[0] & 0xFF;
                    if (processingResults == 3) {
                        swiperControllerListener.onError(2001);
                        requestCardInterface.requestPbocComplete(1);
                        return;
                    } else if (processingResults == 255) {
                        swiperControllerListener.onError(2000);
                        requestCardInterface.requestPbocComplete(1);
                        return;
                    } else if (processingResults == 254) {
                        swiperControllerListener.onError(2002);
                        requestCardInterface.requestPbocComplete(1);
                        return;
                    } else if (processingResults == 0) {
                        byte[] msg2 = new byte[data.length - 1];
                        System.arraycopy(data, 1, msg2, 0, data.length - 1);

                        swiperControllerListener.onPBOCSecondResult(ByteUtils.byteArray2HexString(msg2));
                        requestCardInterface.requestPbocComplete(0);
                    }
                }

                @Override
                public void onReceiverIDCard(int stateCommand, byte[] info) {

                }
            };

}
