/*
 * A process-wide controller drives a Bluetooth card reader for one INpSwipeListener. It connects
 * with an optional timeout and retry, reads swiped, chip and fallback cards, takes a PIN, computes
 * a MAC, shows a QR code and flashes firmware. Most device calls check the link first and then run
 * device work on a shared executor, while a few run on the caller's thread; results come back
 * through listener callbacks. Each good connection resets cached state, syncs the device clock and
 * clears the key flag, so the next card read re-checks keys through prepareKeys. A card read
 * stores its transaction number and amount, which later PIN and MAC calls reuse until stop,
 * disconnect or a new connection clears them.
 */
package com.welvimex.mposlib.sdk;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.welvimex.mposlib.callback.ConnectionCallback;
import com.welvimex.mposlib.callback.FirmwareCallback;
import com.welvimex.mposlib.connection.ConnectionManager;
import com.welvimex.mposlib.core.DeviceException;
import com.welvimex.mposlib.core.KeyState;
import com.welvimex.mposlib.device.DeviceApi;
import com.welvimex.mposlib.device.FirmwareUpdater;
import com.welvimex.mposlib.executor.ExecutorHolder;
import com.welvimex.mposlib.model.CardData;
import com.welvimex.mposlib.model.DeviceInfo2;
import com.welvimex.mposlib.model.DeviceStatus;
import com.welvimex.mposlib.model.MacResult;
import com.welvimex.mposlib.model.PinResult;
import com.welvimex.mposlib.util.ByteUtil;
import com.welvimex.mposlib.util.HexUtil;
import com.welvimex.mposlib.util.Logger;
import com.welvimex.mposlib.util.QrCodeUtil;
import com.welvimex.mposlib.util.RandomUtil;
import com.welvimex.mposlib.util.TlvUtil;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;

/**
 * POS Controller Class - Single Instance
 * 1.Read card
 * 2.Read the password
 * 3.Calculate MAC
 */
public class NpPosController implements INpPosControler {

    /**
     * Minimum gap between clock syncs, 30 × 60 × 1000 = 1,800,000 ms, compared against
     * SystemClock.uptimeMillis in syncTimeIfNeeded.
     */
    private static final long SYNC_INTERVAL_MS = 30 * 60 * 1000L;

    /**
     * Created lazily by getInstance and shared by every caller, so the listener, cached device
     * info and transaction fields are process-wide.
     */
    private static NpPosController instance = null;
    /**
     * Transaction number from the last card read that reached the device. getMac sends its bytes
     * only when it is exactly six characters, and resetState and stop set it back to null.
     */
    private String transLog;
    /**
     * Amount from the last card read, still in the caller's format; formatAmount turns it into
     * twelve digits when startInputPwd sends it. It is reset to twelve zeros rather than null.
     */
    private String amount;

    /**
     * Single receiver for all results; every callback site checks for null because no listener may
     * have been set.
     */
    private INpSwipeListener swipeListener;
    /**
     * Cached device info reused by getKsn, getPosType, getFirmwareVersion and the card builders;
     * resetState drops it so each new connection queries the device again.
     */
    private DeviceInfo2 deviceInfo;
    private Context context;
    /**
     * Address passed to the most recent connect; it is also the target of automatic reconnect
     * attempts while a timeout is pending.
     */
    private volatile String deviceAddress;
    /**
     * Address for which prepareKeys last finished; onConnectResult compares it with deviceAddress
     * to log whether the same reader came back.
     */
    private volatile String connectedAddress;
    /**
     * Set only after DeviceApi.setDateTime succeeds, so a failed sync is tried again on the next
     * connection.
     */
    private volatile boolean timeSynced;
    /**
     * Uptime in milliseconds of the last successful clock sync.
     */
    private long lastSyncTime;
    /**
     * Pending connect timeout. Being non-null also marks an open connect window, which
     * onConnectResult uses to decide whether to retry a failed connection.
     */
    private TimerTask timeoutTask;
    /**
     * One background thread runs every timeout task, so onConnectTimeOut is delivered on that
     * thread, not on the caller's.
     */
    private Timer timer = new Timer();

    private NpPosController() {
    }

