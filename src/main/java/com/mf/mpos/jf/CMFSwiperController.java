/*
 * Adapts the Controler card-reader API to a listener-driven swiper interface: callers connect,
 * call setAmount, then start a read, and read outcomes reach the CMFSwiperStateChangedListener
 * given to the constructor. startCSwiper uses the device info cached in the result field, or reads
 * it, and by firmware version picks either a Controler.ReadCard flow or a flow that opens the
 * reader and exchanges raw messages 0x8005 (magnetic card) or 0x8006 (chip card) through
 * MessageComm. The amount, description and transaction type stored by setAmount are shared state
 * read by both flows, so setAmount has to run before startCSwiper. For chip cards,
 * sendOnlineProcessResult hands the host response back to the EMV kernel. Error codes sent to
 * onError are 1 for communication failure, 2 for a failed magnetic read, 3 for an EMV reject or
 * failure, 4 for an unexpected card type and 5 for a failed online authorization.
 */
package com.mf.mpos.jf;

import android.content.Context;

import com.mf.mpos.message.MessageComm;
import com.mf.mpos.message.MessageRecv;
import com.mf.mpos.message.MessageSend;
import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.EmvTagDef;
import com.mf.mpos.pub.param.ReadCardParam;
import com.mf.mpos.pub.result.CalMacResult;
import com.mf.mpos.pub.result.EmvDealOnlineRspResult;
import com.mf.mpos.pub.result.OpenCardReaderResult;
import com.mf.mpos.pub.result.ReadCardResult;
import com.mf.mpos.pub.result.ReadPosInfoResult;
import com.mf.mpos.pub.result.StartEmvResult;
import com.mf.mpos.util.Misc;

import java.util.ArrayList;
import java.util.List;

/**
 * Methods are not synchronized, and the transaction fields and the cached device info are plain
 * instance fields shared by every call on one controller.
 */
