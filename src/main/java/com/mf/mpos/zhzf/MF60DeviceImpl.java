/*
 * Adapts the Controler-based MF60 reader SDK to the IMposDevice interface. Most calls hand their
 * arguments to one ApiExecutorService built around an MF60DeviceImplLongTask, and each IApiReturn
 * callback casts the result to the type the matching MF60DeviceImplLongTask method returns. The
 * callback then routes that result to the caller's success or error listener. One instance is kept
 * in a static field, and the task object it owns holds state between calls, so startWaitingCard
 * must run before the PBOC read that reuses its amount. Device loss is reported by switching
 * Controler.listener between an observing listener and an empty one.
 */
package com.mf.mpos.zhzf;

import android.content.Context;

import com.norlemex.cnepayinterfacelib.CalculateMacListener;
import com.norlemex.cnepayinterfacelib.CallbackPBOCData;
import com.norlemex.cnepayinterfacelib.CardInfo;
import com.norlemex.cnepayinterfacelib.CloseDeviceListener;
import com.norlemex.cnepayinterfacelib.ConnectDeviceListener;
import com.norlemex.cnepayinterfacelib.DeviceLoseListener;
import com.norlemex.cnepayinterfacelib.DisplayLineBean;
import com.norlemex.cnepayinterfacelib.DisplayLinesListener;
import com.norlemex.cnepayinterfacelib.FetchDevInfo;
import com.norlemex.cnepayinterfacelib.FetchDevInfoListener;
import com.norlemex.cnepayinterfacelib.IMposDevice;
import com.norlemex.cnepayinterfacelib.InputPinBean;
import com.norlemex.cnepayinterfacelib.InputPinListener;
import com.norlemex.cnepayinterfacelib.NotifyPBOCData;
import com.norlemex.cnepayinterfacelib.OnLineICProcessListener;
import com.norlemex.cnepayinterfacelib.PbocStopListener;
import com.norlemex.cnepayinterfacelib.ReadCipherListener;
import com.norlemex.cnepayinterfacelib.ReadICListener;
import com.norlemex.cnepayinterfacelib.SwipeCardBean;
import com.norlemex.cnepayinterfacelib.UpdateICPublicKeyListener;
import com.norlemex.cnepayinterfacelib.UpdateWorkingKeyListener;
import com.norlemex.cnepayinterfacelib.WaitCardListener;
import com.norlemex.cnepayinterfacelib.WorkKeyData;
import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.result.ConnectPosResult;
import com.mf.mpos.pub.result.LoadWorkKeyResult;
import com.mf.mpos.pub.result.ReadPosInfoResult;
import com.mf.mpos.yj.ApiExecutorService;
import com.mf.mpos.yj.IApiReturn;

public class MF60DeviceImpl implements IMposDevice {
    private static final String TAG = "MF60DeviceImpl";
    /**
     * Bound to the single MF60DeviceImplLongTask made in the constructor, so every call on this
     * instance shares that task's cached key parts and saved card request.
     */
    private final ApiExecutorService apiExecutor;
    Context cxt;

    private MF60DeviceImpl(Context cxt) {
        this.cxt = cxt;
        apiExecutor = new ApiExecutorService(new MF60DeviceImplLongTask(this.cxt), this.cxt);
    }

    private static MF60DeviceImpl simpleDeviceImpl;

    /**
     * Builds the instance on the first call only; later calls return it and ignore the Context
     * they pass, so the first caller's context is the one kept by the executor and the task.
     */
    public static MF60DeviceImpl getInstance(Context cxt) {
        if (simpleDeviceImpl == null) {
            simpleDeviceImpl = new MF60DeviceImpl(cxt);
        }
        return simpleDeviceImpl;
    }

    /**
     * 初始化
     * @param cxt
     */
    @Override
    public void initSDK(final Context cxt) {
        // Uses the context captured at construction, not the parameter, and selects Bluetooth as
        // the link; 28 is passed through as given.
        Controler.Init(this.cxt, CommEnum.CONNECTMODE.BLUETOOTH, 28);
    }

