/*
 * Status subtype: the empty constructor yields OK, and the other takes any code.
 */
package com.melvelia.mposbasesdk.dqpboc.callback;

import com.melvelia.mposbasesdk.dqpboc.Status;

public class ConfirmCardNoResult extends Status {
	public ConfirmCardNoResult() {}
   
	public ConfirmCardNoResult(int status) {
		super(status);
	}

}
