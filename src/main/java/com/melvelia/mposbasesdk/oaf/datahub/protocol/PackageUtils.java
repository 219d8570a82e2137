/*
 * Builds and checks the device's byte frames in two layouts. In the request layout, made by
 * genRequestData and newRespondFrameACK_waitcmd and checked by verifyFrame_new, STX is followed by
 * a two-byte length at indices 2 and 3 and a message type at index 4. That frame ends with ETX and
 * one check byte from CRC16.math_getlrc. In the other layout, made by newRespondFrameACK and
 * checked by verifyFrame, protocolVersion sits at indices 3 and 4, and ETX is followed by two
 * CRC16.Crc16CCITT bytes. getDataLength, extractRespondData and extractRespondcode read fields of
 * received frames at fixed offsets.
 */
package com.melvelia.mposbasesdk.oaf.datahub.protocol;

import com.melvelia.mposbasesdk.utils.ByteUtils;
import com.melvelia.mposbasesdk.utils.CRC16;

import java.util.concurrent.atomic.AtomicInteger;

public class PackageUtils {
    private static final int MAX_SIZE = 512;
    /**
     * Values accepted at index 7 of the protocol-version layout by verifyFrame; newRespondFrameACK
     * writes TYPE_ACK there.
     */
    public static final byte TYPE_MESSAGE = 0x00;
    public static final byte TYPE_ACK = 0x01;
    private static final byte TYPE_ERROR = (byte) 0xff;
    private static final byte TRANSACTION_MODE_INSTRUCTION = 0x00;
    private static final byte TRANSACTION_MODE_TRADITIONAL = 0x01;

    /*设置指令*/
    public static final byte[] CMD_MANAGE_CLOSEDEVICE = new byte[]{0x1d, 0x08};//设备断电
    /**
     * Each command code is two bytes that genRequestData copies to indices 5 and 6; resetMpos in
     * OutputStreamWriteL0 matches its input against CMD_MANAGE_CLOSEDEVICE.
     */
    public static final byte[] CMD_MANAGE_SETSN = new byte[]{0x1d, (byte) 0xa0};
    public static final byte[] CMD_MANAGE_SETPSAM = new byte[]{0x1d, (byte) 0xa1};
    public static final byte[] CMD_MANAGE_GETSN = new byte[]{0x1d, (byte) 0xa2};
    public static final byte[] CMD_MANAGE_SETBLENAME = new byte[]{0x1d, (byte) 0xa3};
    public static final byte[] CMD_MANAGE_SETBLEMAC = new byte[]{0x1d, (byte) 0xa4};
    public static final byte[] CMD_MANAGE_GETMACADDRNAME = new byte[]{0x1d, (byte) 0xa5};
    public static final byte[] CMD_MANAGE_DOWNLOADBIN = new byte[]{0x1d, 0x09};
    public static final byte[] CMD_MANAGE_MPOSRESET = new byte[]{0x1d, (byte) 0xa8};
    public static final byte[] CMD_GET_BAT = new byte[]{0x1d, (byte) 0xa9};
    public static final byte[] CMD_MANAGE_MPOSHOME = new byte[]{0x1d, (byte) 0xe0};
    public static final byte[] CMD_MANAGE_QRCODE = new byte[]{0x1d, (byte) 0xe1};

    /*磁条卡指令*/
    public static final byte[] CMD_MAGTRACK_OPEN = new byte[]{(byte) 0xd1, 0x21};
    public static final byte[] CMD_MAGTRACK_READ = new byte[]{(byte) 0xd1, 0x22};
    public static final byte[] CMD_MAGTRACK_CLOSE = new byte[]{(byte) 0xd1, (byte) 0xa0};

    /*IC卡指令*/
    public static final byte[] CMD_ICCARD_QUERY = new byte[]{(byte) 0xe1, 1};
    public static final byte[] CMD_ICCARD_POWER_ON = new byte[]{(byte) 0xe1, 3};
    public static final byte[] CMD_ICCARD_POWER_OFF = new byte[]{(byte) 0xe1, 4};
    public static final byte[] CMD_ICCARD_SEND_APDU = new byte[]{(byte) 0xe1, 5};
    public static final byte[] CMD_IDCARD_SEND_APDU = new byte[]{(byte) 0xe1, 6};

    /*设备信息*/
    public static final byte[] CMD_DEVICE_INFO = new byte[]{(byte) 0xf1, 1};
    public static final byte[] CMD_DEVICE_RANDOM = new byte[]{(byte) 0xf1, 2};

