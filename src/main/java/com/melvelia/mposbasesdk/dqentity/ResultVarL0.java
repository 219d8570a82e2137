/*
 * Wraps a payload that has no status code; getVar never returns null.
 */
package com.melvelia.mposbasesdk.dqentity;

import java.io.Serializable;

public class ResultVarL0 implements Serializable {
    private byte[] data;


    public ResultVarL0(byte[] data) {
        if (data == null || data.length == 0) {
            this.data = new byte[0];
        } else {
            // The caller's array is kept, not copied.
            this.data = data;
        }
    }


    public byte[] getVar() {
        return data;
    }

}
