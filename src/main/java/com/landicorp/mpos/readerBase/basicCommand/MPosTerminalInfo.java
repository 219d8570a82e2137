package com.landicorp.mpos.readerBase.basicCommand;

/**
 * Terminal parameters kept by the reader: merchant, terminal, batch and trace numbers, and the
 * taximeter data.
 */
public class MPosTerminalInfo {

    private String merchantNo;
    private String merchantName;
    private String terminalNo;
    private String batchNo;
    private String traceNo;
    private byte[] taximeterData;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getTraceNo() {
        return traceNo;
    }

    public void setTraceNo(String traceNo) {
        this.traceNo = traceNo;
    }

    public byte[] getTaximeterData() {
        return taximeterData;
    }

    public void setTaximeterData(byte[] taximeterData) {
        this.taximeterData = taximeterData;
    }
}
