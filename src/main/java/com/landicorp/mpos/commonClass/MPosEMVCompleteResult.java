/*
 * Result of completing an EMV transaction: the outcome as an AC value plus the responDOL and
 * responDOLWithTag byte arrays; all three start null, so an unfilled result reports no outcome.
 */
package com.landicorp.mpos.commonClass;

public class MPosEMVCompleteResult {
    /**
     * Three outcomes: denial, approval, or a failed IC trade.
     */
    public enum AC {
        AC_DENIAL,
        AC_APPROVE,
        IC_TRADE_FAILED,
    }

    private AC ac = null;

    private byte[] responDOL = null;

    private byte[] responDOLWithTag = null;

    public AC getAc() {
        return ac;
    }

    public void setAc(AC ac) {
        this.ac = ac;
    }

    public byte[] getResponDOL() {
        return responDOL;
    }

    public void setResponDOL(byte[] responDOL) {
        this.responDOL = responDOL;
    }

    public byte[] getResponDOLWithTag() {
        return responDOLWithTag;
    }

    public void setResponDOLWithTag(byte[] responDOLWithTag) {
        this.responDOLWithTag = responDOLWithTag;
    }

}
