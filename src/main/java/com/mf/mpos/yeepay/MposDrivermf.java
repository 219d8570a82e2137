/*
 * Opens a connection to a terminal and hands callers a Device for it. connectionDevice connects
 * over Bluetooth by address, and connectionDeviceByAudio connects in BLE mode with no address.
 * Both re-initialise the static Controler, store the caller's listener and try to connect. On
 * success they replace the current device and report it through success; otherwise they report
 * through fail. The constructor installs a Controler listener so that a plug-out reaches the most
 * recently stored DeviceListener as closed().
 */
package com.mf.mpos.yeepay;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import com.mpos.sdk.device.DeviceParam;
import com.mpos.sdk.device.CardInfo;
import com.mpos.sdk.device.CardListener;
import com.mpos.sdk.device.Device;
import com.mpos.sdk.device.DeviceListener;
import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.util.Misc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MposDrivermf {


	
	private static String TAG = "MposDrivermf";
	/**
	 * Holds the last device handed to a listener; each successful connection replaces it, and
	 * getCurrentDevice returns it.
	 */
	Device	current = null;
	Context cxt;
	/**
	 * Builds a driver and connects to a fixed Bluetooth address. The success, fail and closed
	 * bodies are empty, so nothing follows the attempt.
	 */
	public static void test(Context cxt)
	{
		final MposDrivermf mgr = new MposDrivermf(cxt);
		mgr.connectionDevice("00:11:22:33:44:55", new DeviceListener(){
			// Card callbacks that only format fields of the card data into strings; every other
			// callback body is empty.
			CardListener carlistener = new CardListener(){

				@Override
				public void readCardSuccess(CardInfo info) {
					String.valueOf("isICCard:" + info.isICCard);
					String.valueOf("getAccount:" + info.account);
					String.valueOf("getIcTag55Data:" + Misc.hex2asc(info.icTag55Data));
					String.valueOf("getTrack1Data:" + Misc.BytesToStr(info.track1Data));
					String.valueOf("getTrack2Data:" + Misc.BytesToStr(info.track2Data));
					String.valueOf("getTrack3Data:" + Misc.BytesToStr(info.track3Data));
				 
					String.valueOf("getIcAID:" + Misc.hex2asc(info.icAID)	);
					String.valueOf("getIcAPPNM:" + info.icAPPNM);
					String.valueOf("getAccount:" + info.account);
					String.valueOf("getIcAID:" +  Misc.hex2asc(info.icAID)	);
					String.valueOf("getIcAPPLAB:"  + info.icAPPLAB	);
					String.valueOf("getIcAPPNM:" + info.icAPPNM );
					String.valueOf("getIcATC:" + Misc.hex2asc(info.icATC)	);
					String.valueOf("getIcCardExpDate:" + info.icCardExpDate);
					String.valueOf("getIcCardSeqNumber:" + info.icCardSeqNumber);
					String.valueOf("getIcTVR:"+ Misc.hex2asc(info.icTVR));
					String.valueOf("getIcTSI:"+ Misc.hex2asc(info.icTSI));
					String.valueOf("getIcTC:" + Misc.hex2asc(info.icTC));		 
				}

				@Override
				public void failReadCard() {
					
				}

				public void emvSecondIssuanceSuccess(CardInfo info) {
					
				}

				public void inputPinSuccess(CardInfo info) {
					
				}

				public void cancelPinInput() {
					
				}

				public void notifyPinInput() {
					
				}

				@Override
				public void cancelReadCard() {
					
				}


				@Override
				public void notifyReadCard() {
					
				}
			};
			// Requests 24 parameter keys in a single getParameters call, formats each returned
			// entry as name : value, and returns the map.
			final  Map<DeviceParam, String>	readall(Device dev)
			{
				List<DeviceParam> keys = new ArrayList<>();
				keys.add(DeviceParam.DeviceParamTrmnlNo);  
				keys.add(DeviceParam.DeviceParamMerchNo); 
				keys.add(DeviceParam.DeviceParamBatchNo); 
				keys.add(DeviceParam.DeviceParamFlowNo); 
				keys.add(DeviceParam.DeviceParamSignFlag); 
				keys.add(DeviceParam.DeviceParamSettleFlag); 
				keys.add(DeviceParam.DeviceParamParamterVersion); 
				keys.add(DeviceParam.DeviceParamParamterTaskId); 
				keys.add(DeviceParam.DeviceParamSoftVersion); 
				keys.add(DeviceParam.DeviceParamSoftTaskId); 
				keys.add(DeviceParam.DeviceParamMerchNm); 
				keys.add(DeviceParam.DeviceParamDebitTotalAmount); 
				keys.add(DeviceParam.DeviceParamDebitTotalCount); 
				keys.add(DeviceParam.DeviceParamCreditTotalAmount); 
				keys.add(DeviceParam.DeviceParamCreditTotalCount); 
				keys.add(DeviceParam.DeviceParamSignedDate); 
				keys.add(DeviceParam.DeviceParamLastOrderPrintStatus); 
				keys.add(DeviceParam.DeviceParamMerchCode); 
				keys.add(DeviceParam.DeviceParamUpadteUrl); 
				keys.add(DeviceParam.DeviceParamUnconfirmRecord); 
				keys.add(DeviceParam.DeviceParamTmsFlag); 
			
				keys.add(DeviceParam.DeviceParamPosYear); 
				keys.add(DeviceParam.DeviceParamPosDate); 
				keys.add(DeviceParam.DeviceParamPosSN); 
				Map<DeviceParam, String> map = dev.getParameters(keys);
				for(Map.Entry<DeviceParam, String> value : map.entrySet())
				{
					
					String.valueOf(value.getKey().name() +" : "+value.getValue());
				}
				return map;
			}
			// Puts fixed sample values for 24 keys into the caller's map, which is therefore
			// changed, then writes them all in one addParameters call.
			final void writeall(Device dev, Map<DeviceParam, String> keys)
			{
				keys.put(DeviceParam.DeviceParamTrmnlNo, "12345678"); 
				keys.put(DeviceParam.DeviceParamMerchNo, "12345中文678"); 
				keys.put(DeviceParam.DeviceParamBatchNo, "654321"); 
				keys.put(DeviceParam.DeviceParamFlowNo, "1234567");
				keys.put(DeviceParam.DeviceParamSignFlag, "1"); 
				keys.put(DeviceParam.DeviceParamSettleFlag, "2"); 
				keys.put(DeviceParam.DeviceParamParamterVersion, "ParamterVersion"); 
				keys.put(DeviceParam.DeviceParamParamterTaskId, "6666"); 
				keys.put(DeviceParam.DeviceParamSoftVersion, "111"); 
				keys.put(DeviceParam.DeviceParamSoftTaskId, "2222");
				
				keys.put(DeviceParam.DeviceParamMerchNm, "60的方式的发送到发送到发送到分手费");
				keys.put(DeviceParam.DeviceParamDebitTotalAmount, "11111"); 
				keys.put(DeviceParam.DeviceParamDebitTotalCount, "22222"); 
				keys.put(DeviceParam.DeviceParamCreditTotalAmount, "33333"); 
				keys.put(DeviceParam.DeviceParamCreditTotalCount, "44444"); 
				keys.put(DeviceParam.DeviceParamSignedDate, "20150302012014"); 
				keys.put(DeviceParam.DeviceParamLastOrderPrintStatus, "3"); 
				keys.put(DeviceParam.DeviceParamMerchCode, "01234567890"); 
				keys.put(DeviceParam.DeviceParamUpadteUrl, "DeviceParamUpadteUrl"); 
				keys.put(DeviceParam.DeviceParamUnconfirmRecord, "55555"); 
				keys.put(DeviceParam.DeviceParamTmsFlag, "4"); 
				
				keys.put(DeviceParam.DeviceParamPosYear, "2015"); 
				keys.put(DeviceParam.DeviceParamPosDate, "20151126093121"); 
				keys.put(DeviceParam.DeviceParamPosSN, "DeviceParamPosSN");
				
				dev.addParameters(keys);
				
			}
			@Override
			public final void success(Device dev) {
			}

			@Override
			public final void fail(String errInfo) {
			}

			@Override
			public final void closed() {
			}

			




		});
	} 
	
	/**
	 * Each connect call sets this before connecting, and the plug-out callback reads it.
	 */
	DeviceListener     currentlistener;
	
	 public MposDrivermf(Context cxt)
	 {
		 this.cxt = cxt;
		 this.initDriver();
		 // Controler.listener is static, so each new driver replaces the listener installed by any
		 // earlier one.
		 Controler.listener = new  Controler.IControlerListener(){

			@Override
			public void device_Plugin(String address) {
				
			}

			@Override
			public void device_Plugout(String address) {
				 // Passes the terminal's disconnection on to the listener stored by the latest
				 // connect call.
				 currentlistener.closed(); 				
			}
	    };
	 }
	public boolean initDriver() {
		return true;
	}
	 Handler                        mHandler = null;
	public void connectionDevice(String address, DeviceListener listener) {
		// Init runs on every call and selects Bluetooth mode; the listener is stored before
		// connecting so that a plug-out after the attempt can reach it.
		Controler.Init(this.cxt, CommEnum.CONNECTMODE.BLUETOOTH, 0);
		this.currentlistener = listener;
 
		if (Controler.connectPos(address).bConnected)
		{
			// The previous device's destory() runs before it is replaced, and in MposDevicemf that
			// method is empty.
			if(current!=null)
			{
				this.current.destory();
			}
			BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
			// The Bluetooth device's name becomes the MposDevicemf name, and that name decides
			// hasLCD and hasPinKeyboard.
			BluetoothDevice  device = bluetoothAdapter.getRemoteDevice(address);
			
			current = new MposDevicemf( device.getName());
			listener.success(current);
		
		} 
		else
		{
			// The failure message is a fixed text, and current keeps the previous device.
			listener.fail("连接失败");
		}		
	}

	 
	//通过音频插头连接设备
	public          void connectionDeviceByAudio(  DeviceListener     listener)
	{
		// BLE mode with an empty address; in this mode hasLCD and hasPinKeyboard return false.
		Controler.Init(this.cxt, CommEnum.CONNECTMODE.BLE, 0);
		this.currentlistener = listener;
 
		if (Controler.connectPos("").bConnected)
		{
			if(current!=null)
			{
				this.current.destory();
			} 
			
			// Empty name, because no Bluetooth device supplies one.
			current = new MposDevicemf( "");
			listener.success(current);
		
		} 
		else
		{
			listener.fail("连接失败");
		}		
	
}
	/**
	 * Null until the first successful connection.
	 */
	public Device getCurrentDevice() {
		return current;
	}

}
