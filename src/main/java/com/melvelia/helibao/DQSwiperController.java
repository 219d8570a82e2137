/*
 * Wraps one shared card-reader SDK controller in a singleton and turns its device callbacks into
 * calls on a DQSwiperControllerListener. Public methods check the connection flag and then send
 * SDK requests. The results come back later through swiperControllerListener, which fills one
 * shared DQReadCard and forwards the outcome. Static volatile flags carry state between requests
 * and callbacks. disconnect, getPosType and stop block the caller on lock until a callback calls
 * toNotify. setListener must run before any method that reports to the listener.
 */
package com.melvelia.helibao;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.melvelia.mposbasesdk.dq.BleDevice;
import com.melvelia.mposbasesdk.dq.ParamProperties;
import com.melvelia.mposbasesdk.dq.SwiperController;
import com.melvelia.mposbasesdk.dq.SwiperControllerListener;
import com.melvelia.mposbasesdk.dq.TransType;
import com.melvelia.mposbasesdk.utils.LogUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DQSwiperController {
    /**
     * Set by onError, onPressCancelKey and the cancel path of stop; stop reads it to decide
     * whether to send the device back to its home screen.
     */
    private static volatile boolean isCancel;
    /**
     * True from startReadCard until a PIN/MAC result, error, timeout, cancel or disconnect; getKsn
     * skips its request while it is set, and stop cancels a swipe only when it is set.
     */
    private static volatile boolean isTran;
    private static volatile boolean isBleConnect;
    /**
     * True while a connect is pending; if the disconnect callback arrives before onDeviceConnected
     * clears it, the listener gets onConnectTimeOut instead of onDeviceDisconnect.
     */
    private static volatile boolean isConnectOuttime;
    /**
     * Set when the device asks for an IC card to be inserted; a cancel key pressed in that state
     * is consumed without calling onDeviceCancel.
     */
    private static volatile boolean isDemote;
    private static SwiperController swiperController;
    private static DQSwiperController dqSwiperController = null;
    private static ExecutorService executorService;
    /**
     * False only during a caller-requested disconnect(), so that disconnect's own callback is not
     * reported; onDeviceDisconnected sets it back to true.
     */
    private static volatile boolean isCallbackDisConnect = true;
    /**
     * 获取终端类型
     */
    private static volatile boolean isPosType;
    /**
     * Result of getPosType: "M5", "M2", or "" when the terminal serial is empty.
     */
    private static String posType = "M5";
    /**
     * Key index settings that initProperties hands to the SDK.
     */
    private static final int pinIndexType = 8;
    private static final int trackIndexType = 11;
    private static final int ic55IndexType = 0;
    private static final int macIndexType = 9;
    private static final int workKeyIndexType = 0;
    private static final int workKeyTMKIndex = 1;
    private static final int workKeyIndex = 0;
    private static final int pinTpkIndex = 1;
    private static final int trackKeyIndex = 1;
    private static final int macTdkIndex = 1;

    private static long lastClickTime;
    /**
     * stop ignores a call that comes within this many milliseconds of the previous accepted call.
     */
    private static long DIFF = 500;
    private DQSwiperControllerListener dqSwiperControllerListener;

    /**
     * A single DQReadCard is reused across transactions, so a field keeps its earlier value unless
     * a later callback overwrites it.
     */
    private DQReadCard dqReadCard = new DQReadCard();
    private String transLogNo;
    private String amt;
    private String orderID;
    private String timeOut;

    /**
     * 超时标记 0：不超时,1：刷卡超时，2：密码键盘超时
     */
    private int tagOutTime = 0;
    /**
     * Used both to serialize blocks and as the monitor for the toWait/toNotify handshakes.
     */
    private Object lock = new Object();
    private String ksn;

    /**
     * The singleton is created lazily without synchronization; the SDK controller, thread pool,
     * key indexes and flags are set up only while swiperController is null, but the context is
     * updated on every call.
     */
    public static DQSwiperController getInstance(Context context) {
        if (dqSwiperController == null) {
            dqSwiperController = new DQSwiperController();
        }
        if (swiperController == null) {
            swiperController = SwiperController.getInstance(context);
            executorService = Executors.newCachedThreadPool();

            // Must follow the assignment above, because initProperties writes to swiperController.
            initProperties();
            isCancel = false;
            isTran = false;
            isDemote = false;
            isCallbackDisConnect = true;
        }
        swiperController.setContext(context);
        return dqSwiperController;
    }

    /**
     * 设置密钥索引参数
     */
    private static void initProperties() {
        ParamProperties properties = new ParamProperties();
        properties.setPinIndexType(pinIndexType);
        properties.setTrackIndexType(trackIndexType);
        properties.setIc55IndexType(ic55IndexType);
        properties.setMacIndexType(macIndexType);
        properties.setWorkKeyIndexType(workKeyIndexType);

        properties.setWorkKeyTMKIndex(workKeyTMKIndex);
        properties.setWorkKeyIndex(workKeyIndex);
        properties.setTrackKeyIndex(trackKeyIndex);
        properties.setPinTpkIndex(pinTpkIndex);
        properties.setMacTdkIndex(macTdkIndex);
        swiperController.setParamProperties(properties);
    }

    private DQSwiperController() {

    }

    /**
     * 操作结束,唤醒线程
     */
    private void toNotify() {
        // Wakes one thread waiting in toWait; if no thread is waiting, the notification is lost.
        try {
            synchronized (lock) {
                lock.notify();
            }
        } catch (IllegalMonitorStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 等待线程状态
     */
    private void toWait() {
        // Waits with no timeout, so the caller stays blocked until some callback calls toNotify;
        // an interrupt is printed and the method returns.
        synchronized (lock) {
            try {
                lock.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 蓝牙连接接口
     *
     * @param bluetooth 蓝牙类型
     * @param bleName   蓝牙名称
     */
    public void connect(int bluetooth, String bleName) {
        isBleConnect = false;
        if (isConnected()) {
            return;
        }
        // Marks the attempt as pending so that an early disconnect counts as a timeout; the call
        // does not block, and the outcome arrives through onDeviceConnected or
        // onDeviceDisconnected.
        synchronized (lock) {
            isCallbackDisConnect = true;
            isConnectOuttime = true;
            swiperController.connectDevice(bleName, bluetooth);
        }
    }

    /**
     * @return 是否连接
     */
    public boolean isConnected() {
        // Reflects the flag that onDeviceConnected sets and that connect, disconnect and
        // onDeviceDisconnected clear.
        return isBleConnect;
    }

    /**
     * @param listener 监听
     */
    public void setListener(DQSwiperControllerListener listener) {
        // Registers the inner adapter with the SDK; every adapter callback uses the listener
        // field, so this must run before connect.
        swiperController.setSwiperControllerListener(swiperControllerListener);
        dqSwiperControllerListener = listener;
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        synchronized (lock) {
            // Suppresses the listener callback for this disconnect.
            isCallbackDisConnect = false;
            if (isConnected()) {
                isBleConnect = false;
                // Cleared so the coming disconnect callback is not treated as a connect timeout.
                isConnectOuttime = false;
                swiperController.disconnectDevice();
                // wait releases the monitor, so onDeviceDisconnected can enter its synchronized
                // block and call toNotify, which lets this method return.
                toWait();
            }
        }
    }

    /**
     * 获取KSN
     */
    public void getKsn() {
        if (!isConnected()) {
            dqSwiperControllerListener.onDeviceDisconnect();
            return;
        }
        // With isPosType false, onReturnDeviceInfo takes the KSN branch and reports to the
        // listener.
        isPosType = false;
        // During a transaction no request is sent and the listener receives no KSN.
        if (!isTran) {
            swiperController.getDeviceInfo();
        }
    }

    private SwiperControllerListener swiperControllerListener = new SwiperControllerListener() {
        @Override
        public void onDeviceConnected() {
            //连接成功返回
            isBleConnect = true;
            isConnectOuttime = false;
            synchronized (lock) {
                // The success callback runs on a pool thread after a 500 ms delay, and is posted
                // to the main thread when not already there.
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                        }
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            dqSwiperControllerListener.onConnectSuccess();
                        } else {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    dqSwiperControllerListener.onConnectSuccess();
                                }
                            });
                        }
                    }
                });
            }
        }

        @Override
        public void onDeviceConnectedFailed() {
            //连接失败返回
            LogUtils.debug("{[385]}", "onDeviceConnectedFailed");
            // Only wakes a thread blocked on lock; the listener is not called.
            toNotify();
        }

        @Override
        public void onDeviceDisconnected() {
            LogUtils.debug("{[397]}", "onDeviceDisconnected");
            isBleConnect = false;
            isTran = false;
            // Wakes a thread blocked in disconnect, getPosType or stop before the listener is
            // handled.
            toNotify();
            synchronized (lock) {
                // After disconnect() this flag is false and nothing is posted; the reset below
                // re-arms reporting for the next drop the caller did not request.
                if (isCallbackDisConnect) {
                    LogUtils.debug("{[]}", "onDeviceDisconnected");
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // A drop before connection success is reported as a timeout; otherwise
                            // stop() runs first to cancel any transaction, and then
                            // onDeviceDisconnect is called.
                            if (isConnectOuttime) {
                                dqSwiperControllerListener.onConnectTimeOut();
                                LogUtils.debug("{[]}", "onConnectTimeOut");
                            } else {
                                stop();
                                dqSwiperControllerListener.onDeviceDisconnect();
                                LogUtils.debug("{[]}", "onDeviceDisconnect1");
                            }

                            isConnectOuttime = false;
                        }
                    });
                }
                isCallbackDisConnect = true;
            }
        }

        @Override
        public void onDeviceListRefresh(List<BleDevice> list) {

        }

        @Override
        public void onDeviceScanning() {

        }

        @Override
        public void onDeviceScanStopped() {

        }

        @Override
        public void onWaitingForCardSwipe() {
            //等待刷卡
        }

        @Override
        public void onDetectedCard(int cardType) {
            //检测到卡
        }

        @Override
        public void onReturnCardInfo(Map<String, String> cardInfo) {
            //交易成功返回
            dqReadCard.setPan(cardInfo.get("CARDNUMBER"));
            dqReadCard.setTrack1(cardInfo.get("TRACK1"));
            dqReadCard.setTrack1length(cardInfo.get("TRACK1LENGTH"));
            dqReadCard.setTrack2(cardInfo.get("TRACK2"));
            dqReadCard.setTrack2length(cardInfo.get("TRACK2LENGTH"));
            dqReadCard.setTrack3(cardInfo.get("TRACK3"));
            dqReadCard.setTrack3length(cardInfo.get("TRACK3LENGTH"));
            // CARDTYPE maps "0" to "1", "1" to "2" and "2" to "0"; any other value leaves the
            // previous HandBrushWay in place.
            String cardType = cardInfo.get("CARDTYPE");
            if ("0".equals(cardType)) {
                dqReadCard.setHandBrushWay("1");
            } else if ("1".equals(cardType)) {
                dqReadCard.setHandBrushWay("2");
            } else if ("2".equals(cardType)) {
                dqReadCard.setHandBrushWay("0");
            }
            dqReadCard.setExpiryDate(cardInfo.get("EXPIRED"));
            dqReadCard.setPanSeqNo(cardInfo.get("CRDSQN"));
            // Keeps the first 8 characters of RANDOM, so the device must return at least 8.
            dqReadCard.setTrackRandom(cardInfo.get("RANDOM").substring(0, 8));
            // ICCARDFLAG "00" marks a magnetic-stripe read with card type "0" and empty IC data;
            // any other value gives card type "1" with ICDATA.
            if (cardInfo.get("ICCARDFLAG").equals("00")) {
                dqReadCard.setIC(false);
                dqReadCard.setCardType("0");
                dqReadCard.setIcdata("");
            } else {
                dqReadCard.setIC(true);
                dqReadCard.setCardType("1");
                dqReadCard.setIcdata(cardInfo.get("ICDATA"));
            }
            // onReadCardSuccess is not called here; it fires from onEncryptionData once the
            // encrypted data arrives.
            swiperController.getEncryptionData();
        }

        @Override
        public void onNeedInsertICCard() {
            //需要插入IC卡
            isDemote = true;
            //ic卡降级
            dqReadCard.setCardType("2");
            dqSwiperControllerListener.onReadCardSuccess(dqReadCard);
        }

        @Override
        public void onPinMac(String encPin, String mac) {
            isTran = false;
            isDemote = false;
            // The result is the encrypted PIN followed by the first 8 characters of the MAC; for
            // example, pin "AB12" and mac "1234567890" give "AB1212345678".
            dqSwiperControllerListener.onGetMacSuccess(encPin + mac.substring(0, 8));
        }

        @Override
        public void onEncryptionData(String mode, String ksn, String posSeq, String encData, String rand) {
            // Completes the card fields started in onReturnCardInfo before the card is handed to
            // the listener.
            dqReadCard.setTrackData59(encData);
            dqReadCard.setRandomFac(posSeq);
            dqReadCard.setDeviceType(mode);
            dqReadCard.setTermSeqNum(ksn);
            dqReadCard.setAppVerNum(rand);
            dqSwiperControllerListener.onReadCardSuccess(dqReadCard);
        }

        @Override
        public void onEncryptPin(String encPin) {
            //输入密码完成
            dqSwiperControllerListener.onInputPwdCompleted(encPin);
        }

        @Override
        public void onError(int errorCode) {
            //交易失败返回
            isTran = false;
            // Setting isCancel makes the next stop send the device back home.
            isCancel = true;
            dqSwiperControllerListener.onError(errorCode);
        }

        @Override
        public void onTimeout() {
            isTran = false;
            // tagOutTime decides which timeout is reported: 1 posts onReadCardTimeOut to the main
            // thread, 2 calls onInputPwdTimeout directly, and 0 reports nothing. It is then reset.
            if (tagOutTime == 1) {
                //刷卡超时
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        dqSwiperControllerListener.onReadCardTimeOut();
                    }
                });
            } else if (tagOutTime == 2) {
                //输入密码超时
                dqSwiperControllerListener.onInputPwdTimeout();
            }
            tagOutTime = 0;
        }

        @Override
        public void onPressCancelKey() {
            //用户按取消键
            isTran = false;
            isCancel = true;
            // Releases stop when it is waiting after cancelSwiper.
            toNotify();
            //降级插卡时按取消键则不回调取消
            if (isDemote) {
                isDemote = false;
                return;
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    LogUtils.debug("onPressCancelKey()");
                    dqSwiperControllerListener.onDeviceCancel();
                }
            });
        }

        @Override
        public void onPBOCSecondResult(String result) {
            //ic二次验证结果
            dqSwiperControllerListener.onIcCardSecondedVerify(result);
        }

        @Override
        public void onBatteryElectricity(String s) {

        }

        @Override
        public void onSetSN(boolean b) {

        }

        @Override
        public void onGetSN(String s) {

        }

        @Override
        public void onSetPinpadID(boolean b) {

        }

        @Override
        public void onUpdateMasterKey(boolean b) {

        }

        @Override
        public void onUpdateWorkingKey(boolean b) {

        }

        @Override
        public void onUpdateLoadKey(boolean b, String s) {

        }

        @Override
        public void onSetBleName(boolean b) {

        }

        @Override
        public void onBackMposHome(boolean b) {
            //返回首页
            LogUtils.debug("{[]}", "onBackMposHome");
            // Finishes the handshake with stop, which waits after getBackHome.
            toNotify();

        }

        @Override
        public void onReturnDeviceInfo(Map<String, String> map) {
            //获取KSN
            ksn = map.get("TERMINALSN");
            // isPosType is set by getPosType: store the type and wake the waiting caller;
            // otherwise the KSN goes to the listener.
            if (isPosType) {
                if (ksn == null || "".equals(ksn)) {
                    posType = "";
                } else {
                    //通过应用版本号判断产品类型
                    posType = "5".equals(map.get("APPVERSION").substring(2, 3)) ? "M5" : "M2";
                }
                isPosType = false;
                toNotify();

            } else {
                if (ksn == null || "".equals(ksn)) {
                    // A null or empty serial is passed through unchanged, on the SDK's callback
                    // thread rather than posted.
                    dqSwiperControllerListener.onGetKsn(ksn);
                } else {
                    // The serial is prefixed "FD06" for version digit 5 and "FD11" otherwise; for
                    // example, serial "123" with "1.5.0" becomes "FD06123". The posted runnable
                    // reads the ksn field when it runs.
                    ksn = "5".equals(map.get("APPVERSION").substring(2, 3)) ? "FD06" + ksn : "FD11" + ksn;
                    dqReadCard.setHardwareNum(map.get("HANRDWAREVERSION"));
                    dqReadCard.setKsn(ksn);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            dqSwiperControllerListener.onGetKsn(ksn);
                        }
                    });
                }
            }
        }

        @Override
        public void onOTAProgress(float v) {

        }

        @Override
        public void onDevQrcode(boolean b) {

        }
    };

    /**
     * 获取终端类型
     */
    public String getPosType() {
        // When disconnected, the method returns "" without waiting.
        if (!isConnected()) {
            dqSwiperControllerListener.onDeviceDisconnect();
            return "";
        }
        synchronized (lock) {
            isPosType = true;
            // The request runs on a pool thread while the caller waits on lock, and
            // onReturnDeviceInfo wakes it. Any other toNotify also wakes it, in which case the
            // previous posType is returned.
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    swiperController.getDeviceInfo();
                }
            });
            toWait();
        }
        return posType;
    }

    /**
     * 开始刷卡
     *
     * @param map 交易数据
     */
    public void startReadCard(Map<String, String> map) {
        if (!isConnected()) {
            dqSwiperControllerListener.onDeviceDisconnect();
            return;
        }
        // Set before the request so that getKsn and stop see an active transaction.
        isTran = true;
        transLogNo = map.get("transLogNo");
        amt = map.get("amt");
        // amt arrives in hundredths: "5" becomes "0.05", "50" becomes "0.50", and "1234" becomes
        // "12.34".
        if (this.amt.length() == 1) {
            amt = "0.0" + this.amt;
        } else if (this.amt.length() == 2) {
            amt = "0." + this.amt;
        } else {
            amt = this.amt.substring(0, amt.length() - 2) + "." + this.amt.substring(amt.length() - 2);
        }
        StringBuffer amts = new StringBuffer(amt);
        orderID = map.get("orderID");
        timeOut = map.get("timeOut");
        // Makes a later onTimeout report a card-read timeout.
        tagOutTime = 1;

        // timeOut must parse as an int, or NumberFormatException is thrown.
        swiperController.startSwiper(TransType.TRANS_AMOUNT, amt, Integer.parseInt(timeOut), transLogNo);
    }

    /**
     * 主动要求输入密码
     *
     * @param timeOut 超时时长
     */
    public void startInputPwd(String timeOut) {
        if (!isConnected()) {
            dqSwiperControllerListener.onDeviceDisconnect();
            return;
        }
        // Makes a later onTimeout report a PIN timeout; the PIN itself arrives through
        // onEncryptPin.
        tagOutTime = 2;
        swiperController.getPinBlock(Integer.parseInt(timeOut));
    }

    /**
     * IC卡二次验证
     *
     * @param arpc   arpc号
     * @param script 脚本数据
     */
    public void startIcCardSecondedVerify(String arpc, String script) {
        if (!isConnected()) {
            dqSwiperControllerListener.onDeviceDisconnect();
            return;
        }
        // The result arrives through onPBOCSecondResult.
        swiperController.getPbocSecond(arpc, script);
    }

    /**
     * 取消交易
     */
    public void stop() {
        long current = System.currentTimeMillis();
        // For example, with calls at 1000 ms and 1300 ms the second returns at once, while a call
        // at 1600 ms proceeds.
        if (lastClickTime > 0 && ((current - lastClickTime) < DIFF)) {
            return;
        }
        lastClickTime = current;
        synchronized (lock) {
            // Cancels the active swipe and blocks until a callback such as onPressCancelKey or
            // onDeviceDisconnected calls toNotify.
            if (isTran) {
                isCancel = true;
                swiperController.cancelSwiper();
                isTran = false;
                toWait();
            }
            // After a cancel or error, the device is sent to its home screen and the method waits
            // for onBackMposHome.
            if (isCancel) {
                isCancel = false;
                if (isConnected()) {
                    //返回首页
                    swiperController.getBackHome();
                    toWait();
                }
            }
            // Clears any pending-connect marker, so that a later drop is reported as a disconnect.
            if (isConnected()) {
                isConnectOuttime = false;
            }
        }
    }

    /**
     * @param data 主动获取Mac
     */
    public void getMac(String data) {
        if (!isConnected()) {
            dqSwiperControllerListener.onDeviceDisconnect();
            return;
        }
        // The PIN and MAC result arrives through onPinMac, which forwards it to onGetMacSuccess.
        swiperController.calcMac(data);
    }

}
