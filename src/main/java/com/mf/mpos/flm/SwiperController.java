/*
 * Wraps a card reader reached over Bluetooth behind one listener-driven controller. Scanning uses
 * the system BluetoothAdapter, and a BroadcastReceiver reports found devices. The public connect,
 * card-read and card-number methods hand their arguments to an ApiExecutorService built with a
 * LongTask; LongTask holds the blocking Controler calls. Every result is posted to the
 * SwiperControllerListener through a Handler on the main looper, so the listener must be set
 * before any of these calls. Connecting fills the shared KSN and POS-info results that
 * getDeviceInfo reads.
 */
package com.mf.mpos.flm;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.param.ReadCardParam;
import com.mf.mpos.pub.result.CalMacResult;
import com.mf.mpos.pub.result.GetCSwiperKsnResult;
import com.mf.mpos.pub.result.ReadCardResult;
import com.mf.mpos.pub.result.ReadPosInfoResult;
import com.mf.mpos.util.Misc;
import com.mf.mpos.yj.ApiExecutorService;

import java.util.ArrayList;
import java.util.List;

public class SwiperController {
    private static final String TAG = "SwiperController";
    /**
     * Lazily created shared controller; getControllerInstance fills it, though the public
     * constructor can still make further instances.
     */
    static SwiperController instance;
    SwiperControllerListener listener;
    Context cxt;

    private Handler mainhandler = null;
    /**
     * Filled only by a successful LongTask.conectDevice, together with posinforet; both stay null
     * until then.
     */
    protected GetCSwiperKsnResult ksnret = null;
    protected ReadPosInfoResult posinforet = null;
    /**
     * Devices found by discovery, one entry per address; entries persist across scans because
     * nothing here clears the list.
     */
    List<BluetoothDevice> devs = new ArrayList<>();
    private BluetoothReceiver receiver;
    private final BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();

    /**
     * Only the first call builds the controller and turns on Controler logging; it stores the
     * application context so the singleton does not hold an Activity.
     */
    public static SwiperController getControllerInstance(Context cxt) {
        if (instance == null) {
            Controler.openlog(true);
            instance = new SwiperController(cxt.getApplicationContext());
        }
        return instance;
    }

    /**
     * Order matters: the Handler exists before the receiver is registered, so broadcasts can post
     * to it. Controler.Init runs last, after the executor exists.
     */
    public SwiperController(Context cxt) {
        // Requests that Bluetooth be turned on if it is off, without waiting for the adapter to
        // finish switching.
        if (!btAdapter.isEnabled()) {
            btAdapter.enable();
        }
        this.cxt = cxt;
        mainhandler = new Handler(this.cxt.getMainLooper());
        registerReceiver();
        executor = new ApiExecutorService(new LongTask(), cxt);
        Controler.Init(this.cxt, CommEnum.CONNECTMODE.BLUETOOTH,0x12);
    }

