package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

/**
 * Base of the reader's command results: how the exchange with the reader ended.
 */
public class CommResult {
	public CommEnum.COMMRET commResult;
}
