/*
 * Enumerates errors a payment flow can report, each pairing a four-digit string code (2000 to
 * 2012, then 2018) with a Chinese message.
 */
package com.caldemex.mposlib.pos.common.constants;

import com.caldemex.mposlib.api.IProguardControl;

/*
 * 支付过程返回的错误
 */
public enum MPPayApiErrorEnum implements IProguardControl {
    // 支付几种常见的错误类型
    PARAM_ERROR("2000", "参数错误"),
    READ_CARD_TIME_OUT("2001", "读卡超时"),
    INPUT_PWD_TIME_OUT("2002", "输入密码超时"),
    TRADE_TIMEOUT("2003", "交易超时"),
    CANCEL_TRADE("2004", "取消交易"),
    TRADE_TERMINATE("2005", "交易中止"),
    READCARD_FAIL("2006", "读卡失败"),
    INPUTPWD_FAIL("2007", "输入密码失败"),
    UPDATEFIRMWARE_FAIL("2008", "更新固件失败"),
    BLUETOOTH_DISCONNECT("2009", "蓝牙断开"),
    LOW_POWER("2010", "POS终端电量过低，请充电后使用（或插电）"),
    DEMOTION_TRADING("2011", "芯片卡不能降级交易"),
    DEVICE_ERROR("2012", "设备异常，请重试"),
    POS_NEED_HCE_CARD("2018", "银联闪付免密，请重新交易"),
    ;

    private String desc;
    private String code;

    /**
     * Arguments come code first, then description, the reverse of the field order above.
     */
    private MPPayApiErrorEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public final String getDesc() {
        return desc;
    }

    /**
     * Setters change the single shared constant, so a new description or code is seen by every
     * user of this enum in the process.
     */
    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final String getCode() {
        return code;
    }

    public final void setCode(String code) {
        this.code = code;
    }
}
