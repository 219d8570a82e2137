/*
 * Drives a card reader through one card transaction: a Bluetooth connection, waiting for a card,
 * then reading it along the magnetic, contact chip or contactless path into an MposCardInfo, with
 * optional PIN entry, ending in a TUSN lookup. Every step is an asynchronous BasicReader call
 * whose listener starts the next step, so control flows down nested callbacks instead of returning
 * values. Outcomes reach the caller only through the CLANDISwiperStateChangedListener given at
 * construction. onConnectBluetooth must succeed before onGetKsn or getTUSN, because it fills
 * glbDevInfo. readCard sets tradeType and isQps, which the chip and contactless paths then read.
 */
package com.landicorp.mpos.reader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.landicorp.android.mpos.newReader.MposLibUtils;
import com.landicorp.android.mpos.newReader.PublicInterface;
import com.landicorp.mpos.commonClass.MPosDeviceInfo;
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
import com.landicorp.mpos.readerBase.basicCommand.CardHolderValidationStep;
import com.landicorp.mpos.readerBase.basicCommand.MPosCardHolderValidResult;
import com.landicorp.mpos.readerBase.basicCommand.MPosQPBOCStartTradeParameter;
import com.landicorp.robert.comm.api.CommunicationManagerBase;
import com.landicorp.robert.comm.api.DeviceInfo;
import com.landicorp.robert.comm.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CLANDISwiperController {

    /**
     * Key index 0, used both for the track-data cipher request and for every PIN entry built in
     * this class.
     */
    protected static final byte LOAD_KEY_INDEX=0;

    /**
     * Set by readCard and read by proIcCard and proRfCard; it stays null until readCard runs.
     */
    protected PublicInterface.TradeType tradeType = null;
    /**
     * Filled only when getDeviceInfo succeeds after onConnectBluetooth; onGetKsn and getTUSN read
     * it from here.
     */
    protected MPosDeviceInfo glbDevInfo = null;
    protected CLANDISwiperStateChangedListener Listener = null;
    /**
     * Copied from readCard's withTuiSong; when true, the contactless path skips PIN entry even if
     * needPin is set.
     */
    protected boolean isQps = true;
    /**
     * Filled by setAmount; onStartCSwiper reads its amount and type when it starts a read.
     */
    protected AmountInfo Amount = null;
    protected BasicReader basicReader;

    /**
     * Only creates the reader for the given Android context; no device is opened until
     * onConnectBluetooth runs.
     */
    public CLANDISwiperController(Context context, CLANDISwiperStateChangedListener listener) {
        Amount = new AmountInfo();
        basicReader = new BasicReader(context);
        Listener = listener;

    }

    /**
     * Magnetic-stripe path, reached from readCard. It fetches the plain PAN first, then either the
     * ciphered tracks (needEncTrack) or the plain tracks, and builds an MposCardInfo marked
     * non-IC. It asks for a PIN when needPin is set and finishes in getTusnStep. Reader errors
     * before PIN entry go straight to Listener.onError.
     */
    protected void proMagCard(final long transAmout, final boolean needEncTrack,
                              final boolean needPin, final int timeOut) {

        basicReader.getPANPlain(new BasicReaderListeners.GetPANListener() {
            @Override
            public void onError(int errorCode, String message) {
                Listener.onError(errorCode, message);
            }

            @Override
            public void onGetPANSucc(final String PAN) {
                if (needEncTrack) {
                    MPosTrackParameter parameter = new MPosTrackParameter();
                    parameter.setTrackKeyIndex(CLANDISwiperController.LOAD_KEY_INDEX);
                    basicReader.getTrackDataCipher(parameter, new BasicReaderListeners.GetTrackDataCipherListener() {
                        @Override
                        public void onError(int errorCode, String message) {
                            Listener.onError(errorCode, message);
                        }

                        @Override
                        public void onGetTrackDataCipherSucc(String track1, String track2, String track3, String expiryDate) {

                            final MposCardInfo mposCardInfo = new MposCardInfo();
                            mposCardInfo.setpan(PAN);
                            mposCardInfo.settrack1L(track1.length());    /**T1 区数据长度*/
                            mposCardInfo.settrack2L(track2.length());     /**T2 区数据长度*/
                            mposCardInfo.settrack3L(track3.length());     /**T3 区数据长度*/
                            mposCardInfo.setexpiryData(expiryDate);    /**四位卡过期日期*/
                            mposCardInfo.setisIC(false);
                            if(needPin){
                                // The amount goes to the PIN pad as 12 zero-padded digits
                                // converted by hexStr2Bytes, e.g. 1234 becomes "000000001234". The
                                // cast (byte)timeOut keeps only the low 8 bits, so values above
                                // 127 become negative bytes.
                                MPosInputPinDataIn mPosInputPinDataIn = MposLibUtils.createMPosInputPinDataIn((byte) 1, CLANDISwiperController.LOAD_KEY_INDEX, (byte)timeOut, StringUtil.hexStr2Bytes(String.format("%012d",transAmout)), PAN);
                                basicReader.inputPin(mPosInputPinDataIn, new BasicReaderListeners.InputPinListener() {
                                    @Override
                                    public void onError(int errorCode, String message) {
                                        // Codes 36369 and 36370 both map to onTradeCancel, and
                                        // 36368 maps to onSwipeCardTimeOut. 36355 is swallowed, so
                                        // the listener hears nothing and the flow stops there.
                                        // Every other code is forwarded. The same mapping is
                                        // repeated in every PIN handler of this class.
                                        switch (errorCode) {
                                            case 36369:
                                                Listener.onTradeCancel();
                                                break;
                                            case 36370:
                                                Listener.onTradeCancel();
                                                break;
                                            case 36368:
                                                Listener.onSwipeCardTimeOut();
                                                break;
                                            case 36355:
                                                break;
                                            default:
                                                Listener.onError(errorCode, message);
                                                break;
                                        }
                                    }

                                    @Override
                                    public void onInputPinSucc(byte[] pinBlock) {
                                        // This stores the PIN block bytes as hex text.
                                        mposCardInfo.setpinBlock(StringUtil.byte2HexStr(pinBlock));
                                        // This is the only point where the card info is complete;
                                        // getTusnStep is the common exit of every successful read
                                        // path.
                                        getTusnStep(mposCardInfo);
                                    }
                                });
                            }else {
                                getTusnStep(mposCardInfo);
                            }
                        }
                    });

                } else {
                    // For plain tracks the parameter is left at its defaults, and no key index is
                    // set.
                    MPosTrackParameter parameter = new MPosTrackParameter();
                    basicReader.getTrackData(parameter, new BasicReaderListeners.GetTrackDataListener() {
                        @Override
                        public void onError(int errorCode, String message) {
                            Listener.onError(errorCode, message);
                        }

                        @Override
                        public void onGetTrackDataSucc(MposTrackData trackData) {

                            final MposCardInfo mposCardInfo = new MposCardInfo();
                            mposCardInfo.setpan(PAN);
                            // As in the encrypted branch, the length is taken from the returned
                            // track string itself.
                            mposCardInfo.settrack1L(trackData.getTrack1().length());    /**T1 区数据长度*/
                            mposCardInfo.settrack2L(trackData.getTrack2().length());     /**T2 区数据长度*/
                            mposCardInfo.settrack3L(trackData.getTrack3().length());     /**T3 区数据长度*/
                            mposCardInfo.setisIC(false);

                            // The reader's expiry is used when it has at least 4 characters.
                            // Otherwise it is cut from track 2 as the 4 characters after the first
                            // 'D', 'd' or '=', e.g. "1234D5678..." gives "5678". substring needs 4
                            // characters after that separator. If no separator is found, the
                            // expiry stays unset.
                            String track2 =trackData.getTrack2();
                            if(trackData.getCardExpireDate()==null||trackData.getCardExpireDate().length()<4){
                                for(int i=0;i<track2.length();i++){
                                    if(track2.charAt(i)=='D'||track2.charAt(i)=='d'||track2.charAt(i) == '='){
                                       String data =track2.substring(i+1,i+1+4);
                                        mposCardInfo.setexpiryData(data);    /**四位卡过期日期*/
                                        break;
                                    }
                                }
                            }else{
                                mposCardInfo.setexpiryData(trackData.getCardExpireDate());    /**四位卡过期日期*/
                            }
                            if(needPin){
                                MPosInputPinDataIn mPosInputPinDataIn = MposLibUtils.createMPosInputPinDataIn((byte) 1, CLANDISwiperController.LOAD_KEY_INDEX, (byte)timeOut, StringUtil.hexStr2Bytes(String.format("%012d",transAmout)), PAN);
                                basicReader.inputPin(mPosInputPinDataIn, new BasicReaderListeners.InputPinListener() {
                                    @Override
                                    public void onError(int errorCode, String message) {
                                        switch (errorCode) {
                                            case 36369:
                                                Listener.onTradeCancel();
                                                break;
                                            case 36370:
                                                Listener.onTradeCancel();
                                                break;
                                            case 36368:
                                                Listener.onSwipeCardTimeOut();
                                                break;
                                            case 36355:
                                                break;
                                            default:
                                                Listener.onError(errorCode, message);
                                                break;
                                        }
                                    }

                                    @Override
                                    public void onInputPinSucc(byte[] pinBlock) {
                                        mposCardInfo.setpinBlock(StringUtil.byte2HexStr(pinBlock));
                                        getTusnStep(mposCardInfo);
                                    }
                                });
                            }else {
                                getTusnStep(mposCardInfo);
                            }
                        }
                    });
                }
            }
        });
    }
    /**
     * Contact chip path. It announces the chip via onDetectIC, starts an EMV trade, runs
     * EMVProcess and continues with cardholder validation marked COMPLETE. It proceeds only when
     * the continue step asks to go online. The card info is then built from the process and start
     * results, with optional PIN entry, ending in getTusnStep.
     */
    protected void proIcCard(final long transAmout, final boolean needEncTrack,
                             final boolean needPin, final int timeOut) {
        Listener.onDetectIC();
        MPosEMVStartParameter startParam = new MPosEMVStartParameter();
        // Amounts are sent as 12-digit zero-padded strings; the other amount is fixed at twelve
        // zeros.
        startParam.setAuthorizedAmount(String.format("%012d",transAmout));
        startParam.setOtherAmount("000000000000");
        // Needs readCard to have set tradeType first.
        startParam.setTransactionType(this.tradeType.value());
        // Online processing is forced; the continue step below accepts only ONLINE_REQUEST.
        startParam.setForceOnline(true);
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyyMMddHHmmss");
        // Both fields are cut from a yyyyMMddHHmmss timestamp: characters 2 to 8 give yyMMdd, and
        // characters 8 to 14 give HHmmss.
        startParam.setDate(simpleDateFormat.format(new Date()).substring(2, 8));
        startParam.setTime(simpleDateFormat.format(new Date()).substring(8, 14));
        basicReader.startEMVTrade(startParam, new BasicReaderListeners.StartEmvTradeListener() {
            @Override
            public void onError(int errorCode, String message) {
                // Start errors use the cancel and timeout mapping but have no 36355 case, so that
                // code is forwarded to onError here.
                switch (errorCode){
                    case 36368:
                        Listener.onSwipeCardTimeOut();
                        break;
                    case 36369:
                        Listener.onTradeCancel();
                        break;
                    case 36370:
                        Listener.onTradeCancel();
                        break;
                    default:
                        Listener.onError(errorCode, message);
                        break;

                }
            }

            @Override
            public void onStartEmvTradeSucc(final MPosSelectApplicationResult startResult) {
                // No input is passed to the process step; its result supplies the PAN, holder name
                // and expiry used below.
                basicReader.EMVProcess(null, new BasicReaderListeners.EMVProcessListener() {
                    @Override
                    public void onError(int errorCode, String message) {
                        Listener.onError(errorCode, message);
                    }

                    @Override
                    public void onEMVProcessSucc(final MPosEMVProcessResult emvProcessResult) {

                        MPosCardHolderValidResult mPosCardHolderValidResult = new MPosCardHolderValidResult();
                        // Validation is reported as already COMPLETE, so no PIN is checked inside
                        // the EMV flow; a PIN, if wanted, is collected afterwards with inputPin.
                        mPosCardHolderValidResult.setStep(CardHolderValidationStep.COMPLETE);
                        basicReader.EMVContinueTrade(mPosCardHolderValidResult,
                                new BasicReaderListeners.EMVContinueTradeListener() {
                                    @Override
                                    public void onError(int errorCode, String message) {
                                        Listener.onError(errorCode, message);
                                    }

                                    @Override
                                    public void onEMVContinueTradeSucc(MPosEMVContinueTradeResult result) {
                                        // Any option other than ONLINE_REQUEST ends the trade with
                                        // onError(-1, null).
                                        if (result.getOption() == MPosEMVContinueTradeResult.EMVContinueTradeOption.ONLINE_REQUEST) {
                                                final MposCardInfo mposCardInfo = new MposCardInfo();
                                                mposCardInfo.setpan(emvProcessResult.getPan());
                                                mposCardInfo.setcardHolderName(emvProcessResult.getCardHolderName());
                                                if (needEncTrack) {
                                                    // The track-2 length is taken from the cipher or
                                                    // plain track text chosen by needEncTrack.
                                                    mposCardInfo.settrack2L(startResult.getTracke2Cipher().length());    /**T2 区数据长度*/
                                                } else {
                                                    mposCardInfo.settrack2L(startResult.getTrack2().length());    /**T2 区数据长度*/
                                                }
                                                // The DOL is stored as hex text.
                                                mposCardInfo.seticData(StringUtil.byte2HexStr(result.getDol()));
                                                mposCardInfo.setisIC(true);
                                                mposCardInfo.setexpiryData(emvProcessResult.getExpireData());

                                                if (needPin) {
                                                    // The PIN request is tied to the PAN from the EMV
                                                    // process result.
                                                    MPosInputPinDataIn mPosInputPinDataIn = MposLibUtils.createMPosInputPinDataIn((byte) 1, CLANDISwiperController.LOAD_KEY_INDEX, (byte)timeOut, StringUtil.hexStr2Bytes(String.format("%012d",transAmout)), emvProcessResult.getPan());
                                                    basicReader.inputPin(mPosInputPinDataIn, new BasicReaderListeners.InputPinListener() {
                                                        @Override
                                                        public void onError(int errorCode, String message) {
                                                            switch (errorCode) {
                                                                case 36369:
                                                                    Listener.onTradeCancel();
                                                                    break;
                                                                case 36370:
                                                                    Listener.onTradeCancel();
                                                                    break;
                                                                case 36368:
                                                                    Listener.onSwipeCardTimeOut();
                                                                    break;
                                                                case 36355:
                                                                    break;
                                                                default:
                                                                    Listener.onError(errorCode, message);
                                                                    break;
                                                            }
                                                        }

                                                        @Override
                                                        public void onInputPinSucc(byte[] pinBlock) {
                                                            mposCardInfo.setpinBlock(StringUtil.byte2HexStr(pinBlock));
                                                            getTusnStep(mposCardInfo);
                                                        }
                                                    });
                                                } else {
                                                    getTusnStep(mposCardInfo);
                                                }
                                        } else {
                                                Listener.onError(-1, null);
                                        }
                                    }
                                });
                    }
                });
            }
        });
    }

    /**
     * Contactless path. It starts a qPBOC trade with the online flag set to 1 and accepts only a
     * TURN_ONLINE result; anything else is reported as error -1 with a prompt text. The card info
     * takes PAN, IC data and expiry from the result, and the track-2 length from the ciphered or
     * plain track according to needEncTrack. PIN entry needs needPin and a false isQps.
     */
    protected void proRfCard(final long transAmout, final boolean needEncTrack,
                             final boolean needPin, final int timeOut) {
        MPosQPBOCStartTradeParameter qpbocStartTradeParameter = new MPosQPBOCStartTradeParameter();
        qpbocStartTradeParameter.setTradeAmount(String.format("%012d",transAmout));
        qpbocStartTradeParameter.setOtherAmount("000000000000");
        qpbocStartTradeParameter.setTradeType(this.tradeType.value());
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyyMMddHHmmss");
        qpbocStartTradeParameter.setDate(simpleDateFormat.format(new Date()).substring(2,8));
        qpbocStartTradeParameter.setTime(simpleDateFormat.format(new Date()).substring(8, 14));
        qpbocStartTradeParameter.setOnlineFlag((byte) 1);
        basicReader.qpbocStartTrade(qpbocStartTradeParameter, new BasicReaderListeners.QpbocStartListener() {
            @Override
            public void onError(int errorCode, String message) {
                // Unlike the other paths, start errors here are forwarded without the cancel and
                // timeout mapping.
                Listener.onError(errorCode, message);
            }

            @Override
            public void onQpbocStartSucc(BasicReaderListeners.QpbocStartTrade result, String IC_DATA, String PAN, String TRACK2, String TRACK3, String cardExpiredate, String encTrack2) {
                if (result != BasicReaderListeners.QpbocStartTrade.TURN_ONLINE) {
                    Listener.onError(-1, "请转接触式联机交易");
                    return;
                }
                final MposCardInfo mposCardInfo = new MposCardInfo();
                mposCardInfo.setpan(PAN);
                if (needEncTrack) {
                    mposCardInfo.settrack2L(encTrack2.length());    /**T2 区数据长度*/
                } else {
                    mposCardInfo.settrack2L(TRACK2.length());    /**T2 区数据长度*/
                }
                mposCardInfo.seticData(IC_DATA);
                mposCardInfo.setisIC(true);
                mposCardInfo.setexpiryData(cardExpiredate);
                // When withTuiSong was true, no PIN is requested even with needPin set, and the
                // flow goes straight to getTusnStep.
                if (needPin&&!isQps) {
                    MPosInputPinDataIn mPosInputPinDataIn = MposLibUtils.createMPosInputPinDataIn((byte) 1, CLANDISwiperController.LOAD_KEY_INDEX, (byte)timeOut, StringUtil.hexStr2Bytes(String.format("%012d",transAmout)), PAN);
                    basicReader.inputPin(mPosInputPinDataIn, new BasicReaderListeners.InputPinListener() {
                        @Override
                        public void onError(int errorCode, String message) {
                            switch (errorCode) {
                                case 36369:
                                    Listener.onTradeCancel();
                                    break;
                                case 36370:
                                    Listener.onTradeCancel();
                                    break;
                                case 36368:
                                    Listener.onSwipeCardTimeOut();
                                    break;
                                case 36355:
                                    break;
                                default:
                                    Listener.onError(errorCode, message);
                                    break;
                            }
                        }

                        @Override
                        public void onInputPinSucc(byte[] pinBlock) {
                            mposCardInfo.setpinBlock(StringUtil.byte2HexStr(pinBlock));
                            getTusnStep(mposCardInfo);
                        }
                    });
                } else {
                    getTusnStep(mposCardInfo);
                }
            }
        });
    }

    /**
     * Final step of every successful read: it passes the last six characters of the PAN to
     * getTusnInfo, e.g. a 16-character PAN yields characters 10 to 15. The PAN needs at least six
     * characters, or substring throws.
     */
    protected void getTusnStep( MposCardInfo mposCardInfo){
        basicReader.getTusnInfo(mposCardInfo.getpan().substring(mposCardInfo.getpan().length() - 6),
                new BasicReaderListeners.GetTusnInfoListener() {
            @Override
            public void onError(int errorCode, String message) {
                // A failed TUSN lookup is reported; the listener gets nothing when it succeeds.
                // Device info is then requested again, and its result is ignored.
                Listener.onError(errorCode, message);
                basicReader.getDeviceInfo(new BasicReaderListeners.GetDeviceInfoListener() {
                    @Override
                    public void onError(int errorCode, String message) {

                    }

                    @Override
                    public void onGetDeviceInfoSucc(MPosDeviceInfo deviceInfo) {

                    }
                });
            }

            @Override
            public void onGetTusnInfoSucc(MPosTusnInfo tusnInfo) {
            }
        });
    }

    /**
     * Opens a Bluetooth link to the given identifier and reports onBluetoothBounding at once, then
     * reads device info. On success it stores the info in glbDevInfo and posts onBluetoothBounded
     * to the main thread; a device-info error posts onConnectTimeOut. openFail calls
     * onConnectTimeOut directly, without posting to the main thread.
     */
    public void onConnectBluetooth(final String btAddress) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDevChannel(CommunicationManagerBase.DeviceCommunicationChannel.BLUETOOTH);
        deviceInfo.setIdentifier(btAddress);
        Listener.onBluetoothBounding();
        basicReader.openDevice(deviceInfo, new BasicReaderListeners.OpenDeviceListener() {
            @Override
            public void openSucc() {
                basicReader.getDeviceInfo(new BasicReaderListeners.GetDeviceInfoListener() {
                    @Override
                    public void onError(int errorCode, String message) {
                        // Posting through a main-looper Handler makes the listener run on the UI
                        // thread.
                        final Handler handler = new Handler(Looper.getMainLooper()); //获取主线程的handler
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Listener.onConnectTimeOut();
                            }
                        });
                    }

                    @Override
                    public void onGetDeviceInfoSucc(MPosDeviceInfo deviceInfo) {
                        // Stored before the success callback is posted, so onGetKsn and getTUSN
                        // can read it from then on.
                        glbDevInfo = deviceInfo;
                        final Handler handler = new Handler(Looper.getMainLooper()); //获取主线程的handler
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Listener.onBluetoothBounded();
                            }
                        });

                    }
                });
            }

            @Override
            public void openFail() {
                Listener.onConnectTimeOut();
            }
        });
    }

    /**
     * Reports clientSN to the listener and returns it, both taken from the cached device info;
     * this needs a prior successful connection.
     */
    public String onGetKsn() {
        Listener.onGetKsnCompleteted(glbDevInfo.clientSN);
        return glbDevInfo.clientSN;
    }

    /**
     * Returns hardwareSN from the cached device info, under the same precondition as onGetKsn.
     */
    public String getTUSN() {
        return glbDevInfo.hardwareSN;
    }

    /**
     * Parses amout as a decimal int, so it must be all digits within int range, e.g. "1234"; any
     * other text throws NumberFormatException. merCode is stored as type and later becomes
     * readCard's amountType.
     */
    public void setAmount(String amout, String Desc, String orderCode, String merCode) {
        Amount.amount = Integer.parseInt(amout);
        Amount.desc = Desc;
        Amount.code = orderCode;
        Amount.type = merCode;
    }

    /**
     * Starts a read with the amount and type from setAmount, the goods-and-services trade type,
     * encrypted tracks and PIN entry. withTuiSong is false, so contactless cards also get PIN
     * entry.
     */
    public void onStartCSwiper(byte[] f43,byte[] cardType,int waitTime) {
        this.readCard(PublicInterface.TradeType.GOODS_AND_SERVER, Amount.amount, waitTime, Amount.type, true, true, false);


    }

    /**
     * Entry point of a transaction. It stores tradeType and isQps, then waits for a magnetic, chip
     * or contactless card, sending the amount as 12 digits. It dispatches on the detected card
     * type to proMagCard, proIcCard or proRfCard, and reports an unknown type as error -1.
     */
    public void readCard(final PublicInterface.TradeType tradeType, final long transAmout,
                         final int timeOut, String amountType,
                         final boolean needEncTrack, final boolean needPin, boolean withTuiSong) {
        this.tradeType = tradeType;
        this.isQps = withTuiSong;
        String amount = String.format("%012d",transAmout);
        basicReader.waitingCard(BasicReaderListeners.WaitCardType.MAGNETIC_IC_CARD_RFCARD, amount, amountType, timeOut, new BasicReaderListeners.WaitingCardListener() {
            @Override
            public void onError(int errorCode, String message) {
                // Waiting errors use the cancel and timeout mapping; 36355 has no case here, so it
                // is forwarded.
                switch (errorCode) {
                    case 36369:
                        Listener.onTradeCancel();
                        break;
                    case 36370:
                        Listener.onTradeCancel();
                        break;
                    case 36368:
                        Listener.onSwipeCardTimeOut();
                        break;
                    default:
                        Listener.onError(errorCode, message);
                        break;
                }
            }

            @Override
            public void onWaitingCardSucc(BasicReaderListeners.CardType cardType) {
                if (cardType == BasicReaderListeners.CardType.MAGNETIC_CARD) {
                    proMagCard(transAmout, needEncTrack, needPin, timeOut);
                    return;
                }
                if (cardType == BasicReaderListeners.CardType.IC_CARD) {
                    proIcCard(transAmout, needEncTrack, needPin, timeOut);
                    return;
                }
                if (cardType == BasicReaderListeners.CardType.RF_CARD) {
                    proRfCard(transAmout, needEncTrack, needPin, timeOut);
                    return;
                }
                Listener.onError(-1, "卡类型错误");

            }

            @Override
            public void onProgressMsg(String message) {
                // Progress texts are matched case-insensitively. Only the first prompt is
                // forwarded, as onWaitingForCardSwipe; the other three recognised texts are
                // ignored.
                if (message.equalsIgnoreCase("请刷卡或插入IC卡")) {
                    Listener.onWaitingForCardSwipe();
                } else if (message.equalsIgnoreCase("请插入IC卡")) {

                } else if (message.equalsIgnoreCase("请重刷")) {

                } else if (message.equalsIgnoreCase("请刷卡或插入IC卡,设备电量低,请及时充电!")) {

                }
            }
        });
    }

    /**
     * Closes the reader link opened by onConnectBluetooth.
     */
    public void disConnectBT() {
        basicReader.disconnectLink();
    }

    public void stopCSwiper() {
        this.basicReader.cancelExchange();
    }

    /**
     * Holder for the values set by setAmount. Its fields are private, but the enclosing controller
     * reads and writes them directly, which Java allows for inner classes.
     */
    public class AmountInfo {

        private long amount;
        private String desc;
        private String code;
        private String type;
    }
}
