/*
 * Checks a channel echo: status starts as ERROR and becomes OK for any non-empty reply, and the
 * hash of that reply's content is kept.
 */
package com.melvelia.mposbasesdk.dqentity;

import java.io.Serializable;
import java.util.Arrays;

/**
* 蓝牙通道检测返回
*/
public class EchoInfo extends Status implements Serializable {
	int hash;

	public EchoInfo(byte[] response) {
		super(Status.ERROR);
		if (response.length > 0) {
			setStatus(Status.OK);
			hash = Arrays.hashCode(response);
		}
	}

	public int getHash() {
		return hash;
	}

}
