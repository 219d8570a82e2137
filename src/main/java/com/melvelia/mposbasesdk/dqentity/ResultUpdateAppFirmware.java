/*
 * Wraps a reply as the status code that ParseRespondCode.isRespondSuccess derives from its two
 * arrays, read back through getStateCommand.
 */
package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import java.io.Serializable;

public class ResultUpdateAppFirmware implements Serializable {
    private int stateCommand;
    private byte[] content;

    public ResultUpdateAppFirmware(byte[] data, byte[] bytes) {
        super();
        stateCommand = ParseRespondCode.isRespondSuccess(bytes, data);
    }

    public byte[] getContent() {
        return content;
    }

    public int getStateCommand() {
        return stateCommand;
    }

}
