/*
 * Runs the blocking MF60 reader operations for MF60DeviceImpl. Most methods call Controler
 * directly and return a raw result, a converted CardInfo or byte array, a sentinel int, or null on
 * failure. The instance keeps state between calls: the key parts cached by updateWorkingKey until
 * type 3 arrives, and the card request saved by startWaitingCard. startPBOCReadICData reuses that
 * request's amount, so it must come after startWaitingCard. Each Controler outcome is checked by
 * comparing its commResult with NOERROR.
 */
package com.mf.mpos.zhzf;

import android.content.Context;

import com.norlemex.cnepayinterfacelib.CallbackPBOCData;
import com.norlemex.cnepayinterfacelib.CardInfo;
import com.norlemex.cnepayinterfacelib.DisplayLineBean;
import com.norlemex.cnepayinterfacelib.DisplayLinesListener;
import com.norlemex.cnepayinterfacelib.InputPinBean;
import com.norlemex.cnepayinterfacelib.NotifyPBOCData;
import com.norlemex.cnepayinterfacelib.SwipeCardBean;
import com.norlemex.cnepayinterfacelib.WorkKeyData;
import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.result.CalMacResult;
import com.mf.mpos.pub.result.ConnectPosResult;
import com.mf.mpos.pub.result.GetEmvDataResult;
import com.mf.mpos.pub.result.GetEmvICDataResult;
import com.mf.mpos.pub.result.InputPinResult;
import com.mf.mpos.pub.result.LoadWorkKeyResult;
import com.mf.mpos.pub.result.OpenCardReaderResult;
import com.mf.mpos.pub.result.ReadMagcardResult;
import com.mf.mpos.pub.result.ReadPosInfoResult;
import com.mf.mpos.pub.result.StartEmvResult;
import com.mf.mpos.util.Misc;

public class MF60DeviceImplLongTask {
    private String curretName = "";
    private String curretMac = "";
    private static final String TAG = "MF60DeviceImpl";
    Context cxt;

    public MF60DeviceImplLongTask(Context conntext) {
        this.cxt = conntext;
    }

    public ConnectPosResult connectDevice(String deviceName, String macdress) {
        curretName = deviceName;
        curretMac = macdress;
        return Controler.connectPos(macdress);
    }

    public ReadPosInfoResult getDeviceInfo() {
        return Controler.ReadPosInfo2();
    }

    /**
     * Hold the PIN and MAC key parts between calls. Until a type 1 or 2 call replaces them, they
     * keep their 20-byte initial arrays, and type 3 still concatenates those.
     */
    byte pinkey[] = new byte[20];
    byte macKey[] = new byte[20];
    byte trackKey[] = new byte[20];

    public LoadWorkKeyResult updateWorkingKey(WorkKeyData workKeyData) {
        //类型1、2先缓存pin和mac密钥，类型3时三者合并下发
        if (workKeyData.type == 0x01) {
            pinkey = new byte[workKeyData.data.length];
            Misc.memcpy(pinkey, workKeyData.data, workKeyData.data.length);
            return null;
        } else if (workKeyData.type == 0x02) {
            macKey = new byte[workKeyData.data.length];
            Misc.memcpy(macKey, workKeyData.data, workKeyData.data.length);
            return null;
        } else if (workKeyData.type == 0x03) {
            // Example: with 16-byte PIN, MAC and track parts, workkey is 48 bytes, with MAC at
            // offset 16 and track at offset 32. It is loaded in one call to key index 0 as
            // DOUBLEMAG.
            trackKey = new byte[workKeyData.data.length];
            Misc.memcpy(trackKey, workKeyData.data, workKeyData.data.length);
            byte[] workkey = new byte[pinkey.length + macKey.length + trackKey.length];
            System.arraycopy(pinkey, 0, workkey, 0, pinkey.length);
            System.arraycopy(macKey, 0, workkey, 0 + pinkey.length, macKey.length);
            System.arraycopy(trackKey, 0, workkey, 0 + pinkey.length + macKey.length, trackKey.length);
            return Controler.LoadWorkKey(CommEnum.KEYINDEX.INDEX0, CommEnum.WORKKEYTYPE.DOUBLEMAG, workkey, workkey.length);
        }
        // Any other type is ignored, and the caller reports the null as success.
        return null;
    }

