/*
 * Keeps the status code of a reply and, when that code is 0, its own copy of the payload. getVar
 * returns null after a failure, an empty array for a null or empty payload, and the copy
 * otherwise.
 */
package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import java.io.Serializable;

public class ResultVarEnd implements Serializable
{
    private int stateCommand;
    private byte[] data;

    public ResultVarEnd(byte[] data, byte[] bytes)
    {
        super();
        stateCommand = ParseRespondCode.isRespondSuccess(bytes, data);
        if (stateCommand != 0)
        {
            return;
        } else
        {
            if (data == null || data.length == 0)
            {
                this.data = new byte[0];
            } else
            {
                try
                {
                    // Example: a 4-byte payload gives a new 4-byte array with the same contents,
                    // independent of the caller's array.
                    this.data = new byte[data.length];
                    System.arraycopy(data, 0, this.data, 0,
                            data.length);
                } catch (Exception e)
                {
                    this.data = new byte[0];
                }
            }
        }

    }

    public int getStateCommand()
    {
        return stateCommand;
    }


    public byte[] getVar()
    {
        return data;
    }
}