    /*密钥令*/
    public static final byte[] CMD_PCIKEYMANAGE_LOADTEK = new byte[]{(byte) 0xf8, 1};
    public static final byte[] CMD_PCIKEYMANAGE_GETKEYCHECKVALUE = new byte[]{(byte) 0xf8, 2};
    public static final byte[] CMD_PCIKEYMANAGE_LOADAUTHENKEY = new byte[]{(byte) 0xf8, 3};
    public static final byte[] CMD_PCIKEYMANAGE_LOADTMK = new byte[]{(byte) 0xf8, 4};
    public static final byte[] CMD_PCIKEYMANAGE_LOADWK = new byte[]{(byte) 0xf8, 5};
    public static final byte[] CMD_PCIKEYMANAGE_ENCRYPTEDDATA = new byte[]{(byte) 0xf8, 6};

    /*PBOC指令*/
    public static final byte[] CMD_PBOC_OPTION_START = new byte[]{0x1c, 0x05};
    public static final byte[] CMD_PBOC_SECOND_AUTHORIZE = new byte[]{0x1c, 0x06};
    public static final byte[] CMD_PBOC_OPTION_END = new byte[]{0x1c, 0x07};

    /*密码指令*/
    public static final byte[] CMD_PIN_BLOCK = new byte[]{0x1a, 0x21};
    public static final byte[] CMD_PIN_DATA_MAC = new byte[]{0x1a, 0x22};

    /**
     * Index-4 values. genRequestData writes REQUEST, newRespondFrameACK_waitcmd writes ACK, and
     * verifyFrame_new accepts only ACK or RESPONSE. getDataLength and extractRespondData treat
     * REQUEST apart from all other types.
     */
    public static final byte MESSAGETYPE_REQUEST = 0x2f;
    public static final byte MESSAGETYPE_REPORT = 0x5f;
    public static final byte MESSAGETYPE_RESPONSE = 0x4f;
    public static final byte MESSAGETYPE_NOTIFY = 0x3f;
    public static final byte MESSAGETYPE_ACK = 0x6f;
    private final static int messageLengthWithoutParam = 0x0f;
    private final static int typeOffset = 0x08;
    /**
     * The length field counts four bytes beyond the parameters: genRequestData adds 4 and
     * getDataLength subtracts 4.
     */
    private final static int dataLengthWithoutParam = 0x04;
    private final static int dataLengthOffset = 0x02;
    /**
     * getDataLength reads no frame shorter than this.
     */
    private final static int respondCodeOffset = 0x08;
    /**
     * Parameters start at index 8 in request frames and at 10 in other frames, after the response
     * code at 8 and 9; extractRespondData writes these values as literals.
     */
    private final static int REQUESTvarDataOffset = 0x08;
    private final static int RespvarDataOffset = 0x0a;
    public static final byte[] STX = new byte[]{0x4c, 0x4b};
    public static final byte[] ETX = new byte[]{0x03};
    /**
     * Result codes the ACK builders write, chosen by isCRCSuc.
     */
    public static final byte[] ERROR_SUCCESS = new byte[]{0x30, 0x30};
    public static final byte[] ERROR_CRC_FAIL = new byte[]{0x30, 0x35};
    /**
     * Range that verifyFrame allows for an ACK code: the first byte must equal ERROR_MIN[0], and
     * the second must lie from ERROR_MIN[1] to ERROR_MAX[1].
     */
    private static final byte[] ERROR_MIN = new byte[]{0x30, 0x30};
    private static final byte[] ERROR_MAX = new byte[]{0x30, 0x39};

    private final static byte[] D101_VERSION = new byte[]{0x00, (byte) 0x94};
    private final static byte[] M2_VERSION = new byte[]{0x02, 0x00};


    /**
     * Null until setProtocolVersion runs; newRespondFrameACK and verifyFrame read it, so that call
     * must come first.
     */
    private byte[] protocolVersion;

    public enum ProtocolType {
        D101,
        M2
    }

    private final AtomicInteger receivedMessageLength = new AtomicInteger();

    /**
     * 校验CRC
     *
     * @param data 数据
     * @param crc  校验码
     * @return true 校验成功
     */
    public boolean checkCRC(byte[] data, byte[] crc) {
        // Compares only the first two bytes of the computed and given CRC; crc must hold at least
        // two bytes.
        byte[] sn = CRC16.Crc16CCITT(data, 0, data.length);
        if (sn[0] == crc[0] && sn[1] == crc[1]) {
            return true;
        }
        return false;
    }


    /**
     * 截取指令中的返回数据
     *
     * @param pack 指令包
     * @return
     */
    public byte[] extractRespondData(byte[] pack) {
        if (pack == null) {
            return new byte[0];
        }

        // A value of zero or less covers a pack under 8 bytes, and also a length field no larger
        // than the fixed part.
        int len = getDataLength(pack);

        if (len <= 0) {
            return new byte[0];
        }

        //此时len 根据不同协议发生改变
        int byteCode = pack[4];
        // Request frames hold no response code, so their data begins two bytes earlier.
        int offset = byteCode == MESSAGETYPE_REQUEST ? 0x08 : 0x0a;

        // Keeps the copy in bounds. For example, a 12-byte response frame whose length gives 3 has
        // offset 10 and only 2 bytes left, so an empty array is returned.
        if (offset > pack.length || len > pack.length - offset) {
            return new byte[0];
        }

        byte[] ret = new byte[len];
             System.arraycopy(pack, offset, ret, 0, len);

        return ret;
    }