    /**
     * Copied into the name and mac of the FetchDevInfo built by getDeviceInfo.
     */
    private String curretname = "";
    private String curretmac = "";

    /**
     * 连接设备
     * @param deviceName 设备名称
     */
    @Override
    public void connectDevice(final String deviceName, final String macdress, final ConnectDeviceListener connectDeviceListener) {
        // The executor receives both name and MAC; the task passes only the MAC to
        // Controler.connectPos. Any result without bConnected becomes openFail with code 0.
        apiExecutor.run(deviceName, macdress, new IApiReturn() {
            @Override
            public void OnReturn(Object obj) {
                ConnectPosResult resule = (ConnectPosResult) obj;
                if (resule.bConnected) {
                    connectDeviceListener.openSucc();
                } else {
                    connectDeviceListener.openFail(0, "connect error");
                }
            }
        });
    }

    @Override
    public void getDeviceInfo(final FetchDevInfoListener fetchDevInfoListener) {
        apiExecutor.run(new IApiReturn() {
            @Override
            public void OnReturn(Object obj) {
                ReadPosInfoResult readPosInfoResult = (ReadPosInfoResult) obj;
                // Only NOERROR builds a FetchDevInfo: ksn comes from the reader's serial number,
                // hardwareVer from its POS version, and type and model are fixed to MF60. Other
                // results pass the COMMRET ordinal as the error code.
                if (readPosInfoResult.commResult == CommEnum.COMMRET.NOERROR) {
                    FetchDevInfo fetchDevInfo = new FetchDevInfo();
                    fetchDevInfo.ksn = readPosInfoResult.sn;
                    fetchDevInfo.hardwareVer = readPosInfoResult.posVer;
                    fetchDevInfo.mac = curretmac;
                    fetchDevInfo.name = curretname;
                    fetchDevInfo.deviceType = "MF60";
                    fetchDevInfo.deviceModel = "MF60";
                    fetchDevInfoListener.onSuccess(fetchDevInfo);

                } else {
                    fetchDevInfoListener.onFailed(readPosInfoResult.commResult.ordinal(), "getDeviceInfo error");
                }

            }
        });
    }

    /**
     * 注入密钥
     * @param workKeyData 需要注入的密钥
     */
    @Override
    public void updateWorkingKey(final WorkKeyData workKeyData, final UpdateWorkingKeyListener updateWorkingKeyListener) {
        apiExecutor.run(workKeyData, new IApiReturn() {
            @Override
            public void OnReturn(Object obj) {
                // null 表示密钥已缓存，尚未下发到设备
                LoadWorkKeyResult loadWorkKeyResult = (LoadWorkKeyResult) obj;
                if (loadWorkKeyResult == null) {
                    updateWorkingKeyListener.onSuccess();
                    return;
                }
                // tips is computed before the check but only reaches the listener when the link
                // itself failed.
                String tips = loadWorkKeyResult.commResult.toDisplayName();
                // When commResult is not NOERROR, onError is called with the tips text.
                if (loadWorkKeyResult.commResult.equals(CommEnum.COMMRET.NOERROR)) {
                    // The link succeeded but the device refused the key, so the error code is the
                    // NOERROR ordinal and the message is fixed.
                    if (loadWorkKeyResult.loadResult) {
                        updateWorkingKeyListener.onSuccess();
                    } else {
                        updateWorkingKeyListener.onError(loadWorkKeyResult.commResult.ordinal(), "updateWorkingKey error");
                    }
                } else {
                    updateWorkingKeyListener.onError(loadWorkKeyResult.commResult.ordinal(), tips);
                }

            }
        });
    }


