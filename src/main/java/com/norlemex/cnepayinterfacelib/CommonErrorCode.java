package com.norlemex.cnepayinterfacelib;

/**
 * Shared error codes for the listener onError callbacks. These numbers overlap the zaldalia
 * ErrorCode range with different meanings: 2005 is CANCEL there, LOSE_CONNECT here.
 */
public interface CommonErrorCode {
    public final static int CANCEL = 2004;
    public final static int LOSE_CONNECT = 2005;
    public final static int TIMEOUT = 2006;
}
