/*
 * Holds an int status code, which stays OK unless a constructor or subclass sets another.
 */
package com.melvelia.mposbasesdk.dqpboc;

public class Status {
	public static int OK = 0;
	public static int ERROR = 1;
	private int status;
	
	public Status() {
		this.status  = OK;
		
	}
	
	public Status(int status) {
		this.status = status;
	}
	
	public int getStatus() {
		return status;
	}

	/**
	 * Any code other than OK counts as failure, not just ERROR.
	 */
	public boolean hasSuccess() {
		return status == OK;
	}
	
	protected void setStatus(int status) {
		this.status = status;
	}
	
	
}
