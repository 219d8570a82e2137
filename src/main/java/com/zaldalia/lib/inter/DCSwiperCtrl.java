package com.zaldalia.lib.inter;

import dcsdk.internal.core.ble.device.BluetoothUtil;
import dcsdk.internal.core.classic.io.OrderState;
import dcsdk.internal.core.classic.order.ClassicBtOrder;
import dcsdk.internal.core.listener.DeviceEventListener;
import dcsdk.internal.core.manager.BlueManager;
import dcsdk.internal.core.manager.BlueManager.ConnectTask;
import dcsdk.internal.core.manager.DeviceLink;
import dcsdk.internal.core.manager.ResultManager;
import dcsdk.internal.core.model.LtvEntry;
import dcsdk.internal.core.model.UpdateState;
import dcsdk.internal.core.protocol.OrderBuilder;
import dcsdk.internal.core.protocol.ResultParser;
import dcsdk.internal.core.protocol.TransactionBuilder;
import dcsdk.internal.core.util.CryptoConfig;
import dcsdk.internal.core.util.FirmwareFile;
import dcsdk.internal.core.util.FrameCrypto;
import dcsdk.internal.core.util.PinCrypto;
import dcsdk.internal.core.util.ResponseChecker;
import dcsdk.internal.core.util.TlvFormatter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zaldalia.lib.inter.constant.DCReadCardInfo;
import com.zaldalia.lib.inter.constant.ErrorCode;
import com.zaldalia.lib.inter.listener.IDCPosSwipeListener;
import com.zaldalia.lib.inter.listener.IDCSwiperScanListener;
import com.zaldalia.lib.model.DcBlueDevice;
import com.zaldalia.lib.util.DCCharUtils;
import com.zaldalia.lib.util.DCLogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DCSwiperCtrl {

    public List<String> mPermissionList = new ArrayList<String>();
    public String mBlueDevAddress;
    public long mBlueConnectTimeout;
    public static List<DcBlueDevice> list = new CopyOnWriteArrayList<DcBlueDevice>();
    public static BlueManager mBlueManager = null;
    public static IDCPosSwipeListener mIDCPosSwipeListener = null;
    public static IDCSwiperScanListener mSwipeScanListener = null;
    public static DcBlueDevice resDevices = null;
    public static Map<String, String> resMap = null;
    public final int REQUEST_CODE_BATCH = 100;
    public final int REQUEST_CODE_LOCATION = 99;
    public char m_cardType;
    public int m_transType = 0; //交易类型，2 表示刷卡
    public String m_amount = "";
    public static boolean isTransfer = false;
    public static String mTrackrandomStr;
    public static int mBlueReconnectTimes = 0;
    public Context mContext ;
    public static boolean isShutDown = false;
    public static boolean isLoadKey = false;
    public static String recMac = "";
    public static String pin = "";
    public static Map<String, String> cardInfos = null;
    public int batteryState = 0;
    public static String ksn = null;
    public static String posType = null;
    public static String firmwareVersion = null;
    public static boolean isDissCon = false;
    public static boolean iSCancel = true;

    public DCSwiperCtrl(Context context){
        mContext = context;
        DCLogUtils.showLogE("DCSwipeCtrl,context="+context);
        setSupportBle(!CryptoConfig.bleDisabled && Build.VERSION.SDK_INT >= 18);
        if (mBlueManager == null) {
            DCLogUtils.showLogD("create mBlueManager");
            mBlueManager = BlueManager.create(context, new DeviceEventListener() {

                @Override
                public void scanDeviceState(int state, DcBlueDevice device){
                    DCLogUtils.showLogD("scan state::"+state);
                    switch (state) {
                        case 1:
                            changeList();
                            if(mBlueReconnectTimes == 1){
                                for(int i = 0 ; i < list.size(); i++){
                                    DcBlueDevice address = list.get(i);
                                    if(mBlueDevAddress.equals(address.getAddress())){
                                        DCLogUtils.showLogD("找到了同Mac不同模式的设备");
                                        stopScan();
                                        connectDevice(mBlueDevAddress, mBlueConnectTimeout);
                                        return;
                                    }
                                }
                            }else{
                                if (normalHandler != null) {
                                    resDevices = device;
                                    normalHandler.sendEmptyMessage(1063);
                                }
                            }
                            break;
                        case 0:
                            if (normalHandler != null) {
                                normalHandler.sendEmptyMessage(1064);
                            }
                            break;
                        case 2:
                            if(mBlueReconnectTimes == 1){
                                mBlueReconnectTimes = 0;
                                if (normalHandler != null) {
                                    normalHandler.sendEmptyMessage(1002);
                                }
                            }else{
                                if (normalHandler != null) {
                                    normalHandler.sendEmptyMessage(1064);
                                }
                            }
                            break;
                    }

                }

                @Override
                public void conDeviceState(int state, DcBlueDevice device) {
                    DCLogUtils.showLogD("con state::"+state+",mBlueReconnectTimes::"+mBlueReconnectTimes+",isSupportBle::"+CryptoConfig.bleSupported+",isSupportAutoSwitch::"+CryptoConfig.bleAutoSwitch);
                    switch (state) {
                        case 1:
                            mBlueReconnectTimes = 0;
                            resetStr();
                            isDissCon = false;
                            if (normalHandler != null) {
                                normalHandler.sendEmptyMessage(1001);
                            }
                            break;
                        case 0:
                            if(mBlueReconnectTimes == 0 && CryptoConfig.bleSupported && CryptoConfig.bleAutoSwitch){
                                DCLogUtils.showLogD("蓝牙模式切换连接");
                                if(CryptoConfig.bleInUse){
                                    setCtlInUseBLE(false);
                                }else{
                                    setCtlInUseBLE(true);
                                }
                                mBlueReconnectTimes++;
                                DCLogUtils.showLogD("直接连接");
                                connectDevice(mBlueDevAddress, 10);
                            }else{
                                DCLogUtils.showLogD("蓝牙连接失败");
                                mBlueReconnectTimes = 0;
                                if (normalHandler != null) {
                                    normalHandler.sendEmptyMessage(1002);
                                }
                            }
                            break;
                        default:
                            mBlueReconnectTimes = 0;
                            resetStr();
                            if (normalHandler != null) {
                                normalHandler.sendEmptyMessage(1004);
                            }
                            break;
                    }

                }

                public void deviceNoConnect() {
                    if (normalHandler != null) {
                        normalHandler.sendEmptyMessage(1003);
                    }
                }
            });
        }
    }

    private void changeList(){
        try {
            list.clear();
            if (mBlueManager != null) {
                List<DcBlueDevice> list1 = mBlueManager.getScanDevices();

                for (DcBlueDevice dcBlueDevice : list1) {
                    DCLogUtils.showLogE("address::" + dcBlueDevice.getAddress());
                    list.add(dcBlueDevice);
                }
            }
        }catch (Exception e){
            DCLogUtils.showLogE(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 重置各类标识
     */
    public void resetStr() {
        posType = "";
        ksn = "";
        firmwareVersion = "";
    }

    /**
     * 根据版本号，加载不同的权限。6.0加载权限文件。
     *
     * @param context 上下文。
     */
    public void requestPermission(Context context) {
        if (context instanceof Activity) {
            Activity permAct = (Activity) context;
            if (isPermissionGranted(permAct)) {
                DCLogUtils.showLogD("app need open ACCESS_FINE_LOCATION permission.");
            }
        } else {
            DCLogUtils.showLogD("请求权限位置错误，请在Activity的onCreate()中执行。");
        }
    };

    /**
     * Android 6.0 动态获取权限
     *
     * @param perAct 上下文
     * @return 是否发起了权限请求。
     */
    private boolean isPermissionGranted(Activity perAct) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        if (perAct.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            perAct.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATION);
            return true;
        } else {
            return false;
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted;
        if (grantResults.length == 0) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_LOCATION:
                if (grantResults[0] != 0 && Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(mContext, permissions[0]) != 0) {
                    showAlertDialog();
                    break;
                }
                break;
            case REQUEST_CODE_BATCH:
                granted = true;
                for (int grantResult : grantResults) {
                    if (grantResult == -1) {
                        granted = false;
                        break;
                    }
                }
                if (!granted) {
                    showAlertDialog();
                    return;
                }
                return;
            default:
                return;
        }
    }

    private void showAlertDialog() {
        new AlertDialog.Builder(mContext).setTitle("应用提示").setMessage("已禁用权限，可能会引起蓝牙功能无法使用！请手动授予!").setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setNegativeButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
                mContext.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageURI));
            }
        }).show();
    }

    public void requestBatchPermission(Context context,String[] perms) {
        final Activity permAct = (Activity) context;
        mPermissionList.clear();
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(perm);
            }
        }

        if (mPermissionList.size() > 0) {
            ActivityCompat.requestPermissions(permAct, perms, REQUEST_CODE_BATCH);
        }
    }

    public boolean isConnected() {
        boolean isConnect = false;
        if(mBlueManager != null){
            isConnect = mBlueManager.isConnected();
        }else{
            DCLogUtils.showLogD("......mBlueManager is null");
        }

        return isConnect;
    }

    /*
      获取已连接设备
     */
    public DcBlueDevice getConnectDevice() {
        DCLogUtils.showLogD("----------getConnectedDevice----------");
        if (mBlueManager.connected) {
            if (CryptoConfig.bleInUse) {
                BluetoothDevice device = BluetoothUtil.getConnectedDevice();
                return new DcBlueDevice(device.getName(), device.getAddress(), null, null);
            }
            return BlueManager.classicLink.session.device;
        }
        return null;
    }

    /*
       开始扫描设备
       devName 需要扫描的设备名称。筛选
       xsTimeout 扫描的超时时间
    */
    public void startScan(String[] devName,long xsTimeout) {
        DCLogUtils.showLogD("......enter startScan ......"+ mBlueManager);
        List<String> devNameList = null;
        if (!(devName == null || devName.length == 0)) {
            devNameList = new ArrayList<String>();
            for (int i = 0; i < devName.length; i++) {
                devNameList.add(devName[i]);
            }
        }
        normalHandler.sendEmptyMessage(1068);
        DCLogUtils.showLogD("----------setNameFilter----------");
        mBlueManager.nameFilter = devNameList;
        mBlueManager.startScanning(errorHandler, xsTimeout * 1000);
    }

    /*
       停止扫描
    */
    public void stopScan() {
        DCLogUtils.showLogD("......enter stopScan ......"+ mBlueManager);
        if(mBlueManager != null){
            BlueManager.stopScanning();
        }
    }

    private void dealScanRecordData(byte[] scanRecord) {
        List<LtvEntry> tlvList = DCCharUtils.parseLTVStr(scanRecord);
        if (tlvList != null && tlvList.size() != 0) {
            for (LtvEntry entry : tlvList) {
                String dataStr = entry.value;
                if ("FF".equalsIgnoreCase(entry.tag) && "5A6867".equalsIgnoreCase(dataStr.substring(0, 6)) && "A5".equalsIgnoreCase(dataStr.substring(dataStr.length() - 2))) {
                    String dataStr1 = dataStr.substring(6, 8);
                    if ("02".equalsIgnoreCase(dataStr1)) {
                        DCLogUtils.showLogE("支持BLE且支持切换，双模");
                        //能力
                        setCtlInUseBLE(true);
                        setCtlBlueAutoSwitch(true);
                    }else if ("03".equalsIgnoreCase(dataStr1)) {
                        DCLogUtils.showLogE("支持BLE但不支持切换，单模");
                        setCtlInUseBLE(true);
                        setCtlBlueAutoSwitch(false);
                    }else {
                        DCLogUtils.showLogE("不支持BLE且不支持切换（内），假双模");
                        setCtlInUseBLE(false);
                        setCtlBlueAutoSwitch(false);
                    }
                    return;
                }
            }
            DCLogUtils.showLogE("不支持BLE且不支持切换，单模");
            setCtlInUseBLE(false);
            setCtlBlueAutoSwitch(false);
        } else {
            DCLogUtils.showLogE("不支持BLE且不支持切换（外），单模");
            setCtlInUseBLE(false);
            setCtlBlueAutoSwitch(false);

        }
    }

    public static void setSupportBle(boolean supportBle) {
            CryptoConfig.bleSupported = supportBle;
    }
    private void setCtlInUseBLE(boolean ctlInUseBLe) {
        CryptoConfig.bleInUse = (ctlInUseBLe && Build.VERSION.SDK_INT >= 18);
    }

    private void setCtlBlueAutoSwitch(boolean ctlBlueAutoSwitch) {
        CryptoConfig.bleAutoSwitch = (ctlBlueAutoSwitch && Build.VERSION.SDK_INT >= 18);
    }


    /*
        连接设备
        strAddress 设备地址
        xsTimeout 连接超时时间
     */
    public void connectDevice(String strAddress, long xsTimeout) {
        this.mBlueDevAddress = strAddress;
        this.mBlueConnectTimeout = xsTimeout;
        DCLogUtils.showLogD("......enter connectDevice ......"+ mBlueManager);
        if(CryptoConfig.bleDisabled || !CryptoConfig.bleInUse){
            setCtlInUseBLE(false);
            setCtlBlueAutoSwitch(false);
        }else{
            DCLogUtils.showLogD("连接类型处理");
            List<DcBlueDevice> list1 = mBlueManager.getScanDevices();
            for(int i = 0; i < list1.size(); i++){
                DcBlueDevice device = list1.get(i);
                if(strAddress.equals(device.getAddress())){
                    dealScanRecordData(device.getScanRecord());
                }
            }
        }
        BlueManager manager = mBlueManager;
        long timeoutMillis = xsTimeout * 1000L;
        DCLogUtils.showLogD("----------startConnect：" + strAddress + "----------");
        if (BlueManager.scanning) {
            BlueManager.stopScanning();
        }
        manager.connected = false;
        if (!manager.connecting) {
            if (!BlueManager.bluetoothAdapter.isEnabled()) {
                errorHandler.sendEmptyMessage(2003);
                return;
            }
            manager.connecting = true;
            DCLogUtils.showLogD("开始连接>>>addStr::" + strAddress);
            new Thread(new ConnectTask(manager, strAddress, timeoutMillis)).start();
        }
    }