    public boolean updateAid(String[] ids) {

        // The list is cleared first, so a failed ADD part-way leaves the device with only the
        // entries added before it.
        if (!Controler.ICAidManage(CommEnum.ICAIDACTION.CLEAR, null).commResult.equals(CommEnum.COMMRET.NOERROR)) {
            return false;
        }

        CommEnum.COMMRET nRslt;
        int i = 0;
        int valueNum;
        String value;
        // Each entry is converted with Misc.asc2hex over its full length. An empty array just
        // clears the list and returns true.
        for (i = 0; i < ids.length; i++) {
            value = ids[i];
            valueNum = value.length();
            nRslt = Controler.ICAidManage(CommEnum.ICAIDACTION.ADD, Misc.asc2hex(value, valueNum, 0)).commResult;
            if (!nRslt.equals(CommEnum.COMMRET.NOERROR)) {
                return false;
            }
        }
        // Reached only after every ADD succeeded, at which point i equals ids.length.
        if (i == ids.length) {
            return true;
        }
        return false;
    }

    public boolean updateRid(String[] ids) {
        // Same clear-then-add flow as updateAid, applied to the IC public key list.
        if (!Controler.ICPublicKeyManage(CommEnum.ICPUBLICKEYACTION.CLEAR, null).commResult.equals(CommEnum.COMMRET.NOERROR)) {
            return false;
        }
        CommEnum.COMMRET nRslt;
        int i = 0;
        int valueNum;
        String value;
        for (i = 0; i < ids.length; i++) {
            value = ids[i];
            valueNum = value.length();
            nRslt = Controler.ICPublicKeyManage(CommEnum.ICPUBLICKEYACTION.ADD, Misc.asc2hex(value, valueNum, 0)).commResult;
            if (!nRslt.equals(CommEnum.COMMRET.NOERROR)) {
                return false;
            }
        }
        if (i == ids.length) {
            return true;
        }
        return false;
    }

    SwipeCardBean last = null;

    public int startWaitingCard(final SwipeCardBean last) {
        this.last = last;
        // supportPayType 1 gives COMBINED, 2 gives RFID and 3 gives MAG_IC_RFID; any other value
        // keeps the COMBINED default.
        CommEnum.OPENCARDTYPE type = CommEnum.OPENCARDTYPE.COMBINED;
        if (last.supportPayType == 1) {
            type = CommEnum.OPENCARDTYPE.COMBINED;
        } else if (last.supportPayType == 2) {
            type = CommEnum.OPENCARDTYPE.RFID;
        } else if (last.supportPayType == 3) {
            type = CommEnum.OPENCARDTYPE.MAG_IC_RFID;
        }

        // amount must parse as a long, or parseLong throws; timeout is narrowed to int. The two
        // string arguments are passed as given.
        OpenCardReaderResult openCardReaderResult = Controler.OpenCardReader(" ", Long.parseLong(last.amount), (int) last.timeout, type, "");
        if (openCardReaderResult.commResult.equals(CommEnum.COMMRET.NOERROR)) {
            CommEnum.SWIPECARDTYPE cardtype = openCardReaderResult.cardType;
            if (cardtype == CommEnum.SWIPECARDTYPE.MAGCARD ||
                    cardtype == CommEnum.SWIPECARDTYPE.ICCARD ||
                    cardtype == CommEnum.SWIPECARDTYPE.RFID
                    ) {
                // 磁条卡返回1，IC卡返回0，非接卡返回-2
                if (cardtype == CommEnum.SWIPECARDTYPE.MAGCARD)
                    return 1;
                if (cardtype == CommEnum.SWIPECARDTYPE.ICCARD)
                    return 0;
                return -2;
            } else {
                // A card type outside the three above gives -998, while a communication error
                // falls through to -999.
                return -998;
            }
        }
        return -999;
    }