    /**
     * Double-checked locking creates the instance once. Every call with a non-null context
     * replaces the stored one with its application context, so the singleton holds the application
     * context rather than the Activity or Service passed in.
     */
    public static NpPosController getInstance(Context context) {
        if (NpPosController.instance == null) {
            synchronized (NpPosController.class) {
                if (NpPosController.instance == null) {
                    instance = new NpPosController();
                }
            }
        }
        if (context != null) {
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    @Override
    public void setSwipeListener(INpSwipeListener swipeListener) {
        // A null listener is ignored, so an existing listener can be replaced but never cleared.
        if (swipeListener != null) {
            this.swipeListener = swipeListener;
        }
    }

    @Override
    public boolean isConnected() {
        return ConnectionManager.getInstance().isConnected();
    }

    /**
     * Connect to the device.
     * @param time Connection timeout duration, in seconds; a timeout is only scheduled when greater than 0, capped at 60.
     * @param devicePlace Bluetooth device address.
     */
    @Override
    public void connect(int time, String devicePlace) {
        // With time <= 0 no timer is armed, and a failed connection is then neither retried nor
        // reported, because onConnectResult acts on failures only while timeoutTask is set.
        if (time > 0) {
            // A request of 90 becomes 60, which is scheduled as 60 × 1000 = 60,000 ms.
            if (time > 60) {
                time = 60;
            }
            final int timeout = time;
            // Drops any timer left by an earlier connect, so only one timeout can fire.
            cancelTimeout();
            timeoutTask = new TimerTask() {
                @Override
                public void run() {
                    // Clearing timeoutTask first stops onConnectResult from retrying after the
                    // window closes; notifyConnectTimeout then reports only if the link is still
                    // down.
                    cancelTimeout();
                    notifyConnectTimeout();
                }
            };
            timer.schedule(timeoutTask, timeout * 1000L);
        }

        // Stored before connecting because both the retry path and the address check in
        // onConnectResult read this field.
        deviceAddress = devicePlace;

        // The callback is installed on every connect; results and disconnects come back through
        // connectionListener.
        ConnectionManager.getInstance().setCallback(connectionListener);
        ConnectionManager.getInstance().connect(deviceAddress);
    }

    /**
     * Receives ConnectionManager events. On success it verifies the device, resets cached state
     * and syncs the clock, and only then tells the listener.
     */
    private ConnectionCallback connectionListener = new ConnectionCallback() {
        @Override
        public void onDisconnected() {
            // The cached KSN, device info, transaction fields and key flag are dropped on any
            // disconnect, whether it was requested or not.
            resetState();
            if (swipeListener != null)
                swipeListener.onDeviceDisconnect();
        }

        @Override
        public void onConnectResult(boolean state) {
            if (state) {
                // Stops the timeout first, so it cannot report a timeout after a link that
                // succeeded.
                cancelTimeout();
                // A link that comes up but fails DeviceApi.checkDevice is torn down here. The
                // timer is already cancelled, so the listener gets neither onConnectSuccess nor a
                // timeout for this attempt.
                if (!isDeviceReady()) {
                    ConnectionManager.getInstance().disconnect(false);
                    return;
                }
                // Starting each accepted link from a clean state forces prepareKeys to check key
                // versions on the next card read.
                resetState();
                // The clock sync runs before onConnectSuccess on the callback's thread, so the
                // listener is told only after the attempt finishes; a failed sync does not block
                // the connection.
                syncTimeIfNeeded();
                if (swipeListener != null) {
                    // Compares the requested address with the one keys were last prepared on and
                    // logs the outcome; a different reader keeps KeyState.ready false so its keys
                    // are checked before use.
                    if (!TextUtils.isEmpty(deviceAddress) && !TextUtils.equals(deviceAddress, connectedAddress)) {
                        KeyState.ready = false;
                        Logger.log("not same");
                    } else {
                        Logger.log("same");
                    }
                    swipeListener.onConnectSuccess();
                }
            } else if (timeoutTask != null) {
                // Each failure inside the window queues another connect on the executor, so
                // attempts repeat until one succeeds or the timer clears timeoutTask. With no
                // address to retry, the window is closed at once and the timeout is reported.
                if (!TextUtils.isEmpty(deviceAddress)) {
                    //Connection failed while the timeout is still pending: retry the connection.
                    getExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            ConnectionManager.getInstance().connect(deviceAddress);
                        }
                    });
                    return;
                }
                cancelTimeout();
                notifyConnectTimeout();
            }
        }

        @Override
        public void onDeviceFound(BluetoothDevice device) {

        }

