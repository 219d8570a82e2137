package com.caldemex.mposlib.netservice.request;

import com.caldemex.mposlib.a.UserInfo;

import java.io.Serializable;

/**
 * What every request to the SDK's server carries: the user it is made for.
 */
public class MPBaseRequest implements Serializable {
    /**
     * Read when the request is built, so a request made before the user is set keeps UserInfo's
     * values from that moment.
     */
    private final String agentNo = UserInfo.INSTANCE.agentNo;
    private final String userId = UserInfo.INSTANCE.userId;
    /** The SDK's version, where a request gives it. */
    private String version;

    public String getAgentNo() {
        return agentNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