    @Override
    public void updateAid(String[] strings, final UpdateICPublicKeyListener updateICPublicKeyListener) {
        // The task clears the AID list on the device before adding each entry; false gives code -1
        // and the message updateAid.
        apiExecutor.run(strings, new IApiReturn() {
            @Override
            public void OnReturn(Object obj) {
                boolean result = (boolean) obj;
                if (result) {
                    updateICPublicKeyListener.onSuccess();
                } else {
                    updateICPublicKeyListener.onError(-1, "updateAid");
                }

            }
        });
    }

    /**
     * 注入rid列表
     * @param strings
     */
    @Override
    public void updateRid(String[] strings, final UpdateICPublicKeyListener updateICPublicKeyListener) {

        // Same flow as updateAid, but for the public key list; false gives code -1.
        apiExecutor.run(strings, new IApiReturn() {
            @Override
            public void OnReturn(Object obj) {
                boolean result = (boolean) obj;
                if (result) {
                    updateICPublicKeyListener.onSuccess();
                } else {
                    updateICPublicKeyListener.onError(-1, "updateRid");
                }

            }
        });
    }

    /**
     * Holds the request most recently passed to startWaitingCard; the task keeps its own copy,
     * which is the one the PBOC read uses.
     */
    SwipeCardBean last = null;

    /**
     * 开始等待刷卡
     * @param last
     * @param waitCardListener
     */
    @Override
    public void startWaitingCard(final SwipeCardBean last, final WaitCardListener waitCardListener) {
        this.last = last;

        apiExecutor.run(last, new IApiReturn() {
            @Override
            public void OnReturn(Object obj) {
                // Maps the task's sentinels: -999 (reader not opened without error) becomes code
                // -1, and -998 (unexpected card type) becomes -2. Any other value is the card
                // kind: 1 magnetic, 0 IC, -2 contactless. Example: an IC card arrives as 0 and
                // reaches onSuccess(0).
                int result = (int) obj;
                if (result == -999) {
                    //刷卡错误
                    waitCardListener.onError(-1, "startWaitingCard error");
                    return;
                }
                if (result == -998) {
                    //刷卡类型错误
                    waitCardListener.onError(-2, "cardType error");
                    return;
                }
                waitCardListener.onSuccess(result);
            }
        });
    }

    /**
     * 开始执行PBOC流程
     * @param readICListener
     */
    @Override
    public void startPBOCReadICData(final ReadICListener readICListener) {
        // Needs startWaitingCard to have run first, since the task reads the amount from the
        // request it saved. A null CardInfo covers both failed EMV exchanges and outcomes other
        // than SUCC, ONLINE or ACCEPT.
        apiExecutor.run(new IApiReturn() {
            @Override
            public void OnReturn(Object obj) {
                CardInfo cardInfo = (CardInfo) obj;
                if (cardInfo != null) {
                    readICListener.onSuccess(cardInfo);
                } else {
                    readICListener.onError(-1, "startPBOCReadICData error");
                }

            }
        });
    }


    @Override
    public void startPBOCReadCipherData(final ReadCipherListener readCipherListener) {

        // The task reads magnetic stripe tracks for this call; null means ReadMagcard did not
        // return NOERROR.
        apiExecutor.run(new IApiReturn() {
            @Override
            public void OnReturn(Object obj) {
                CardInfo cardInfo = (CardInfo) obj;
                if (cardInfo != null) {
                    readCipherListener.onSuccess(cardInfo);
                } else {
                    readCipherListener.onError(-1, "startPBOCReadICData error");
                }

            }
        });
    }

    @Override
    public void inputPin(final InputPinBean bean, final InputPinListener inputPinListener) {
        // The CardInfo that comes back carries only the PIN field. Null covers link errors and any
        // keypad result other than OK.
        apiExecutor.run(bean, new IApiReturn() {
            @Override
            public void OnReturn(Object obj) {
                CardInfo cardInfo = (CardInfo) obj;
                if (cardInfo != null) {
                    inputPinListener.onSuccess(cardInfo);
                } else {
                    inputPinListener.onError(-1, "inputPin error");
                }

            }
        });
    }