        @Override
        public void onSearchFinished() {

        }
    };

    /**
     * Maps FirmwareUpdater progress and results onto the swipe listener.
     */
    private FirmwareCallback firmwareListener = new FirmwareCallback() {

        /**
         * Upgrade failed
         *
         * @param state Upgrade status
         * @param msg   Upgrade failure prompt
         */
        @Override
        public void onFail(int state, String msg) {
            // Every failure reaches the listener as code "19" with the same fixed message; the
            // state and msg from the updater are not passed on.
            if (swipeListener != null) {
                swipeListener.onUpdateFirmwareFail("19", "固件升级错误");
            }
        }

        /**
         * Upgrade success
         */
        @Override
        public void onSuccess() {
            if (swipeListener != null) {
                swipeListener.onUpdateFirmwareSuccess();
            }
        }

        /**
         * Upgrade percentage
         *
         * @param cur Current number of upgrade packages
         * @param max Maximum number of upgrade packages
         */
        @Override
        public void onProgress(int cur, int max) {
            // The check max > 0 prevents a division by zero. The ratio is rounded to two places
            // through DecimalFormat and then scaled, so 1 of 4 packages gives 0.25 and reports 25.
            // If the formatted text cannot be parsed, that update is skipped.
            if (swipeListener != null && max > 0) {
                float percent = (float) cur / (float) max;
                DecimalFormat df = new DecimalFormat(".00");
                try {
                    float progress = Float.parseFloat(df.format(percent));
                    swipeListener.onUpdateFirmwarePercent((int) (progress * 100));
                } catch (Exception ignored) {
                }
            }
        }
    };

    /**
     * Does nothing when no task is pending. The purge call removes cancelled tasks from the
     * timer's queue.
     */
    private void cancelTimeout() {
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timer.purge();
            timeoutTask = null;
        }
    }

    private void notifyConnectTimeout() {
        // Suppressed if the link came up in the meantime, so a late timer does not contradict a
        // success.
        if (!isConnected() && swipeListener != null) {
            swipeListener.onConnectTimeOut();
        }
    }

    @Override
    public void getKsn() {
        // Runs on the caller's thread. Code 4 reaches the listener as onDeviceDisconnect through
        // notifyError, not as onError.
        if (!isConnected()) {
            notifyError(4, "设备未连接");
            return;
        }

        try {
            // Serves the cached KSN when there is one; otherwise it queries the device once and
            // caches the whole info object.
            if (deviceInfo != null && deviceInfo.getKsn() != null) {
                if (swipeListener != null)
                    swipeListener.onGetKsn(deviceInfo.getKsn());
                return;
            }
            deviceInfo = DeviceApi.getDeviceInfo();
            if (deviceInfo == null || deviceInfo.getKsn() == null) {
                notifyError(5, "获取KSN错误");
                return;
            }
            if (swipeListener != null) {
                swipeListener.onGetKsn(deviceInfo.getKsn());
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // Any failure, including exceptions from DeviceApi, is reported as code 5.
            notifyError(5, "获取KSN错误");
        }
    }

    /**
     * Get card information.
     *
     * @param transLog Transaction number, can be empty.
     * @param amount   Transaction amount, can be empty.
     * @param time     Card reading timeout.
     */
    @Override
    public void startReadCard(final String transLog, final String amount, final int time) {
        // Only the connection check runs on the caller's thread; waiting for the card and all
        // reading happen on the shared executor.
        if (!isConnected()) {
            notifyError(4, "设备未连接");
            return;
        }

        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger.log("translog:" + transLog + " amount:" + amount + " timeout:" + time);
                    // Keys are checked or loaded before waiting. prepareKeys swallows its own
                    // errors, so a key failure does not stop the read.
                    prepareKeys();
                    // time is narrowed to a byte, so values above 127 wrap. The amount is sent in
                    // the twelve-digit form from formatAmount, for example "12.5" as
                    // "000000001250", converted by HexUtil.hexToBytes.
                    byte[] data = DeviceApi.waitForCard((byte) 7, (byte) time, "请刷卡/插卡/挥卡".getBytes("GBK"),
                            (byte) 1, HexUtil.hexToBytes(formatAmount(amount)));
                    // The first byte tells how the card was presented. Only 0x01, 0x02 and 0x04
                    // are handled; any other value is reported as code 13.
                    byte flag = data[0];
                    // Saved only after a card was presented, so later startInputPwd and getMac
                    // calls use this transaction's amount and number.
                    NpPosController.this.transLog = transLog;
                    NpPosController.this.amount = amount;
                    switch (flag) {
                        case 0x02:
                            //IC
                            buildIcInfo(transLog, amount, time);
                            break;
                        case 0x01:
                            //Magnetic
                            buildMagInfo(transLog, amount);
                            break;
                        case 0x04:
                            //Fallback
                            buildFallbackIcInfo(transLog, amount, time);
                            break;
                        default:
                            notifyError(13, "刷卡失败");
                            break;
                    }
                } catch (Throwable e) {
                    // Device codes "09" and "07" map to the cancel and read-timeout callbacks, and
                    // "98" and "11" end without a callback. Every other error, including the "99"
                    // thrown by the builders, becomes code 13.
                    if (e instanceof DeviceException) {
                        String code = ((DeviceException) e).getCode();
                        if (TextUtils.equals(code, "09")) {
                            if (swipeListener != null)
                                swipeListener.onDeviceCancel();
                            return;
                        }
                        if (TextUtils.equals(code, "07")) {
                            if (swipeListener != null)
                                swipeListener.onReadCardTimeOut();
                            return;
                        }
                        if (TextUtils.equals(code, "98"))
                            return;
                        if (TextUtils.equals(code, "11"))
                            return;
                    }
                    notifyError(13, "刷卡失败");
                }
            }
        });
    }

    /**
     * Used by disconnect and by both connection outcomes. Besides clearing the cache it drops
     * KeyState.ready, so the next read re-checks key versions on the device.
     */
    private void resetState() {
        transLog = null;
        amount = "000000000000";
        deviceInfo = null;
        KeyState.ready = false;
    }

    /**
     * Builds the result for a swiped card. It throws "99" when the reader returns nothing, which
     * startReadCard turns into code 13.
     */
    private void buildMagInfo(String transLog, String amount) throws Throwable {
        CardData magdata = DeviceApi.readMagCard(transLog);
        if (magdata == null) {
            throw new DeviceException("99");
        }

        // With no listener there is nobody to receive the result, so the terminal queries below
        // are skipped.
        if (swipeListener == null) {
            return;
        }

        NpReadCardInfo readCardInfo = new NpReadCardInfo();

        try{
            // The last six characters of the PAN are sent as the random factor, so a PAN ending in
            // "123456" sends "123456". A shorter or missing PAN throws here, and the catch leaves
            // the terminal fields unset instead of failing the read.
            String randomFactor = magdata.getPan().substring(magdata.getPan().length() - 6);
            DeviceStatus status = DeviceApi.getTerminalInfo(randomFactor.getBytes());
            if (status != null){
                readCardInfo.setDeviceType(status.getDeviceType());
                readCardInfo.setTermSeqNum(status.getTermSeqNum());
                readCardInfo.setRandomFac(randomFactor);
                readCardInfo.setHardwareNum(status.getHardwareNum());
            }
        } catch (Throwable e){
            e.printStackTrace();
        }

        // Reuses the cached KSN or fetches device info; if neither yields a KSN, the result goes
        // out without one.
        if (deviceInfo == null || deviceInfo.getKsn() == null) {
            deviceInfo = DeviceApi.getDeviceInfo();
            if (deviceInfo != null && deviceInfo.getKsn() != null) {
                readCardInfo.setKsn(deviceInfo.getKsn());
            }
        } else {
            readCardInfo.setKsn(deviceInfo.getKsn());
        }

        // Each track prefers the processed value and falls back to the raw one. Tracks 1 and 3
        // become "" when both values are missing, while track 2 is left unset.
        if (magdata.getTrack1() != null) {
            readCardInfo.setStrTrack1(magdata.getTrack1());
        } else if (magdata.getRawTrack1() != null) {
            readCardInfo.setStrTrack1(magdata.getRawTrack1());
        } else {
            readCardInfo.setStrTrack1("");
        }

        if (magdata.getTrack2() != null) {
            readCardInfo.setStrTrack2(magdata.getTrack2());
        } else if (magdata.getRawTrack2() != null) {
            readCardInfo.setStrTrack2(magdata.getRawTrack2());
        }

        if (magdata.getTrack3() != null) {
            readCardInfo.setStrTrack3(magdata.getTrack3());
        } else if (magdata.getRawTrack3() != null) {
            readCardInfo.setStrTrack3(magdata.getRawTrack3());
        } else {
            readCardInfo.setStrTrack3("");
        }

        readCardInfo.setTrackRandomStr(magdata.getTrackRandom());
        readCardInfo.setStrPAN(magdata.getPan());
        // A fixed "000" sequence number, card type "0", empty ICC data and way "0" mark the
        // magnetic path.
        readCardInfo.setStrPanSeqNo("000");
        readCardInfo.setExpiryDate(magdata.getExpiryDate());

        readCardInfo.setCardType("0");
        readCardInfo.setIccData("");
        readCardInfo.setIC(false);
        readCardInfo.setHandBrushWay("0");

        swipeListener.onReadCardSuccess(readCardInfo);
    }

    /**
     * Runs the chip transaction and turns its TLV reply into an NpReadCardInfo. A missing reply, a
     * missing listener or a status other than "00" throws "99", which startReadCard reports as
     * code 13.
     */
    private void buildIcInfo(String transLog, String amount, int time) throws Throwable {
        // The request TLV holds the fixed type "00", the amount in twelve-digit form and the
        // transaction number, and is packed by TlvUtil.pack.
        Map tlvRaf = new HashMap();

        tlvRaf.put("9C", "00");//transaction type
        tlvRaf.put("9F02", formatAmount(amount));//transaction amount
        tlvRaf.put("DF79", transLog);//transLog

        byte[] tlv = TlvUtil.pack(tlvRaf);
        byte[] buf = DeviceApi.readIcCard(time, tlv);
        if (buf == null) {
            throw new DeviceException("99");
        }

        if (swipeListener == null) {
            throw new DeviceException("99");
        }

        // Reply tags are read as hex strings keyed by tag name; DF75 carries the transaction
        // status.
        Map<String, String> resultMap = TlvUtil.unpack(buf);
        String stat = resultMap.get("DF75");
        if (!TextUtils.equals(stat, "00")) {
            throw new DeviceException("99");
        }

        String track2Str = resultMap.get("57");

        // DF81, when present, is preferred over tag 57 as the track 2 sent to the listener.
        String track2 = resultMap.get("DF81");

        String random = resultMap.get("DF80");

        String pan = resultMap.get("5A");

        // Strips trailing 'F' padding, so "1234567890123456789F" becomes "1234567890123456789";
        // any other 'F' in the value would be removed as well.
        if (pan != null){
            pan = pan.replace("F","");
        }

        // Takes the four characters after the first 'D' in tag 57: "1234D2512101" gives index 4
        // and expiry "2512". The value stays "" when tag 57 is absent or has no 'D'.
        String expiryDate = "";
        if (track2Str != null) {
            int index = track2Str.indexOf("D");
            if (index != -1) {
                expiryDate = track2Str.substring(index + 1, index + 5);
            }
        }

        String seqNo = resultMap.get("5F34");

        // Parsed as decimal and zero-padded to three digits, so "01" becomes "001". A non-numeric
        // value throws and fails the read with code 13.
        if (seqNo != null) {
            int no = Integer.valueOf(seqNo);
            seqNo = String.format("%03d", no);
        }

        // ICC data is rebuilt tag by tag in this fixed order, and tags missing from the reply are
        // left out. Each tag is re-encoded into the shared 256-byte buffer, and only the length
        // returned by writeTag is turned into hex, which lets the buffer be reused.
        StringBuilder sb = new StringBuilder();
        byte[] temp = new byte[256];
        String arqc = resultMap.get("9F26");
        if (arqc != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F26", arqc, temp)));
        }

        String tc = resultMap.get("9F27");
        if (tc != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F27", tc, temp)));
        }

        String ac = resultMap.get("9F10");
        if (ac != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F10", ac, temp)));
        }

        String rand = resultMap.get("9F37");
        if (rand != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F37", rand, temp)));
        }

        String atc = resultMap.get("9F36");
        if (atc != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F36", atc, temp)));
        }

        String TVR = resultMap.get("95");
        if (TVR != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("95", TVR, temp)));
        }

        String dateTime = resultMap.get("9A");
        if (dateTime != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9A", dateTime, temp)));
        } else {
            // When the reply lacks 9A, a value from RandomUtil.getDate() is written instead, so 9A
            // is always present in the ICC data.
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9A", RandomUtil.getDate(), temp)));
        }

        String tradeType = resultMap.get("9C");
        if (tradeType != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9C", tradeType, temp)));
        }

        String Atm = resultMap.get("9F02");
        if (Atm != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F02", Atm, temp)));
        }

        String CurCode = resultMap.get("5F2A");
        if (CurCode != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("5F2A", CurCode, temp)));
        }

        String AIP = resultMap.get("82");
        if (AIP != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("82", AIP, temp)));
        }

        String TerminalCountryCode = resultMap.get("9F1A");
        if (TerminalCountryCode != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F1A", TerminalCountryCode, temp)));
        }

        String other = resultMap.get("9F03");
        if (other != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F03", other, temp)));
        }

        String TVS = resultMap.get("9F33");
        if (TVS != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F33", TVS, temp)));
        }

        String CVM = resultMap.get("9F34");
        if (CVM != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F34", CVM, temp)));
        }

        String TerminalType = resultMap.get("9F35");
        if (TerminalType != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F35", TerminalType, temp)));
        }

        String MeSecretRasK = resultMap.get("9F1E");
        if (MeSecretRasK != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F1E", MeSecretRasK, temp)));
        }

        String App = resultMap.get("84");
        if (App != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("84", App, temp)));
        }

        String AppCode = resultMap.get("9F09");
        if (AppCode != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F09", AppCode, temp)));
        }

        String SerialNoCounter = resultMap.get("9F41");
        if (SerialNoCounter != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F41", SerialNoCounter, temp)));
        }

        String CardXZ = resultMap.get("9F63");
        if (CardXZ != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F63", CardXZ, temp)));
        }

        NpReadCardInfo readCardInfo = new NpReadCardInfo();

        try{
            // Same random-factor step as the magnetic path; if pan is null or shorter than six
            // characters, the catch leaves the terminal fields unset.
            String randomFactor = pan.substring(pan.length() - 6);
            DeviceStatus status = DeviceApi.getTerminalInfo(randomFactor.getBytes());
            if (status != null){
                readCardInfo.setDeviceType(status.getDeviceType());
                readCardInfo.setTermSeqNum(status.getTermSeqNum());
                readCardInfo.setRandomFac(randomFactor);
                readCardInfo.setHardwareNum(status.getHardwareNum());
            }
        } catch (Throwable e){
            e.printStackTrace();
        }

        if (deviceInfo == null || deviceInfo.getKsn() == null) {
            deviceInfo = DeviceApi.getDeviceInfo();
            if (deviceInfo != null && deviceInfo.getKsn() != null) {
                readCardInfo.setKsn(deviceInfo.getKsn());
            }
        } else {
            readCardInfo.setKsn(deviceInfo.getKsn());
        }

        // Chip reads send empty strings for tracks 1 and 3.
        readCardInfo.setStrTrack1("");

        if (track2 != null) {
            readCardInfo.setStrTrack2(track2);
        } else {
            readCardInfo.setStrTrack2(track2Str);
        }

        readCardInfo.setStrTrack3("");

        // DF80 is hex; its bytes are turned into text with the platform default charset.
        if (random != null){
            String trackRandom = new String(HexUtil.hexToBytes(random));
            readCardInfo.setTrackRandomStr(trackRandom);
        }

        readCardInfo.setStrPAN(pan);
        readCardInfo.setStrPanSeqNo(seqNo);
        readCardInfo.setExpiryDate(expiryDate);
        // Type "1", the IC flag and way "1" mark a chip read; the fallback builder differs only in
        // using way "2".
        readCardInfo.setCardType("1");
        readCardInfo.setIccData(sb.toString());
        readCardInfo.setIC(true);
        readCardInfo.setHandBrushWay("1");

        swipeListener.onReadCardSuccess(readCardInfo);
    }

    /**
     * Follows buildIcInfo but reads through readFallbackCard and takes the PAN from tag 57 instead
     * of tag 5A.
     */
    private void buildFallbackIcInfo(String transLog, String amount, int time) throws Throwable {
        Map tlvRaf = new HashMap();

        tlvRaf.put("9C", "00");//transaction type
        tlvRaf.put("9F02", formatAmount(amount));//transaction amount
        tlvRaf.put("DF79", transLog);//transLog

        byte[] tlv = TlvUtil.pack(tlvRaf);
        byte[] buf = DeviceApi.readFallbackCard(time, tlv);
        if (buf == null) {
            throw new DeviceException("99");
        }

        if (swipeListener == null) {
            throw new DeviceException("99");
        }

        Map<String, String> resultMap = TlvUtil.unpack(buf);
        String stat = resultMap.get("DF75");
        // Unlike the chip path, a status other than "00" ends here with no listener callback or
        // error.
        if (!TextUtils.equals(stat, "00")) {
            return;
        }

        String track2Str = resultMap.get("57");

        String track2 = resultMap.get("DF81");

        String random = resultMap.get("DF80");

        // The PAN is the part of tag 57 before the first 'D': "1234D2512101" gives "1234" and
        // expiry "2512". Without a 'D', both stay "".
        String pan = "";
        String expiryDate = "";
        if (track2Str != null) {
            int index = track2Str.indexOf("D");
            if (index != -1) {
                pan = track2Str.substring(0, index);
                expiryDate = track2Str.substring(index + 1, index + 5);
            }
        }

        String seqNo = resultMap.get("5F34");

        if (seqNo != null) {
            int no = Integer.valueOf(seqNo);
            seqNo = String.format("%03d", no);
        }

        StringBuilder sb = new StringBuilder();
        byte[] temp = new byte[256];
        String arqc = resultMap.get("9F26");
        if (arqc != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F26", arqc, temp)));
        }

        String tc = resultMap.get("9F27");
        if (tc != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F27", tc, temp)));
        }

        String ac = resultMap.get("9F10");
        if (ac != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F10", ac, temp)));
        }

        String rand = resultMap.get("9F37");
        if (rand != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F37", rand, temp)));
        }

        String atc = resultMap.get("9F36");
        if (atc != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F36", atc, temp)));
        }

        String TVR = resultMap.get("95");
        if (TVR != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("95", TVR, temp)));
        }

        String dateTime = resultMap.get("9A");
        if (dateTime != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9A", dateTime, temp)));
        } else {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9A", RandomUtil.getDate(), temp)));
        }

        String tradeType = resultMap.get("9C");
        if (tradeType != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9C", tradeType, temp)));
        }

        String Atm = resultMap.get("9F02");
        if (Atm != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F02", Atm, temp)));
        }

        String CurCode = resultMap.get("5F2A");
        if (CurCode != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("5F2A", CurCode, temp)));
        }

        String AIP = resultMap.get("82");
        if (AIP != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("82", AIP, temp)));
        }

        String TerminalCountryCode = resultMap.get("9F1A");
        if (TerminalCountryCode != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F1A", TerminalCountryCode, temp)));
        }

        String other = resultMap.get("9F03");
        if (other != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F03", other, temp)));
        }

        String TVS = resultMap.get("9F33");
        if (TVS != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F33", TVS, temp)));
        }

        String CVM = resultMap.get("9F34");
        if (CVM != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F34", CVM, temp)));
        }

        String TerminalType = resultMap.get("9F35");
        if (TerminalType != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F35", TerminalType, temp)));
        }

        String MeSecretRasK = resultMap.get("9F1E");
        if (MeSecretRasK != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F1E", MeSecretRasK, temp)));
        }

        String App = resultMap.get("84");
        if (App != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("84", App, temp)));
        }

        String AppCode = resultMap.get("9F09");
        if (AppCode != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F09", AppCode, temp)));
        }

        String SerialNoCounter = resultMap.get("9F41");
        if (SerialNoCounter != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F41", SerialNoCounter, temp)));
        }

        String CardXZ = resultMap.get("9F63");
        if (CardXZ != null) {
            sb.append(HexUtil.bytesToHex(temp, 0, TlvUtil.writeTag("9F63", CardXZ, temp)));
        }

        NpReadCardInfo readCardInfo = new NpReadCardInfo();

        try{
            // With an empty pan the substring throws, and the catch leaves the terminal fields
            // unset.
            String randomFactor = pan.substring(pan.length() - 6);
            DeviceStatus status = DeviceApi.getTerminalInfo(randomFactor.getBytes());
            if (status != null){
                readCardInfo.setDeviceType(status.getDeviceType());
                readCardInfo.setTermSeqNum(status.getTermSeqNum());
                readCardInfo.setRandomFac(randomFactor);
                readCardInfo.setHardwareNum(status.getHardwareNum());
            }
        } catch (Throwable e){
            e.printStackTrace();
        }

        if (deviceInfo == null || deviceInfo.getKsn() == null) {
            deviceInfo = DeviceApi.getDeviceInfo();
            if (deviceInfo != null && deviceInfo.getKsn() != null) {
                readCardInfo.setKsn(deviceInfo.getKsn());
            }
        } else {
            readCardInfo.setKsn(deviceInfo.getKsn());
        }

        readCardInfo.setStrTrack1("");

        if (track2 != null) {
            readCardInfo.setStrTrack2(track2);
        } else {
            readCardInfo.setStrTrack2(track2Str);
        }

        readCardInfo.setStrTrack3("");

        if (random != null){
            String trackRandom = new String(HexUtil.hexToBytes(random));
            readCardInfo.setTrackRandomStr(trackRandom);
        }

        readCardInfo.setStrPAN(pan);
        readCardInfo.setStrPanSeqNo(seqNo);
        readCardInfo.setExpiryDate(expiryDate);
        readCardInfo.setCardType("1");
        readCardInfo.setIccData(sb.toString());
        readCardInfo.setIC(true);
        readCardInfo.setHandBrushWay("2");

        swipeListener.onReadCardSuccess(readCardInfo);
    }

    /**
     * @param mode 输入密码方式
     */
    @Override
    public void startInputPwd(final int mode) {
        // PIN entry runs on the executor, and the result arrives through onInputPwdCompleted.
        if (!isConnected()) {
            notifyError(4, "设备未连接");
            return;
        }

        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] iname = new byte[]{0, 4, 5, 6, 7, 8, 9, 10, 11, 12};
                    byte pinctype = (byte) mode;
                    // The PAN info is filler built by HexUtil.pad rather than the card's PAN.
                    byte[] panInfo = HexUtil.pad("", 20, 'F').getBytes();
                    byte[] inputTitle = HexUtil.encodeText("请输入密码:");
                    // Six zero bytes are sent when no amount is stored. After resetState or stop
                    // the amount is twelve zeros, not empty, so it is formatted and sent instead.
                    byte[] amt = new byte[6];
                    if (!TextUtils.isEmpty(amount)) {
                        amt = HexUtil.hexToBytes(formatAmount(amount));
                    }
                    // mode is narrowed to a byte and passed as the PIN type.
                    PinResult pinBlock = DeviceApi.inputPin((byte) 2, (byte) 0, panInfo, iname, (byte) 1, pinctype, inputTitle, amt);
                    if (pinBlock != null) {
                        String PinBlock = pinBlock.getPinBlock();
                        if (swipeListener != null)
                            swipeListener.onInputPwdCompleted(PinBlock);
                    } else {
                        notifyError(15, "读取密码错误");
                    }
                } catch (Throwable e) {
                    // Uses the same code mapping as startReadCard, except that "07" goes to
                    // onInputPwdTimeout and other failures use code 15.
                    if (e instanceof DeviceException) {
                        String code = ((DeviceException) e).getCode();
                        if (TextUtils.equals(code, "09")) {
                            if (swipeListener != null)
                                swipeListener.onDeviceCancel();
                            return;
                        }
                        if (TextUtils.equals(code, "07")) {
                            if (swipeListener != null)
                                swipeListener.onInputPwdTimeout();
                            return;
                        }
                        if (TextUtils.equals(code, "98"))
                            return;
                        if (TextUtils.equals(code, "11"))
                            return;
                    }
                    notifyError(15, "读取密码错误");
                }
            }
        });
    }

    @Override
    public void getMac(final String mac) {
        if (!isConnected()) {
            notifyError(4, "设备未连接");
            return;
        }

        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // mac is the caller's data in text form, converted with HexUtil.toBytes.
                    byte[] encRData = HexUtil.toBytes(mac);
                    byte[] temp = new byte[6];
                    // The stored transaction number is used only when it is exactly six
                    // characters; otherwise six zero bytes go in its place.
                    if (!TextUtils.isEmpty(transLog) && transLog.length() == 6) {
                        temp = transLog.getBytes();
                    }
                    MacResult macResult = DeviceApi.calculateMac((byte) 3, (byte) 0, (byte) 1, encRData, temp);
                    // The listener receives the MAC with its suffix appended as one string.
                    if (macResult != null) {
                        if (swipeListener != null)
                            swipeListener.onGetMacSuccess(macResult.getMac() + macResult.getSuffix());
                    } else {
                        notifyError(18, "计算Mac错误");
                    }
                } catch (Throwable e) {
                    // Any exception is reported as code 18, with no special handling of device
                    // codes.
                    notifyError(18, "计算Mac错误");
                }
            }
        });
    }

    @Override
    public void disconnect() {
        // State is cleared before the device is released; onDisconnected clears it again if
        // ConnectionManager reports the drop.
        resetState();
        // Cancels any running device operation before closing the device, then drops the link.
        DeviceApi.cancel();
        DeviceApi.close();
        ConnectionManager.getInstance().disconnect(false);
    }

    @Override
    public void stop() {
        // Unlike resetState, stop keeps the cached device info and KeyState, so a following card
        // read reuses keys that are already prepared.
        transLog = null;
        amount = "000000000000";
        try {
            // A failing stop request is only printed; no listener callback follows.
            DeviceApi.stopTransaction();
        } catch (DeviceException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getPosType() {
        // Runs on the caller's thread. It returns null when disconnected, and "N58" when connected
        // but the type cannot be read.
        if (!isConnected()) {
            return null;
        }
        try {
            if (deviceInfo != null && deviceInfo.getPosType() != null)
                return deviceInfo.getPosType();
            deviceInfo = DeviceApi.getDeviceInfo();
            if (deviceInfo != null && deviceInfo.getPosType() != null) {
                return deviceInfo.getPosType();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "N58";
    }

    @Override
    public String getFirmwareVersion() {
        // Returns null both when disconnected and when the version cannot be obtained; a fetch
        // refreshes the whole cached info.
        if (!isConnected()) {
            return null;
        }
        try {
            if (deviceInfo != null && deviceInfo.getFirmwareVersion() != null)
                return deviceInfo.getFirmwareVersion();

            deviceInfo = DeviceApi.getDeviceInfo();
            if (deviceInfo != null && deviceInfo.getFirmwareVersion() != null) {
                return deviceInfo.getFirmwareVersion();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void updateFirmware(final String path) {
        // A missing link is reported through onUpdateFirmwareFail here, not through notifyError.
        if (!isConnected()) {
            if (swipeListener != null) {
                swipeListener.onUpdateFirmwareFail("19", "设备未连接");
            }
            return;
        }

        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Checked again on the executor because the link may drop while the task waits in
                // the queue.
                if (ConnectionManager.getInstance().isConnected()) {
                    FileInputStream fileInputStream;
                    try {
                        fileInputStream = new FileInputStream(new File(path));
                    } catch (Exception e) {
                        if (swipeListener != null) {
                            swipeListener.onUpdateFirmwareFail("19", "文件未找到或打开失败");
                        }
                        return;
                    }
                    // enterUpdateMode is called again while it returns 3, up to three calls in
                    // all; an exception stops the update at once.
                    byte type = 0;
                    for (int i = 0; i < 3; i++) {
                        try {
                            type = DeviceApi.enterUpdateMode();
                        } catch (Exception e) {
                            if (swipeListener != null) {
                                swipeListener.onUpdateFirmwareFail("19", "进入升级模式失败");
                            }
                            return;
                        }
                        if (type != 3) {
                            break;
                        }
                    }
                    // A final result of 1 is reported as failure. Any other result goes to the
                    // updater after a one-second pause, and the updater reports through
                    // firmwareListener.
                    if (type != 1) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ignored) {
                        }
                        FirmwareUpdater firmwareUpdater = new FirmwareUpdater();
                        firmwareUpdater.update(fileInputStream, (byte) 3, firmwareListener);
                    } else {
                        if (swipeListener != null) {
                            swipeListener.onUpdateFirmwareFail("19", "进入升级模式失败");
                        }
                    }
                } else {
                    if (swipeListener != null) {
                        swipeListener.onUpdateFirmwareFail("19", "设备未连接");
                    }
                }
            }
        });
    }

    @Override
    public void getQRcode(String data, int style) {
        if (!isConnected()) {
            notifyError(4, "设备未连接");
            return;
        }

        // Only style 0 draws anything; other styles return without a callback.
        if (style == 0) {
            try {
                // Offset and length are 0, and size and mode are 64, each converted by
                // ByteUtil.fromInt; the bitmap is encoded at 64 by 64 to match.
                byte[] offset = ByteUtil.fromInt(0);
                byte[] length = ByteUtil.fromInt(0);
                byte[] size = ByteUtil.fromInt(64);
                byte[] mode = ByteUtil.fromInt(64);
                byte level = 30;
                byte[] text = "\n请扫码".getBytes("GBK");
                byte[] bmp = QrCodeUtil.encode(data,64,64);
                DeviceApi.showQrCode(offset,length,size,mode,level,text,bmp);
            } catch (Throwable e){
                // Runs on the caller's thread; encoding or display failures become code 20.
                notifyError(20, "二维码生成错误");
            }
        }
    }

    @Override
    public void startIcCardSecondedVerify() {

    }

    /**
     * Converts a decimal amount to twelve digits with no point. "12.5" has one digit after the
     * point, so "125" is padded to eleven and a 0 is appended, giving "000000001250". "12.50"
     * gives "000000001250", "100" gives "000000000100", and null or "" gives twelve zeros. Longer
     * input is not truncated.
     */
    private static String formatAmount(String amount) {
        if (amount != null && !amount.equals("")) {
            if (amount.contains(".")) {
                // len counts the point plus the digits after it, so len 2 means exactly one
                // decimal digit.
                int len = amount.length() - amount.indexOf(".");
                if (len == 2) {
                    amount = String.format("%11s", amount.replace(".", "")).replace(" ", "0") + "0";
                } else {
                    amount = String.format("%12s", amount.replace(".", "")).replace(" ", "0");
                }
            } else {
                amount = String.format("%12s", amount).replace(" ", "0");
            }
        }else{
            amount = "000000000000";
        }
        return amount;
    }

    /**
     * Synchronized so overlapping connect results cannot sync at the same time. It syncs on the
     * first connect, then only after 30 minutes of uptime, and uptimeMillis does not advance
     * during deep sleep.
     */
    private synchronized void syncTimeIfNeeded() {
        if (!timeSynced || SystemClock.uptimeMillis() - lastSyncTime > SYNC_INTERVAL_MS) {
            // Device time is the phone's local time as fourteen digits, from year down to seconds.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            String time = sdf.format(new Date());
            setDeviceTime(time);
        }
    }

    private void setDeviceTime(final String time) {
        try {
            // Any failure leaves timeSynced and lastSyncTime unchanged, so the next connection
            // tries again.
            DeviceApi.setDateTime(time);
            timeSynced = true;
            lastSyncTime = SystemClock.uptimeMillis();
        } catch (Throwable ignored) {
        }
    }

    private boolean isDeviceReady() {
        try{
            // checkDevice throwing for any reason counts as not ready.
            DeviceApi.checkDevice();
            return true;
        } catch (Throwable e){
            return false;
        }
    }


    /**
     * Runs once per connection, because the flag set at the end skips it until resetState clears
     * it. Any failure is swallowed and leaves the flag false, so the next card read tries again.
     */
    private void prepareKeys() {
        try {
            if (KeyState.ready)
                return;
            boolean updated = false;
            // Byte 0 is compared with the master key version and byte 1 with the work key version.
            byte[] keyInfo = DeviceApi.getKeyVersions();
            if (keyInfo[0] != KeyState.masterKeyVersion) {
                // Every master key in KeyState is loaded. A rejected load aborts before the
                // versions are saved, so the device keeps reporting the old version and the load
                // repeats next time.
                for (String key : KeyState.masterKeys()) {
                    if (!DeviceApi.loadMasterKey((byte) 2, ByteUtil.fromHex(key))) {
                        throw new DeviceException("99");
                    }
                }
                updated = true;
            }

            if (keyInfo[1] != KeyState.workKeyVersion) {
                for (String key : KeyState.workKeys()) {
                    if (!DeviceApi.loadWorkKey((byte) 2, ByteUtil.fromHex(key))) {
                        throw new DeviceException("99");
                    }
                }
                updated = true;
            }

            // Versions are written only after all loads succeed, so a partial load is never
            // recorded.
            if (updated)
                DeviceApi.saveKeyVersions(new byte[]{KeyState.masterKeyVersion, KeyState.workKeyVersion});
            KeyState.ready = true;
            // Records which reader holds current keys; onConnectResult compares it later.
            connectedAddress = deviceAddress;
        } catch (Throwable ignored) {
        }
    }

    private boolean enableDevice() {
        try {
            DeviceApi.loadWorkKey((byte) 3, null);
            return true;
        } catch (DeviceException e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean disableDevice() {
        try {
            DeviceApi.loadMasterKey((byte) 3, null);
            return true;
        } catch (DeviceException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Code 4 goes to onDeviceDisconnect, and other codes reach onError as decimal text. Exceptions
     * thrown by the listener are swallowed, so the worker thread carries on.
     */
    private void notifyError(int code, String desc) {
        try {
            if (swipeListener != null) {
                Logger.log("error:" + code + " " + desc);
                if (code == 4) {
                    swipeListener.onDeviceDisconnect();
                } else {
                    swipeListener.onError(String.valueOf(code), desc);
                }
            }
        } catch (Throwable ignored) {
        }

    }

    /**
     * All background device work in this controller runs on the executor obtained from
     * ExecutorHolder.
     */
    private ExecutorService getExecutor() {
        return ExecutorHolder.INSTANCE.getExecutor();
    }
}
