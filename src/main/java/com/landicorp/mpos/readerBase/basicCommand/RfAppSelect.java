/*
 * Issues command FF81 with P1 0x40 and no tagged fields. The first value byte of tag FFFF01 in the
 * reply picks the card's kernel type for the listener, and error -4 is reported when that tag is
 * absent.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;

import java.util.Hashtable;

/**
 * RF-APP SELECT
 * 获取非接卡片的内核类型
 */

public class RfAppSelect extends BaseCommandCell {

    public BasicReaderListeners.GetCardKernTypeListener SelectAPPListener = null;

    public RfAppSelect() {
        super("FF81");
        ucP1 = (byte) 0x40;
        ucP2 = 0x00;
    }


    @Override
    public byte[] toBytes() {
        // This class puts nothing into the map, so the request is built from the command code, P1
        // and P2 alone.
        return super.toBytes();
    }


    /*
     *  解析 RF-APP SELECT 的命令结果
     *      {index=1, value={
     L=2,
     rawData=FFFF 01 07,
     hexValue=07,
     valueBytes=07{
     L=2,
     rawData=FFFF 02 00,
     hexValue=00,
     valueBytes=00}}

        *    只取FFFF01， VALUE
     *    07 银联卡
     *    02 mc 卡
     *    03 visa卡
     *
     * */


    @Override
    protected void processResponseData() {
        Hashtable<String, BERTLV> tagMap = parseRespDataToMap();

        // The default is set first, so first bytes other than 0x02, 0x03 and 0x07 still give a
        // result, the same one the 0x07 branch picks.
        BasicReaderListeners.KernType kerTyp = BasicReaderListeners.KernType.UNIONPAY;

        BERTLV rfTag01 = tagMap.get("FFFF01");
        if (rfTag01 == null) {
            if (SelectAPPListener != null) {
                SelectAPPListener.onError(-4, "解析终端应答数据错");
            }
            return;
        }

        byte[] rfTag01Val = rfTag01.getValueBytes();

        // Only the first value byte is checked; for example, a value of 03 takes the 0x03 branch.
        if (rfTag01Val[0] == 0x02) {
            kerTyp = BasicReaderListeners.KernType.MASTERCARD;
        } else if (rfTag01Val[0] == 0x03) {
            kerTyp = BasicReaderListeners.KernType.VISA;
        } else if (rfTag01Val[0] == 0x07) {
            kerTyp = BasicReaderListeners.KernType.UNIONPAY;
        }

        if (SelectAPPListener != null) {
            SelectAPPListener.onGetCardKernType(kerTyp);
        }


    }
}