    public CardInfo startPBOCReadICData() {
        // Reads the amount from the request saved by startWaitingCard, so last must already be
        // set. The transaction is a sale with online processing forced and e-cash forbidden.
        StartEmvResult startEmvResult = Controler.StartEmv(Long.parseLong(last.amount), 0, CommEnum.TRANSTYPE.FUNC_SALE,
                CommEnum.ECASHPERMIT.FORBIT, CommEnum.EMVEXECTYPE.FULL, CommEnum.FORCEONLINE.YES);
        CardInfo cardInfo = null;
        if (startEmvResult.commResult.equals(CommEnum.COMMRET.NOERROR)) {
            // Only SUCC, ONLINE or ACCEPT go on; any other outcome leaves cardInfo null.
            if (
                    startEmvResult.execResult.equals(CommEnum.STARTEMVRESULT.SUCC) ||
                            startEmvResult.execResult.equals(CommEnum.STARTEMVRESULT.ONLINE) ||
                            startEmvResult.execResult.equals(CommEnum.STARTEMVRESULT.ACCEPT)) {
                // The results of GetEmvData and GetEmvICData are used only when their commResult
                // is NOERROR.
                GetEmvDataResult resultInfo = Controler.GetEmvData(CommEnum.TRANSTYPE.FUNC_SALE, false);
                GetEmvICDataResult ecashinfor = Controler.GetEmvICData();
                if (!resultInfo.commResult.equals(CommEnum.COMMRET.NOERROR)
                        || !ecashinfor.commResult.equals(CommEnum.COMMRET.NOERROR)) {
                    return null;
                }
                cardInfo = new CardInfo();
                // PAN, sequence number and track 2 come from EMV tags 5A, 5F34 and 57, and the
                // whole TLV block becomes the IC data, each converted with Misc.hex2asc.
                cardInfo.setCardNo(Misc.hex2asc(ecashinfor.PAN_5A));
                cardInfo.setCardSerial(Misc.hex2asc(ecashinfor.PANSN_5F34));
                cardInfo.setTrack2(Misc.hex2asc(ecashinfor.TRACK2EQUDATA_57));
                cardInfo.setIcData(Misc.hex2asc(resultInfo.tlvData));
            }
        }
        return cardInfo;
    }


    public CardInfo startPBOCReadCipherData() {
        // Reads combined tracks without PAN masking; track 1 is always set empty.
        ReadMagcardResult ret = Controler.ReadMagcard(CommEnum.READCARDTRACK.COMBINED_N, CommEnum.PANMASK.NOMASK);
        if (ret.commResult.equals(CommEnum.COMMRET.NOERROR)) {
            CardInfo cardInfo = new CardInfo();
            cardInfo.setCardNo(ret.sPan);
            cardInfo.setTrack2(ret.sTrack2);
            cardInfo.setTrack3(ret.sTrack3);
            cardInfo.setTrack1("");
            return cardInfo;
        }
        return null;
    }

    public CardInfo inputPin(InputPinBean bean) {
        // 0x06 is passed as given. timeout is cast to a byte, so it passes unchanged only within
        // -128..127.
        InputPinResult inputPinResult = Controler.InputPin((byte) 0x06, (byte) bean.timeout, bean.cardNum);
        if (inputPinResult.commResult.equals(CommEnum.COMMRET.NOERROR)) {
            CardInfo cardInfo = new CardInfo();
            if (inputPinResult.keyType == CommEnum.POSKEYTYPE.OK) {
                // OK with zero length means no digits were entered, which is reported as sixteen F
                // characters in place of a PIN block.
                if (inputPinResult.pwdLen == 0) {
                    cardInfo.setPass("FFFFFFFFFFFFFFFF");
                } else {
                    cardInfo.setPass(Misc.hex2asc(inputPinResult.pinBlock));
                }
                return cardInfo;
            }
        }
        return null;
    }


    public byte[] calculateMac(String mac) {
        // The input text is converted with Misc.asc2hex over its full length, and the MAC is then
        // computed with ENCRYPTION_MAC_UPAY.
        byte[] sByte = Misc.asc2hex(mac, mac.length(), 0);
        CalMacResult calMacResult = Controler.CalMac(CommEnum.MACALG.ENCRYPTION_MAC_UPAY, sByte, sByte.length);
        if (calMacResult.commResult.equals(CommEnum.COMMRET.NOERROR)) {
            return calMacResult.macvalue;
        }
        return null;
    }


    public NotifyPBOCData onLineICProcess(CallbackPBOCData callbackPBOCData) {
        // Approval is signalled only when the auth code is exactly "00". getPbocData must be
        // non-null, because its length is read.
        CommEnum.COMMRET r = Controler.EmvDealOnlineRsp("00".equals(callbackPBOCData.getAuthCode()), callbackPBOCData.getPbocData(), callbackPBOCData.getPbocData().length).commResult;
        if (r.equals(CommEnum.COMMRET.NOERROR)) {
            return new NotifyPBOCData();
        }
        return null;
    }


    public void displayLines(DisplayLineBean bean, DisplayLinesListener listener) {
        listener.success();
    }


    public void pbocStop() {
        // Ends the EMV session; nothing is returned, so the caller cannot see whether it failed.
        Controler.EndEmv();
    }

    public void interruptCMD() {
        // Cancels the pending exchange before resetting the reader.
        Controler.CancelComm();
        Controler.ResetPos();
    }


}