/*
    断开连接
 */
    public void disconnectDevice() {
        isDissCon = true;
        DCLogUtils.showLogD("......enter disconnectDevice ......" + mBlueManager );
        if(mBlueManager != null){
            normalHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBlueManager.disconnect();
                }
            },500);
        }
    }

    /*
       释放资源
    */
    public void onDestroy() {
        mBlueManager.release();
    }

    /*
        重置资源
     */
    public void resetSwiperController() {
        DCLogUtils.showLogD("......enter resetSwiperController ......"+ mBlueManager);
        isTransfer = false;
        list.clear();
        resMap = null;
        if(mBlueManager != null) {
            mBlueManager.release();
        }
        mBlueManager = null;
        DCLogUtils.showLogD("......enter resetSwiperController finished ......");
    }

    /*
        检查连接状态
     */
    private boolean checkPOSStatus(){
        boolean isStop = false;
        if(!isConnected()){
            normalHandler.sendEmptyMessage(1003);
            isStop = true;
        }else if(isTransfer){
            errorHandler.sendEmptyMessage(1007);
            isStop = true;
        }
        return isStop;
    }

    public boolean isTransfering() {
        return isTransfer;
    }

    public void startSwiper(String encryptKey, String amount, long timeout) {
        m_transType = 2;
        if(checkPOSStatus()){
            return;
        }

        if (amount == null || "".equals(amount)) {
            amount = "0.00";
        }
        m_amount = amount;
        final String finalEncryptKey = encryptKey;
        final long finaltimeout = timeout;
        checkOrderTime();
        isTransfer = true;
        iSCancel = true;
        //启动线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if(mBlueManager != null) {
                        if(TextUtils.isEmpty(ksn)){
                            getDeviceInfoData();
                            isTransfer = true;
                        }

                        BlueManager manager = mBlueManager;
                        int transType = m_transType;
                        String transAmount = m_amount;
                        int timeoutSec = (int) finaltimeout;
                        DCLogUtils.showLogD("----------startCSwiper----------");
                        Map<String, String> resDevMap;
                        if (!manager.connected) {
                            errorHandler.sendEmptyMessage(1003);
                            resDevMap = null;
                        } else {
                            DeviceLink link = BlueManager.link;
                            DCLogUtils.showLogD("----------startCSwiper,timeout:" + timeoutSec + "----------");
                            link.prepare();
                            link.frame = OrderBuilder.buildSwipeOrder(link.sequence, transType, transAmount, timeoutSec, finalEncryptKey);
                            byte[] response = DeviceLink.sendAndReceive(link.frame, timeoutSec);
                            DCLogUtils.showLogD("----------DCSwipeResultManager startCSwiper----------");
                            byte[] body = ResultManager.unwrap(response);
                            Map<String, String> errorMap = new HashMap<String, String>();
                            if (ResponseChecker.isError(errorMap, body, '\u00d1', '!')) {
                                String code = errorMap.get("0000");
                                if ("0002".equals(code)) {
                                    errorHandler.sendEmptyMessage(2007);
                                } else {
                                    ResultManager.dispatchError(code, errorHandler);
                                }
                                resDevMap = null;
                            } else {
                                Map<String, String> parsed = ResultManager.parse(body, false, 2);
                                if (!"0001".equals(parsed.get("0000"))) {
                                    resDevMap = OrderBuilder.parseSwipeResult(parsed);
                                } else {
                                    errorHandler.sendEmptyMessage(1001);
                                    resDevMap = null;
                                }
                            }
                        }
                        DCLogUtils.showLogD("startCSwiper end......");
                        if (resDevMap != null && resDevMap.get("01") != null) {
                            final int status = Integer.valueOf(resDevMap.get("01"));
                            mTrackrandomStr = resDevMap.get("02");
                            DCLogUtils.showLogD(" status......" + status);
                            checkOrderTime();
                            switch (status) {
                                case 1: {
                                    Map<String, String> cardMap = null;
                                    DCLogUtils.showLogD("----------getCardNumber----------");
                                    if (!mBlueManager.connected) {
                                        errorHandler.sendEmptyMessage(1003);
                                    } else {
                                        DeviceLink link = BlueManager.link;
                                        DCLogUtils.showLogD("----------getCardNumber----------");
                                        link.prepare();
                                        String orderData = TlvFormatter.format("01", "03") + TlvFormatter.format("02", "00000000ffffff000000");
                                        DCLogUtils.showLogD("发送前组装的数据::" + orderData);
                                        link.frame = FrameCrypto.build('\u00d1', '"', link.sequence, DCCharUtils.hexString2ByteArray(orderData));
                                        DCLogUtils.showLogD("sendMsg::" + DCCharUtils.showResult16Str(link.frame));
                                        byte[] response = DeviceLink.sendAndReceive(link.frame, 15);
                                        DCLogUtils.showLogD("----------DCSwipeResultManager getCardNumber----------");
                                        byte[] body = ResultManager.unwrap(response);
                                        Map<String, String> errorMap = new HashMap<String, String>();
                                        if (ResponseChecker.isError(errorMap, body, '\u00d1', '"')) {
                                            ResultManager.dispatchError(errorMap.get("0000"), errorHandler);
                                        } else {
                                            Map<String, String> parsed = ResultManager.parse(body, false, 2);
                                            if ("0001".equals(parsed.get("0000"))) {
                                                errorHandler.sendEmptyMessage(1001);
                                            } else {
                                                Map<String, String> cardData = new HashMap<String, String>();
                                                String readResult = parsed.get("01");
                                                if (readResult != null && !"00".equals(readResult)) {
                                                    errorHandler.sendEmptyMessage(1002);
                                                } else {
                                                    String random = parsed.get("04");
                                                    if (random != null) {
                                                        cardData.put("RANDOM", random);
                                                    }
                                                    String cardNumber = parsed.get("05");
                                                    if (cardNumber != null) {
                                                        cardData.put("CARDNUMBER", cardNumber.replaceAll("F", ""));
                                                    }
                                                    String expired = parsed.get("06");
                                                    if (expired != null) {
                                                        if (expired.length() > 4) {
                                                            expired = expired.substring(0, 4);
                                                        }
                                                        cardData.put("EXPIRED", expired);
                                                    } else {
                                                        cardData.put("EXPIRED", "00");
                                                    }
                                                    String cardFlag = parsed.get("08");
                                                    if (cardFlag != null && ("00".equals(cardFlag) || "FF".equals(cardFlag))) {
                                                        errorHandler.sendEmptyMessage(1004);
                                                    } else {
                                                        String track2 = parsed.get("0A");
                                                        if (track2 != null && track2.length() > 2) {
                                                            cardData.put("TRACK2", track2);
                                                            cardData.put("TRACK2LENGTH", String.valueOf(track2.length()));
                                                        }
                                                        String track3Data = parsed.get("0B");
                                                        if (track3Data != null && track3Data.length() > 0) {
                                                            // 首字节为 3 磁道数据长度
                                                            String lengthHex = track3Data.substring(0, 2);
                                                            int track3Length = Integer.valueOf(DCCharUtils.bigIntegerConversion(16, 10, lengthHex));
                                                            if (track3Length <= track3Data.length() - 2) {
                                                                String track3 = track3Data.substring(2, track3Length + 2);
                                                                cardData.put("TRACK3", track3);
                                                                cardData.put("TRACK3LENGTH", String.valueOf(track3.length()));
                                                            }
                                                        } else {
                                                            DCLogUtils.showLogD("3磁道数据为空");
                                                        }
                                                        cardMap = cardData;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    cardInfos = cardMap;
                                    if (cardInfos != null) {
                                        cardInfos.put("TAG59", get59());
                                        m_cardType = 0x01;
                                        cardInfos.put("CRADTYPE", "0");
                                        cardInfos.put("ICCARDFLAG", "0");
                                        normalHandler.sendEmptyMessage(1073);
                                    }
                                    break;
                                }
                                case 2: {
                                    Map<String, String> cardMap = null;
                                    int pbocTransType = m_transType;
                                    String pbocAmount = m_amount;
                                    DCLogUtils.showLogD("----------sendPBOCStandTrans----------");
                                    if (!mBlueManager.connected) {
                                        errorHandler.sendEmptyMessage(1003);
                                    } else {
                                        DeviceLink link = BlueManager.link;
                                        DCLogUtils.showLogD("----------sendPBOCStandTrans----------");
                                        link.prepare();
                                        link.frame = TransactionBuilder.buildPbocOrder(link.sequence, pbocTransType, pbocAmount);
                                        DCLogUtils.showLogD("sendMsg::" + DCCharUtils.showResult16Str(link.frame));
                                        byte[] response = DeviceLink.sendAndReceive(link.frame, 15);
                                        DCLogUtils.showLogD("----------DCSwipeResultManager sendPBOCStandTrans----------");
                                        byte[] body = ResultManager.unwrap(response);
                                        Map<String, String> errorMap = new HashMap<String, String>();
                                        if (ResponseChecker.isError(errorMap, body, '\u001c', '\u0005')) {
                                            ResultManager.dispatchError(errorMap.get("0000"), errorHandler);
                                        } else {
                                            Map<String, String> parsed = ResultManager.parse(body, false, 2);
                                            if ("0001".equals(parsed.get("0000"))) {
                                                errorHandler.sendEmptyMessage(1001);
                                            } else {
                                                cardMap = TransactionBuilder.parsePbocResult(pbocTransType, parsed, errorHandler);
                                            }
                                        }
                                    }
                                    cardInfos = cardMap;
                                    if (cardInfos != null) {
                                        cardInfos.put("TAG59", get59());
                                        m_cardType = 0x02;
                                        cardInfos.put("CRADTYPE", "1");
                                        cardInfos.put("ICCARDFLAG", "1");
                                        normalHandler.sendEmptyMessage(1073);
                                    }
                                    break;
                                }
                                case 3: {
                                    Map<String, String> cardMap = null;
                                    int pbocTransType = m_transType;
                                    String pbocAmount = m_amount;
                                    DCLogUtils.showLogD("----------sendPBOCStandTransEMV----------");
                                    if (!mBlueManager.connected) {
                                        errorHandler.sendEmptyMessage(1003);
                                    } else {
                                        DeviceLink link = BlueManager.link;
                                        DCLogUtils.showLogD("----------sendPBOCStandTransEMV----------");
                                        link.prepare();
                                        link.frame = TransactionBuilder.buildPbocEmvOrder(link.sequence, pbocTransType, pbocAmount);
                                        DCLogUtils.showLogD("sendMsg::" + DCCharUtils.showResult16Str(link.frame));
                                        byte[] response = DeviceLink.sendAndReceive(link.frame, 15);
                                        DCLogUtils.showLogD("----------DCSwipeResultManager sendPBOCStandTrans----------");
                                        byte[] body = ResultManager.unwrap(response);
                                        Map<String, String> errorMap = new HashMap<String, String>();
                                        if (ResponseChecker.isError(errorMap, body, '\u001c', '\b')) {
                                            ResultManager.dispatchError(errorMap.get("0000"), errorHandler);
                                        } else {
                                            Map<String, String> parsed = ResultManager.parse(body, false, 2);
                                            if ("0001".equals(parsed.get("0000"))) {
                                                errorHandler.sendEmptyMessage(1001);
                                            } else {
                                                cardMap = TransactionBuilder.parsePbocResult(pbocTransType, parsed, errorHandler);
                                            }
                                        }
                                    }
                                    cardInfos = cardMap;
                                    if (cardInfos != null) {
                                        cardInfos.put("TAG59", get59());
                                        m_cardType = 0x03;
                                        cardInfos.put("CRADTYPE", "1");
                                        cardInfos.put("ICCARDFLAG", "2");
                                        normalHandler.sendEmptyMessage(1073);
                                    }
                                    break;
                                }
                                case 4:
                                    normalHandler.sendEmptyMessage(1071);
                                    break;
                                case 5:
                                    errorHandler.sendEmptyMessage(1002);
                                    break;
                            }
                        }
                    }else{
                        DCLogUtils.showLogE("startCSwiper... m_blueManager is null");
                    }
                } finally {
                    isTransfer = false;
                }
            }

        }).start();
    }

    /*
         发送数据刷固件升级
     */
    public void sendData(final String filePath) {
        DCLogUtils.showLogD("enter sendData ......");
        if(checkPOSStatus()){
            return;
        }
        final File file = new File(filePath);
        if (!file.exists()) {
            mIDCPosSwipeListener.onUpdateFirmwareFail("2010", ErrorCode.obtainErrMsg(2010));
        } else {
            isTransfer = true;
            new AsyncTask() {
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                }

                @Override
                protected Object doInBackground(Object[] objects) {
                    FirmwareFile ff = new FirmwareFile(file);
                    if (ff.isValid()) {
                        final UpdateState updateState = queryDevicesUpdate();
                        if (updateState == null){
                            return 4;
                        }
                        if ("00".equals(updateState.status)) { //00表示不需要更新
                            return 5;
                        } else if ("02".equals(updateState.type)) {
                            isDissCon = true;
                            SystemClock.sleep(3000);
                            boolean bleReady = false;
                            for (int i = 0; i < 2; i++) {
                                bleReady = mBlueManager.connectTo(mBlueDevAddress, mBlueConnectTimeout * 1000);
                                if (bleReady) {
                                    break;
                                }
                                SystemClock.sleep(1000L);
                            }
                            if (!bleReady) {
                                return 6;
                            }
                        }
                        if (!BlueManager.isUpdateReady()) {
                            return 1;
                        }
                        StringBuffer data = ff.hexData;
                        String checkStr = ff.checksum;
                        int size = ff.hexData.length();
                        int max = size / 2;
                        publishProgress(0, max);
                        int dataSize = 16384;
                        int groupNum = size / dataSize;
                        int mode = size % dataSize;
                        if (mode > 0) {
                            groupNum++;
                        }
                        if (!BlueManager.beginFirmwareUpdate(checkStr)) {
                            return 1;
                        }
                        int j = 0;
                        int errorNum = 0;
                        while (j < groupNum) {
                            int errNum = 2;
                            if (errorNum == errNum) {
                                return 1;
                            }
                            int sendRes = sendData(dataSize, data, j);
                            if (sendRes == 0) {
                                errorNum = 0;
                                if (data.length() > (j + 1) * dataSize) {
                                    publishProgress((j + 1) * dataSize / 2, max);
                                } else {
                                    publishProgress(max, max);
                                }
                                DCLogUtils.showLogD("------------" + j);
                            } else if (sendRes == 1) {
                                j--;
                                errorNum++;
                            } else {
                                return 1;
                            }
                            j++;
                        }
                        return 0;
                    }else{
                        return 2;
                    }
                }

                @Override
                protected void onProgressUpdate(Object[] values) {
                    super.onProgressUpdate(values);
                    int countAll = Integer.parseInt(values[0].toString());
                    int countProgress = Integer.parseInt(values[1].toString());
                    if (countAll / countProgress == 1) {
                        mIDCPosSwipeListener.onUpdateFirmwarePercent(100);
                    } else {
                        mIDCPosSwipeListener.onUpdateFirmwarePercent(DCCharUtils.NumberFormatStr(Integer.parseInt(values[0].toString()), Integer.parseInt(values[1].toString())));
                    }
                }

                private int sendData(int dataSize, StringBuffer data, int j) {
                    return BlueManager.sendFirmwareData(data.length() <= (j + 1) * dataSize ? data.substring(j * dataSize, data.length()) : data.substring(j * dataSize, (j + 1) * dataSize));
                }

                @Override
                protected void onPostExecute(Object o) {
                    super.onPostExecute(o);
                    isTransfer = false;
                    switch ((Integer) o) {
                        case 0:
                            mIDCPosSwipeListener.onUpdateFirmwareSuccess();
                            break;
                        case 1:
                            mIDCPosSwipeListener.onUpdateFirmwareFail("2011", ErrorCode.obtainErrMsg(2011));
                            break;
                        case 2:
                            mIDCPosSwipeListener.onUpdateFirmwareFail("2012", ErrorCode.obtainErrMsg(2012));
                            break;
                        case 3:
                            mIDCPosSwipeListener.onUpdateFirmwareFail("2013", ErrorCode.obtainErrMsg(2013));
                            break;
                        case 4:
                            mIDCPosSwipeListener.onUpdateFirmwareFail("2014", ErrorCode.obtainErrMsg(2014));
                            break;
                        case 5:
                            //已最新版本
                            mIDCPosSwipeListener.onUpdateFirmwareFail("2015", ErrorCode.obtainErrMsg(2015));
                            break;
                        case 6:
                            mIDCPosSwipeListener.onUpdateFirmwareFail("2016", ErrorCode.obtainErrMsg(2016));
                            break;
                    }
                }
            }.execute();
        }
    }

    /*
        查询设备更新状态
     */
    private UpdateState queryDevicesUpdate() {
        DCLogUtils.showLogD("enter DevicesUpdateState ......");
        UpdateState queryDevice = BlueManager.queryUpdateState();
        return queryDevice;
    }
    /*
        获取数据
     */
    private String get59() {
        try {
            if (CryptoConfig.deviceInfoLoaded) {
                if (TextUtils.isEmpty(CryptoConfig.deviceInfoData)) {
                    return "";
                }
                return get59String();
            }
            String deviceInfoData = getDeviceInfoData();
            CryptoConfig.deviceInfoLoaded = true;
            if (TextUtils.isEmpty(deviceInfoData)) {
                CryptoConfig.deviceInfoData = "";
                return "";
            }
            CryptoConfig.deviceInfoData = deviceInfoData;
            return get59String();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /*
          获取数据
      */
    private String get59String(){
        DCLogUtils.showLogD("......enter get59String ......");
        isTransfer = true;
        String tag59 = BlueManager.getTag59();
        isTransfer = false;
        return tag59;
    }

    private void getQRCode(final int timeout) {
        DCLogUtils.showLogD("......enter getQRCode ......");
        if(checkPOSStatus()){
            return;
        }
        checkOrderTime();
        new Thread(new Runnable() {
            @Override
            public void run() {
                isTransfer = true;
                BlueManager manager = mBlueManager;
                DCLogUtils.showLogD("----------getQRCode,timeout:" + timeout + "----------");
                Map<String, String> qrMap = null;
                if (!manager.connected) {
                    errorHandler.sendEmptyMessage(1003);
                } else {
                    DeviceLink link = BlueManager.link;
                    DCLogUtils.showLogD("----------getQRCode,timeout:" + timeout + "----------");
                    link.prepare();
                    // 超时时间以 4 位十六进制发送
                    String hexTimeout = Integer.toHexString(timeout);
                    int length = hexTimeout.length();
                    String timeoutStr;
                    if (length == 1) {
                        timeoutStr = "000" + hexTimeout;
                    } else if (length == 2) {
                        timeoutStr = "00" + hexTimeout;
                    } else if (length == 3) {
                        timeoutStr = "0" + hexTimeout;
                    } else {
                        timeoutStr = hexTimeout.substring(length - 4);
                    }
                    link.frame = FrameCrypto.build('\u0080', '#', link.sequence, DCCharUtils.hexString2ByteArray(TlvFormatter.format("02", timeoutStr)));
                    DCLogUtils.showLogD("sendMsg::" + DCCharUtils.showResult16Str(link.frame));
                    byte[] response = DeviceLink.sendAndReceive(link.frame, timeout);
                    DCLogUtils.showLogD("receiveRes::" + DCCharUtils.showResult16Str(response));
                    DCLogUtils.showLogD("----------DCSwipeResultManager getQRCode----------");
                    byte[] body = ResultManager.unwrap(response);
                    Map<String, String> resultMap = new HashMap<String, String>();
                    if (ResponseChecker.isError(resultMap, body, '\u0080', '#')) {
                        ResultManager.dispatchError(resultMap.get("0000"), errorHandler);
                    } else {
                        Map<String, String> parsed = ResultManager.parse(body, CryptoConfig.encryptedResult, 1);
                        if (parsed != null && !"0001".equals(parsed.get("0000"))) {
                            resultMap.putAll(parsed);
                            qrMap = new HashMap<String, String>();
                            String qrCode = resultMap.get("02");
                            if (qrCode == null) {
                                DCLogUtils.showLogD("没有获取到二维码数据。");
                                qrCode = "";
                            }
                            qrMap.put("QRCODE", qrCode);
                        } else {
                            errorHandler.sendEmptyMessage(1001);
                        }
                    }
                }
                resMap = qrMap;
                isTransfer = false;
                if (resMap != null) {
                    String qrCode = resMap.get("QRCODE");
                    if (TextUtils.isEmpty(qrCode)) {
                        return;
                    }
                    Message message = normalHandler.obtainMessage();
                    message.what = 1066;
                    message.obj = qrCode;
                    normalHandler.sendMessage(message);
                }
            }
        }).start();
    }

    public void getDeviceInfoKsn() {
        DCLogUtils.showLogD("......enter getDeviceInfoKsn ......");
        if(!TextUtils.isEmpty(ksn)){
            normalHandler.sendEmptyMessage(1065);
            return;
        }
        if(checkPOSStatus()){
            return;
        }
        checkOrderTime();
        new Thread(new Runnable() {
            @Override
            public void run() {
                isTransfer = true;
                resMap = mBlueManager.queryDeviceInfo(errorHandler);
                isTransfer = false;
                if (resMap != null) {
                    AssembleDevice();
                    normalHandler.sendEmptyMessage(1065);
                }
            }
        }).start();
    }

    public void AssembleDevice() {
        ksn = resMap.get("01");
        posType = resMap.get("POSTYPE");
        posType = "P" + posType;
        firmwareVersion = resMap.get("FIRMARE_VERSION");
        try{
            firmwareVersion = firmwareVersion.split("V")[1].substring(0,5);
        }catch (Exception e){
            DCLogUtils.showLogD("解析出错,直接原值返回");
            e.getMessage();
        }
    }

    public String getPosType(){
        DCLogUtils.showLogD("......enter getPosType ......");
        if(!TextUtils.isEmpty(posType)){
            return posType;
        }

        if(checkPOSStatus()){
            return "";
        }
        checkOrderTime();

        isTransfer = true;
        resMap = mBlueManager.queryDeviceInfo(errorHandler);
        isTransfer = false;

        if (resMap != null) {
            AssembleDevice();
        }
        return posType;
    }

    public String getFirmwareVersion(){
        DCLogUtils.showLogD("......enter getFirmwareVersion ......");
        if(!TextUtils.isEmpty(firmwareVersion)){
            return firmwareVersion;
        }

        if(checkPOSStatus()){
            return "";
        }

        checkOrderTime();

        isTransfer = true;
        resMap = mBlueManager.queryDeviceInfo(errorHandler);
        isTransfer = false;

        if (resMap != null) {
            AssembleDevice();
        }
        return firmwareVersion;
    }

    private String getDeviceInfoData(){
        String tempStr = "";
        DCLogUtils.showLogD("......enter getDeviceInfoData ......");
        checkOrderTime();
        isTransfer = true;
        resMap = BlueManager.fetchDeviceInfo();
        if (resMap != null) {
            ksn = resMap.get("01");
            posType = resMap.get("POSTYPE");
            firmwareVersion = resMap.get("KEY_RESERVE_0C");
            tempStr = resMap.get("KEY_RESERVE_0C");
        }
        isTransfer = false;
        return tempStr;
    }

    public void importMainKey(String masterKey) {
        DCLogUtils.showLogD("......enter getDeviceInfoKsn ......");
        if(checkPOSStatus()){
            return;
        }
        int mainlen = 0;
        byte[] mainData = null;
        if (masterKey != null) {
            mainlen = masterKey.length() / 2;
            mainData = DCCharUtils.hexString2ByteArray(masterKey);
        }
        if (mainlen == 0) {
            errorHandler.sendEmptyMessage(1009);
            return;
        }
        byte[] orignldress = new byte[mainlen];
        if (mainlen != 0) {

            System.arraycopy(mainData, 0, orignldress, 0, mainlen);
        }
        checkOrderTime();
        isLoadKey = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                isTransfer = true;
                isLoadKey = BlueManager.loadMainKey(orignldress);
                isTransfer = false;
                normalHandler.sendEmptyMessage(1046);
            }
        }).start();
    }

    public void importWorkingKey(String pinKey, String macKey, String tdKey) {
        DCLogUtils.showLogD("......enter getDeviceInfoKsn ......");
        if(checkPOSStatus()){
            return;
        }
        int perpinlen = 0;
        int macPinlen = 0 ;
        int trackPinlen = 0;
        byte[] perPinData = null;
        byte[] macPinData = null;
        byte[] trackPinData = null;
        if(!TextUtils.isEmpty(pinKey)){
            perpinlen = pinKey.length() / 2;
            perPinData = DCCharUtils.hexString2ByteArray(pinKey);
        }

        if(!TextUtils.isEmpty(macKey)){
            macPinlen = macKey.length() / 2;
            macPinData = DCCharUtils.hexString2ByteArray(macKey);
        }

        if(!TextUtils.isEmpty(tdKey)){
            trackPinlen = tdKey.length() / 2;
            trackPinData = DCCharUtils.hexString2ByteArray(tdKey);
        }

        if (trackPinlen == 0 && perpinlen == 0 && macPinlen == 0) {
            errorHandler.sendEmptyMessage(1009);
            return;
        }
        byte[] mData = new byte[perpinlen + macPinlen + trackPinlen];
        if (perpinlen != 0) {

            System.arraycopy(perPinData, 0, mData, 0, perpinlen);
        }
        if (macPinlen != 0) {
            System.arraycopy(macPinData, 0, mData, perpinlen, macPinlen);
        }
        if (trackPinlen != 0) {
            System.arraycopy(trackPinData, 0, mData, perpinlen + macPinlen, trackPinlen);
        }
        checkOrderTime();
        isLoadKey = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                isTransfer = true;
                isLoadKey = BlueManager.loadWorkingKey(DCCharUtils.showResult16Str(mData));
                isTransfer = false;
                normalHandler.sendEmptyMessage(1047);
            }
        }).start();
    }

    public void encryptPin(String decData) {
        DCLogUtils.showLogD("......enter getDeviceInfoKsn ......");
        if(checkPOSStatus()){
            return;
        }

        if (TextUtils.isEmpty(decData)) {
            errorHandler.sendEmptyMessage(1009);
            return;
        }
        pin = "";
        checkOrderTime();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String enPin = "";
                int isIc = 0;
                if (m_cardType == 0x01) {
                    isIc = 0x01;
                }
                int pinLen = decData.length();
                StringBuilder decDataBuilder = new StringBuilder(decData);
                for (int i = 0; i < 14 - pinLen; i++) {
                    decDataBuilder.append("F");
                }
                // PIN 块：长度字节 + PIN，以 F 补足 14 位
                String decCryptData = DCCharUtils.showResult16Str(DCCharUtils.StringToByteArray("" + (char) pinLen)) + decDataBuilder.toString();
                byte[] pinBlock = DCCharUtils.hexString2ByteArray(decCryptData);
                byte[] pinBlock_Enc = PinCrypto.encrypt(DCCharUtils.StringToByteArray(CryptoConfig.pinKey), pinBlock);
                enPin = DCCharUtils.showResult16Str(pinBlock_Enc);
                isTransfer = true;
                BlueManager manager = mBlueManager;
                byte[] enPinData = DCCharUtils.hexString2ByteArray(enPin);
                DCLogUtils.showLogD("----------getPinBlock27----------");
                String pinResult = null;
                if (!manager.connected) {
                    errorHandler.sendEmptyMessage(1003);
                } else {
                    DeviceLink link = BlueManager.link;
                    DCLogUtils.showLogD("----------getPinBlock27----------");
                    link.prepare();
                    link.frame = FrameCrypto.build('\u001a', '!', link.sequence,
                            DCCharUtils.hexString2ByteArray(TlvFormatter.format("01", DCCharUtils.showResult16Str(enPinData))
                            + TlvFormatter.format("02", DCCharUtils.showResult16Str(DCCharUtils.StringToByteArray("" + (char) isIc)))));
                    byte[] response = DeviceLink.sendAndReceive(link.frame, 15);
                    DCLogUtils.showLogD("----------DCSwipeResultManager getPinBlock27----------");
                    byte[] body = ResultManager.unwrap(response);
                    Map<String, String> errorMap = new HashMap<String, String>();
                    if (ResponseChecker.isError(errorMap, body, '\u001a', '!')) {
                        ResultManager.dispatchError(errorMap.get("0000"), errorHandler);
                    } else {
                        Map<String, String> parsed = ResultManager.parse(body, false, 2);
                        if ("0001".equals(parsed.get("0000"))) {
                            errorHandler.sendEmptyMessage(1001);
                        } else {
                            pinResult = ResultParser.extractData(parsed);
                        }
                    }
                }
                pin = pinResult;
                isTransfer = false;
                if (!TextUtils.isEmpty(pin)) {
                    normalHandler.sendEmptyMessage(1032);
                }
            }
        }).start();
    }

    public void getPinBlock(final int timeOut) {
        DCLogUtils.showLogD("......enter getPinBlock ......");
        if(checkPOSStatus()){
            return;
        }
        pin = "";
        checkOrderTime();
        iSCancel = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                int isIc = m_cardType == 0x01 ? 1 : 0;
                isTransfer = true;
                BlueManager manager = mBlueManager;
                int transType = m_transType;
                String transAmount = m_amount;
                DCLogUtils.showLogD("----------getPinBlock84----------");
                String pinResult = null;
                if (!manager.connected) {
                    errorHandler.sendEmptyMessage(1003);
                } else {
                    DeviceLink link = BlueManager.link;
                    DCLogUtils.showLogD("----------getPinBlock84----------");
                    link.prepare();
                    // 非刷卡交易不带金额
                    int noAmount = transType == 2 ? 0 : 1;
                    String amountStr = noAmount == 1 ? "000000000000" : DCCharUtils.dealMoneyStr(transAmount);
                    link.frame = FrameCrypto.build('\u001e', '!', link.sequence,
                            DCCharUtils.hexString2ByteArray(TlvFormatter.format("01",
                            DCCharUtils.showResult16Str(DCCharUtils.StringToByteArray("" + (char) timeOut)))
                            + TlvFormatter.format("02", DCCharUtils.showResult16Str(DCCharUtils.StringToByteArray("" + (char) isIc)))
                            + TlvFormatter.format("03", DCCharUtils.showResult16Str(DCCharUtils.StringToByteArray("" + (char) noAmount)))
                            + TlvFormatter.format("04", amountStr)));
                    DCLogUtils.showLogD("sendMsg::" + DCCharUtils.showResult16Str(link.frame));
                    byte[] response = DeviceLink.sendAndReceive(link.frame, timeOut);
                    DCLogUtils.showLogD("----------DCSwipeResultManager getPinBlock84----------");
                    byte[] body = ResultManager.unwrap(response);
                    Map<String, String> errorMap = new HashMap<String, String>();
                    if (ResponseChecker.isError(errorMap, body, '\u001e', '!')) {
                        String code = errorMap.get("0000");
                        if ("0002".equals(code)) {
                            errorHandler.sendEmptyMessage(2008);
                        } else {
                            ResultManager.dispatchError(code, errorHandler);
                        }
                    } else {
                        Map<String, String> parsed = ResultManager.parse(body, false, 2);
                        if ("0001".equals(parsed.get("0000"))) {
                            errorHandler.sendEmptyMessage(1001);
                        } else {
                            DCLogUtils.showLogD("dealGetpin27...");
                            String inputStatus = parsed.get("01");
                            if (inputStatus != null) {
                                if (inputStatus.equals("00")) {
                                    errorHandler.sendEmptyMessage(1071);
                                } else {
                                    String pinData = parsed.get("02");
                                    if (pinData == null) {
                                        errorHandler.sendEmptyMessage(1001);
                                    } else {
                                        pinResult = pinData;
                                    }
                                }
                            }
                        }
                    }
                }
                pin = pinResult;
                isTransfer = false;
                if (pin != null) {
                    normalHandler.sendEmptyMessage(1032);
                }
            }
        }).start();
    }

    public void calcMac(String macData) {
        DCLogUtils.showLogD("......enter calcMac ......");
        if(checkPOSStatus()){
            return;
        }
        if (TextUtils.isEmpty(macData)) {
            errorHandler.sendEmptyMessage(1009);
            return;
        }
        recMac = "";
        checkOrderTime();
        new Thread(new Runnable() {
            @Override
            public void run() {
                isTransfer = true;
                BlueManager manager = mBlueManager;
                DCLogUtils.showLogD("----------getDeviceInfo----------");
                String macResult = null;
                if (!manager.connected) {
                    errorHandler.sendEmptyMessage(1003);
                } else {
                    DeviceLink link = BlueManager.link;
                    DCLogUtils.showLogD("----------calcMac----------");
                    link.prepare();
                    link.frame = FrameCrypto.build('\u001e', '\u0005', link.sequence,
                            DCCharUtils.hexString2ByteArray(TlvFormatter.format("01", macData)
                            + TlvFormatter.format("02", DCCharUtils.showResult16Str(DCCharUtils.StringToByteArray("Z")))));
                    DCLogUtils.showLogD("sendMsg::" + DCCharUtils.showResult16Str(link.frame));
                    byte[] response = DeviceLink.sendAndReceive(link.frame, 15);
                    DCLogUtils.showLogD("receiveRes::" + DCCharUtils.showResult16Str(response));
                    DCLogUtils.showLogD("----------DCSwipeResultManager calcMac----------");
                    byte[] body = ResultManager.unwrap(response);
                    Map<String, String> errorMap = new HashMap<String, String>();
                    if (ResponseChecker.isError(errorMap, body, '\u001e', '\u0005')) {
                        ResultManager.dispatchError(errorMap.get("0000"), errorHandler);
                    } else {
                        Map<String, String> parsed = ResultManager.parse(body, false, 2);
                        if ("0001".equals(parsed.get("0000"))) {
                            errorHandler.sendEmptyMessage(1001);
                        } else {
                            macResult = ResultParser.extractData(parsed);
                        }
                    }
                }
                recMac = macResult;
                isTransfer = false;
                if (!TextUtils.isEmpty(recMac)) {
                    normalHandler.sendEmptyMessage(1049);
                }
            }
        }).start();
    }

    public int getBatteryStatus() {
        DCLogUtils.showLogD("enter getBatteryStatus ......");
        batteryState = 0;
        isTransfer = true;
        batteryState = BlueManager.getBatteryState();
        isTransfer = false;
        return batteryState;
    }

    private void shutDown() {
        DCLogUtils.showLogD("......enter shutDown ......");
        if(checkPOSStatus()){
            return;
        }
        checkOrderTime();
        new Thread(new Runnable() {
            @Override
            public void run() {
                isTransfer = true;
                isShutDown = BlueManager.shutDown(errorHandler);
                isTransfer = false;
                normalHandler.sendEmptyMessage(1072);
            }
        }).start();
    }

    public void cancelTrans() {
        DCLogUtils.showLogD("......enter cancelTrans ......");
        iSCancel = false;
        if(mBlueManager != null){
            if(!mBlueManager.isConnected()){
                normalHandler.sendEmptyMessage(1003);
                return;
            }
            checkOrderTime();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    BlueManager manager = mBlueManager;
                    DCLogUtils.showLogD("----------cancelTrans----------");
                    if (manager.connected) {
                        DeviceLink link = BlueManager.link;
                        link.prepare();
                        link.frame = FrameCrypto.build('\u001d', '\b', link.sequence, DCCharUtils.hexString2ByteArray("00"));
                        byte[] order = link.frame;
                        if (CryptoConfig.bleInUse) {
                            String response = DCCharUtils.showResult16Str(Build.VERSION.SDK_INT >= 18 ? DeviceLink.bleTransport.sender.send(order, 17) : null);
                            DCLogUtils.showLogE("取消指令返回数据：" + response);
                            boolean cancelled = response != null && response.length() >= 14 && response.substring(10, 14).equalsIgnoreCase("1D08");
                            DCLogUtils.showLogD("cancel trans order :" + (cancelled ? "success" : "failed"));
                            return;
                        }
                        ClassicBtOrder classicOrder = DeviceLink.classicTransport.order;
                        DCLogUtils.showLogE("ClassicBTOrderInternal Cancel order");
                        OrderState state = classicOrder.state;
                        state.connected = state.channel.isConnected();
                        if (state.connected && order != null) {
                            DCLogUtils.showLogD("orderStr::" + DCCharUtils.showResult16Str(order));
                            // 经典蓝牙每次最多写 200 字节
                            int length = order.length;
                            int offset = 200;
                            int written;
                            if (length > 200) {
                                byte[] head = new byte[200];
                                System.arraycopy(order, 0, head, 0, 200);
                                length -= 200;
                                written = state.channel.write(head, 5);
                                DCLogUtils.showLogD("cancel c::" + written);
                            } else {
                                offset = 0;
                                written = 0;
                            }
                            byte[] rest = new byte[length];
                            System.arraycopy(order, offset, rest, 0, length);
                            DCLogUtils.showLogD("cancel c::" + (written + state.channel.write(rest, 5)));
                        }
                    }
                }
            }).start();
        }

    }

    private void checkOrderTime(){
        long delta = System.currentTimeMillis();
        if ((delta -= DeviceLink.lastOrderTime) < 500L) {
            SystemClock.sleep(500L - delta);
        }
    }

    public static Handler normalHandler = new NormalHandler();
    private static class NormalHandler extends Handler {
        public NormalHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            DCLogUtils.showLogD("正常流程：" + msg.what);
            switch (msg.what) {
                case 1001:
                    if (mIDCPosSwipeListener != null) {
                        mIDCPosSwipeListener.onConnectSuccess();
                    }
                    break;
                case 1068:
                    if (mSwipeScanListener != null) {
                        mSwipeScanListener.onDeviceScanning();
                    }

                    break;
                case 1064:
                    if (mSwipeScanListener != null) {
                        mSwipeScanListener.onDeviceScanStopped();
                    }
                    break;
                case 1063:
                    if (mSwipeScanListener != null) {
                        mSwipeScanListener.onDeviceListRefresh(resDevices);
                    }
                    break;
                case 1032:
                    isTransfer = false;
                    DCLogUtils.showLogD("mIDCPosSwipeListener==null?"+(mIDCPosSwipeListener==null));
                    if(mIDCPosSwipeListener != null && iSCancel) {
                        mIDCPosSwipeListener.onInputPwdCompleted(pin);
                    }
                    break;
                case 1049:
                    isTransfer = false;
                    DCLogUtils.showLogD("mSwipeScanListener==null?"+(mIDCPosSwipeListener==null));
                    if (mIDCPosSwipeListener != null) {
                        mIDCPosSwipeListener.onGetMacSuccess(recMac);
                    }
                    break;
                case 1065:
                    isTransfer = false;
                    DCLogUtils.showLogD("mIDCPosSwipeListener==null?"+(mIDCPosSwipeListener==null));
                    if (mIDCPosSwipeListener != null) {
                        mIDCPosSwipeListener.onGetKsn(ksn);
                    }
                    break;
                case 1066:
                    isTransfer = false;
                    DCLogUtils.showLogD("mSwipeScanListener==null?"+(mIDCPosSwipeListener==null));
                    break;
                case 1071:
                    if (mIDCPosSwipeListener != null) {
                        mIDCPosSwipeListener.onDeviceCancel();
                    }
                    break;
                case 1003:
                    isTransfer = false;
                    if (mIDCPosSwipeListener != null) {
                        mIDCPosSwipeListener.onDeviceDisconnect();
                    }
                    break;
                case 1004:
                    isTransfer = false;
                    if (mIDCPosSwipeListener != null && !isDissCon) {
                        mIDCPosSwipeListener.onDeviceDisconnect();
                    }
                    isDissCon = false;
                    break;
                case 1002:
                    isTransfer = false;
                    if (mIDCPosSwipeListener != null) {
                        mIDCPosSwipeListener.onConnectTimeOut();
                    }
                    break;
                case 1074:
                    isTransfer = false;
                    DCLogUtils.showLogD("mIDCPosSwipeListener==null?"+(mIDCPosSwipeListener==null));
                    if (mIDCPosSwipeListener != null) {
                        break;
                    }
                    // 无监听时继续向下执行
                case 1075:
                    isTransfer = false;
                    DCLogUtils.showLogD("mIDCPosSwipeListener==null?"+(mIDCPosSwipeListener==null));
                    if (mIDCPosSwipeListener != null) {
                        break;
                    }
                    // 无监听时继续向下执行
                case 1073:
                    isTransfer = false;
                    DCLogUtils.showLogD("mSwipeScanListener==null?"+(mIDCPosSwipeListener==null));
                    if(mIDCPosSwipeListener != null && iSCancel) {
                        DCReadCardInfo tsDCReadCardInfo = new DCReadCardInfo();
                        tsDCReadCardInfo.setKsn(ksn);
                        String strTrackData2 = cardInfos.get("TRACK2");
                        String strTrackData3 = cardInfos.get("TRACK3");
                        tsDCReadCardInfo.setStrTrack2(strTrackData2);
                        tsDCReadCardInfo.setStrTrack3(strTrackData3);
                        tsDCReadCardInfo.setTrackrandomStr(mTrackrandomStr);
                        tsDCReadCardInfo.setStrPAN(cardInfos.get("CARDNUMBER"));
                        tsDCReadCardInfo.setStrPanSeqNo(cardInfos.get("CRDSQN"));
                        tsDCReadCardInfo.setExpiryDate(cardInfos.get("EXPIRED"));
                        tsDCReadCardInfo.setCardType(cardInfos.get("CRADTYPE"));
                        tsDCReadCardInfo.setIccData(cardInfos.get("ICDATA"));
                        tsDCReadCardInfo.setHandBrushWay(cardInfos.get("ICCARDFLAG"));
                        if ("0".equals(cardInfos.get("CRADTYPE"))) {
                            tsDCReadCardInfo.setIC(false);
                        } else {
                            tsDCReadCardInfo.setIC(true);
                        }
                        tsDCReadCardInfo.setStrTrackData59(cardInfos.get("TAG59"));
                        mIDCPosSwipeListener.onReadCardSuccess(tsDCReadCardInfo);
                    }
                    break;
            }
        }
    };

    public static Handler errorHandler = new ErrHandler();
    private static class ErrHandler extends Handler {
        public ErrHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            DCLogUtils.showLogD("错误流程：" + msg.what + "," + ErrorCode.obtainErrMsg(msg.what));
            if(1071 == msg.what){
                normalHandler.sendEmptyMessage(1071);
            }else if(2006 == msg.what){
                normalHandler.sendEmptyMessage(1004);
            }else if(2007 == msg.what){
                mIDCPosSwipeListener.onReadCardTimeOut();
            }else if(2008 == msg.what){
                mIDCPosSwipeListener.onInputPwdTimeout();
            } else  {
                if (mIDCPosSwipeListener != null) {
                    mIDCPosSwipeListener.onError(msg.what + "", ErrorCode.obtainErrMsg(msg.what));
                }
                isTransfer = false;
            }
        }
    };

    public void setPosSwiperListener(IDCPosSwipeListener listener) {
        DCLogUtils.showLogD("......enter 交易监听 ......");
        mIDCPosSwipeListener = listener;
    }

    public void setSwiperListener(IDCSwiperScanListener listener) {
        DCLogUtils.showLogD("......enter 扫描监听......");
        mSwipeScanListener = listener;
    }

    public void setDebugMode(boolean value){
        CryptoConfig.debugMode = value;
    }
}
