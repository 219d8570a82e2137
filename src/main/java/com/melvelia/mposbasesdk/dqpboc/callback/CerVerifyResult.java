/*
 * Status subtype whose only constructor requires an explicit status code.
 */
package com.melvelia.mposbasesdk.dqpboc.callback;

import com.melvelia.mposbasesdk.dqpboc.Status;

public class CerVerifyResult extends Status {

	public CerVerifyResult(int status) {
		super(status);
	}

}
