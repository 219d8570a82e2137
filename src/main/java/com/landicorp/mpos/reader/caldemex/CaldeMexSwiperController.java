/*
 * Turns a CaldeMexReader into a session-level controller that opens a Bluetooth link, reads a card
 * on one of three paths, takes an encrypted PIN, computes a MAC, finishes the IC transaction and
 * loads firmware, reporting each outcome to one CaldeMexSwiperListener. Each public call chains
 * asynchronous reader requests, and each next request is issued from the previous success
 * callback. State is shared across calls: connectBluetooth fills the serial, software version and
 * device info, startSwiper sets the amount, and the card path sets the PAN that startInputPwd uses
 * later. So the expected order is connect, swipe, PIN, then MAC or second verification. Most error
 * callbacks that get code 20 spin until the link state differs from the one captured before the
 * request.
 */
package com.landicorp.mpos.reader.caldemex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.landicorp.android.mpos.newReader.MposLibUtils;
import com.landicorp.liu.comm.api.DownloadCallback;
import com.landicorp.mpos.commonClass.MPosDeviceInfo;
import com.landicorp.mpos.commonClass.MPosEMVCompleteResult;
import com.landicorp.mpos.commonClass.MPosEMVContinueTradeResult;
import com.landicorp.mpos.commonClass.MPosEMVProcessResult;
import com.landicorp.mpos.commonClass.MPosEMVStartParameter;
import com.landicorp.mpos.commonClass.MPosInputPinDataIn;
import com.landicorp.mpos.commonClass.MPosSelectApplicationResult;
import com.landicorp.mpos.commonClass.MPosTrackParameter;
import com.landicorp.mpos.commonClass.MPosTusnInfo;
import com.landicorp.mpos.readerBase.BasicReaderListeners;
import com.landicorp.mpos.readerBase.basicCommand.CardHolderValidationStep;
import com.landicorp.mpos.readerBase.basicCommand.MPocCalculateMacDataIn;
import com.landicorp.mpos.readerBase.basicCommand.MPosCardHolderValidResult;
import com.landicorp.mpos.readerBase.basicCommand.MPosPBOCOnlineData;
import com.landicorp.mpos.readerBase.basicCommand.MPosQPBOCStartTradeParameter;
import com.landicorp.robert.comm.api.CommunicationManagerBase;
import com.landicorp.robert.comm.api.DeviceInfo;
import com.landicorp.robert.comm.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Drives one card reader through connect, card read, PIN entry, MAC, IC second verification and
 * firmware update, and reports every outcome through the CaldeMexSwiperListener. All device calls
 * are asynchronous and answer through callbacks.
 */
public class CaldeMexSwiperController {

    /**
     * Static, so every controller instance shares one reader; each constructor call replaces it
     * with a new CaldeMexReader, which also changes the reader used by instances built earlier.
     */
    private static CaldeMexReader mBasicReader;

    /**
     * Prefix that getLibVersion puts in front of the reader library's own version.
     */
    private static final String hlSdkVersion = "V1.0.8_20190911";

    /**
     * Receives every result; all methods except the broadcast receiver call it without a null
     * check, so it must be non-null.
     */
    private CaldeMexSwiperListener swiperStateChangedListener = null;

    /**
     * ksnString and userVer hold clientSN and userSoftVer copied from getDeviceInfo during
     * connectBluetooth; they stay null until that succeeds and are copied into every card result.
     */
    private String ksnString = null;
    private String userVer = null;

    /**
     * Amount parsed in startSwiper; each card path and startInputPwd format it as 12 zero-padded
     * digits, e.g. 1500 becomes 000000001500.
     */
    private long authAmount = 0;

    /**
     * PAN of the last card read successfully; startInputPwd passes it to the PIN request, so it is
     * null unless a card has been read first.
     */
    private String strPan = null;

    /**
     * Tracks whether broadCastRecevier is registered; disConnectBT and the receiver itself only
     * unregister it while this is set, and they clear it when they do.
     */
    private boolean hasRegisterBC = false;

    private Context context;

    /**
     * 是否取消命令
     */
    private boolean isCmdCancel = false;
    /**
     * 是否蓝牙连接
     */
    private  boolean isBtConnect = false;

    /**
     * Key index passed to calculateMac in getMac.
     */
    private static byte LOAD_KEY_ID;