    /**
     * Listens for discovered devices and ACL disconnects; a failed registration is only printed
     * and leaves scanning without results.
     */
    private void registerReceiver() {
        try {
            receiver = new BluetoothReceiver();
            IntentFilter intent = new IntentFilter();
            intent.addAction(BluetoothDevice.ACTION_FOUND);
            intent.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            cxt.getApplicationContext().registerReceiver(receiver, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void unregisterReceiver() {
        try {
            cxt.unregisterReceiver(receiver);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Controler.listener is static, so each call replaces the previous bridge. Only plug-out is
     * forwarded, as onDeviceDisConnected; plug-in is ignored.
     */
    public void setSwiperControllerListener(SwiperControllerListener listener) {
        this.listener = listener;
        Controler.listener = new Controler.IControlerListener() {
            @Override
            public void device_Plugout(String msg) {
                SwiperController.this.listener.onDeviceDisConnected();
            }

            @Override
            public void device_Plugin(String msg) {

            }
        };
    }

    /**
     * Drops any current POS link, then cancels and restarts discovery so a scan already in
     * progress starts over. The timeout is in seconds: 10 gives a 10000 ms delay.
     */
    public void startScanDevice(int timeout) {
        Controler.disconnectPos();
        showmsg("正在搜索设备.");
        btAdapter.cancelDiscovery();
        btAdapter.startDiscovery();
        // Posted unconditionally, so onDeviceScanTimeout fires once after the delay whether or not
        // devices were found or stopSearch was called.
        mainhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onDeviceScanTimeout();
            }
        }, timeout * 1000);
    }

    public void stopSearch() {
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        btAdapter.cancelDiscovery();
    }

    /**
     * Runs the LongTask work so the blocking Controler calls stay off the caller's thread.
     */
    private final ApiExecutorService executor;

    /**
     * Discovery is cancelled before the connection is handed to the executor.
     */
    public void conectDevice(BluetoothDevice device) {
        stopSearch();

        executor.run(device);

    }

    /**
     * Valid only after onDeviceConnected, because ksnret and posinforet are still null before a
     * successful connect. The battery level is btype times 25, so a btype of 3 gives "75".
     */
    public Device getDeviceInfo() {
        Device dev = new Device();
        dev.batteryPercentage = Integer.toString(posinforet.btype * 25);
        dev.terminalId = ksnret.sn;
        dev.psamNo = ksnret.padid;
        dev.softVersion = posinforet.posVer;
        return dev;
    }

    public int finishInitDevice(String ClearedTerminalKey, String ClearedTerminalKeyChkValue, String verify_data) {
        return 0;
    }

    public int reSetMasterkey(String pwdkek) {
        return 0;
    }

    public int startPOS(String cardno, String clearpin, long timeout, CommEnum.TRANSTYPE transType, int connMode) {
        executor.run(cardno, clearpin, timeout, transType, connMode);
        return 0;
    }

    public void sendPayResult(boolean succ, String emvResult, byte[] ds55) {

    }

    /**
     * Aborts the pending Controler exchange, such as a read waiting for a card.
     */
    public void cancelWaitForCard() {
        Controler.CancelComm();
    }

    public void LcdString(int alignType, int fontStyle, String msg) {

    }

    public String getApiVersion() {
        return Controler.SDKVer();
    }

    /**
     * Disconnects before destroying the Controler session.
     */
    public void releaseDevice() {
        Controler.disconnectPos();
        Controler.Destory();
    }

    public void startGetCardNo() {
        executor.run();
    }

    private class LongTask {
        public LongTask() {

        }

        /**
         * On success, the KSN and POS info are read before onDeviceConnected is posted, so the
         * listener can call getDeviceInfo at once. A failed connect is reported as
         * onDeviceConnectTimeout.
         */
        public void conectDevice(BluetoothDevice device) {
            if (Controler.connectPos(device.getAddress()).bConnected) {
                ksnret = Controler.GetCSwiperKsn();
                posinforet = Controler.ReadPosInfo2();
                mainhandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDeviceConnected();
                    }
                });
            } else {
                mainhandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDeviceConnectTimeout();
                    }
                });
            }
        }


        /**
         * Builds a hex frame from a read-card result. A failed read returns an empty string.
         * cardType 1 builds the track layout with an FB header; other types build the chip-data
         * layout, headed FA for type 2 and DA otherwise.
         */
        public String ResulttoString(ReadCardResult ret, String clearpin) {
            StringBuilder sb = new StringBuilder();
            if (ret.isSucc()) {
                String pinb;
                // A fixed hex value stands in when the reader returned no pin block.
                if (ret.pinblock == null) {
                    pinb = "A41A9E21909EA04C82C8D8FEFF000015";
                } else
                    pinb = ret.pinblock;

                if (ret.cardType == 1) {
                    String trk = ret.track2;
                    if (ret.track3 != null)
                        trk += ret.track3;
                    // 0x18 when track 2 data is present, otherwise 0x00.
                    int story = ret.track2Len > 0 ? 0x18 : 0x00;
                    // Counts the track hex beyond its first 48 characters in bytes: an
                    // 80-character trk gives 16, written "10".
                    int trklen = (trk.length() - 48) / 2;

                    int key_enc_mode = 4;
                    // Hex string length in bytes: a 20-character KSN gives 10, written "0A".
                    int ksnlen = ret.ksn.length() / 2;
                    int panlen = ret.pan.length();
                    sb.append(String.format("%02X", 0));
                    sb.append(String.format("%02X", story));
                    sb.append(String.format("%02X", trklen));
                    sb.append(String.format("%02X", key_enc_mode));
                    sb.append(String.format("%02X", ksnlen));
                    sb.append(String.format("%02X", panlen));
                    sb.append(trk);
                    sb.append(ret.randomdata);
                    sb.append(ret.ksn);
                    sb.append(Misc.hex2asc(ret.pan.getBytes()));
                    sb.append("0C");
                    sb.append(pinb);
                    sb.append(ret.randomdata);
                    sb.append(Misc.hex2asc(ret.expData.getBytes()));

                    // The MAC covers the fields in a different order than the frame body and ends
                    // with clearpin, so both sequences must change together. The resulting mac and
                    // macrandom are also written back into ret.
                    String maccontent = trk + ret.randomdata + pinb + ret.randomdata + ret.ksn + Misc.hex2asc(clearpin.getBytes());
                    byte[] maccontentbyte = Misc.asc2hex(maccontent, maccontent.length(), 0);
                    CalMacResult rett = Controler.CalMac(CommEnum.MACALG.ENCRYPTION_MAC_X99, maccontentbyte, maccontentbyte.length);
                    ret.mac = new String(rett.macvalue);
                    ret.macrandom = new String(rett.macrandom);
                    sb.append(ret.mac);
                    sb.append(ret.macrandom);
                    String hexstr = sb.toString();
                    // Prefixes the body's byte count: a 200-character body gives 100, so the
                    // header is "FB000064".
                    sb.insert(0, String.format("FB00%04X", hexstr.length() / 2));
                } else {
                    String tlv = ret.icData;
                    int macLen = 8;
                    int key_enc_mode = 4;
                    int ksnlen = ret.ksn.length() / 2;
                    int panlen = ret.encPAN.length() / 2;
                    // A two-byte length field for the TLV: 300 hex characters give "0096".
                    sb.append(String.format("%04X", tlv.length() / 2));
                    // Always 4, written "04".
                    sb.append(String.format("%02X", macLen / 2));
                    sb.append(String.format("%02X", key_enc_mode));
                    sb.append(String.format("%02X", ksnlen));
                    sb.append(String.format("%02X", panlen));
                    sb.append(tlv);
                    sb.append(ret.randomdata);
                    sb.append(ret.ksn);
                    sb.append(ret.encPAN);
                    sb.append(ret.randomdata);
                    sb.append("30" + Misc.hex2asc(ret.pansn.getBytes()));
                    sb.append("0C");
                    sb.append(pinb);
                    sb.append(ret.randomdata);
                    sb.append(Misc.hex2asc(ret.expData.getBytes()));
                    String maccontent = tlv + ret.randomdata + pinb + ret.randomdata + ret.ksn + Misc.hex2asc(clearpin.getBytes());
                    byte[] maccontentbyte = Misc.asc2hex(maccontent, maccontent.length(), 0);
                    CalMacResult rett = Controler.CalMac(CommEnum.MACALG.ENCRYPTION_MAC_X99, maccontentbyte, maccontentbyte.length);
                    ret.mac = new String(rett.macvalue);
                    ret.macrandom = new String(rett.macrandom);
                    sb.append(ret.mac);
                    sb.append(ret.macrandom);
                    // Type 2 frames are headed FA and every other chip type DA, with the same
                    // body-length encoding as the FB header.
                    if (ret.cardType == 2) {
                        String hexstr = sb.toString();
                        sb.insert(0, String.format("FA00%04X", hexstr.length() / 2));
                    } else {
                        String hexstr = sb.toString();
                        sb.insert(0, String.format("DA00%04X", hexstr.length() / 2));
                    }
                }
            }
            return sb.toString();
        }

        /**
         * Blocks in Controler.ReadCard until a card is read, the read times out or it is
         * cancelled. Get59dataPI is only called after a successful read.
         */
        public int startPOS(String cardno, String clearpin, long timeout, CommEnum.TRANSTYPE transType, int connMode) {

            ReadCardParam param = new ReadCardParam();
            param.setAmount(timeout);
            param.setTransType(transType);
            param.setCardTimeout((byte) connMode);
            param.setOrderid(cardno);
            param.setLsh(clearpin);
            param.setPinMaxLen((byte) 12);

            ReadCardResult ret = Controler.ReadCard(param);
            String data = ResulttoString(ret, cardno);
            String encSN = null;
            if (ret.isSucc()) {
                encSN = Controler.Get59dataPI(ret.pan);
            }
            final String encSN1 = encSN;
            final String data1 = data;
            mainhandler.post(new Runnable() {
                @Override
                public void run() {
                    // A disconnect takes precedence over the cardType check; cardType 0 on a
                    // failed read counts as a cancelled swipe, and any other failure goes to
                    // onYJEMVError with code -1.
                    if (ret.isSucc()) {
                        new StringBuilder().append("startPOS: pan:").append(ret.pan).append(" encSN:").append(encSN1).append(" data:").append(data1);
                        listener.onGetTrackData(ret.pan, encSN1, data1);
                    } else {
                        if (ret.commResult == CommEnum.COMMRET.CONNDISCONNECT) {
                            listener.onDeviceDisConnected();
                        } else if (ret.cardType == 0) {
                            listener.onSwipeCardCancel();
                        } else {
                            listener.onYJEMVError(-1, ret.getCartTypeName());
                        }
                    }
                }
            });
            return 0;
        }

        /**
         * Reads only the card number: a sale with amount 0, no PIN entry and a card timeout of 60.
         * The outcome is mapped like startPOS, without the disconnect case.
         */
        public void startGetCardNo() {
            ReadCardParam param = new ReadCardParam();
            param.setTransType(CommEnum.TRANSTYPE.FUNC_SALE);
            param.setCardTimeout((byte) 60);
            param.setAmount(0L);
            param.setPinInput(false);
            param.setLsh("111111");
            final ReadCardResult ret = Controler.ReadCard(param);
            mainhandler.post(new Runnable() {
                @Override
                public void run() {
                    if (ret.isSucc()) {
                        listener.onBackCardNo(ret.pan);
                    } else if (ret.cardType == 0) {
                        listener.onSwipeCardCancel();
                    } else {
                        listener.onYJEMVError(-1, ret.getCartTypeName());
                    }
                }
            });
        }
    }

    /**
     * Empty body, so the status messages passed to it go nowhere.
     */
    private void showmsg(String msg) {
    }


    /**
     * Runs on the main thread of the registering context. Any exception while handling a broadcast
     * is swallowed.
     */
    class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                if (BluetoothDevice.ACTION_FOUND.equals(action))// 搜索到远程设备
                {
                    BluetoothDevice device = intent
                            .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (device != null) {
                        showmsg("找到蓝牙设备 " + device.getName() + " "
                                + device.getAddress());
                        // Linear search by address: a match replaces the stored device, and
                        // reaching the end of the list appends the device instead.
                        int i = 0;
                        for (; i < devs.size(); i++) {
                            if (devs.get(i).getAddress().equals(device.getAddress())) {
                                devs.set(i, device);
                                break;
                            }
                        }
                        if (i >= devs.size())
                            devs.add(device);
                        // Posts the live devs list rather than a copy, so the listener sees later
                        // additions.
                        mainhandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onFindDevices(devs);
                            }
                        });

                    }
                }//找到设备
                else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {

                }
            } catch (Exception ex) {

            }

        }
    }


}
