/*
 * Integer result codes for the swiper, plus a lookup that turns a code into a Chinese message. The
 * codes fall in two bands. 1000 to 1011 cover basic operations, with 1000 meaning success. 2000 to
 * 2016 cover transaction, Bluetooth, battery, timeout and firmware-update outcomes. obtainErrMsg
 * keeps no state: it is a single switch over these constants, and its output depends only on the
 * argument.
 */
package com.zaldalia.lib.inter.constant;

public class ErrorCode {
    /**
     * Success is 1000, not 0, so a test against zero never matches a success code from this table.
     */
    public static final int DCSWIPER_ERROR_OK = 1000;                       // ok
    public static final int DCSWIPER_ERROR_FAILED = 1001;                   // 操作失败
    public static final int DCSWIPER_ERROR_READ_CARDNUMBER = 1002;          // 获取卡号失败
    public static final int DCSWIPER_ERROR_READ_TRACK1 = 1003;              // 获取轨道1失败
    public static final int DCSWIPER_ERROR_READ_TRACK2 = 1004;              // 获取轨道2失败
    public static final int DCSWIPER_ERROR_READ_TRACK3 = 1005;              // 获取轨道3失败
    public static final int DCSWIPER_ERROR_SWIPER_IC = 1006;                // 交易失败，读卡器与IC卡不兼容
    public static final int DCSWIPER_ERROR_TRANSMITING = 1007;              // 上次交易处理中
    public static final int DCSWIPER_ERROR_OPERATE_CARD = 1008;             // IC卡操作失败
    public static final int DCSWIPER_ERROR_PARAM = 1009;                    // 参数错误
    public static final int DCSWIPER_ERROR_NEED_SWIPER = 1010;              // 需要重新刷卡
    public static final int DCSWIPER_ERROR_TIMEOUT = 1011;                  // 超时

    /**
     * The second band starts at 2000; no codes are defined between 1011 and 2000.
     */
    public static final int DCSWIPER_ERROR_TRANS_REFUSE = 2000;             // 交易拒绝
    public static final int DCSWIPER_ERROR_TRANS_SERVICE_NOTALLOW = 2001;   // 服务不允许
    public static final int DCSWIPER_ERROR_TRANS_EXCEPTION = 2002;          // 交易异常
    public static final int DCSWIPER_ERROR_BLT_SERVICE_DONT_USE = 2003;     // 蓝牙没有打开
    public static final int DCSWIPER_ERROR_BLE_NO_GAIN = 2004;                // 不支持蓝牙ble,强制设置为传统蓝牙
    /**
     * Declared out of numeric order: 2006 appears before 2005, so match on the values, not on
     * their position in the list.
     */
    public static final int DCSWIPER_ERROR_BLUE_BREAK = 2006;               // 蓝牙异常断开
    public static final int DCSWIPER_ERROR_CANCEL = 2005;                   // 原流程取消指令
    /**
     * obtainErrMsg has no case for this code or for 2008, so both reach the default branch and
     * return the initial result.
     */
    public static final int DCSWIPER_ERROR_TIMEOUT_CARD = 2007;             // 刷卡超时
    public static final int DCSWIPER_ERROR_TIMEOUT_PIN = 2008;              // 输入密码超时
    public static final int DCSWIPER_ERROR_Battery_ERR = 2009;              // 电量过低，交易失败
    /**
     * Codes 2010 to 2016 cover firmware-update failures, as their messages below show: a missing
     * file, send and parse errors, signature check, device state, low battery and reconnect.
     */
    public static final int DCSWIPER_ERROR_firmware_ERR = 2010;              // 文件不存在
    public static final int DCSWIPER_ERROR_firmware_ERR_SEND = 2011;        // 文件发送期间错误
    public static final int DCSWIPER_ERROR_firmware_ERR_analysis = 2012;    // 文件解析出错/格式错误
    public static final int DCSWIPER_ERROR_firmware_ERR_CheckSign = 2013;   // 验证签名失败
    public static final int DCSWIPER_ERROR_firmware_ERR_posState = 2014;    // 检测pos状态失败,停止升级
    public static final int DCSWIPER_ERROR_firmware_ERR_Battery = 2015;     // 固件升级是检测到电量过低
    public static final int DCSWIPER_ERROR_firmware_ERR_Con = 2016;     // 升级过程中重新连接失败

