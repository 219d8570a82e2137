/*
 * Builds byte frames for the card reader and posts them on the default EventBus as RequestData
 * events. Each frame pairs a command code from PackageUtils with a payload, optionally with a
 * timeout in milliseconds. Replies come back as events to one static CardAPICallBack subscriber,
 * which the constructor creates and registers once and setCallback points at the listener. Key
 * clearing, serial clearing, update and reset go through DatahubInit instead, and the card-number
 * and application-selection answers are posted as their own result events.
 */
package com.melvelia.mposbasesdk.dqapiimpl;

import com.melvelia.mposbasesdk.dqapi.CallBackCardInterface;
import com.melvelia.mposbasesdk.dqapi.RequestCardInterface;
import com.melvelia.mposbasesdk.dqentity.StartPbocOptionAttribute;
import com.melvelia.mposbasesdk.dqpboc.Status;
import com.melvelia.mposbasesdk.dqpboc.callback.ConfirmCardNoResult;
import com.melvelia.mposbasesdk.dqpboc.callback.SelAppResult;
import com.melvelia.mposbasesdk.oaf.datahub.DatahubInit;
import com.melvelia.mposbasesdk.oaf.datahub.protocol.PackageUtils;
import com.melvelia.mposbasesdk.oaf.datahub.protocol.RequestData;
import com.melvelia.mposbasesdk.oaf.key.Param1LLVar;
import com.melvelia.mposbasesdk.org.scf4a.EventRead;
import com.melvelia.mposbasesdk.utils.ByteUtils;

import de.greenrobot.event.EventBus;

/**
 * 卡相关接口实现类
 */
public class CardAPI implements RequestCardInterface {
    private CallBackCardInterface callback;
    private static CardAPICallBack mCallBack;

    public CardAPI() {
        if (mCallBack == null) {
            mCallBack = new CardAPICallBack();
        }
        if (!EventBus.getDefault().isRegistered(mCallBack))
            EventBus.getDefault().register(mCallBack);
    }

    public static void unRegister() {
        EventBus.getDefault().unregister(mCallBack);
    }

    private void writeData(byte[] cmd, byte[] data) {
        EventBus.getDefault().post(new RequestData(cmd, data));
    }

    /**
     * Every caller here passes milliseconds, either waitTimes * 1000 or a fixed 10000.
     */
    private void writeData(byte[] cmd, byte[] data, int timeout) {
        EventBus.getDefault().post(new RequestData(cmd, data, timeout));
    }

    @Override
    public void requestClearKey() {
        DatahubInit.getInstance().requestClearKey();
    }

    @Override
    public void requestClearSN() {
        DatahubInit.getInstance().requestClearSN();
    }

    @Override
    public void requestUpdate21() {
        DatahubInit.getInstance().requestUpdate21();
    }

    @Override
    public void EMV_SetAID(int len, byte[] data) {
        Param1LLVar p = new Param1LLVar(len, data);
        p.toBytes();
    }

    @Override
    public void EMV_SetCAPK(int len, byte[] data) {
        Param1LLVar p = new Param1LLVar(len, data);
        p.toBytes();
    }

    /**
     * Sends only the mode and the low byte of waitTimes, while the bus timeout uses the full
     * value, so 300 seconds sends byte 44 (300 - 256) but waits 300000 ms.
     */
    public void requestCheckCard(int type, int waitTimes, int pubKeyId, int keyType, byte[] dukpt) {
        writeData(PackageUtils.CMD_MAGTRACK_OPEN, new byte[]{(byte) type, (byte) (waitTimes & 0xFF)}, waitTimes * 1000);
    }

