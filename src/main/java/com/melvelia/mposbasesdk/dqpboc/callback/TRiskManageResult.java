/*
 * Status result carrying a result string; its constructor leaves the status at OK.
 */
package com.melvelia.mposbasesdk.dqpboc.callback;

import com.melvelia.mposbasesdk.dqpboc.Status;

public class TRiskManageResult extends Status {
  private String result; 
  public TRiskManageResult(String result){
	  this.result = result;
  }
	
  public String getResult() {
	  return result;
  }
}
