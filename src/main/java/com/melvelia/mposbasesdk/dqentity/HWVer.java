package com.melvelia.mposbasesdk.dqentity;

import java.io.Serializable;

/**
 * The reader's device-information reply, handed on whole to CallBackDeviceInterface; the built
 * code reads none of its fields.
 */
public class HWVer implements Serializable {
}
