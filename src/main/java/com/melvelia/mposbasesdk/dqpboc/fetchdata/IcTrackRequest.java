/*
 * Empty event posted by FetchDataDeal.jniIcTrack; its type alone carries the request.
 */
package com.melvelia.mposbasesdk.dqpboc.fetchdata;

public class IcTrackRequest {
//没有参数，这里简单为空
}