public class CMFSwiperController {
    Context cxt;
    CMFSwiperStateChangedListener listener;
    CommEnum.TRANSTYPE transactionType;
    String amountDescribe;
    String currencyCode;
    /**
     * Stays 0 until setAmount has been called.
     */
    long amount;
    /**
     * Log tag passed to Misc.traceHex.
     */
    String TAG = "CMFSwiperController";
    public CMFSwiperController(final Context cxt, CMFSwiperStateChangedListener listener) {
        this.listener = listener;
        this.cxt = cxt;
        // Controler.listener is a static field, so building a second controller replaces the plug
        // callbacks of the first one.
        Controler.listener = new Controler.IControlerListener() {

            @Override
            public void device_Plugin(String arg0) {
                // The device identifier argument is ignored; only the plug event is forwarded.
                CMFSwiperController.this.listener.onDevicePlugged();

            }

            @Override
            public void device_Plugout(String arg0) {
                CMFSwiperController.this.listener.onDeviceUnplugged();
            }

        };
    }
    public void restartCSwiper() {
        Controler.ResetPos();
    }
    public void stopCSwiper() {
        Controler.CancelComm();
    }
    /**
     * Sends message 0x8007 and, on success, reads two fixed-width fields (20 then 16) and joins
     * them into one value, which is both sent to onGetKsnCompleted and returned.
     */
    public String getCSwiperKsn() {
        MessageSend send = new MessageSend(0x8007);
        MessageRecv recv = MessageComm.blue_comm_prc(send);
        CommEnum.COMMRET commret = recv.getCommRet();
        if (commret == CommEnum.COMMRET.NOERROR) {
            String sn = recv.readString(20) + recv.readString(16);

            listener.onGetKsnCompleted(sn);
            return sn;
        } else {
            // On failure callers get an empty string back, so they must check for "" as well as
            // listening for onError.
            listener.onError(1,commret.toDisplayName());
            return "";
        }

    }
    public void setAmount(String txnAmount,String txnAmountDescribe, String txnCurrencyCode, CommEnum.TRANSTYPE txnType) {
        //integer
        amount = Long.parseLong(txnAmount);
        amountDescribe = txnAmountDescribe;
        currencyCode = txnCurrencyCode;
        transactionType = txnType;
    }
    public void startCSwiper(int randomNumberMode, byte[] orderTime, byte[] extraData, int swipeTimeout) {
        Misc.traceHex(TAG,"startCSwiper",orderTime);
        // connectBluetoothDevice fills result after a successful connect; otherwise, or after a
        // failed read, the device info is read here. A reader whose
        // version starts with "M60M-READER" takes the ReadCard path; every other version takes the
        // raw 0x8005/0x8006 message path.
        if (result == null || result.commResult != CommEnum.COMMRET.NOERROR) {
            result = Controler.ReadPosInfo2();
            // A failed read is kept in result, so the next startCSwiper call reads the device info
            // again instead of trusting it.
            if (result.commResult != CommEnum.COMMRET.NOERROR) {
                listener.onError(1, result.commResult.toDisplayName());
                return;
            }
        }
        String versioning = result.posVer;
        if(!versioning.startsWith("M60M-READER")){
            startCSwiper_shoushua(randomNumberMode,orderTime,extraData,swipeTimeout);
        }else{
            startCSwiper_mpos(randomNumberMode,orderTime,extraData,swipeTimeout);
        }
    }
    /**
     * Builds the EMV tags the ReadCard path asks the reader to return in icData. It differs from
     * the 0x8006 list: it has 9F06 and 9F74 but no 4F.
     */
    private List<byte[]>gettags(){
        List<byte[]> tags = new ArrayList<byte[]>();
        tags.add(EmvTagDef.EMV_TAG_9F06_TM_AID);//aid
        tags.add(EmvTagDef.EMV_TAG_9F26_IC_AC);//IC卡应用密文
        tags.add(EmvTagDef.EMV_TAG_9F27_IC_CID);//CID
        tags.add(EmvTagDef.EMV_TAG_9F10_IC_ISSAPPDATA);//IC卡发卡行数据
        tags.add(EmvTagDef.EMV_TAG_9F37_TM_UNPNUM);//随机终端不可预知数
        tags.add(EmvTagDef.EMV_TAG_9F36_IC_ATC);//应用交易计数器
        tags.add(EmvTagDef.EMV_TAG_95_TM_TVR);//终端验证结果
        tags.add(EmvTagDef.EMV_TAG_9A_TM_TRANSDATE);//交易日期，EMV要求为当前日期
        tags.add(EmvTagDef.EMV_TAG_9C_TM_TRANSTYPE);//交易类型，传送至IC卡的类型
        tags.add(EmvTagDef.EMV_TAG_9F02_TM_AUTHAMNTN);//授权金额
        tags.add(EmvTagDef.EMV_TAG_5F2A_TM_CURCODE);//交易货币代码
        tags.add(EmvTagDef.EMV_TAG_82_IC_AIP);//应用交互特征
        tags.add(EmvTagDef.EMV_TAG_9F1A_TM_CNTRYCODE);//国家代码
        tags.add(EmvTagDef.EMV_TAG_9F03_TM_OTHERAMNTN);//其他金额


        tags.add(EmvTagDef.EMV_TAG_9F33_TM_CAP);//终端能力
        tags.add(EmvTagDef.EMV_TAG_9F74_IC_EC_IAC);//电子现金发卡行授权码
        tags.add(EmvTagDef.EMV_TAG_9F34_TM_CVMRESULT);//cvm结果


        tags.add(EmvTagDef.EMV_TAG_9F35_TM_TERMTYPE);//终端类型
        tags.add(EmvTagDef.EMV_TAG_9F1E_TM_IFDSN);//设备序列号
        tags.add(EmvTagDef.EMV_TAG_84_IC_DFNAME);//df name


        tags.add(EmvTagDef.EMV_TAG_9F09_TM_APPVERNO);//应用版本号


        tags.add(EmvTagDef.EMV_TAG_9F41_TM_TRSEQCNTR);//交易序列计数器
        tags.add(EmvTagDef.EMV_TAG_9F63_TM_BIN);

        tags.add(EmvTagDef.EMV_TAG_5F34_IC_PANSN);//PAN序列号

        tags.add(EmvTagDef.EMV_TAG_5A_IC_PAN);//pan
        tags.add(EmvTagDef.EMV_TAG_57_IC_TRACK2EQUDATA);//2磁道数据
        tags.add(EmvTagDef.EMV_TAG_5F24_IC_APPEXPIREDATE);//有效期


        tags.add(EmvTagDef.EMV_TAG_9F21_TM_TRANSTIME);//交易时间
        tags.add(EmvTagDef.EMV_TAG_9F40_TM_CAP_AD);//增强型能力


        tags.add(EmvTagDef.EMV_TAG_9B_TM_TSI);
        tags.add(EmvTagDef.EMV_TAG_9F12_IC_APNAME);
        tags.add(EmvTagDef.EMV_TAG_50_IC_APPLABEL);
        tags.add(EmvTagDef.EMV_TAG_9F39_TM_POSENTMODE);//读卡模式
        return tags;
    }
    /**
     * Fills a ReadCardParam from the fields stored by setAmount, with PIN entry on, then maps the
     * ReadCardResult onto the same onDecodeCompleted arguments the raw-message path produces.
     */
    public void startCSwiper_mpos(int randomNumberMode, byte[] orderTime, byte[] extraData, int swipeTimeout){
        ReadCardParam readcardparam = new ReadCardParam();
        readcardparam.setAmount(amount);//交易金额
        readcardparam.setTransName(amountDescribe);
        readcardparam.setTransType(transactionType);
        readcardparam.setPinInput(true);

        readcardparam.setOnSteplistener(new ReadCardParam.onStepListener() {
            @Override
            public void onStep(byte b) {
                // Only step 1 (waiting for a card) and step 2 (chip detected) are forwarded; other
                // step codes are ignored.
                switch (b) {
                    case 1:// 提示刷卡
                        CMFSwiperController.this.listener.onWaitingForCardSwipe();
                        break;
                    case 2:// 检测到IC卡,正在处理
                        CMFSwiperController.this.listener.onDetectIcc();
                        break;
                    default:
                        break;
                }
            }
        });
        List<byte[]> tags = gettags();
        readcardparam.setTags(tags);
        // orderTime is decoded with the platform default charset, and this same string is appended
        // to the PIN field later on.
        readcardparam.setLsh(new String(orderTime));
        ReadCardResult mResult = Controler.ReadCard(readcardparam);
        if (mResult.isSucc()) {
            //swiper ok
            String sessionId = mResult.ksn;
            String Track2Data = mResult.track2;
            int Track2KeyType = 0;
            // 0x18 marks that track 2 data is present; without it the flag is 0.
            int Track2Flag = mResult.track2Len > 0 ? 0x18 : 0x00;
            // When the reader reports track 3 data, the length is derived from the track 2 text,
            // e.g. 80 characters give (80 - 48) / 2 = 16; otherwise the reported value (zero or
            // less) is passed on unchanged.
            int Track3Len = mResult.track3Len > 0 ? ((Track2Data.length() - 48) / 2) : mResult.track3Len;
            String RandomData = mResult.randomdata;
            String TrackData = mResult.pan;
            String ExpData = mResult.expData;
            String cardModeCode = "0";
            // Card type 1 maps to "0", 2 to "1" and 3 to "3"; any other type keeps the default
            // "0".
            switch(mResult.cardType){
                case 1:
                    cardModeCode = "0";
                    break;
                case 2:
                    cardModeCode = "1";
                    break;
                case 3:
                    cardModeCode = "3";
                    break;
            }
            // Fallback overrides whatever the card type gave.
            if(mResult.fallback){
                cardModeCode = "2";
            }

            // MAC over track 2, random data, KSN and the extra data
            String asc_mac = Track2Data + RandomData + sessionId+ Misc.hex2asc(extraData);
            // The joined hex text is converted to bytes before the device computes the X9.9 MAC
            // over it.
            byte[] macTemp = Misc.asc2hex(asc_mac, asc_mac.length(), 0);
            CalMacResult calmacresult = Controler.CalMac(CommEnum.MACALG.ENCRYPTION_MAC_X99, macTemp, macTemp.length);
            // The MAC value is followed by the MAC random, both turned into strings with the
            // default charset.
            String MacData = new String(calmacresult.macvalue) + new String(calmacresult.macrandom);

            String IcData = mResult.icData;
            // Every card type other than 1 is reported as IC.
            boolean IC = mResult.cardType !=1;
            String pin = mResult.pinblock + RandomData + "FF" + readcardparam.getLsh();
            pin = mResult.pinblock == null || mResult.pinblock.length() == 0 ? "FFFFFFFFFFFFFFFFFFFFFFFF" : pin;
            String pansn = mResult.pansn;
            // The first argument "0" marks success; the same positions carry the same meaning in
            // both read paths.
            listener.onDecodeCompleted("0",sessionId,Track2Data,Track2KeyType,Track2Flag,Track3Len,RandomData,TrackData,ExpData,"",cardModeCode,MacData,IcData,IC,pin,pansn);
        }else{
            listener.onError(1,mResult.commResult.toDisplayName());
        }
    }
    /**
     * Opens the reader in combined mode with the stored amount and the swipe timeout, then
     * branches on the card type the reader reports.
     */
    void startCSwiper_shoushua(int randomNumberMode, byte[] orderTime, byte[] extraData, int swipeTimeout){
        listener.onWaitingForCardSwipe();
        OpenCardReaderResult result = Controler.OpenCardReader(" ", amount, swipeTimeout, CommEnum.OPENCARDTYPE.COMBINED,"");
        if (!(result.commResult.equals(CommEnum.COMMRET.NOERROR))) {
            listener.onError(1,result.commResult.toDisplayName());
            return;
        }
        if (result.cardType.equals(CommEnum.SWIPECARDTYPE.MAGCARD)) {
            // Request layout: orderTime as is, then extraData added with AddLL.
            MessageSend send = new MessageSend(0x8005);
            send.Add(orderTime);
            send.AddLL(extraData);
            MessageRecv recv = MessageComm.blue_comm_prc(send);
            CommEnum.COMMRET commret = recv.getCommRet();
            if (commret == CommEnum.COMMRET.NOERROR) {
                // A first reply byte of 0 means the swipe succeeded; any other value is reported
                // as error 2.
                int bitmap = recv.readByte();
                if(bitmap == 0){
                    //swiper ok
                    String sessionId = recv.readString(36);
                    String Track2Data = Misc.hex2asc(recv.readLLByte());
                    byte Track2KeyType = recv.readByte();
                    int Track2Flag = recv.readByte()  > 0 ? 0x18 : 0x00;
                    int Track3Len = recv.readByte();

                    // Same track 3 length derivation as in the ReadCard path.
                    Track3Len = Track3Len > 0 ? ((Track2Data.length() - 48) / 2) : Track3Len;
                    String RandomData = Misc.hex2asc(recv.readBytes(4));
                    String TrackData = Misc.removef(recv.readLLString(true));
                    String ExpData = Misc.hex2asc(recv.readBytes(2));
                    String tlvdata = recv.readString(3);
                    String MacData = Misc.hex2asc(recv.readBytes(8));
                    // Magnetic reads report card mode "0", no IC data, IC false, and no PIN or PAN
                    // sequence number.
                    listener.onDecodeCompleted("0",sessionId,Track2Data,Track2KeyType,Track2Flag,Track3Len,RandomData,TrackData,ExpData,"","0",MacData,null,false,null,null);
                }else{
                    listener.onError(2,"读卡失败");
                }
            } else {
                listener.onError(1, commret.toDisplayName());
            }
        } else if (result.cardType.equals(CommEnum.SWIPECARDTYPE.ICCARD)) {
            listener.onDetectIcc();
            listener.onDecodingStart();

            // Starts a full EMV flow with other-amount 0, e-cash forbidden and online processing
            // forced.
            StartEmvResult mStartEmvResult = Controler.StartEmv(amount, 0L, transactionType, CommEnum.ECASHPERMIT.FORBIT, CommEnum.EMVEXECTYPE.FULL, CommEnum.FORCEONLINE.YES);
            // On a communication error or a REJECT/FAIL result, no 0x8006 is sent, but EndEmv at
            // the end of this branch still runs.
            if (!(mStartEmvResult.commResult.equals(CommEnum.COMMRET.NOERROR))) {
                listener.onError(1,mStartEmvResult.commResult.toDisplayName());
            }else if (mStartEmvResult.execResult.equals(CommEnum.STARTEMVRESULT.REJECT) || mStartEmvResult.execResult.equals(CommEnum.STARTEMVRESULT.FAIL)) {
                    listener.onError(3,mStartEmvResult.execResult.name());


            } else {
                List<byte[]> tags = new ArrayList<byte[]>();
                tags.add(EmvTagDef.EMV_TAG_9F26_IC_AC);//IC卡应用密文
                tags.add(EmvTagDef.EMV_TAG_9F27_IC_CID);//CID
                tags.add(EmvTagDef.EMV_TAG_9F10_IC_ISSAPPDATA);//IC卡发卡行数据
                tags.add(EmvTagDef.EMV_TAG_9F37_TM_UNPNUM);//随机终端不可预知数
                tags.add(EmvTagDef.EMV_TAG_9F36_IC_ATC);//应用交易计数器


                tags.add(EmvTagDef.EMV_TAG_95_TM_TVR);//终端验证结果
                tags.add(EmvTagDef.EMV_TAG_9A_TM_TRANSDATE);//交易日期，EMV要求为当前日期
                tags.add(EmvTagDef.EMV_TAG_9C_TM_TRANSTYPE);//交易类型，传送至IC卡的类型
                tags.add(EmvTagDef.EMV_TAG_9F02_TM_AUTHAMNTN);//授权金额
                tags.add(EmvTagDef.EMV_TAG_5F2A_TM_CURCODE);//交易货币代码


                tags.add(EmvTagDef.EMV_TAG_82_IC_AIP);//应用交互特征


                tags.add(EmvTagDef.EMV_TAG_9F1A_TM_CNTRYCODE);//国家代码
                tags.add(EmvTagDef.EMV_TAG_9F03_TM_OTHERAMNTN);//其他金额
                tags.add(EmvTagDef.EMV_TAG_9F33_TM_CAP);//终端能力
                tags.add(EmvTagDef.EMV_TAG_9F34_TM_CVMRESULT);//cvm结果


                tags.add(EmvTagDef.EMV_TAG_9F35_TM_TERMTYPE);//终端类型
                tags.add(EmvTagDef.EMV_TAG_84_IC_DFNAME);//df name
                tags.add(EmvTagDef.EMV_TAG_9F09_TM_APPVERNO);//应用版本号
                tags.add(EmvTagDef.EMV_TAG_9F1E_TM_IFDSN);//设备序列号
                tags.add(EmvTagDef.EMV_TAG_9F63_TM_BIN);

                tags.add(EmvTagDef.EMV_TAG_9F41_TM_TRSEQCNTR);//交易序列计数器
                tags.add(EmvTagDef.EMV_TAG_57_IC_TRACK2EQUDATA);//2磁道数据
                tags.add(EmvTagDef.EMV_TAG_4F_IC_AID);//aid
                tags.add(EmvTagDef.EMV_TAG_9F21_TM_TRANSTIME);//交易时间
                tags.add(EmvTagDef.EMV_TAG_9F39_TM_POSENTMODE);//读卡模式
                tags.add(EmvTagDef.EMV_TAG_9B_TM_TSI);
                tags.add(EmvTagDef.EMV_TAG_9F12_IC_APNAME);
                tags.add(EmvTagDef.EMV_TAG_50_IC_APPLABEL);
                tags.add(EmvTagDef.EMV_TAG_5A_IC_PAN);//pan

                tags.add(EmvTagDef.EMV_TAG_5F34_IC_PANSN);//PAN序列号
                tags.add(EmvTagDef.EMV_TAG_5F24_IC_APPEXPIREDATE);//有效期
                tags.add(EmvTagDef.EMV_TAG_9F40_TM_CAP_AD);//增强型能力
                // Joins the tag identifiers into one byte array: first sum the lengths, then copy
                // each tag at its offset; tags of 2, 2 and 1 bytes give tlvLen 5 and offsets 0, 2
                // and 4.
                int tlvLen = 0;
                for (byte[] tag : tags) {
                    tlvLen += tag.length;
                }
                byte[] tlvValues = new byte[tlvLen];
                int offset = 0;
                for (byte[] tag : tags) {
                    System.arraycopy(tag, 0, tlvValues, offset, tag.length);
                    offset += tag.length;

                }
                // Request layout: orderTime, then extraData, then the joined tag list. The reply
                // has the 0x8005 layout without the status byte, followed by IC data and the PAN
                // sequence number.
                MessageSend send = new MessageSend(0x8006);
                send.Add(orderTime);
                send.AddLL(extraData);
                send.AddLL(tlvValues);
                MessageRecv recv = MessageComm.blue_comm_prc(send);
                CommEnum.COMMRET commret = recv.getCommRet();
                if (commret == CommEnum.COMMRET.NOERROR) {
                    String sessionId = recv.readString(36);
                    String Track2Data = Misc.hex2asc(recv.readLLByte());
                    byte Track2KeyType = recv.readByte();
                    int Track2Flag = recv.readByte()  > 0 ? 0x18 : 0x00;
                    int Track3Len = recv.readByte();

                    Track3Len = Track3Len > 0 ? ((Track2Data.length() - 48) / 2) : Track3Len;
                    String RandomData = Misc.hex2asc(recv.readBytes(4));
                    String TrackData = Misc.removef(recv.readLLString(true));
                    String ExpData = Misc.hex2asc(recv.readBytes(2));
                    String tlvdata = recv.readString(3);
                    String MacData = Misc.hex2asc(recv.readBytes(8));
                    String IcData = Misc.hex2asc(recv.readLLByte());
                    String pansn = Misc.hex2asc(recv.readLLByte());
                    // IcData and pansn take the same argument positions as in the ReadCard path.
                    listener.onDecodeCompleted("0",sessionId,Track2Data,Track2KeyType,Track2Flag,Track3Len,RandomData,TrackData,ExpData,"","1",MacData,IcData,true,null,pansn);
                } else {
                    listener.onError(1,commret.toDisplayName());
                }


            }
            // Runs after every outcome of the chip branch, including errors.
            Controler.EndEmv();

        } else if (result.cardType.equals(CommEnum.SWIPECARDTYPE.USERCACEL)) {
            // Cancel and timeout get their own callbacks; any other card type is reported as error
            // 4 with its display name.
            listener.onTradeCancel();
        } else if (result.cardType.equals(CommEnum.SWIPECARDTYPE.TIMEOVER)) {
            listener.onTimeout();
        } else {
            listener.onError(4,result.cardType.toDisplayName());
        }

    }
    public boolean isDevicePresent() {
        return Controler.posConnected();
    }
    /**
     * s is hex text of the host response, converted to bytes for EmvDealOnlineRsp. SUCC gives
     * onICResponse(0); any other result gives onICResponse(1) followed by error 5; a communication
     * failure gives only error 1.
     */
    public void sendOnlineProcessResult(String s) {
        byte[] arpc =  Misc.asc2hex(s,s.length(),0);
        EmvDealOnlineRspResult emvDealOnlineRspResult = Controler.EmvDealOnlineRsp(true,arpc,arpc.length);
        if (emvDealOnlineRspResult.commResult.equals(CommEnum.COMMRET.NOERROR)) {
            if (emvDealOnlineRspResult.authResult.equals(CommEnum.EMVDEALONLINERSP.SUCC)) {
                listener.onICResponse(0,null,null);
            } else {
                listener.onICResponse(1,null,null);
                listener.onError(5,emvDealOnlineRspResult.authResult.name());
            }
        } else {
            listener.onError(1,emvDealOnlineRspResult.commResult.toDisplayName());
        }
    }
    /**
     * Does nothing.
     */
    public void printData(String s) {
    }
    /**
     * Device info shared by connectBluetoothDevice and startCSwiper; it is filled by either one
     * and never cleared on disconnect.
     */
    ReadPosInfoResult result;
    /**
     * Reads the device info only once the link is up, so that startCSwiper can skip that read; the
     * return value is the connection state after the attempt.
     */
    public boolean connectBluetoothDevice(int timeout, String connectMode) {
        Controler.connectPos(connectMode);
        boolean b = Controler.posConnected();
        if(b){
            result = Controler.ReadPosInfo2();
        }
        return b;
    }
    public void disconnectBT() {
        Controler.disconnectPos();
    }
    /**
     * Connects with an empty mode and does not refresh result, so startCSwiper reads the device
     * info itself when result is empty or holds a failure.
     */
    public boolean connectCSwiper() {
        Controler.connectPos("");

        return Controler.posConnected();
    }
    /**
     * Same disconnect as disconnectBT; cached device info survives, so a later startCSwiper reuses
     * it.
     */
    public void releaseCSwiper() {
        Controler.disconnectPos();
    }

}
