/*
 * Forwards PinBlock and PinpadMacData events, on the main thread, to the pinpad callback. Events
 * are dropped while no callback is set, and a null PinBlock is also skipped.
 */
package com.melvelia.mposbasesdk.dqapiimpl;

import com.melvelia.mposbasesdk.dqapi.CallBackPinpadInterface;
import com.melvelia.mposbasesdk.dqentity.PinBlock;
import com.melvelia.mposbasesdk.dqentity.PinpadMacData;

public class PinCallBack {

	private CallBackPinpadInterface callBackPinInterface;

	public void onEventMainThread(PinBlock result) {
		if (callBackPinInterface != null && result != null) {
			callBackPinInterface.onReceivePinPadPinBlock(result);
		}
	}

	public void onEventMainThread(PinpadMacData result) {
		if (callBackPinInterface != null) {
			callBackPinInterface.onReceivePinpadMacData(result);
		}
	}

	public void setCallback(CallBackPinpadInterface callback) {
		this.callBackPinInterface = callback;
	}

}
