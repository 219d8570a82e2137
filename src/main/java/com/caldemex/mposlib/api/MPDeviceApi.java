/*
 * Single enum instance that fronts PosManager for device connect, disconnect, connection-state and
 * KSN requests. init must come first: it stores the Context in AppContextHolder only when none is
 * held yet, keeps the listener and marks the instance ready. Each operation hands the stored
 * listener to PosManager again before acting, then connect, getKsn and disconnect do nothing
 * unless init succeeded with a non-null listener; isConnect skips that check.
 */
package com.caldemex.mposlib.api;

import android.content.Context;

import com.caldemex.mposlib.common.AppContextHolder;
import com.caldemex.mposlib.pos.PosManager;
import com.caldemex.mposlib.pos.device.interf.DeviceOperations;
import com.caldemex.mposlib.pos.device.interf.IMPDeviceListener;
import com.caldemex.mposlib.pos.device.model.MPDeviceInfo;

//(MP Pos SDK Device Proxy API)
public enum MPDeviceApi implements IProguardControl, DeviceOperations {
	INSTANCE;
	private PosManager mpPosProxy=PosManager.getInstance();
	private boolean isInit=false;
	// 设备回调监听
	private IMPDeviceListener listener;

	public final void init(final Context context, final IMPDeviceListener iPosDeviceListener) {
		// A null context leaves the instance uninitialised, so later calls other than isConnect
		// are ignored.
		if(context==null){
			return;
		}
		try {
			// 首次初始化时保存Context
			if (AppContextHolder.INSTANCE.getContext() == null) {
				AppContextHolder.INSTANCE.setContext(context);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}

		listener = iPosDeviceListener;
		mpPosProxy.setListener(listener);
		isInit=true;
	}

	@Override
	public final boolean isConnect() {
		mpPosProxy.setListener(listener);
		return mpPosProxy.isConnect();
	}

	@Override
	public final void connect(MPDeviceInfo deviceInfo, final int timeout) {
		mpPosProxy.setListener(listener);
		if(!isLegal()){
			return;
		}
		mpPosProxy.connect(deviceInfo, timeout);
	}

	@Override
	public final void getKsn() {
		mpPosProxy.setListener(listener);
		if(!isLegal()){
			return;
		}
		mpPosProxy.getKsn();
	}

	@Override
	public final void disconnect() {
		mpPosProxy.setListener(listener);
		if(!isLegal()){
			return;
		}
		mpPosProxy.disconnect();
	}

	private boolean isLegal(){
		if(listener==null){
			return false;
		}
		if(!isInit){
			return false;
		}
		return true;
	}
}
