/*
 * Builds a command frame and interprets the device's reply for one exchange with a card reader.
 * Callers set the hex CLA/INS, P1, P2 and hex tag/value data cells, then toBytes serialises them
 * as CLA INS P1 P2, a two-byte Lc, TLV-encoded data and Le. When the reply arrives, setReceiveData
 * must be called before executeParseReceiveData. That method checks the trailing status word,
 * strips it and hands the remaining bytes to the subclass's processResponseData. Error status
 * words and progress codes are mapped to Chinese messages and forwarded to whichever listener is
 * set.
 */
package com.landicorp.mpos.readerBase;

import com.landicorp.mpos.readerBase.basicCommand.BERTLV;
import com.landicorp.mpos.readerBase.basicCommand.TlvUtils;
import com.landicorp.robert.comm.util.StringUtil;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public abstract class BaseCommandCell implements CommandCellInterface {
    public static final String TAG = "BaseCommandCell";
    public static final String TAG_RAW_SEND_DATA = "RAW_SEND_DATA";


    // 设置监听

    protected OnProgressMsgListener onProgressMsgListener = null;

    public OnErrorListener onErrorListener = null;

    /**
     * Keys are tag hex strings and values are value hex strings. Because this is a HashMap, the
     * TLV cells come out in hash iteration order, not the order in which they were added.
     */
    protected HashMap<String, String> map;

    protected String mCharsetName = "GBK";//设置默认字符集处理，没有设置就统一使用GBK

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnProgressMsgListener(OnProgressMsgListener listener) {
        onProgressMsgListener = listener;
    }

    /**
     * Hex text for CLA and INS, appended to the frame exactly as given.
     */
    protected String claIns;
    /**
     * P1 and P2 are set through setP1 and setP2 before toBytes, which writes each as two hex
     * digits.
     */
    protected Byte ucP1;
    protected Byte ucP2;

    /**
     * Holds the full reply until a successful parse, which replaces it with the reply minus its
     * two status bytes.
     */
    protected byte[] respRawData;

    public BaseCommandCell(String claIns) {

        this.claIns = claIns;

        communicationTimeOut = 120;// 命令默认超时为120s
        map = new HashMap<String, String>();
    }


    @Override
    public byte[] toBytes() {

        // Lc is the data byte count in two big-endian bytes; for example, a 600-byte payload (1200
        // hex chars) gives 0x02 0x58.
        byte[] len = new byte[2];
        String data = getRawData();

        len[0] = (byte) (data.length() / 2 / 256 % 256);
        len[1] = (byte) (data.length() / 2 % 256);

        StringBuilder commandBuilder = new StringBuilder();
        // 拼装CLA INS P1 P2
        commandBuilder.append(claIns);
        commandBuilder.append(String.format("%02x%02x", ucP1, ucP2));

        // 拼装 Lc
        commandBuilder.append(StringUtil.byte2HexStr(len));
        //拼装 Data
        commandBuilder.append(data);

        // 拼装 Le
        commandBuilder.append("00");

        // The hex string is CLA INS P1 P2 Lc(2) Data Le(00), converted to bytes.
        return StringUtil.hexStr2Bytes(commandBuilder.toString());
    }


    public void setP1(Byte ucP1) {
        this.ucP1 = ucP1;
    }

    public void setP2(Byte ucP2) {
        this.ucP2 = ucP2;
    }


    // 将数据单元按 Tag + 长度 + Value 拼装；存在原始发送数据时直接返回该数据
    private String getRawData() {
        String data = "";
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String Tag = entry.getKey();
            String Value = entry.getValue();
            // A RAW_SEND_DATA cell returns its value alone as the whole data field, and any TLV
            // text built from cells visited earlier is discarded.
            if (Tag.equalsIgnoreCase(BaseCommandCell.TAG_RAW_SEND_DATA))
                return Value;
            else {
                data += Tag;
                // The length uses BER form: under 128 bytes it is one byte; under 255 it is "81"
                // plus one byte, so 200 bytes gives "81C8"; under 65535 it is "82" plus two bytes,
                // so 300 bytes gives "82012C" and exactly 255 bytes gives "8200FF".
                if ((Value.length() / 2) < 128)
                    data += String.format("%02X", (Value.length() / 2));
                else if ((Value.length() / 2) < 255)
                    data += "81" + String.format("%02X", (Value.length() / 2));
                else if ((Value.length() / 2) < 65535)
                    data += "82" + String.format("%02X%02X", (Value.length() / 2 / 256 % 256), (Value.length() / 2 % 256));
                data += Value;
            }
        }
        return data;
    }


    /**
     * Parses whatever respRawData holds at call time, which after a successful
     * executeParseReceiveData excludes the status word. It caches the result in mapRespData for
     * the subclass to read.
     */
    protected Hashtable<String, BERTLV> parseRespDataToMap() {
        mapRespData = TlvUtils.parseTLV(respRawData);
        return mapRespData;
    }

    protected Hashtable<String, BERTLV> mapRespData;

    /**
     * Called only after the status word was 0x9000, with respRawData already stripped of it.
     */
    protected abstract void processResponseData();

    @Override
    public void processOnError(int errReason, String sMsg) {

        // Without a listener the error is dropped and no message lookup happens.
        if (onErrorListener == null)
            return;

        // Known codes overwrite sMsg. Unknown codes keep the caller's sMsg, which is null when
        // called from executeParseReceiveData.
        switch (errReason) {
            case 0x8E00:
                sMsg = "读卡器错误";
                break;
            case 0x8E01:
                sMsg = "指令长度小于7";
                break;
            case 0x8E02:
                sMsg = "数据域和Lc不相符";
                break;
            case 0x8E03:
                sMsg = "不支持的指令";
                break;
            case 0x8E04:
                sMsg = "非法参数";
                break;
            case 0x8E05:
                sMsg = "Data域内容有误";
                break;
            case 0x8E06:
                sMsg = "Le不为0";
                break;
            case 0x8E20:
                sMsg = "文件系统出错";
                break;
            case 0x8E21:
                sMsg = "存取记录超限";
                break;
            case 0x8E22:
                sMsg = "不存在该文件(记录、流水)";
                break;
            case 0x8E23:
                sMsg = "存储满";
                break;
            case 0x8E40:
                sMsg = "磁条卡数据有误";
                break;
            case 0xC105:
                sMsg = "DOL未配置";
                break;
            case 0x8E10:
                sMsg = "用户操作超时";
                break;
            case 0x8E11:
                sMsg = "用户取消操作";
                break;
            case 0x8E12:
                sMsg = "APP取消操作";
                break;
            case 0x8E13:
                sMsg = "不支持的功能";
                break;
            case 0xCA01:
                sMsg = "密码键盘出错";
                break;
            case 0xCA02:
                sMsg = "密钥校验错";
                break;
            case 0xCA03:
                sMsg = "下装密钥失败";
                break;
            case 0xCA04:
                sMsg = "密钥不存在";
                break;
            case 0x8E50:
                sMsg = "卡片不在位";
                break;
            case 0x8E51:
                sMsg = "卡片上电失败";
                break;
            case 0x8E52:
                sMsg = "卡片下电失败";
                break;
            case 0x8E53:
                sMsg = "卡片未上电";
                break;
            case 0x8E30:
                sMsg = "打印机出错";
                break;
            case 0x8E31:
                sMsg = "打印机缺纸";
                break;
            // 0xFFFF is the code executeParseReceiveData reports when the reply is shorter than
            // two bytes.
            case 0xFFFF:
                sMsg = "应答数据过短";
                break;
            case 0xC100:
                sMsg = "必须的EMV数据缺失";
                break;
            case 0xC101:
                sMsg = "EMV存储满";
                break;
            case 0xC102:
                sMsg = "无AID参数";
                break;
            case 0xC103:
                sMsg = "无匹配的卡片应用";
                break;
            default:
                break;
        }

        onErrorListener.onError(errReason, sMsg);
    }

    @Override
    public void processOnProgress(byte[] progress) {

        if (onProgressMsgListener == null)
            return;

        if (progress == null || progress.length == 0)
            return;

        int pos = 0;
        String msg = null;

        // A one-byte progress message is reported with that byte as its code and a generic text.
        if (progress.length < 2) {
            onProgressMsgListener.onProgressMsg(progress[0] & 0xFF, "Unknow msg data");
            return;
        }
        // The first two bytes form a big-endian code and any further bytes are ignored; for
        // example, {0xCE, 0x01} gives 0xce01, "请刷卡". Unrecognised codes are passed on with a null
        // message.
        pos = (progress[0] & 0x00FF) * 256 + (progress[1] & 0xFF);

        switch (pos) {
            case 0xce01:
                msg = "请刷卡";
                break;
            case 0xce02:
                msg = "请确认卡号";
                break;
            case 0xce03:
                msg = "请输入密码";
                break;
            case 0xce04:
                msg = "不支持的指令";
                break;
            case 0xce05:
                msg = "非法参数";
                break;
            case 0xce06:
                msg = "Data域内容有误";
                break;
            case 0xce07:
                msg = "Le不为0";
                break;
            case 0xce08:
                msg = "用户操作超时";
                break;
            case 0xce09:
                msg = "用户取消操作";
                break;
            case 0xce0a:
                msg = "请重刷";
                break;
            case 0xce10:
                msg = "请插卡";
                break;
            case 0xce11:
                msg = "请刷卡或插入IC卡";
                break;
            case 0xce12:
                msg = "请插入IC卡";
                break;
            case 0xce13:
                msg = "请刷卡或插入IC卡,设备电量低,请及时充电!";
                break;
            default:
                break;
        }
        onProgressMsgListener.onProgressMsg(pos, msg);
    }

    /**
     * The cancel, timeout and send-ok hooks do nothing at this level.
     */
    @Override
    public void processOnCancel() {

    }

    @Override
    public void addDataCell(String key, String data) {
        // Adding a key again replaces its earlier value, so each tag appears at most once in the
        // frame.
        map.put(key, data);
    }

    @Override
    public void processOnTimeOut() {

    }

    @Override
    public void processOnSendOk() {

    }

    protected int communicationTimeOut;

    @Override
    public void setCommandTimeOut(int iSeconds) {
        communicationTimeOut = iSeconds;
    }

    @Override
    public int getCommandTimeOut() {
        return communicationTimeOut;
    }

    @Override
    public void setReceiveData(byte[] data) {
        respRawData = data;
    }

    /**
     * 检查响应数据并拆包
     */
    @Override
    public void executeParseReceiveData() {

        byte[] data = respRawData;

        int iStatusWord;

        if (data != null && data.length >= 2) {

            // The status word is the last two bytes read big-endian; for example, a reply ending
            // 0x8E 0x03 gives 0x8E03, which is reported as "不支持的指令", and processResponseData is
            // never reached.
            iStatusWord = ((data[data.length - 2] & 0xFF) * 256) + (data[data.length - 1] & 0x00FF);

            if (iStatusWord != 0x9000) {
                processOnError(iStatusWord, null);
                return;
            }
            // A reply of exactly two bytes leaves an empty array for processResponseData.
            byte[] realData = new byte[data.length - 2];
            System.arraycopy(data, 0, realData, 0, data.length - 2);
            respRawData = realData;
            processResponseData();
        } else {

            processOnError(0xFFFF, null);

        }

    }

    protected void processProgressMessage(String msg) {

    }

}