    /**
     * 返回错误信息，未定义文字的错误码返回空串
     */
    public static String obtainErrMsg(int errCode) {
        // This starting value is what the method returns when no case matches.
        String result = "";
        // Every constant used as a case label here must have a distinct value, because duplicate
        // labels do not compile in Java. Example: obtainErrMsg(1011) matches
        // DCSWIPER_ERROR_TIMEOUT and returns "操作超时", while obtainErrMsg(0) reaches default.
        switch (errCode) {
            case DCSWIPER_ERROR_OK:
                result = "成功";
                break;
            case DCSWIPER_ERROR_FAILED:
                result = "一般错误";
                break;
            case DCSWIPER_ERROR_READ_CARDNUMBER:
                result = "读卡号错误";
                break;
            case DCSWIPER_ERROR_READ_TRACK1:
                result = "读磁道1错误";
                break;
            case DCSWIPER_ERROR_READ_TRACK2:
                result = "读磁道2错误";
                break;
            case DCSWIPER_ERROR_READ_TRACK3:
                result = "读磁道3错误";
                break;
            case DCSWIPER_ERROR_SWIPER_IC:
                result = "请刷IC卡";
                break;
            case DCSWIPER_ERROR_TRANSMITING:
                result = "设备正在通信中";
                break;
            case DCSWIPER_ERROR_OPERATE_CARD:
                result = "卡操作错误";
                break;
            case DCSWIPER_ERROR_PARAM:
                result = "参数错误";
                break;
            case DCSWIPER_ERROR_NEED_SWIPER:
                result = "需要刷卡";
                break;
            case DCSWIPER_ERROR_TIMEOUT:
                result = "操作超时";
                break;

            case DCSWIPER_ERROR_TRANS_REFUSE:
                result = "交易拒绝";
                break;
            case DCSWIPER_ERROR_TRANS_SERVICE_NOTALLOW:
                result = "服务不允许";
                break;
            case DCSWIPER_ERROR_TRANS_EXCEPTION:
                result = "交易异常";
                break;
            case DCSWIPER_ERROR_BLT_SERVICE_DONT_USE:
                result = "蓝牙没有打开";
                break;
            case DCSWIPER_ERROR_BLE_NO_GAIN:
                result = "不支持蓝牙ble,强制设置为传统蓝牙";
                break;
            case DCSWIPER_ERROR_CANCEL:
                result = "原流程取消指令";
                break;
            case DCSWIPER_ERROR_BLUE_BREAK:
                result = "蓝牙异常断开";
                break;
            case DCSWIPER_ERROR_Battery_ERR:
                result = "电量过低，交易失败";
                break;
            case DCSWIPER_ERROR_firmware_ERR:
                result = "文件不存在";
                break;
            case DCSWIPER_ERROR_firmware_ERR_SEND:
                result = "文件发送期间错误";
                break;
            case DCSWIPER_ERROR_firmware_ERR_analysis:
                result = "文件解析出错";
                break;
            case DCSWIPER_ERROR_firmware_ERR_CheckSign:
                result = "验证签名失败";
                break;
            case DCSWIPER_ERROR_firmware_ERR_posState:
                result = "检测pos状态失败,停止升级";
                break;
            case DCSWIPER_ERROR_firmware_ERR_Battery:
                result = "固件升级是检测到电量过低";
                break;
            case DCSWIPER_ERROR_firmware_ERR_Con:
                result = "升级过程中重新连接失败";
                break;
            // Unlisted codes leave result unchanged. This includes 2007, 2008, negative numbers
            // and anything outside both bands.
            default:
                break;
        }

        return result;
    }
}