    /**
     * 获取错误码
     *
     * @param pack 数据包
     * @return 错误码byte[]
     */
    public byte[] extractRespondcode(byte[] pack) {
        // Falls back to {0x30, 0x36}, inside the ERROR_MIN..ERROR_MAX range, when pack is null or
        // too short to hold bytes 8 and 9.
        byte[] ret = new byte[2];
        ret[0] = 0x30;
        ret[1] = 0x36;
        if (pack == null || pack.length < 0x0a) {
            return ret;
        }

        System.arraycopy(pack, 0x08, ret, 0, 0x02);
        return ret;
    }


    /**
     * 生成请求码
     *
     * @param transactionMode 协议模式
     * @param instruction     指令内容
     * @param params          参数
     * @return 待发送的请求吗
     */
    public byte[] genRequestData(byte transactionMode, byte[] instruction, byte[] params) {
        byte[] output_buf;

        // params and instruction must be non-null, and instruction must hold at least two bytes.
        int params_len = params.length;
        // Example: 3 parameter bytes give a length field of 7, written high byte first as 0x00
        // 0x07, and a 13-byte frame.
        short packlen = (short) ((params_len + dataLengthWithoutParam));
        byte[] packlen_bytes = new byte[2];
        packlen_bytes[0] = (byte) ((packlen >> (0x08 & 0xff)));
        packlen_bytes[1] = (byte) (packlen & 0xff);

        // Ten fixed bytes: STX (2), length (2), message type, instruction (2), mode, ETX and the
        // check byte.
        int output_buf_len = params_len + 10;
        output_buf = new byte[output_buf_len];
        int output_idx = 0;
        output_buf[output_idx++] = STX[0];
        output_buf[output_idx++] = STX[1];
        output_buf[output_idx++] = packlen_bytes[0];
        output_buf[output_idx++] = packlen_bytes[1];
        output_buf[output_idx++] = MESSAGETYPE_REQUEST;
        output_buf[output_idx++] = instruction[0];
        output_buf[output_idx++] = instruction[1];
        output_buf[output_idx++] = transactionMode;
        System.arraycopy(params, 0, output_buf, output_idx, params_len);
        output_idx += params_len;

        output_buf[output_idx++] = ETX[0];

        // CRC16.math_getlrc is called with start 2 and end output_idx, now the index just past
        // ETX, so STX is left out of the check.
        byte lrc = CRC16.math_getlrc(output_buf, dataLengthOffset, output_idx);
        output_buf[output_idx++] = lrc;
        return output_buf;
    }

    public int getDataLength(byte[] pack) {
        if (pack == null || pack.length < respondCodeOffset) {
            return 0;
        }
        int totalpack_len = ByteUtils.byte2int(pack[dataLengthOffset], pack[dataLengthOffset + 1]) - dataLengthWithoutParam;

        //pack[4] 根据不同协议发生改变
        byte messageType = pack[4];

        // Example: a request frame whose length field reads 7 yields 3. A response frame reading 9
        // yields 9 - 4 - 2 = 3, because its response code is not counted.
        return messageType == MESSAGETYPE_REQUEST ? totalpack_len : totalpack_len - 2;
    }

    /**
     * 构造返回码
     *
     * @param messageType
     * @param isCRCSuc    CRC校验是否成功
     * @return
     */
    public byte[] newRespondFrameACK(byte messageType, boolean isCRCSuc) {
        // Builds the protocol-version layout: STX, 0x00, protocolVersion, length 4, TYPE_ACK, the
        // acknowledged messageType, a two-byte code, ETX, and two CRC16.Crc16CCITT bytes at
        // indices 12 and 13.
        byte[] ackFrame = new byte[messageLengthWithoutParam];
        ackFrame[0] = STX[0];
        ackFrame[1] = STX[1];
        ackFrame[2] = 0x00;
        ackFrame[3] = protocolVersion[0];
        ackFrame[4] = protocolVersion[1];
        ackFrame[5] = 0x00;
        ackFrame[6] = 0x04;//data length
        ackFrame[7] = TYPE_ACK;
        ackFrame[8] = messageType;
        if (isCRCSuc) {
            ackFrame[9] = ERROR_SUCCESS[0];
            ackFrame[10] = ERROR_SUCCESS[1];
        } else {
            ackFrame[9] = ERROR_CRC_FAIL[0];
            ackFrame[10] = ERROR_CRC_FAIL[1];
        }

        ackFrame[11] = ETX[0];

        byte[] crc = CRC16.Crc16CCITT(ackFrame, 3, 11 + 1);
        ackFrame[12] = crc[0];
        ackFrame[13] = crc[1];
        return ackFrame;
    }