    @Override
    public void requestCheckCard(int icLen, byte[] icData, int checkCardMode, int waitTimes, byte[] tags) {
        byte[] b = PackageUtils.CMD_MAGTRACK_OPEN;
        // Scratch buffer, trimmed to the written length below; the fixed fields take 24 bytes, or
        // 25 when icLen is non-zero, so tags longer than 231 bytes overflow it.
        byte[] d = new byte[256];
        int i = 0;
        d[i++] = (byte) checkCardMode;//$1
        d[i++] = (byte)(waitTimes & 0xFF);//$2

        d[i++] = 0x01;//$3
        // icLen zero writes two zero bytes; otherwise it writes 0, 1 and the low byte of icLen, so
        // icLen 8 gives 00 01 08.
        if (icLen == 0) {//$3&$4
            d[i++] = 0;
            d[i++] = 0;
        } else {
            d[i++] = 0;
            d[i++] = 1;
            d[i++] = (byte) (icLen&0xFF);
        }

        // icData is converted even when icLen is zero, and exactly the first 12 converted bytes
        // follow the 0x00 0x12 marker, so fewer than 12 throws ArrayIndexOutOfBoundsException.
        byte[] data12 = ByteUtils.bcd2Ascii(icData);
        d[i++] = 0;//$5
        d[i++] = 0x12;//$6
        for (int j = 0; j < 12; j++) {//$7
            d[i++] = data12[j];
        }

        if (tags != null) {
            // A tag count byte then the raw tags; null tags send a single zero count.
            d[i++] = ByteUtils.intByte(tags.length);//$8
            for (int j = 0; j < tags.length; j++) {
                d[i++] = tags[j];
            }
        } else
            d[i++] = 0;//$8;

        d[i++] = 0x00;//$9
        d[i++] = 0x00;//$10
        d[i++] = 0x00;//$11
        d[i++] = 0x00;//$12
        byte[] data = new byte[i];
        System.arraycopy(d, 0, data, 0, i);

        writeData(b, data, waitTimes * 1000);

    }



    @Override
    public void requestCloseCheckCard() {
        // The local read thread is cancelled before the close command with mode 0x07 goes out.
        EventBus.getDefault().post(new EventRead.L1ReadCancel());//停止刷卡线程
        writeData(PackageUtils.CMD_MAGTRACK_CLOSE, new byte[]{0x07});
    }


    @Override
    public void requestGetMagCardData(byte[] cmd, int state, int type) {
        byte[] b = PackageUtils.CMD_MAGTRACK_READ;
        // Exact size is mode byte, ten zero bytes, state, type, two length bytes and cmd, so 15 +
        // cmd.length with no trimming needed.
        byte[] data = new byte[15 + cmd.length];
        // Only the first two bytes of the converted length are sent.
        byte[] len = ByteUtils.int2BCDByteArray(cmd.length);

        int i = 0;
        data[i++] = 0x07;//$1
        byte[] d = new byte[10];
        for (int j = 0; j < 10; j++) {
            d[j] = 0x00;
        }
        System.arraycopy(d, 0, data, i, d.length);//$2
        i += 10;
        data[i++] = ByteUtils.intByte(state);//$3
        data[i++] = ByteUtils.intByte(type);//$4
        data[i++] = len[0];//$5
        data[i++] = len[1];//$6
        System.arraycopy(cmd, 0, data, i, cmd.length);
        writeData(b, data);
    }

    @Override
    public void requestReset() {
        byte[] b = PackageUtils.CMD_MANAGE_CLOSEDEVICE;
        // Reset is not posted as RequestData but sent through DatahubInit with the close-device
        // command.
        DatahubInit.getInstance().requestResetMpos(b);
    }

    @Override
    public void requestPbocStart(int type, StartPbocOptionAttribute info) {
        byte[] b = PackageUtils.CMD_PBOC_OPTION_START;
        // Six header bytes precede the TLV, so a TLV longer than 506 bytes overflows this buffer;
        // info and its TLV must be non-null.
        byte[] d = new byte[512];
        int j = 0;
        d[j++] = 0;//$1
        d[j++] = ByteUtils.intByte(info.getCardType());//$2
        d[j++] = ByteUtils.intByte(type);//$3
        d[j++] = ByteUtils.intByte(info.getCompulsoryOnlineId());//$4
        d[j++] = 0;//$5 flag

        d[j++] = 0;//$6 flag

        byte[] tlv = info.getTlv();
        System.arraycopy(tlv, 0, d, j, tlv.length);//$7

        byte[] data = new byte[j + tlv.length];
        System.arraycopy(d, 0, data, 0, j + tlv.length);
        writeData(b, data, 10000);
    }

    @Override
    public void requestPbocComplete(int type) {
        byte[] b = PackageUtils.CMD_PBOC_OPTION_END;
        byte[] d = new byte[1];
        d[0] = ByteUtils.intByte(type);//$1
        writeData(b, d);
    }

    @Override
    public void requestPbocSecondGAC(String _7a) {
        byte[] b = PackageUtils.CMD_PBOC_SECOND_AUTHORIZE;
        // The decoded hex string is the whole payload, with no length prefix.
        byte[] d = ByteUtils.hexString2ByteArray(_7a);//$1
        writeData(b, d, 10000);
    }

