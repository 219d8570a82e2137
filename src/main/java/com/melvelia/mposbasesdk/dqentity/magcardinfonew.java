package com.melvelia.mposbasesdk.dqentity;

import java.io.Serializable;

/**
 * The reader's magnetic-stripe result, handed on whole to CallBackCardInterface; the built code
 * reads none of its fields.
 */
public class magcardinfonew implements Serializable {
}
