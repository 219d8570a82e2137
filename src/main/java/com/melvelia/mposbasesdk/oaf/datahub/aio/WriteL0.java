/*
 * Bottom write layer: setData stores bytes, and write sends them and returns success.
 */
package com.melvelia.mposbasesdk.oaf.datahub.aio;

public interface WriteL0 {
    void setData(byte[] data);

    boolean write();


}
