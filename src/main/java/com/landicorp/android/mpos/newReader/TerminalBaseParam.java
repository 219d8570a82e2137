/*
 * Mutable holder for merchant and terminal settings: merchant number and name, terminal number,
 * slip serial number, batch number and a free-form custom parameter, all kept as strings.
 * Accessors only read and write fields with no validation, so any field may be null or empty until
 * it is set.
 */
package com.landicorp.android.mpos.newReader;

/**
 * 商户信息设置结构体
 */
public class TerminalBaseParam {


	/** 商户号*/
    private String merchantNO;
    /** 商户名称*/
    private String merchantName;

    /** mpos终端号*/
    private String terminalNO;

    /** 单据流水号*/
    private String serialNO;
    /** 交易批次号 */
    private String bathcNO;

    /** 自定义参数*/
    private String customParam;


    public String getMerchantNO() {
        return merchantNO;
    }

    public void setMerchantNO(String merchantNO) {
        this.merchantNO = merchantNO;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getTerminalNO() {
        return terminalNO;
    }

    public void setTerminalNO(String terminalNO) {
        this.terminalNO = terminalNO;
    }

    /**
     * Serial and batch numbers are held as String, so leading zeros in a value such as "000123"
     * are kept as given.
     */
    public String getSerialNO() {
        return serialNO;
    }

    public void setSerialNO(String serialNO) {
        this.serialNO = serialNO;
    }

    public String getBathcNO() {
        return bathcNO;
    }

    public void setBathcNO(String bathcNO) {
        this.bathcNO = bathcNO;
    }

    public String getCustomParam() {
        return customParam;
    }

    public void setCustomParam(String customParam) {
        this.customParam = customParam;
    }
}
