/*
 * Adapts the Controler card-reader API to the YLBasePos interface, with the reader reached over
 * Bluetooth. getInstance must run first: it initialises Controler in Bluetooth mode, fills the
 * static instance, builds the main-thread handler and the ApiExecutorService over a
 * MoreFunPosLongTask, and registers the discovery receiver. During a search, the receiver turns
 * each found device into a YLDeviceBaseInfo whose identifier is the Bluetooth address, and
 * openDevice later passes that address to Controler.connectPos. Most commands hand their argument
 * and a callback to the executor. MoreFunPosLongTask holds the synchronous Controler calls, which
 * report failure as null or false. Each callback casts the result and calls either the listener's
 * success method or its onError.
 */
package com.mf.mpos.yl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.device.param.key.DeviceParamKey;
import com.elink.sdk.YLBasePos;
import com.elink.sdk.callback.AddAidListener;
import com.elink.sdk.callback.AddPubKeyListener;
import com.elink.sdk.callback.CalcMacListener;
import com.elink.sdk.callback.CancelCMDListener;
import com.elink.sdk.callback.ClearAidsListener;
import com.elink.sdk.callback.ClearPubKeysListener;
import com.elink.sdk.callback.DeviceSearchListener;
import com.elink.sdk.callback.DownloadCallback;
import com.elink.sdk.callback.EnterFirmwareUpdateModeListener;
import com.elink.sdk.callback.GetBatchSerialSnListener;
import com.elink.sdk.callback.GetDateTimeListener;
import com.elink.sdk.callback.GetDeviceElectricityListener;
import com.elink.sdk.callback.GetDeviceInfoListener;
import com.elink.sdk.callback.InputPinListener;
import com.elink.sdk.callback.LoadMainKeyListener;
import com.elink.sdk.callback.LoadWorkKeyListener;
import com.elink.sdk.callback.OpenDeviceListener;
import com.elink.sdk.callback.QueryMKeyListener;
import com.elink.sdk.callback.SetBatchSerialSnListener;
import com.elink.sdk.callback.StopPBOCListener;
import com.elink.sdk.callback.WaitingCardListener;
import com.elink.sdk.entity.YLBackCardData;
import com.elink.sdk.entity.YLBatchSerialSn;
import com.elink.sdk.entity.YLDeviceBaseInfo;
import com.elink.sdk.entity.YLDeviceInfo;
import com.elink.sdk.entity.YLEMVProgress;
import com.elink.sdk.entity.YLInputPin;
import com.elink.sdk.entity.YLKeyData;
import com.elink.sdk.entity.YLMasterKey;
import com.elink.sdk.entity.YLSwipCardInfo;
import com.elink.sdk.entity.YLTrackDataInfo;
import com.elink.sdk.enums.YLCardType;
import com.elink.sdk.enums.YLChannel;
import com.elink.sdk.enums.YLLogState;
import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.param.ReadCardParam;
import com.mf.mpos.pub.result.CalMacResult;
import com.mf.mpos.pub.result.GetDateTimeResult;
import com.mf.mpos.pub.result.InputPinResult;
import com.mf.mpos.pub.result.LoadMainKeyResult;
import com.mf.mpos.pub.result.LoadWorkKeyResult;
import com.mf.mpos.pub.result.ReadCardResult;
import com.mf.mpos.pub.result.ReadPosInfoResult;
import com.mf.mpos.util.Misc;
import com.mf.mpos.yeepay.DeviceParamterHelper;
import com.mf.mpos.yj.ApiExecutorService;
import com.mf.mpos.yj.IApiReturn;

import java.util.ArrayList;
import java.util.Map;

public class MoreFunPos implements YLBasePos {
    private Context context;
    private String TAG = "MoreFunPos";

    /**
     * Built once in getInstance over a MoreFunPosLongTask; every asynchronous public method goes
     * through it, so calling them before getInstance fails on a null executor.
     */
    ApiExecutorService apiExecutor;

