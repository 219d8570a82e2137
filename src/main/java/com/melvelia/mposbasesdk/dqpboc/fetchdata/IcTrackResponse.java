/*
 * Reply event for jniIcTrack, shaped like ApduRecv: a Status plus respondData, which FetchDataDeal
 * returns on success.
 */
package com.melvelia.mposbasesdk.dqpboc.fetchdata;

import com.melvelia.mposbasesdk.dqpboc.Status;

public class IcTrackResponse extends Status {
	private String respondData;

	/**
	 * respondData stays null, giving a status-only reply.
	 */
	public IcTrackResponse(int status){
		super(status);
	}

	/**
	 * Status defaults to OK here.
	 */
	public IcTrackResponse(String respondData) {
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
