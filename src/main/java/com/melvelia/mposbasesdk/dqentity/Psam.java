/*
 * Keeps only the status code that ParseRespondCode.isRespondSuccess derives from a reply; the
 * payload itself is not stored.
 */
package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ParseRespondCode;

public class Psam
{
    private int stateCommand;

    public Psam(byte[] data, byte[] bytes)
    {
        stateCommand = ParseRespondCode.isRespondSuccess(bytes, data);
    }

    public int getStateCommand()
    {
        return stateCommand;
    }

}
