/*
 * Reads the device reply's result code and TLV block, then copies tags 1 to 3 into string fields,
 * each null where its tag is absent.
 */
package com.mf.mpos.pub.result;

import com.mf.mpos.message.MessageRecv;

public class GetTusnInfoResult extends CommTLVResult {
    public enum Tag{
        tusn(1),
        random(2),
        sndata(3),
        /**
         * 0xFF becomes byte -1 after the cast in the constructor.
         */
        Max(0xFF),;
        byte tag;
        Tag(int i) {
            tag = (byte) i;
        }
        final byte toByte() {
            return tag;
        }
    }
    public String tusn;
    public String random;
    public String sndata;
    public void loadFromMessageRecv(MessageRecv recv){
        commResult = recv.getCommRet();
        loadFromRecv(recv);
        tusn = GetString(Tag.tusn.toByte());
        random = GetString(Tag.random.toByte());
        sndata = GetString(Tag.sndata.toByte());
    }
}