    @Override
    public void onSetConfirmCardNoResponse(boolean b) {
        ConfirmCardNoResult result = null;
        if (b)
            result = new ConfirmCardNoResult(Status.OK);
        else
            result = new ConfirmCardNoResult(Status.ERROR);
        EventBus.getDefault().post(result);
    }

    @Override
    public void onSetSelAppResponse(int index) {
        // The index is shifted by one before posting, so index 0 posts 1.
        SelAppResult result = new SelAppResult(Status.OK, index + 1);
        EventBus.getDefault().post(result);
    }

    @Override
    public void requestSendApdu(int slotIndex, byte[] apduCommand, int apduLen) {
        byte[] b = PackageUtils.CMD_ICCARD_SEND_APDU;
        // The frame is the slot byte, two length bytes and the first apduLen bytes of apduCommand;
        // an apduLen larger than the array throws.
        byte[] apduData = new byte[3 + apduLen];
        byte[] d2 = ByteUtils.int2BCDByteArray(apduLen);
        apduData[0] = (byte) slotIndex;
        apduData[1] = d2[0];
        apduData[2] = d2[1];
        System.arraycopy(apduCommand, 0, apduData, 3, apduLen);
        writeData(b, apduData);
    }

    public void requestSendApduEx(int slotIndex, byte[] apduCommand, int apduLen, byte[] apduHead, int apduHeadLen) {
        byte[] b = PackageUtils.CMD_ICCARD_SEND_APDU;
        // Same frame as requestSendApdu, followed by a second two-byte length and the header, so 5
        // + apduLen + apduHeadLen bytes.
        byte[] apduData = new byte[3 + apduLen + 2 + apduHeadLen];
        byte[] d2 = ByteUtils.int2BCDByteArray(apduLen);
        apduData[0] = (byte) slotIndex;
        apduData[1] = d2[0];
        apduData[2] = d2[1];
        int i = 3;
        System.arraycopy(apduCommand, 0, apduData, i, apduLen);
        i += apduLen;

        d2 = ByteUtils.int2BCDByteArray(apduHeadLen);
        apduData[i++] = d2[0];
        apduData[i++] = d2[1];
        System.arraycopy(apduHead, 0, apduData, i, apduHeadLen);

        writeData(b, apduData);
    }

    @Override
    public void requestIccState() {
        writeData(PackageUtils.CMD_ICCARD_QUERY, new byte[0]);
    }

    @Override
    public void requestPowerOnIcc(int cardSlotType, int pbocOrApdu, int timeout) {
        byte[] b = PackageUtils.CMD_ICCARD_POWER_ON;
        // The timeout is printed as decimal digits and read back as hex, so 30 becomes 00 00 00
        // 30; only 0 to 99 fit the two digits, and larger values lengthen the string past eight
        // characters.
        byte[] timeout2 = ByteUtils.hexString2ByteArray(String.format("000000%02d", timeout));
        byte[] powerOnData = new byte[2 + 4];
        powerOnData[0] = (byte) cardSlotType;
        powerOnData[1] = (byte) pbocOrApdu;
        System.arraycopy(timeout2, 0, powerOnData, 2, 4);
        writeData(b, powerOnData);
    }

    @Override
    public void requestIDCard(int waitTimes, byte[] apdu) {
        byte[] b = PackageUtils.CMD_IDCARD_SEND_APDU;
        byte[] d = new byte[3 + apdu.length];
        // The wait byte keeps only the low eight bits, while the bus timeout stays fixed at 10000
        // ms whatever waitTimes is.
        d[0] = (byte) (waitTimes & 0xFF);//$1
        byte[] l = ByteUtils.int2BCDByteArray(apdu.length);
        d[1] = l[0];//$2
        d[2] = l[1];//$3

        System.arraycopy(apdu, 0, d, 3, apdu.length);

        writeData(b, d, 10000);
    }


    @Override
    public void requestPowerOffIcc(int cardSlotType) {
        writeData(PackageUtils.CMD_ICCARD_POWER_OFF, new byte[]{(byte) cardSlotType});
    }


    public void setCallback(CallBackCardInterface callback) {
        // A null listener only unregisters; both fields keep the previous listener.
        if (callback == null)
            unRegister();
        else {
            this.callback = callback;
            this.mCallBack.setCallback(callback);
            if (!EventBus.getDefault().isRegistered(mCallBack))
                EventBus.getDefault().register(mCallBack);
        }
    }
}
