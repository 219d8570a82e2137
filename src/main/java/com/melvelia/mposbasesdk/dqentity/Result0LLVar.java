/*
 * Holds a reply's status code and, only when that code is 0, a private copy of its payload.
 */
package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import java.io.Serializable;

public class Result0LLVar implements Serializable {
    private int stateCommand;
    private byte[] data;


    public Result0LLVar(byte[] data, byte[] bytes) {
        super();
        stateCommand = ParseRespondCode.isRespondSuccess(bytes, data);
        // A non-zero code leaves data null, so callers should check getStateCommand before getVar.
        if (stateCommand != 0) //不成功则不需要返回数据
            return;
        // A null or empty payload becomes an empty array rather than null.
        if (data == null || data.length == 0)
            this.data = new byte[0];
        else {
            this.data = new byte[data.length];
            System.arraycopy(data, 0, this.data, 0, data.length);
        }
    }


    public int getStateCommand() {
        return stateCommand;
    }


    public byte[] getVar() {
        return data;
    }

}