    /**
     * Only the first call on any object does the setup, and every later call returns that first
     * object whatever context it is given. The order matters: context must be stored before
     * registerReceiver, because the receiver is registered through it. mainhandler must exist
     * before startSearchDevice or the receiver posts anything.
     */
    public YLBasePos getInstance(Context context) {
        if (instance == null) {
            Controler.Init(context, CommEnum.CONNECTMODE.BLUETOOTH);
            apiExecutor = new ApiExecutorService(new MoreFunPosLongTask(),context);
            this.context = context.getApplicationContext();
            instance = this;
            mainhandler = new Handler(context.getMainLooper());
            registerReceiver();
        }
        return instance;
    }

    /**
     * Static, so the first MoreFunPos passed through getInstance serves the whole process; its
     * instance fields (context, handler, executor) are the ones set by that first call.
     */
    static MoreFunPos instance;

    /**
     * Holds the synchronous Controler calls behind the public methods. Each returns a value whose
     * type matches the cast in the matching public callback: Boolean for open and key loads,
     * String for the date, byte[] for PIN and MAC, and entity objects for info and card data. null
     * or false means failure.
     */
    class MoreFunPosLongTask {
        //初始确设备参数
        DeviceParamterHelper paramHelper = new DeviceParamterHelper();

        public void updateFirmware(String firmwarePath, DownloadCallback downloadCallback) {
        }

        /**
         * The identifier is the Bluetooth address stored by BluetoothReceiver, so only devices
         * found by a search, or addresses supplied in the same form, can be connected; the result
         * is the bConnected flag of the connect attempt.
         */
        public Boolean openDevice(YLDeviceBaseInfo target) {
            return Controler.connectPos(target.getDeviceIndentifier()).bConnected;
        }

        public Boolean closeDevice() {
            Controler.disconnectPos();
            return false;
        }

        public String getDateTime() {
            GetDateTimeResult res = Controler.GetDatetime();
            if (res.commResult == CommEnum.COMMRET.NOERROR) {
                return res.datetime;
            }
            // Returns null on any communication error, and the public getDateTime reports that null
            // through onError.
            return null;
        }

        /**
         * Any communication error gives null, which the public getDeviceInfo reports as onError
         * with code 1; on success the model and device type are the fixed text "MF60", while
         * version, hardware SN and customer SN come from ReadPosInfo2.
         */
        public YLDeviceInfo getDeviceInfo() {
            ReadPosInfoResult res = Controler.ReadPosInfo2();
            if (res.commResult == CommEnum.COMMRET.NOERROR) {
                YLDeviceInfo info = new YLDeviceInfo();
                info.setDeviceModel("MF60");

                info.setUserSoftVer(res.posVer);
                info.setHardwareSN(res.sn);

                info.setCustormerSN(res.customInfo);
                info.setDeviceType("MF60");
                return info;
            }
            return null;
        }

        /**
         * Batch and serial numbers come from the parameter helper's map, under DeviceParamBatchNo
         * and DeviceParamFlowNo. A key absent from the map leaves the field null. The customer SN
         * then comes from ReadPosInfo2. If that read fails, the whole object is dropped and null
         * is returned, even when the batch values were found.
         */
        public YLBatchSerialSn getBatchSerialAndSn() {
            YLBatchSerialSn info = new YLBatchSerialSn();
            ArrayList<DeviceParamKey> devicePosParameterKeys = new ArrayList<>();
            Map<DeviceParamKey, String> map = paramHelper.getParameters(devicePosParameterKeys);
              info.setBatchNo(map.get(DeviceParamKey.DeviceParamBatchNo));
              info.setSerialNo(map.get(DeviceParamKey.DeviceParamFlowNo));
            ReadPosInfoResult res = Controler.ReadPosInfo2();
            if (res.commResult == CommEnum.COMMRET.NOERROR) {
                info.setCustormerSN(res.customInfo);
                return info;
            }
            return null;
        }

        public Boolean setBatchNoAndSerialNo( YLBatchSerialSn  batchSerialSn) {
            return  false;
        }

        public void enterFirmwareUpdateMode(EnterFirmwareUpdateModeListener enterFirmwareUpdateModeListener) {

        }


        public YLMasterKey querryMainKeyInfo() {
            return null;
        }