    /**
     * 构造方法生成对象
     * @param context Activity的引用
     * @param swiperStateChangedListener 监听器
     */
    public CaldeMexSwiperController(Context context, CaldeMexSwiperListener swiperStateChangedListener) {
        // The Context is kept to register and unregister the link broadcast receiver.
        this.context = context;
        mBasicReader = new CaldeMexReader(context);
        this.swiperStateChangedListener = swiperStateChangedListener;
    }

    /**
     * 获取库版本号
     * @return 库版本号
     */
    public static String getLibVersion() {
        // Concatenates the controller's version string with the reader library's version, with no
        // separator.
        return hlSdkVersion + CaldeMexReader.getLibVersion();
    }

    /**
     * 停止当前操作
     */
    public void stop() {
        // The flag is set before cancelling so that error 36369 arriving afterwards is dropped
        // silently instead of being reported as onDeviceCancel or onCancelInputPin.
        isCmdCancel=true;
        mBasicReader.cancelExchange();
        try {
            // Blocks the calling thread for 500 ms after the cancel request; an interrupt only
            // prints the stack trace and returns early.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取设备KSN
     */
    public void getKsn() {
        // Reports the cached value synchronously through the listener; it is null until
        // connectBluetooth has fetched the device info.
        swiperStateChangedListener.onGetKsn(ksnString);
    }

    /**
     * 获取设备版本号
     * @return 设备版本号
     */
    public String getFirmwareVersion() {
        // Returns the cached user software version, which is null before a successful connect.
        return userVer;
    }

    /**
     * 设置日志是否开启
     *
     * @param isEnable 是否开启日志
     */
    public void setLogCtrl(boolean isEnable) {
        mBasicReader.setLogCtrl(isEnable);
    }

    /**
     * 开始刷卡
     *
     * @param hexClientRan 终端随机数
     * @param amt          交易金额
     * @param hexCheckCode 校验码
     * @param timeout      超时时间
     */
    public void startSwiper(final String hexClientRan, final String amt, final String hexCheckCode, final int timeout) {
        // Throws NumberFormatException before any device call if amt is null or not a decimal
        // integer; the parsed value is kept for the card paths and PIN entry.
        authAmount = Long.parseLong(amt);
        // Reset so that a cancel from an earlier stop() does not hide device cancels in this
        // trade.
        isCmdCancel = false;
        // Link state before the first request; the error-20 branches in this whole chain wait for
        // it to change.
        final boolean BtConnect = mBasicReader.isConnected();
        // Both hex strings are converted to bytes; the random code returned on success is not used
        // further, so this step only gates the card wait.
        mBasicReader.getRandomCode_HL(StringUtil.hexStr2Bytes(hexClientRan), StringUtil.hexStr2Bytes(hexCheckCode), new BasicReaderListeners.GetRandomCodeListener() {
            @Override
            public void onError(int errorCode, String message) {
                if (errorCode==20){
                    // Busy-waits on the callback's thread until isConnected() differs from the
                    // captured state, then records the new state before reporting the error.
                    while (BtConnect==mBasicReader.isConnected()){}
                    isBtConnect=mBasicReader.isConnected();
                }
                swiperStateChangedListener.onError(errorCode, message);
            }

            @Override
            public void onGetRandomCodeSucc(String randomCode) {
                // Waits for a magnetic, contact or contactless card, sending the amount as 12
                // digits, and routes each detected card type to its own processing method.
                mBasicReader.waitingCard(BasicReaderListeners.WaitCardType.MAGNETIC_IC_CARD_RFCARD, String.format("%012d", Long.parseLong(amt)), "消费", timeout, new BasicReaderListeners.WaitingCardListener() {

                    @Override
                    public void onError(int errorCode, String message) {
                        // Error 20 waits for the link change and falls through to onError; 36369
                        // becomes onDeviceCancel unless stop() set isCmdCancel, and 36368 becomes
                        // onReadCardTimeOut; both of those return without calling onError.
                        if (errorCode==20){
                            while (BtConnect==mBasicReader.isConnected()){}
                            isBtConnect=mBasicReader.isConnected();
                        }else if(errorCode==36369){
                            if(!isCmdCancel){
                                swiperStateChangedListener.onDeviceCancel();
                            }
                            return;
                        }else if(errorCode==36368){
                            swiperStateChangedListener.onReadCardTimeOut();
                            return;
                        }
                        swiperStateChangedListener.onError(errorCode, message);
                    }

                    @Override
                    public void onWaitingCardSucc(BasicReaderListeners.CardType cardType) {
                        // A card type other than these three produces no callback at all.
                        if (cardType == BasicReaderListeners.CardType.IC_CARD) {
                            processIcCard();
                        } else if (cardType == BasicReaderListeners.CardType.MAGNETIC_CARD) {
                            processMagCard();
                        } else if (cardType == BasicReaderListeners.CardType.RF_CARD) {
                            processRFCard();
                        }
                    }

                    @Override
                    public void onProgressMsg(String msg) {
                    }
                });

            }
        });
    }


    private void processRFCard() {
        // Contactless path: starts a qPBOC trade with a zero other amount, trade type 0 and the
        // online flag set, then fetches TUSN data and builds the result with cardType 3 and
        // handBrushWay 2.
        MPosQPBOCStartTradeParameter startTradeParameter = new MPosQPBOCStartTradeParameter();
        startTradeParameter.setTradeAmount(String.format("%012d", authAmount));
        startTradeParameter.setOtherAmount("000000000000");
        startTradeParameter.setTradeType((byte) 0x00);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // Both substrings come from a yyyyMMddHHmmss string: characters 2 to 7 give yyMMdd and
        // characters 8 to 13 give HHmmss; each line formats its own new Date.
        startTradeParameter.setDate(simpleDateFormat.format(new Date()).substring(2, 8));
        startTradeParameter.setTime(simpleDateFormat.format(new Date()).substring(8, 14));
        startTradeParameter.setOnlineFlag((byte) 0x01);
        // Captured once and shared by the error-20 waits in both callbacks of this chain.
        final boolean BtConnect = mBasicReader.isConnected();
        mBasicReader.qpbocStartTrade(startTradeParameter, new BasicReaderListeners.QpbocStartListener() {
            @Override
            public void onError(int errorCode, String message) {
                if (errorCode==20) {
                    while (BtConnect==mBasicReader.isConnected()) {
                    }
                    isBtConnect=mBasicReader.isConnected();
                }
                swiperStateChangedListener.onError(errorCode, message);
            }

            @Override
            public void onQpbocStartSucc(BasicReaderListeners.QpbocStartTrade qpbocStartTradeResult, String onlineDol, String pan, String extraData, String cardSerialNo, String expData, String t2) {
                // Only a TURN_ONLINE outcome continues; any other result ends the read with error
                // 0xFF.
                if (qpbocStartTradeResult != BasicReaderListeners.QpbocStartTrade.TURN_ONLINE) {
                    swiperStateChangedListener.onError(0xFF,"读卡失败");
                    return;
                }
                // The TUSN query supplies the hardware and terminal sequence fields; it runs only
                // after the card is read, and its failure fails the whole read.
                mBasicReader.getTusnInfo("000000", new BasicReaderListeners.GetTusnInfoListener() {
                    @Override
                    public void onError(int errorCode, String message) {
                        if (errorCode==20){
                            while (BtConnect==mBasicReader.isConnected()){}
                            isBtConnect=mBasicReader.isConnected();
                        }
                        swiperStateChangedListener.onError(errorCode, message);
                    }

                    @Override
                    public void onGetTusnInfoSucc(MPosTusnInfo tusnInfo) {
                        CaldeMexCardInfo caldeMexCardInfo = new CaldeMexCardInfo();
                        caldeMexCardInfo.ksn = ksnString;
                        caldeMexCardInfo.strPan = pan;
                        caldeMexCardInfo.expiryDate = expData;
                        caldeMexCardInfo.cardType = 3;
                        caldeMexCardInfo.hardwareNum = tusnInfo.getTusnEnc();
                        caldeMexCardInfo.termSeqNum = tusnInfo.getTusn();
                        caldeMexCardInfo.deviceType = "03";
                        caldeMexCardInfo.handBrushWay = 2;
                        caldeMexCardInfo.appVerNum = userVer;
                        caldeMexCardInfo.randomFac = "000000";
                        // The last 8 characters of t2 are split off as trackRandomStr and the rest
                        // is the track data; e.g. a 48-character t2 gives a 40-character strTrack2
                        // and track2Length 40. A t2 shorter than 8 characters throws
                        // StringIndexOutOfBoundsException.
                        caldeMexCardInfo.trackRandomStr = t2.substring(t2.length() - 8);
                        caldeMexCardInfo.strTrack2 = t2.substring(0, t2.length() - 8);
                        caldeMexCardInfo.track2Length = t2.length() - 8;
                        caldeMexCardInfo.track1Length = 0;
                        caldeMexCardInfo.track3Length = 0;
                        caldeMexCardInfo.strPanSeqNo = cardSerialNo;
                        caldeMexCardInfo.icData = onlineDol;

                        // strPan is updated only once a full card result has been built, right
                        // before it is reported.
                        strPan = pan;
                        swiperStateChangedListener.onReadCardSuccess(caldeMexCardInfo);
                    }
                });
            }
        });

    }

    private void processMagCard() {
        // Magnetic path: plain PAN first, then track ciphertext with key index 0, then TUSN, each
        // step issued from the previous success.
        final boolean BtConnect = mBasicReader.isConnected();
        mBasicReader.getPANPlain(new BasicReaderListeners.GetPANListener() {
            @Override
            public void onError(int errorCode, String message) {
                if (errorCode==20){
                    while(BtConnect==mBasicReader.isConnected()) { }
                    isBtConnect=mBasicReader.isConnected();
                }
                swiperStateChangedListener.onError(errorCode, message);

            }

            @Override
            public void onGetPANSucc(final String PAN) {

                MPosTrackParameter trackParameter = new MPosTrackParameter();
                trackParameter.setTrackKeyIndex((byte) 0x00);
                mBasicReader.getTrackDataCipher(trackParameter, new BasicReaderListeners.GetTrackDataCipherListener() {
                    @Override
                    public void onError(int errorCode, String message) {
                        if (errorCode==20){
                            while (BtConnect==mBasicReader.isConnected()){}
                            isBtConnect=mBasicReader.isConnected();
                        }
                        swiperStateChangedListener.onError(errorCode, message);
                    }

                    @Override
                    public void onGetTrackDataCipherSucc(final String t1, final String t2, final String t3, final String cardExpireData) {

                        // TUSN is queried last with the same fixed argument as the other paths;
                        // its failure fails the read even though the tracks were obtained.
                        mBasicReader.getTusnInfo("000000", new BasicReaderListeners.GetTusnInfoListener() {

                            @Override
                            public void onGetTusnInfoSucc(MPosTusnInfo tusnInfo) {
                                CaldeMexCardInfo cardInfo = new CaldeMexCardInfo();
                                cardInfo.ksn = ksnString;
                                cardInfo.strPan = PAN;
                                // cardType 0, handBrushWay 0 and isIC false mark this as the
                                // magnetic result.
                                cardInfo.cardType = 0;
                                cardInfo.deviceType = "03";
                                cardInfo.randomFac = "000000";
                                cardInfo.appVerNum = userVer;
                                cardInfo.termSeqNum = tusnInfo.getTusn();
                                cardInfo.hardwareNum = tusnInfo.getTusnEnc();
                                cardInfo.handBrushWay = 0;
                                // Same split as the contactless path: the last 8 characters of t2
                                // become trackRandomStr and the rest becomes strTrack2.
                                cardInfo.trackRandomStr = t2.substring(t2.length() - 8);
                                cardInfo.strTrack2 = t2.substring(0, t2.length() - 8);
                                cardInfo.track2Length = t2.length() - 8;

                                // Track 1 and track 3 are filled only when present and non-empty;
                                // otherwise their fields keep CaldeMexCardInfo's defaults.
                                if (t1 != null && t1.length() > 0) {
                                    cardInfo.track1Length = t1.length();
                                    cardInfo.strTrack1 = t1;
                                }

                                if (t3 != null && t3.length() > 0) {
                                    cardInfo.track3Length = t3.length();
                                    cardInfo.strTrack3 = t3;
                                }
                                cardInfo.expiryDate = cardExpireData;
                                cardInfo.isIC = false;

                                // The PAN kept for startInputPwd comes from the plain PAN request,
                                // not from the track data.
                                strPan = PAN;
                                swiperStateChangedListener.onReadCardSuccess(cardInfo);
                            }

                            @Override
                            public void onError(int errorCode, String message) {
                                if (errorCode==20) {
                                    while (BtConnect==mBasicReader.isConnected()) { }
                                    isBtConnect=mBasicReader.isConnected();
                                }
                                swiperStateChangedListener.onError(errorCode, message);
                            }
                        });
                    }
                });
            }
        });
    }

    private void processIcCard() {
        // Cleared again here because the IC path can also report 36369, through startEMVTrade.
        isCmdCancel=false;
        MPosEMVStartParameter startParameter = new MPosEMVStartParameter();
        startParameter.setAuthorizedAmount(String.format("%012d", authAmount));
        startParameter.setOtherAmount("000000000000");
        startParameter.setTransactionType((byte) 0x00);
        // Forces online processing, which the continue step below depends on: only an
        // ONLINE_REQUEST option produces card data.
        startParameter.setForceOnline(true);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        startParameter.setDate(simpleDateFormat.format(new Date()).substring(2, 8));
        startParameter.setTime(simpleDateFormat.format(new Date()).substring(8, 14));

        final boolean BtConnect = mBasicReader.isConnected();
        mBasicReader.startEMVTrade(startParameter, new BasicReaderListeners.StartEmvTradeListener() {
            @Override
            public void onError(int errorCode, String message) {
                // Error 20 waits for the link change; 36369 becomes onDeviceCancel unless stop()
                // set isCmdCancel; unlike the card wait, 36368 is not special here and reaches
                // onError.
                if (errorCode==20){
                    while (BtConnect==mBasicReader.isConnected()){}
                    isBtConnect=mBasicReader.isConnected();
                }else if(errorCode==36369){
                    if (!isCmdCancel){
                        swiperStateChangedListener.onDeviceCancel();
                    }
                    return;
                }
                swiperStateChangedListener.onError(errorCode, message);
            }

            @Override
            public void onStartEmvTradeSucc(final MPosSelectApplicationResult startResult) {
                // EMVProcess is called with null input; its result supplies the PAN, expiry date
                // and PAN serial used in the final result.
                mBasicReader.EMVProcess(null, new BasicReaderListeners.EMVProcessListener() {
                    @Override
                    public void onError(int errorCode, String message) {
                        if (errorCode==20){
                            while (BtConnect==mBasicReader.isConnected()){}
                            isBtConnect=mBasicReader.isConnected();
                        }
                        swiperStateChangedListener.onError(errorCode, message);
                    }

                    @Override
                    public void onEMVProcessSucc(final MPosEMVProcessResult result) {
                        // Continues the trade with cardholder validation marked COMPLETE; no PIN
                        // is taken in this chain, since PIN entry is the separate startInputPwd
                        // call.
                        MPosCardHolderValidResult op = new MPosCardHolderValidResult();
                        op.setStep(CardHolderValidationStep.COMPLETE);
                        mBasicReader.EMVContinueTrade(op, new BasicReaderListeners.EMVContinueTradeListener() {
                            @Override
                            public void onError(int errorCode, String message) {
                                if (errorCode==20)
                                {
                                    while (BtConnect==mBasicReader.isConnected()){}
                                    isBtConnect=mBasicReader.isConnected();
                                }
                                swiperStateChangedListener.onError(errorCode, message);
                            }

                            @Override
                            public void onEMVContinueTradeSucc(MPosEMVContinueTradeResult continueResult) {
                                // Only an online request yields card data. Any other option is
                                // reported as error 0xFF.
                                if (continueResult.getOption() != MPosEMVContinueTradeResult.EMVContinueTradeOption.ONLINE_REQUEST) {
                                    swiperStateChangedListener.onError(0xFF,"读卡失败");
                                } else {
                                    mBasicReader.getTusnInfo("000000", new BasicReaderListeners.GetTusnInfoListener() {
                                        @Override
                                        public void onGetTusnInfoSucc(MPosTusnInfo tusnInfo) {
                                            CaldeMexCardInfo caldeMexCardInfo = new CaldeMexCardInfo();
                                            caldeMexCardInfo.ksn = ksnString;
                                            caldeMexCardInfo.strPan = result.getPan();
                                            caldeMexCardInfo.expiryDate = result.getExpireData();
                                            // cardType 1 and handBrushWay 1 mark the contact IC
                                            // result, while isIC is set false as on the magnetic
                                            // path.
                                            caldeMexCardInfo.cardType = 1;
                                            caldeMexCardInfo.hardwareNum = tusnInfo.getTusnEnc();
                                            caldeMexCardInfo.termSeqNum = tusnInfo.getTusn();
                                            caldeMexCardInfo.deviceType = "03";
                                            caldeMexCardInfo.handBrushWay = 1;
                                            caldeMexCardInfo.appVerNum = userVer;
                                            caldeMexCardInfo.randomFac = "000000";

                                            // Track 2 here comes from the startEMVTrade result and
                                            // is split like the other paths: e.g. 40 characters
                                            // give a 32-character strTrack2, track2Length 32 and
                                            // an 8-character trackRandomStr.
                                            caldeMexCardInfo.trackRandomStr = startResult.getTracke2Cipher().substring(startResult.getTracke2Cipher().length() - 8);
                                            caldeMexCardInfo.strTrack2 = startResult.getTracke2Cipher().substring(0, startResult.getTracke2Cipher().length() - 8);
                                            caldeMexCardInfo.track2Length = startResult.getTracke2Cipher().length() - 8;

                                            caldeMexCardInfo.track1Length = 0;
                                            caldeMexCardInfo.track3Length = 0;

                                            caldeMexCardInfo.strPanSeqNo = result.getPanSerial();
                                            // icData is the DOL returned by the continue step,
                                            // hex-encoded.
                                            caldeMexCardInfo.icData = StringUtil.byte2HexStr(continueResult.getDol());
                                            caldeMexCardInfo.isIC = false;

                                            // The PAN kept for startInputPwd comes from the
                                            // EMVProcess result.
                                            strPan = result.getPan();
                                            swiperStateChangedListener.onReadCardSuccess(caldeMexCardInfo);

                                        }

                                        @Override
                                        public void onError(int errorCode, String message) {
                                            if (errorCode==20)
                                            {
                                                while (BtConnect==mBasicReader.isConnected()){}
                                                isBtConnect=mBasicReader.isConnected();
                                            }
                                            swiperStateChangedListener.onError(errorCode, message);
                                        }
                                    });
                                }
                            }
                        });

                    }
                });
            }
        });
    }

    /**
     * 开始输入密码
     *
     * @param pinKeyIndex 密钥索引
     */
    public void startInputPwd(Byte pinKeyIndex) {
        final boolean BtConnect = mBasicReader.isConnected();
        // Builds the PIN request from the key index, the amount as 12 digits turned from hex text
        // into 6 bytes, and the PAN kept from the last card read.
        MPosInputPinDataIn in = MposLibUtils.createMPosInputPinDataIn((byte) 0x01, (byte) 0x00, pinKeyIndex, StringUtil.hexStr2Bytes(String.format("%012d", authAmount)), strPan);
        mBasicReader.inputPin(in, new BasicReaderListeners.InputPinListener() {
            @Override
            public void onInputPinSucc(byte[] pinBlock) {
                // A null pin block is reported as an empty string rather than null.
                if (pinBlock == null) {
                    swiperStateChangedListener.onInputPwdCompleted("");
                } else {
                    swiperStateChangedListener.onInputPwdCompleted(StringUtil.byte2HexStr(pinBlock));
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // Error 20 waits for the link change; 36368 becomes onInputPwdTimeout, 36370
                // always becomes onCancelInputPin, and 36369 does so only when stop() has not set
                // isCmdCancel; these three return without calling onError.
                if (errorCode==20)
                {
                    while (BtConnect==mBasicReader.isConnected()){}
                    isBtConnect=mBasicReader.isConnected();
                }else if(errorCode==36368){
                    swiperStateChangedListener.onInputPwdTimeout();
                    return;
                }else if(errorCode==36369){
                    if(!isCmdCancel){
                        swiperStateChangedListener.onCancelInputPin();
                    }
                    return;
                }else if(errorCode==36370){
                    swiperStateChangedListener.onCancelInputPin();
                    return;
                }
                swiperStateChangedListener.onError(errorCode, message);
            }
        });

    }

    /**
     * 获取IC卡信息并二次验证
     */
    public void startIcCardSecondedVerify() {
        // Completes the EMV transaction with the authorization response code "00" given as its two
        // ASCII bytes.
        MPosPBOCOnlineData pboc = new MPosPBOCOnlineData();
        final boolean BtConnect = mBasicReader.isConnected();
        pboc.setAuthorizationRespCode("00".getBytes());
        mBasicReader.EMVComplete(pboc, new BasicReaderListeners.EMVCompleteListener() {
            @Override
            public void onError(int errorCode, String message) {
                // Only error 20 is reported as an error, after the link state changes; every other
                // error is delivered as onIcCardSecondedVerify, the same callback as success.
                if (errorCode==20)
                {
                    while (BtConnect==mBasicReader.isConnected()){}
                    isBtConnect=mBasicReader.isConnected();
                    swiperStateChangedListener.onError(errorCode, message);
                    return;
                }
                swiperStateChangedListener.onIcCardSecondedVerify();
            }

            @Override
            public void onEMVCompleteSucc(MPosEMVCompleteResult result) {
                swiperStateChangedListener.onIcCardSecondedVerify();
            }
        });
    }

    /**
     * 蓝牙连接
     *
     * @param blueType   蓝牙类型
     * @param macAddress 蓝牙地址
     */
    public void connectBluetooth(int blueType, String macAddress) {

        // The MAC address is the identifier and the channel is set to Bluetooth for openDevice.
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setIdentifier(macAddress);        //连接的终端的蓝牙地址 ，Identifier是蓝牙的address
        deviceInfo.setDevChannel(CommunicationManagerBase.
                DeviceCommunicationChannel.BLUETOOTH);  //通讯协议为蓝牙
        final boolean BtConnect = mBasicReader.isConnected();
        mBasicReader.openDevice(deviceInfo, new BasicReaderListeners.OpenDeviceListener() {
            @Override
            public void openSucc() {
                // Blocks until the link reports connected.
                while (!mBasicReader.isConnected()) {
                }
                // Once the link is up, the receiver is registered for the reader's broadcast
                // action so that a later link change raises onDeviceDisconnect.
                isBtConnect = mBasicReader.isConnected();
                context.registerReceiver(broadCastRecevier, new IntentFilter("com.landicorp.bleBroadcast"));
                hasRegisterBC = true;
                // Device info is fetched before onConnectSuccess is sent; its failure is reported
                // as onConnectTimeOut while the link stays open and the receiver stays registered.
                mBasicReader.getDeviceInfo(new BasicReaderListeners.GetDeviceInfoListener() {
                    @Override
                    public void onError(int errorCode, String message) {
                        swiperStateChangedListener.onConnectTimeOut();
                    }

                    @Override
                    public void onGetDeviceInfoSucc(MPosDeviceInfo deviceInfo) {
                        // Caches the serial and software version for card results and keeps the
                        // whole info object for updateFirmware.
                        ksnString = deviceInfo.clientSN;
                        userVer = deviceInfo.userSoftVer;
                        mDeviceInfo = deviceInfo;
                        swiperStateChangedListener.onConnectSuccess();
                    }
                });
            }

            @Override
            public void openFail() {
                // An open failure is reported the same way as a failed device info request.
                swiperStateChangedListener.onConnectTimeOut();
            }
        });

    }

    public void disConnectBT() {
        // The receiver is unregistered before the disconnect request, so it is not listening when
        // the link drops and does not report onDeviceDisconnect for it.
        if(hasRegisterBC){
            hasRegisterBC = false;
            context.unregisterReceiver(broadCastRecevier);
        }
        boolean BtConnect = mBasicReader.isConnected();
        mBasicReader.disconnectLink();
        // Returns only after the link reports disconnected.
        while (mBasicReader.isConnected()) {

        }
        isBtConnect = mBasicReader.isConnected();
    }

    public boolean isConnect() {
        // Reads the live state from the reader rather than the cached isBtConnect.
        return mBasicReader.isConnected();
    }

    /**
     * 获取mac值
     * @param input mac运算参数
     */
    public void getMac(String input){
        MPocCalculateMacDataIn inParam = new MPocCalculateMacDataIn();
        // input must be a hex string; its bytes are the data the reader computes the MAC over,
        // with the key index held in LOAD_KEY_ID.
        inParam.setMacDataIn(StringUtil.hexStr2Bytes(input));
        inParam.setMacKeyIndex(LOAD_KEY_ID);
        final boolean BtConnect = mBasicReader.isConnected();
        mBasicReader.calculateMac(inParam, new BasicReaderListeners.CalcMacListener() {
            @Override
            public void onCalcMacSucc(byte[] resultMac) {
                // The MAC bytes are reported hex-encoded.
                swiperStateChangedListener.onGetMacSuccess(StringUtil.byte2HexStr(resultMac));
            }

            @Override
            public void onError(int errorCode, String message) {
                if(errorCode==20){
                    while (BtConnect == mBasicReader.isConnected()) {
                    }
                    isBtConnect = mBasicReader.isConnected();
                }
                swiperStateChangedListener.onError(errorCode, message);
            }
        });
    }

    /**
     * Device info from the last successful connect, or a fresh MPosDeviceInfo before that;
     * updateFirmware hands it to the reader along with the file path.
     */
    private MPosDeviceInfo mDeviceInfo = new MPosDeviceInfo();
    public void updateFirmware(final String downloadPath) {


        // The reader must enter update mode first; only then is the file at downloadPath sent, and
        // a failure to enter is reported with the raw error code turned into text.
        mBasicReader.enterFirmwareUpdateMode(new BasicReaderListeners.EnterFirmwareUpdateModeListener() {
            @Override
            public void onError(int errorCode, String message) {
                swiperStateChangedListener.onUpdateFirmwareFailed(errorCode + "", message);
            }

            @Override
            public void onEnterFirmwareUpdateModeSucc() {
                mBasicReader.updateFirmware(downloadPath, mDeviceInfo, new DownloadCallback() {
                    @Override
                    public void onDownloadProgress(int index, int total) {
                        // Integer percent, truncated: index 37 of total 200 gives 3700 / 200 = 18.
                        // A total of 0 would throw ArithmeticException.
                        int percent = index * 100 / total;
                        swiperStateChangedListener.onUpdateFirmwarePercent(percent);
                    }

                    @Override
                    public void onDownloadError(int err) {
                        int mErr;
                        String errMsg;
                        // Maps each listed negative download error to a fixed code and name, with
                        // the code sent as text; e.g. -3 becomes "64259" with HANDSHARK_FAILED.
                        switch (err) {
                            case -1:
                                mErr = 64257;
                                errMsg = "NOT_SURPPORT_FILE_TYPE";
                                break;
                            case -2:
                                mErr = 64258;
                                errMsg = "NOT_SURPPORT_FILE_TYPE_IN_UNS";
                                break;
                            case -3:
                                mErr = 64259;
                                errMsg = "HANDSHARK_FAILED";
                                break;
                            case -4:
                                mErr = 64260;
                                errMsg = "FILE_PATH_WRONG";
                                break;
                            case -5:
                                mErr = 64264;
                                errMsg = "FILE_OPERATE_FAILED";
                                break;
                            case -6:
                                mErr = 64261;
                                errMsg = "DEVICE_NOT_OPEN";
                                break;
                            case -7:
                                mErr = 64263;
                                errMsg = "IS_DOWNLOADING_STATE";
                                break;
                            case -9:
                                mErr = 64273;
                                errMsg = "WRONG_FRAM";
                                break;
                            case -10:
                                mErr = 64274;
                                errMsg = "EXCHANGE_ERROR_STATE";
                                break;
                            case -11:
                                mErr = 64262;
                                errMsg = "BLUETOOTH_DISCONNECTED";
                                break;
                            case -12:
                                mErr = 64275;
                                errMsg = "HANDSHARK_TIMEOUT";
                                break;
                            case -13:
                                mErr = 64276;
                                errMsg = "UNS_FILE_CRC_ERROR";
                                break;
                            case -14:
                                mErr = 64277;
                                errMsg = "SUSPEND_OK";
                                break;
                            case -15:
                                mErr = 64278;
                                errMsg = "SUSPEND_FAILED";
                                break;
                            case -16:
                                mErr = 64279;
                                errMsg = "CLEAR_DEVICE_BUFFER_FAILED";
                                break;
                            case -17:
                                mErr = 64280;
                                errMsg = "COM_MODE_NOT_DUPLEX";
                                break;
                            case -18:
                                mErr = 64281;
                                errMsg = "NOT_FIND_MATCH_FILE";
                                break;
                            // Any unlisted value, including -8, falls back to 64270 with
                            // UNKNOWN_ERROR.
                            default:
                                mErr = 64270;
                                errMsg = "UNKNOWN_ERROR";
                        }
                        swiperStateChangedListener.onUpdateFirmwareFailed(mErr + "", errMsg);
                    }

                    @Override
                    public void onDownloadComplete() {
                        swiperStateChangedListener.onUpdateFirmwareSuccess();
                    }
                });
            }
        });
    }


    /**
     * Listens for the reader's link broadcast; it is registered in connectBluetooth after the link
     * opens.
     */
    public class ReceiveBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            // Blocks onReceive until isConnected() differs from its value on entry, so the state
            // recorded below is the one after the change.
            boolean BtConnect = mBasicReader.isConnected();
            while (BtConnect == mBasicReader.isConnected()) {
            }
            isBtConnect = mBasicReader.isConnected();
            // With a listener present, the receiver unregisters itself if still registered and
            // reports onDeviceDisconnect; with a null listener nothing is unregistered or
            // reported.
            if (swiperStateChangedListener != null) {
                if(hasRegisterBC){
                    hasRegisterBC = false;
                    context.unregisterReceiver(broadCastRecevier);
                }
                swiperStateChangedListener.onDeviceDisconnect();
            }
        }
    }

    /**
     * One receiver instance per controller, so registerReceiver and unregisterReceiver always
     * refer to the same object.
     */
    private ReceiveBroadCast broadCastRecevier = new ReceiveBroadCast();

}
