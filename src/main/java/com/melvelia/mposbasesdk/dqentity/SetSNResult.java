/*
 * Reduces a reply to the status code ParseRespondCode.isRespondSuccess returns for it; no payload
 * is kept, and getStateCommand exposes the code.
 */
package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import java.io.Serializable;

public class SetSNResult implements Serializable {
    private int stateCommand;

    public SetSNResult(byte[] data, byte[] bytes) {
        super();
        stateCommand = ParseRespondCode.isRespondSuccess(bytes, data);
    }

    public int getStateCommand() {
        return stateCommand;
    }
}