    /**
     * pack supplies only the two instruction bytes echoed at indices 5 and 6, so a two-byte
     * command code is enough. The rest follows the request layout, with length field 6.
     */
    public byte[] newRespondFrameACK_waitcmd(byte[] pack, byte messageType, boolean isCRCSuc) {
        byte[] ackFrame = new byte[12];
        ackFrame[0] = STX[0];
        ackFrame[1] = STX[1];
        ackFrame[2] = 0x00;
        ackFrame[3] = 0x06;//data length
        ackFrame[4] = MESSAGETYPE_ACK;
        ackFrame[5] = pack[0];
        ackFrame[6] = pack[1];
        ackFrame[7] = messageType;
        if (isCRCSuc) {
            ackFrame[8] = ERROR_SUCCESS[0];
            ackFrame[9] = ERROR_SUCCESS[1];
        } else {
            ackFrame[8] = ERROR_CRC_FAIL[0];
            ackFrame[9] = ERROR_CRC_FAIL[1];
        }

        ackFrame[10] = ETX[0];

        //校验2-10
        byte crce = CRC16.math_getlrc(ackFrame, dataLengthOffset, ackFrame.length - 1);
        ackFrame[11] = crce;
        return ackFrame;
    }

    /**
     * 协议切换
     *
     * @param protocolType
     */
    public void setProtocolVersion(ProtocolType protocolType) {
        // A null protocolType throws NullPointerException at the switch.
        switch (protocolType) {
            case D101:
                this.protocolVersion = D101_VERSION;
                break;
            case M2:
                this.protocolVersion = M2_VERSION;
                break;
        }
    }

    /**
     * pack needs at least 8 bytes, and 13 for an ACK frame. MESSAGE frames pass once the header
     * checks succeed, with no CRC check. ACK frames also need a code in range and a matching CRC.
     */
    public Boolean verifyFrame(byte[] pack) {
        if (pack[0] != STX[0] || pack[1] != STX[1]) {
            return false;
        }

        if (pack[2] != 0x00) {
            return false;
        }

        if (pack[3] != protocolVersion[0] || pack[4] != protocolVersion[1]) {
            return false;
        }

        if (pack[7] != TYPE_ACK && pack[7] != TYPE_MESSAGE) {
            return false;
        }

        if (pack[7] == TYPE_ACK) {
            byte[] ackData = new byte[2];
            ackData[0] = pack[8];
            ackData[1] = pack[9];

            byte[] tmp = new byte[10];
            // The CRC input is the ten bytes at indices 3 to 12, compared with the final two bytes
            // of pack.
            System.arraycopy(pack, 3, tmp, 0, tmp.length);
            byte[] crc = new byte[2];
            crc[0] = pack[pack.length - 2];
            crc[1] = pack[pack.length - 1];

            // Example: code 0x30 0x35 passes the range check, while 0x31 0x30 fails on its first
            // byte.
            if (ackData[0] != ERROR_MIN[0] ||
                    ackData[1] < ERROR_MIN[1] ||
                    ackData[1] > ERROR_MAX[1] ||
                    !checkCRC(tmp, crc)) {
                return false;
            }
        }
        return true;
    }

    public Boolean verifyFrame_new(byte[] pack) {

        if (pack[0] != STX[0] || pack[1] != STX[1]) {
            return false;
        }
        // Any type other than ACK or RESPONSE, REQUEST included, is rejected before a check byte
        // is computed.
        if (pack[4] != MESSAGETYPE_ACK && pack[4] != MESSAGETYPE_RESPONSE) {
            return false;
        }

        if (pack[4] == MESSAGETYPE_ACK) {
            byte[] ackData = new byte[2];
            ackData[0] = pack[8];
            ackData[1] = pack[9];
            byte[] tmp = new byte[9];
            // The ACK check covers the nine bytes at indices 2 to 10 and is compared with the last
            // byte. In a 12-byte frame like the one newRespondFrameACK_waitcmd builds, that byte
            // is index 11.
            System.arraycopy(pack, 2, tmp, 0, tmp.length);
            byte crc = CRC16.math_getlrc(tmp, 0, tmp.length);
            if (crc != pack[pack.length - 1]) {
                return false;
            }
        }

        if (pack[4] == MESSAGETYPE_RESPONSE) {
            // The RESPONSE check uses the genRequestData call shape: start 2, and end at the last
            // index, which holds the byte it is compared with.
            byte crc = CRC16.math_getlrc(pack, dataLengthOffset, pack.length - 1);
            if (crc != pack[pack.length - 1]) {
                return false;
            }
        }
        return true;
    }
}
