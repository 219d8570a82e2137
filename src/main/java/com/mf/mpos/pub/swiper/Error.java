/*
 * Collapses reader communication results and card-reader outcomes into one result code for
 * SwiperInfo, and gives each code a Chinese display name. BaseSwiper first maps a comm result
 * through COMMRET, then may override it with SWIPECARDTYPE.
 */
package com.mf.mpos.pub.swiper;

import com.mf.mpos.pub.CommEnum;

/**
 * 读卡器结果代码
 */
public enum Error
{
	NOERROR,  //成功
	
	USERCACEL,//用户取消
	FORCEIC,  //强制IC卡
	TIMEOVER, //用卡超时


	FAIL,	   //交易失败
	OTHERERR,  //其他错误
	
	CONNFAIL,         //设备连接失败
	CONNDISCONNECT,   //设备未连接
	COMMTIMEOUT,      //通讯超时

    ;
	
	/**
	 * Only five comm results map directly; for example CANCEL becomes USERCACEL, and any other
	 * value becomes OTHERERR.
	 */
	public static Error COMMRET(CommEnum.COMMRET  result)
	{
		switch (result)
		{
		case NOERROR:    return Error.NOERROR    ;//成功 
		case CONNFAIL:   return Error.CONNFAIL   ;//连接失败  
		case CONNDISCONNECT: return Error.CONNDISCONNECT ;//尚未连接  
		case CANCEL: return Error.USERCACEL   ;//用户取消操作  
		case TIMEOUT:    return Error.COMMTIMEOUT   ;//等待操作超时 
		default: return Error.OTHERERR ;
		}
	}
	

	/**
	 * Only forced IC, user cancel and timeout override; every other card type returns the error
	 * passed in unchanged.
	 */
	public static Error SWIPECARDTYPE(Error error,CommEnum.SWIPECARDTYPE result)
	{
		switch (result)
		{
		case FORCEIC:    return Error.FORCEIC    ;
		case USERCACEL: return Error.USERCACEL   ;
		case TIMEOVER:   return Error.TIMEOVER    ;
		default: return error ;
		}
	}

    /**
     * Codes without a Chinese label, such as OTHERERR, fall back to the constant's name.
     */
    public final String toDisplayName() {             
    	if (this == NOERROR)    return "成功";
    	if (this == USERCACEL)  return "用户取消";
    	if (this == FORCEIC)    return "强制IC卡";
    	if (this == TIMEOVER)   return "用卡超时";

    	if (this == FAIL)    return "交易失败";
    	if (this == FAIL)    return "交易失败";
    	if (this == CONNFAIL)      return "设备连接失败";
    	if (this == CONNDISCONNECT)    return "设备未连接";
    	if (this == COMMTIMEOUT)    return "通讯超时";
    	else return name();
    }
	
}