    @Override
    public void calculateMac(final String macdata, final CalculateMacListener calculateMacListener) {
        // The result is the raw MAC bytes from the device; null means CalMac did not return
        // NOERROR.
        apiExecutor.run(macdata, new IApiReturn() {
            @Override
            public void OnReturn(Object obj) {
                byte[] cardInfo = (byte[]) obj;
                if (cardInfo != null) {
                    calculateMacListener.onSuccess(cardInfo);
                } else {
                    calculateMacListener.onError(-1, "calculateMac error");
                }

            }
        });
    }

    @Override
    public void onLineICProcess(final CallbackPBOCData callbackPBOCData, final OnLineICProcessListener onLineICProcessListener) {
        // Success yields an empty NotifyPBOCData from the task; null means EmvDealOnlineRsp did
        // not return NOERROR.
        apiExecutor.run(callbackPBOCData, new IApiReturn() {
            @Override
            public void OnReturn(Object obj) {
                NotifyPBOCData notifyPBOCData = (NotifyPBOCData) obj;
                if (notifyPBOCData != null) {
                    onLineICProcessListener.onSuccess(notifyPBOCData);
                } else {
                    onLineICProcessListener.onEorror(-1, "onLineICProcess error");
                }

            }
        });
    }


    @Override
    public void displayLines(DisplayLineBean bean, DisplayLinesListener listener) {
        // Reports success without contacting the device or using the executor; bean is ignored.
        listener.success();
    }

    @Override
    public void closeDevice(CloseDeviceListener listener) {
        //disconnectPos 方法会调用到deviceStatusObserver回调,所以先解除 就不会有deviceLose方法回调了
        Controler.listener = emptylistener;
        Controler.disconnectPos();
        // Success is reported as soon as disconnectPos returns. The observer is reinstalled even
        // if deviceStatusObserver was never called, and its null check on deviceLoseListener then
        // makes a plug-out do nothing.
        listener.onSuccess();
        //关闭后
        Controler.listener = deviceStatusObserverlistener;
    }

    @Override
    public void pbocStop(final PbocStopListener pbocStopListener) {

        // The callback ignores the result and always reports success, whatever EndEmv did.
        apiExecutor.run(new IApiReturn() {
            @Override
            public void OnReturn(Object obj) {
                pbocStopListener.success();

            }
        });
    }

    /**
     * Ignores both plug events; closeDevice installs it only for the duration of disconnectPos.
     */
    Controler.IControlerListener emptylistener = new Controler.IControlerListener() {
        @Override
        public void device_Plugin(String s) {
        }

        @Override
        public void device_Plugout(String s) {
        }


    };

    @Override
    public void interruptCMD() {
        // Cancels communication on the calling thread first, then issues a no-argument run on the
        // executor.
        Controler.CancelComm();
        apiExecutor.run();
    }


    /**
     * Set by deviceStatusObserver and read on plug-out; while it is null, device loss is not
     * reported to anyone.
     */
    DeviceLoseListener deviceLoseListener = null;

    Controler.IControlerListener deviceStatusObserverlistener = new Controler.IControlerListener() {
        @Override
        public void device_Plugin(String s) {
        }

        @Override
        public void device_Plugout(String s) {
            if (deviceLoseListener != null) {
                deviceLoseListener.deviceLose();
            }
        }


    };

    @Override
    public void deviceStatusObserver(DeviceLoseListener deviceLoseListener) {
        this.deviceLoseListener = deviceLoseListener;
        // Overwrites whatever Controler.listener held, so only the latest registration receives
        // plug events.
        Controler.listener = deviceStatusObserverlistener;
    }

    @Override
    public void destorySDK() {
        Controler.Destory();
    }

    @Override
    public void setDebug(boolean isDebug) {
        Controler.openlog(isDebug);
    }
}
