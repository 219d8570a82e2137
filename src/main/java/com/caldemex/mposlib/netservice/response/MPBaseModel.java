package com.caldemex.mposlib.netservice.response;

import java.io.Serializable;

/**
 * What every answer of the SDK's server carries: its return code and message, and the user it is
 * for.
 */
public class MPBaseModel implements Serializable {
    /**
     * Compared with ResponseCode codes; "0000" is SUCCESS.
     */
    protected String retCode;
    protected String retMsg;
    /**
     * agentNo and userId name the user the answer is for.
     */
    protected String agentNo;
    protected String userId;

    public String getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }
}
