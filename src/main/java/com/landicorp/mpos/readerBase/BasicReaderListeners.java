package com.landicorp.mpos.readerBase;

import com.landicorp.mpos.commonClass.MPosDeviceInfo;
import com.landicorp.mpos.commonClass.MPosEMVProcessResult;
import com.landicorp.mpos.commonClass.MPosSelectApplicationResult;
import com.landicorp.mpos.commonClass.MPosTusnInfo;
import com.landicorp.mpos.commonClass.MposTrackData;
import com.landicorp.mpos.readerBase.basicCommand.MPosTerminalInfo;

/**
 * The result listeners of the reader commands and the enums they report. Every listener also
 * receives the command's errors through {@link OnErrorListener}.
 */
public class BasicReaderListeners {

    public enum CardType {
        MAGNETIC_CARD, IC_CARD, RF_CARD
    }

    public enum WaitCardType {
        MAGNETIC_CARD, IC_CARD, MAGNETIC_IC_CARD, RF_CARD, MAGNETIC_IC_CARD_RFCARD
    }

    public enum KeyType {
        MASTER_KEY, PIN_KEY, MAC_KEY, TDK_KEY, Session_KEY
    }

    /** Key used to authenticate an M1 card sector. */
    public enum CryptType {
        CRYPT_A
    }

    public enum QpbocStartTrade {
        OFFLINE_APPROVE, OFFLINE_REFUSE, TURN_ONLINE, TURN_PAYOFF, FAILURE
    }

    public enum PaypassMode {
        MAG_STRIPE_MODE, EMV_MODE
    }

    public enum KernType {
        UNIONPAY, VISA, MASTERCARD
    }

    public enum QuerryMasterKeyResult {
        HAS_MATERKEY, NO_MASTERKEY
    }

    public interface GetDeviceInfoListener extends OnErrorListener {
        void onGetDeviceInfoSucc(MPosDeviceInfo deviceInfo);
    }

    public interface SetDateTimeListener extends OnErrorListener {
        void onSetDateTimeSucc();
    }

    public interface GetTerminalInfoListener extends OnErrorListener {
        void onGetTerminalInfoSucc(MPosTerminalInfo terminalInfo);
    }

    public interface SetTerminalInfoListener extends OnErrorListener {
        void onSetTerminalInfoSucc();
    }

    public interface PowerUpICCardListener extends OnErrorListener {
        void onPowerUpICCardSucc(String atr);
    }

    public interface PowerDownICCardListener extends OnErrorListener {
        void onPowerDownICCardSucc();
    }

    public interface SendAPDUListener extends OnErrorListener {
        void onSendAPDUSucc(byte[] apduResp);
    }

    public interface WaitingCardListener extends OnErrorListener {
        void onWaitingCardSucc(CardType cardType);

        void onProgressMsg(String msg);
    }

    public interface QuerryKeyInfoListener extends OnErrorListener {
        void onQuerryKeyInfoSucc(QuerryMasterKeyResult result, Byte keyInfo);
    }

    public interface LoadKeyListener extends OnErrorListener {
        void onLoadKeySucc();
    }

    public interface GetTrackDataListener extends OnErrorListener {
        void onGetTrackDataSucc(MposTrackData trackData);
    }

    public interface GetTrackDataPlainListener extends OnErrorListener {
        void onGetTrackDataPlainSucc(String track1, String track2, String track3);
    }

    public interface GetTrackDataCipherListener extends OnErrorListener {
        void onGetTrackDataCipherSucc(String track1, String track2, String track3, String cardExpDate);
    }

    public interface GetTrackDataCipherRandomCodeListener extends OnErrorListener {
        void onGetTrackDataCipherSucc(String track1, String track2, String track3, String cardExpDate,
                                      String randomCode);
    }

    public interface GetPANListener extends OnErrorListener {
        void onGetPANSucc(String pan);
    }

    public interface EnterFirmwareUpdateModeListener extends OnErrorListener {
        void onEnterFirmwareUpdateModeSucc();
    }

    public interface EncryptPinDataListener extends OnErrorListener {
        void onEncryptPinSucc(String encryptPinData);
    }

    public interface InputPinListener extends OnErrorListener {
        void onInputPinSucc(byte[] pinBlock);
    }

    public interface GetSignImageListener extends OnErrorListener {
        void onGetSignImageSucc(byte[] imageData);
    }

    public interface PrintListener extends OnErrorListener {
        void onPrintSucc();
    }

    public interface GetRandomCodeListener extends OnErrorListener {
        void onGetRandomCodeSucc(String randomCode);
    }

    public interface SetAidVersionListener extends OnErrorListener {
        void onSetAidVersionSucc();
    }

    public interface SetPubKeyVersionListener extends OnErrorListener {
        void onSetPubKeyVersionSucc();
    }

    public interface StartEmvTradeListener extends OnErrorListener {
        void onStartEmvTradeSucc(MPosSelectApplicationResult result);
    }

    public interface EMVProcessListener extends OnErrorListener {
        void onEMVProcessSucc(MPosEMVProcessResult result);
    }

    public interface EMVStopListener extends OnErrorListener {
        void onEMVStopSucc();
    }

    public interface QpbocStartListener extends OnErrorListener {
        void onQpbocStartSucc(QpbocStartTrade result, String iccData, String pan, String track2,
                              String cardSeqNo, String expiryDate, String track3);
    }

    public interface QpbocStartRandomCodeListener extends OnErrorListener {
        void onQpbocStartSucc(QpbocStartTrade result, String iccData, String pan, String track2,
                              String cardSeqNo, String expiryDate, String track3, String randomCode);
    }

    public interface PayPassStartListener extends OnErrorListener {
        void onPayPassStartSucc(QpbocStartTrade result, String iccData, String pan, String track2,
                                String cardSeqNo, String expiryDate, String cardholderInfo,
                                PaypassMode mode);
    }

    public interface GetTusnInfoListener extends OnErrorListener {
        void onGetTusnInfoSucc(MPosTusnInfo tusnInfo);
    }

    public interface ReadAmountListener extends OnErrorListener {
        void onReadAmount(String amount);
    }

    public interface GetCardKernTypeListener extends OnErrorListener {
        void onGetCardKernType(KernType kernType);
    }

    public interface ActiveM1CardListener extends OnErrorListener {
        void onActiveM1CardSucc(String cardType, String uid, String ats);
    }

    public interface AuthM1CardListener extends OnErrorListener {
        void onAuthM1CardSucc();
    }

    public interface ReadM1CardDataListener extends OnErrorListener {
        void onReadM1CardDataSucc(String blockData);
    }

    public interface WriteM1CardDataListener extends OnErrorListener {
        void onWriteM1CardDataSucc();
    }

    public interface AddDataToM1CardListener extends OnErrorListener {
        void onAddDataToM1CardSucc();
    }

    public interface SubDataFromM1CardListener extends OnErrorListener {
        void onSubDataFromM1CardSucc();
    }

    public interface CopyDataFromM1CardListener extends OnErrorListener {
        void onCopyDataFromM1CardSucc();
    }

    public interface PowerOffW1CardListener extends OnErrorListener {
        void onPowerOffW1CardSucc();
    }
}
