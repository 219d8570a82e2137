/*
 * Lists device-manager outcomes, SUCCESS included, each with a code string and a Chinese message;
 * codes 000 to 012 are each used once.
 */
package com.caldemex.mposlib.pos.device.constants;

import com.caldemex.mposlib.api.IProguardControl;

/*
 * 设备管理器提供的错误码
 */
public enum MPDeviceApiErrorEnum implements IProguardControl {
    UNKNOW("000", "未知错误"),
    SUCCESS("001", "成功"),
    CONNECT_FAIL("002", "连接失败"),
    /**
     * Declaration order differs from code order (005 before 003, 012 before 006), so ordinal() and
     * values() order cannot stand in for the code; compare getCode() instead.
     */
    CONNECT_TIMEOUT("005", "连接超时"),
    GETKSN_FAIL("003", "获取ksn失败"),
    DISCONNECT_FAIL("004", "断连失败"),
    NOT_INIT("012", "未初始化"),
    PARAM_ERROR("006", "参数错误"),
    DEVICE_CONNECTED("007", "已经连接"),
    DEVICE_DISCONNECT("008", "未连接"),
    DEVICE_NOT_SUPPORT("009", "不支持的设备"),
    READCARD_FAIL("010", "读卡失败"),
    DEVICE_ERROR("011", "设备异常，请重试"),
    ;

    private String desc;
    private String code;

    /**
     * Codes are three-digit strings, one for each constant.
     */
    private MPDeviceApiErrorEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public final String getCode() {
        return code;
    }

    /**
     * Setters change the shared constant for the whole process.
     */
    public final void setCode(String code) {
        this.code = code;
    }

    public final String getDesc() {
        return desc;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }
}
