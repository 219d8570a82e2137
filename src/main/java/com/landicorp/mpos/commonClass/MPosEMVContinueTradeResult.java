/*
 * Holds how an EMV transaction should proceed, as an EMVContinueTradeOption, together with the dol
 * and dolWithTag byte arrays.
 */
package com.landicorp.mpos.commonClass;

public class MPosEMVContinueTradeResult {
    public enum EMVContinueTradeOption {
        APPROVE,
        DENIAL,
        ONLINE_REQUEST,
    }

    /**
     * A null option means no decision has been recorded yet; the arrays are likewise null until
     * set.
     */
    private EMVContinueTradeOption option = null;

    private byte[] dol = null;

    private byte[] dolWithTag = null;

    public EMVContinueTradeOption getOption() {
        return option;
    }

    public void setOption(EMVContinueTradeOption option) {
        this.option = option;
    }

    public byte[] getDol() {
        return dol;
    }

    public void setDol(byte[] dol) {
        this.dol = dol;
    }

    public byte[] getDolWithTag() {
        return dolWithTag;
    }

    public void setDolWithTag(byte[] dolWithTag) {
        this.dolWithTag = dolWithTag;
    }

}