        /**
         * Three pieces are cut from masterKeyData at offsets 0, 16 and 32, with lengths 16, 16 and
         * 8, so they lie end to end. The string must therefore cover at least 40 positions in the
         * units Misc.asc2hex counts. They are loaded as a double-length main key at index 0,
         * encrypted under the KEK. Success needs both a clean communication result and a true
         * loadResult.
         */
        public Boolean loadMainKey(String masterKeyData) {
            byte[] bKeyEkK = Misc.asc2hex(masterKeyData,0,16,0);
            byte[] bKeyCVEkk = Misc.asc2hex(masterKeyData,16,16,0);
            byte[] bKeyCVEPK = Misc.asc2hex(masterKeyData,32,8,0);
            LoadMainKeyResult res = Controler.LoadMainKey(CommEnum.MAINKEYENCRYPT.KEK, CommEnum.KEYINDEX.INDEX0,CommEnum.MAINKEYTYPE.DOUBLE, bKeyEkK ,bKeyCVEkk, bKeyCVEPK);
            if (res.commResult.equals( CommEnum.COMMRET.NOERROR) && res.loadResult) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * The three work keys are converted separately and packed in a fixed order: PIN, then MAC,
         * then track-2. The device receives them as one buffer of total length. For example, if
         * each converted key is 16 bytes, pKey is 48 bytes, with the MAC key at offset 16 and the
         * track key at offset 32.
         */
        public Boolean loadWorkKeyMacKey(YLKeyData keyData) {


            byte[] inPinKey   =Misc.asc2hex(keyData.getPinKeyData());//pin
            byte[] inMacKey  = Misc.asc2hex(keyData.getMacKeyData());//MAC
            byte[] inTrackKey   = Misc.asc2hex(keyData.getTrack2KeyData());//track2
            byte[] pKey=new byte[inPinKey.length+inMacKey.length+inTrackKey.length];
            int startPos=0;
            System.arraycopy( inPinKey, 0, pKey, startPos, inPinKey.length);
            // startPos advances by each key's own length, so keys of unequal size still pack with
            // no gaps.
            startPos+=inPinKey.length;
            System.arraycopy( inMacKey, 0, pKey, startPos, inMacKey.length);
            startPos+=inMacKey.length;
            System.arraycopy( inTrackKey, 0, pKey, startPos, inTrackKey.length);
            LoadWorkKeyResult res = Controler.LoadWorkKey(CommEnum.KEYINDEX.INDEX0, CommEnum.WORKKEYTYPE.DOUBLEMAG, pKey, pKey.length);
            if (res.commResult.equals(CommEnum.COMMRET.NOERROR) && res.loadResult) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Reads one card for a sale with PIN entry turned off in the reader, since PIN is taken
         * later through inputPin. A null result means either a communication error or a read that
         * isSucc rejects.
         */
        public YLBackCardData waitingCard(YLSwipCardInfo swipCardInfo) {
            ReadCardParam readCardParam= new ReadCardParam();
            // A timeout of 0 keeps ReadCardParam's own default. Other values are cast to a byte,
            // so anything above 127 wraps: 200 becomes -56.
            if (swipCardInfo.getTimeout()!=0){
                readCardParam.setCardTimeout((byte)swipCardInfo.getTimeout());
            }
            readCardParam.setTransType( CommEnum.TRANSTYPE.FUNC_SALE);
            // The amount string must be a plain integer: "100" becomes 100L, and null, empty text
            // or "1.00" throw NumberFormatException inside the task.
            readCardParam.setAmount( Long.parseLong(swipCardInfo.getMoneyNum()));

            readCardParam.setPinInput(false);
            ReadCardResult res = Controler.ReadCard( readCardParam);
            if (res.commResult== CommEnum.COMMRET.NOERROR){
                if(res.isSucc()){
                    YLBackCardData backCardData= new YLBackCardData();
                    // Codes 1, 2 and 3 map to magnetic, chip and contactless; any other code
                    // leaves the card type unset while the rest of the data is still filled in.
                    switch(res.cardType) {
                        case  1:
                            backCardData.setYlCardType(YLCardType.MAGNETIC);
                            break;
                        case  2:
                            backCardData.setYlCardType(YLCardType.ICC);
                            break;
                        case  3:
                            backCardData.setYlCardType(YLCardType.RF);
                            break;
                    }
                    YLEMVProgress emvProgress= new YLEMVProgress();
                    emvProgress.setPanSerialNO(res.pansn);
                    emvProgress.setCardExpired(res.expData);
                    // The same track-2 value goes into both the EMV progress object and the track
                    // data object, so callers can read it from either.
                    emvProgress.setTlv(res.icData);
                    emvProgress.setTrack2data(res.track2);
                    emvProgress.setYlPan(res.pan);
                    backCardData.setEmvProgressData(emvProgress);
                    YLTrackDataInfo trackDataInfo= new YLTrackDataInfo();
                    trackDataInfo.setSecondTrack(res.track2);
                    trackDataInfo.setThirdTrack(res.track3);
                    backCardData.setTrackDataInfo(trackDataInfo);
                    return backCardData;
                }
            }
            return null;
        }

        /**
         * The PIN block is returned only when the exchange succeeded and the key that ended entry
         * was OK; a cancel or any other key, like a communication error, gives null. The timeout
         * is cast to a byte with the same wrap above 127.
         */
        public byte[] inputPin(YLInputPin inputPin) {
            InputPinResult res =Controler.InputPin((byte) 0x06, (byte)inputPin.getTimeout(), inputPin.getPan());

            if (res.commResult== CommEnum.COMMRET.NOERROR){
                if(res.keyType == CommEnum.POSKEYTYPE.OK ){
                    return res.pinBlock;
                }
            }
            return null;
        }

        public void addAid(String  aidData, AddAidListener listener) {

        }

        public void addPubKey(String pubKeyData, AddPubKeyListener listener) {
        }

        public void clearAids(ClearAidsListener listener) {
        }

        public void clearPubKey(ClearPubKeysListener listener) {
        }

        public void stopPBOC(StopPBOCListener listener) {
        }

        /**
         * The MAC input is the text's bytes in the platform default charset (UTF-8 on Android),
         * and their length goes along with them; a communication error gives null, which the
         * public calculateMac reports as error code 1.
         */
        public byte[] calculateMac(String macData) {
            CalMacResult res=Controler.CalMac(CommEnum.MACALG.ENCRYPTION_MAC_UPAY, macData.getBytes(), macData.getBytes().length);
            if (res.commResult== CommEnum.COMMRET.NOERROR){
                return res.macvalue ;
            }else{
                return null;
            }
        }
    }


    /**
     * Set by startSearchDevice and cleared by stopSearchDevice; the receiver delivers devices only
     * while it is non-null.
     */
    DeviceSearchListener deviceSearchListener;
    /**
     * The timeout pending for the current search; it is kept so that a new search can cancel the
     * previous timer.
     */
    private Runnable searchTimeout;

    /*
     *扫描设备*/
    public void startSearchDevice(DeviceSearchListener deviceSearchListener,long defaultTimeOut) {
        new StringBuilder("startSearchDevice: ").append(Long.toString(defaultTimeOut));
        this.deviceSearchListener = deviceSearchListener;
        // enable() only starts switching Bluetooth on, so discovery may begin before the adapter
        // is ready.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled())
        {
            bluetoothAdapter.enable();
        }
        // Any existing connection is dropped before scanning.
        Controler.disconnectPos();
        // Cancelling first stops any discovery already running before a fresh one starts.
        bluetoothAdapter.cancelDiscovery(); // 关闭蓝牙搜索，蓝牙搜索非常消耗资源
        bluetoothAdapter.startDiscovery();

        // Removing the old timer means only the newest search's timeout fires, so an earlier timer
        // cannot end a later search early.
        if (searchTimeout != null) {
            mainhandler.removeCallbacks(searchTimeout);
        }
        searchTimeout = new Runnable() {
            @Override
            public void run() {
                // stopSearchDevice() clears the listener, so keep it for the completion callback
                DeviceSearchListener listener = MoreFunPos.this.deviceSearchListener;
                stopSearchDevice();
                if (listener != null) {
                    listener.discoverComplete();
                }
            }
        };
        // After defaultTimeOut milliseconds on the main thread, the search is stopped and
        // discoverComplete is sent once.
        mainhandler.postDelayed(searchTimeout, defaultTimeOut);
    }

    /**
     * Turns ACTION_FOUND broadcasts into YLDeviceBaseInfo reports on the main thread. Exceptions
     * thrown while handling a broadcast are caught and dropped, so one bad broadcast cannot end
     * the receiver.
     */
    class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                    // Get the BluetoothDevice object from the Intent
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if(device!=null){
                        new StringBuilder("Name : ").append(device.getName()).append(    " Address: ").append(   device.getAddress());

                        // With no search running, found devices are ignored.
                        if(deviceSearchListener!=null){
                            YLDeviceBaseInfo info= new YLDeviceBaseInfo();
                            info.setDeviceChannel(YLChannel.BLUETOOTH);
                            info.setDeviceName(device.getName());
                            info.setDeviceIndentifier(device.getAddress());//蓝牙地址
                            // The report is posted to the main handler, so listeners always run on
                            // the main thread; the listener is checked again inside because
                            // stopSearchDevice may clear it between the post and the run.
                            mainhandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if(deviceSearchListener!=null){
                                        deviceSearchListener.discoverOneDevice(info);
                                    }
                                }
                            });


                        }
                    }
                } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(intent.getAction())) {


                }
            } catch (Exception e) {

            }

        }
    }

    /**
     * Registered on the application context for found and ACL-disconnect broadcasts; the receiver
     * object is not kept anywhere, and a failed registration is only printed.
     */
    void registerReceiver() {
        try {
            BluetoothReceiver bluetoothReceiver = new BluetoothReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            context.getApplicationContext().registerReceiver(bluetoothReceiver, filter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void unregisterReceiver() {
    }

    /**
     * Clearing the listener makes any device reports still queued on the handler do nothing; the
     * search timeout keeps its own copy so it can still send discoverComplete.
     */
    public void stopSearchDevice() {
        deviceSearchListener = null;
        BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
    }
    /**
     * Bound to the main looper in getInstance; all search callbacks and timeouts run through it.
     */
    private Handler mainhandler;

    /**
     * The result is the Boolean from connectPos; false becomes onError with code -1.
     */
    public void openDevice(YLDeviceBaseInfo target, final OpenDeviceListener openDeviceListener) {
        new StringBuilder("openDevice: ").append(target.getDeviceIndentifier());
        apiExecutor.run(target, new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
                if ((Boolean) result) {
                    openDeviceListener.openDeviceSucc();
                } else {
                    openDeviceListener.onError(-1,"连接失败");
                }

            }
        });
    }

    public void closeDevice() {
        apiExecutor.run(new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
            }
        });
    }

    /**
     * Asks Controler directly on the caller's thread instead of going through the executor.
     */
    public boolean isConnectToDevice() {
        return Controler.posConnected();
    }


    /**
     * A null date means the read failed and becomes onError with code -1; otherwise the device's
     * date text is passed on unchanged.
     */
    public void getDateTime(final GetDateTimeListener getDateTimeListener) {
        apiExecutor.run(new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
                String gDateTime=(String)result;
                if (gDateTime != null) {
                    getDateTimeListener.onGetDateTimeSucc(gDateTime);
                } else {
                    getDateTimeListener.onError(-1,"getDateTime error");
                }
            }
        });
    }

    /**
     * Logging is on only for OPEN_COM_TRADE_LOG; every other state turns it off.
     */
    public void switchLog(YLLogState log) {
        Controler.openlog(log == YLLogState.OPEN_COM_TRADE_LOG);
    }

    public void getDeviceElectricity(GetDeviceElectricityListener getBatteryElectricityListener) {

        apiExecutor.run( new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
                // The listener is never called.
            }
        });

    }

    /**
     * A null info object becomes onError with code 1, unlike the -1 used by openDevice,
     * getDateTime and the key loads.
     */
    public void getDeviceInfo(final GetDeviceInfoListener getDeviceInfoListener) {
        apiExecutor.run(new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
                YLDeviceInfo res = (YLDeviceInfo) result;
                if (res != null) {
                    getDeviceInfoListener.onGetDeviceInfoSucc(res);
                }else{
                    getDeviceInfoListener.onError(1,"读取信息失败");
                }
            }
        });
    }

    public void getBatchSerialAndSn(final GetBatchSerialSnListener getBatchSerialSnListener) {

        apiExecutor.run( new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
            }
        });

    }

    public void setBatchNoAndSerialNo(YLBatchSerialSn batchSerialSn, final SetBatchSerialSnListener setBatchSerialSnListener) {

        apiExecutor.run(batchSerialSn, new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
            }

        });
    }

    /**
     * Runs on the caller's thread, not through the executor, so it can interrupt a command the
     * executor is still waiting on; the pending command is cancelled first and the reader is then
     * reset.
     */
    public void cancelCMD(CancelCMDListener cancelCMDListener) {
        Controler.CancelComm();
        Controler.ResetPos();

    }

    /**
     * Returns the Controler SDK version, read locally with no device exchange.
     */
    public String getLibVersion() {
        return Controler.SDKVer();
    }

    public void querryMainKeyInfo(final QueryMKeyListener queryMKeyListener) {

        apiExecutor.run(new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
            }
        });

    }

    /**
     * A false result covers both a communication error and a load the device refused; both become
     * onError with code -1.
     */
    public void loadMainKey(String masterKeyData, final LoadMainKeyListener loadMainKeyListener) {

        apiExecutor.run(masterKeyData, new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
                if((Boolean)result){
                    loadMainKeyListener.onLoadMasterKeySucc();
                }else{
                    loadMainKeyListener.onError(-1,"loadMainKey error");
                }
            }
        });

    }

    /**
     * Success needs both a clean exchange and a true loadResult from the device; anything else
     * becomes onError with code -1.
     */
    public void loadWorkKeyMacKey(YLKeyData keyData, final LoadWorkKeyListener loadWorkKeyListener) {
        apiExecutor.run(keyData, new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
                if((Boolean)result){
                    loadWorkKeyListener.onLoadWorkKeySucc();
                }else{
                    loadWorkKeyListener.onError(-1,"loadWorkKeyMacKey error");
                }
            }
        });
    }

    /**
     * A null result covers communication errors, failed reads and timeouts alike; all of them
     * become onError with code 1.
     */
    public void waitingCard(YLSwipCardInfo swipCardInfo, final WaitingCardListener waitingCardListener) {
        apiExecutor.run(swipCardInfo, new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
                YLBackCardData swipCardResult = (YLBackCardData) result;
                if (swipCardResult != null) {
                    waitingCardListener.onWaitingCardSucc(swipCardResult);
                }else{
                    waitingCardListener.onError(1,"读卡失败");
                }
            }
        });

    }

    /**
     * A null PIN block means the exchange failed or entry did not end with OK; both become onError
     * with code 1.
     */
    public void inputPin(YLInputPin inputPin, final InputPinListener inputPinListener) {
        apiExecutor.run(inputPin, new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
                byte[] pinResult = (byte[]) result;
                if (pinResult!= null) {
                    inputPinListener.onInputPinSucc(pinResult);
                } else {
                    inputPinListener.onError(1,"输入PIN失败");
                }
            }
        });
    }

    public void addAid(String aidData, AddAidListener addAidListener) {
        apiExecutor.run(aidData, new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
            }

        });

    }

    public void addPubKey(String pubKeyData, AddPubKeyListener addPubKeyListener) {
        apiExecutor.run( pubKeyData, new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
            }

        });
    }

    public void clearAids(ClearAidsListener clearAidsListener) {


        apiExecutor.run( new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
            }

        });

    }

    public void clearPubKey(ClearPubKeysListener clearPubKeysListener) {
        apiExecutor.run( new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
            }

        });
    }

    public void stopPBOC(StopPBOCListener stopPBOCListener) {


        apiExecutor.run(  new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
            }

        });

    }

    /**
     * The MAC bytes are passed on as the device returned them; null becomes onError with code 1.
     */
    public void calculateMac(String macData, final CalcMacListener calcMacListener) {
        apiExecutor.run(macData, new IApiReturn() {
            @Override
            public void OnReturn(Object result) {
                byte[] macResult = (byte[]) result;
                if (macResult != null) {
                    calcMacListener.onCalcMacSucc(macResult);
                } else {
                    calcMacListener.onError(1,"计算MAC失败");

                }
            }

        });
    }

    public void enterFirmwareUpdateMode(EnterFirmwareUpdateModeListener enterFirmwareUpdateModeListener) {
    }

    public void updateFirmware(String firmwarePath, DownloadCallback downloadCallback) {
    }

}
