/*
 * Status result that also carries a bypass flag, false unless set by the two-argument constructor
 * or setIsBypass.
 */
package com.melvelia.mposbasesdk.dqpboc.callback;

import com.melvelia.mposbasesdk.dqpboc.Status;

public class InputPwdResult extends Status {
	private  boolean isBypass;

	public InputPwdResult(){
		super();
	}

	public InputPwdResult(int status){
		super(status);
	}
	
	/**
	 * Delegates to the one-argument constructor so the status is set before the flag.
	 */
	public InputPwdResult(int status, boolean isBypass){
		this(status);
		this.isBypass = isBypass;
	}	
	
	/**
	 * @return boolean 返回 isBypass
	 */
	public boolean isBypass() {
		return isBypass;
	}
	

	/**
	 * @param isBypass 要设置的 isBypass
	 */
	public void setIsBypass(boolean isBypass) {
		this.isBypass = isBypass;
	}
	
	
	
}
