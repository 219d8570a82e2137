/*
 * Same shape as Result0LLVar: a status code from ParseRespondCode, plus a copied payload only when
 * that code is 0.
 */
package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import java.io.Serializable;

public class ResultVar implements Serializable {
    private int stateCommand;
    private byte[] data;


    public ResultVar(byte[] data, byte[] bytes) {
        super();
        stateCommand = ParseRespondCode.isRespondSuccess(bytes, data);
        // Any non-zero code returns early and leaves data null, so getVar then returns null.
        if (stateCommand != 0) //不成功则不需要返回数据
            return;
        if (data == null || data.length == 0)
            this.data = new byte[0];
        else {
            // The copy keeps later changes to the caller's array from reaching getVar; if copying
            // throws, the payload falls back to an empty array.
            try {
                this.data = new byte[data.length];
                System.arraycopy(data, 0, this.data, 0, data.length);
            } catch (Exception e) {
                this.data = new byte[0];
            }
        }
    }


    public int getStateCommand() {
        return stateCommand;
    }


    public byte[] getVar() {
        return data;
    }

}
