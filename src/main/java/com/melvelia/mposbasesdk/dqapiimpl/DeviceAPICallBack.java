/*
 * Receives parsed device responses from EventBus and forwards each one to the app's
 * CallBackDeviceInterface. With greenrobot EventBus, the parameter type of each handler selects
 * the event it gets: onEventMainThread runs on the main thread and onEventBackgroundThread on a
 * background thread. One instance is shared, created and registered by DeviceAPI, which sets its
 * callback. Most handlers drop the event while no callback is set. Firmware responses are handled
 * differently: they drive DeviceAPI's upload relay.
 */
package com.melvelia.mposbasesdk.dqapiimpl;

import com.melvelia.mposbasesdk.dqapi.CallBackDeviceInterface;
import com.melvelia.mposbasesdk.dqentity.BMac;
import com.melvelia.mposbasesdk.dqentity.BName;
import com.melvelia.mposbasesdk.dqentity.BatteryInfo;
import com.melvelia.mposbasesdk.dqentity.BleAddressName;
import com.melvelia.mposbasesdk.dqentity.CloseDevice;
import com.melvelia.mposbasesdk.dqentity.DevQrcode;
import com.melvelia.mposbasesdk.dqentity.DevRandom;
import com.melvelia.mposbasesdk.dqentity.GetSNResult;
import com.melvelia.mposbasesdk.dqentity.HWVer;
import com.melvelia.mposbasesdk.dqentity.MposHome;
import com.melvelia.mposbasesdk.dqentity.MposReset;
import com.melvelia.mposbasesdk.dqentity.Psam;
import com.melvelia.mposbasesdk.dqentity.ResultUpdateAppFirmware;
import com.melvelia.mposbasesdk.dqentity.SetSNResult;
import com.melvelia.mposbasesdk.dqentity.UpdateProgress;
import com.melvelia.mposbasesdk.oaf.datahub.protocol.RequestData;

import de.greenrobot.event.EventBus;

/**
 * @说明 设备回调
 */
public class DeviceAPICallBack {
	private CallBackDeviceInterface callBackDeviceInterface;	//回调对象-应用层实例化传参的
	
	UpdateProgress process = new UpdateProgress();

	/**
	 * 发送数据请求
	 * 
	 * @param cmd
	 * @param data
	 */
	private void writeData(byte[] cmd, byte[] data) {
		EventBus.getDefault().post(new RequestData(cmd, data));
	}
	
	/**
	 * Device-info and back-to-main replies reach the app callback on a background thread, not the
	 * main thread.
	 */
	public void onEventBackgroundThread(HWVer result) {
		if(callBackDeviceInterface != null) {
			callBackDeviceInterface.onReceiveDeviceInfo(result);
		}
	}
	
	public void onEventBackgroundThread(MposHome result) {
		if(callBackDeviceInterface != null) {
			callBackDeviceInterface.onReceiveMposBackMain(result.getStateCommand());
		}
	}

	public void onEventMainThread(BMac result) {
		if(callBackDeviceInterface != null) {
			callBackDeviceInterface.onReceiveSetBleName(result.getStateCommand());
		}
	}

	public void onEventMainThread(BName result) {
		if(callBackDeviceInterface != null) {
			callBackDeviceInterface.onReceiveSetBleName(result.getStateCommand());
		}
	}

	public void onEventMainThread(BatteryInfo result) {
		if(callBackDeviceInterface != null) {
			callBackDeviceInterface.onReceiveBatteryState(result.getStateCommand(),result.getBatttery());
		}
	}

	public void onEventMainThread(BleAddressName result) {
		if(callBackDeviceInterface != null) {
			callBackDeviceInterface.onReceiveBleAddressAndName(result.getAddress(),result.getName());
		}
	}

	public void onEventMainThread(CloseDevice result) {
		if(callBackDeviceInterface != null) {
			callBackDeviceInterface.onReceiveCloseDevice(result.getStateCommand());
		}
	}

	public void onEventMainThread(DevQrcode result) {
		if(callBackDeviceInterface != null) {
			callBackDeviceInterface.onReceiveDevQrcode(result.getStateCommand());
		}
	}

	public void onEventMainThread(DevRandom result) {
		if(callBackDeviceInterface != null) {
			callBackDeviceInterface.onReceiveRondom(result.getRandomData());
		}
	}
	
	public void onEventMainThread(GetSNResult result) {
		if(callBackDeviceInterface != null) {
			callBackDeviceInterface.onReceiveGetSn(result.getStateCommand(),result.getSN());
		}
	}
	public void onEventMainThread(MposReset result) {
		if(callBackDeviceInterface != null) {
			callBackDeviceInterface.onReceiveMposReset(result.getStateCommand());
		}
	}
	public void onEventMainThread(Psam result) {
		if(callBackDeviceInterface != null) {
			callBackDeviceInterface.onReceiveSetPsam(result.getStateCommand());
		}
	}

	/**
	 * This handler runs on the main thread, so each next packet is read from the file and sent
	 * from there.
	 */
	public void onEventMainThread(ResultUpdateAppFirmware result) {
		// Only state 0 advances the upload, through the instance returned by getInit. Any other
		// state is passed to the app as a progress object with only its state set, and no further
		// frame is sent.
		if(result.getStateCommand() == 0) {
			DeviceAPI.getInit().onDownloadFileMeddle(result);
		}else {
			UpdateProgress progress = new UpdateProgress();
			progress.setState(result.getStateCommand());
			callBackDeviceInterface.onReceiveOTAProgress(progress);
		}
	}

	public void onEventMainThread(SetSNResult result) {
		if(callBackDeviceInterface != null) {
			callBackDeviceInterface.onReceiveSetSn(result.getStateCommand());
		}
	}

	/**
	 * Called from DeviceAPI.setCallback with the same callback that DeviceAPI keeps.
	 */
	public void setCallback(CallBackDeviceInterface callback) {
		this.callBackDeviceInterface = callback;
	}
	
}
