/*
 * Catalog of API error results, each pairing a Chinese user message with a string code: 00x for
 * general failures, 10xx for merchant account states (plus 100 for successful merchant
 * authentication) and 3001 for sign-order queries.
 */
package com.caldemex.mposlib.api;

public enum MPApiErrorEnum implements IProguardControl {
    SIGN("服务器繁忙，请重试", "001"),
    PARAM("参数错误", "002"),
    USER_CANCEL("用户取消", "003"),
    // 商户信息
    MERCHANT_AUTH_SUCCESS("商户认证成功", "100"),
    ACCOUNT_INACTIVE("账号被冻结", "1001"),
    ACCOUNT_WAIT_AUTH("账号结算卡待鉴权", "1002"),
    ACCOUNT_WAIT_CHECK("账号待审核", "1003"),
    ACCOUNT_QUERY_BINDCARD_FAIL("查询绑定卡失败", "1005"),
    ACCOUNT_NO_BINDCARD("无绑定卡", "1006"),
    ACCOUNT_ERROR_STATUS("账号状态错误", "1007"),
    ACCOUNT_PRE_ORDER_FAIL("下单失败", "1008"),
    ACCOUNT_PAY_FAIL("收款失败", "1009"),
    ACCOUNT_AUTH_REFUSED("审核拒绝", "1010"),
    ACCOUNT_AUTH_NOT_YET("商户还未认证，不能进行交易", "1011"),
    ACCOUNT_PAY_DOING("收款处理中", "1012"),
    ACCOUNT_PAY_FAIL_CARD_NO_BINDIND("该卡暂未绑定", "1013"),
    SIGN_ORDER_QUERY_ERROR("签购单查询错误", "3001");

    private String desc;
    private String code;

    MPApiErrorEnum(String desc, String code) {
        this.desc = desc;
        this.code = code;
    }

    public final String getDesc() {
        return desc;
    }

    /**
     * Setters change the shared enum constant, so a new desc or code is seen by every caller of
     * that constant in the process.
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
