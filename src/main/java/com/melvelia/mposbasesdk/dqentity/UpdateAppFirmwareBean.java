/*
 * Carries a request state and a content array, both fixed at construction; the array is stored as
 * passed, not copied, so changes to it show through getContent.
 */
package com.melvelia.mposbasesdk.dqentity;

import java.io.Serializable;

public class UpdateAppFirmwareBean implements Serializable {
    private int requestState;
    private byte[] content;


    public UpdateAppFirmwareBean(int requestState, byte[] content) {
        super();
        this.requestState = requestState;
        this.content = content;
    }

    public byte[] getContent() {
        return content;
    }


    public int getRequestState() {
        return requestState;
    }

}
