/*
 * Reply event consumed by FetchDataDeal, which reads its status and respondData.
 */
package com.melvelia.mposbasesdk.dqpboc.fetchdata;

import com.melvelia.mposbasesdk.dqpboc.Status;

public class ApduRecv extends Status {
    private String respondData;

    /**
     * Leaves respondData null; use this form to report a status alone.
     */
    public ApduRecv(int status){
        super(status);
    }

    /**
     * Status defaults to OK with this constructor.
     */
    public ApduRecv(String respondData) {
        this.respondData = respondData;
    }

    /**
     * @return String 返回 respondData
     */
    public String getRespondData() {
    	return respondData;
    }

    /**
     * @param respondData 要设置的 respondData
     */
    public void setRespondData(String respondData) {
    	this.respondData = respondData;
    }
}
