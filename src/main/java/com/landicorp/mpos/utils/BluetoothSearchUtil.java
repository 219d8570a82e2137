/*
 * Runs one Bluetooth device scan at a time and reports each new device, then a single completion,
 * to the caller's listener. startDiscovery first switches the adapter on if needed. It waits up to
 * ten seconds on a condition variable that the adapter-state receiver opens. It then registers the
 * scan receiver, arms a timeout timer and starts discovery. The scan receiver filters found
 * devices by type and drops repeat addresses; a scan ends on the system's finished broadcast or
 * through stopDiscovery, which the timer also calls, and both paths share isSearchComplete so
 * discoverComplete fires once per scan.
 */
package com.landicorp.mpos.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class BluetoothSearchUtil {

	private final static String DEBUG_TAG = "BluetoothSearchUtil";
	private static final int MSGWHAT_SEARCH_COMPLETE = 1;//搜索完成
	//搜索设备状态
	private enum BluezSearchDeviceState{
		NOTSTART,
		START,
		FINISHED
	};
	public interface DeviceSearchListener{
		public void discoverOneDevice(BluetoothDevice device);
		public void discoverComplete();
	}

	/**
	 * Moves to START only on the ACTION_DISCOVERY_STARTED broadcast, so found and finished
	 * broadcasts are ignored until discovery has really begun; every ending path sets it back to
	 * NOTSTART.
	 */
	private BluezSearchDeviceState sSearchState = BluezSearchDeviceState.NOTSTART;// 搜索设备状态
	private Context sSearchDeviceContext = null;//上下文
	/**
	 * Keyed by address, so each device is recorded once whatever its name.
	 */
	private Map<String, String> sBtDevMap = null;// 保存已搜索到的设备,<address,name>
	private BluetoothAdapter mBluetoothAdapter = null;//默认蓝牙适配器
	/**
	 * Opened by sBluezStateReceiver on STATE_ON and closed right after each wait, so the next
	 * enable starts from a closed gate.
	 */
	private ConditionVariable sOpenBluetoothCondition=new ConditionVariable();//打开蓝牙的条件变量
	/**
	 * Set only by the state receiver; read after the wait to tell a real STATE_ON from the
	 * ten-second wait running out.
	 */
	private boolean sOpenBluetoothSuccess=false;//打开蓝牙的结果
	private Timer mScanTimeoutTimer = null;//搜索超时定时器
	private Set<BluetoothDevice> bondedDevices=null;//传统蓝牙绑定的设备集合
	/**
	 * Bound to the main looper, so the completion posted by stopDiscovery is delivered on the main
	 * thread even when the timer thread calls it.
	 */
	private bluetoothSearchHandler btSearchHandler=new bluetoothSearchHandler(Looper.getMainLooper());//蓝牙操作handler
	private DeviceSearchListener sDeviceSearchListener = null;
	/**
	 * Reset to false by each startDiscovery and set before the callback by whichever ending path
	 * runs first, so the second path skips discoverComplete.
	 */
	private boolean isSearchComplete=false;//是否搜索完成
	//监控蓝牙搜索广播
	private final BroadcastReceiver sReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			//稳妥起见，同时判断
			if (sSearchState == BluezSearchDeviceState.START && BluetoothDevice.ACTION_FOUND.equals(action)){
				BluetoothDevice device = intent
						.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				new StringBuilder().append("find Device:").append(device.getName()).append(",address:").append(device.getAddress());
				if (Build.VERSION.SDK_INT >= 18) {
					new StringBuilder().append(" api level>=18,level=:").append(Build.VERSION.SDK_INT);
					int type = device.getType();//1为传统蓝牙，2为低功耗蓝牙，3为双模蓝牙，0为未定义
					// On API 18 and above only LE-only devices are skipped; unknown, classic and
					// dual-mode types pass, while below 18 every device passes.
					if (type == BluetoothDevice.DEVICE_TYPE_UNKNOWN || type == BluetoothDevice.DEVICE_TYPE_CLASSIC || type == BluetoothDevice.DEVICE_TYPE_DUAL) {
						 // The map is keyed by address, so a device seen again, even under another
						 // name, returns here and is not reported twice.
						 if (sBtDevMap.containsKey(device.getAddress())) {
							new StringBuilder().append("Repeat find Device:").append(device.getName());
							return;
						}
						if (sDeviceSearchListener != null) {
							sDeviceSearchListener.discoverOneDevice(device);
							sBtDevMap.put(device.getAddress(), device.getName());
						}
					}
				} else {	
					new StringBuilder().append(" api level<18,level=:").append(Build.VERSION.SDK_INT);
					if (sBtDevMap.containsKey(device.getAddress())) {
						new StringBuilder().append("Repeat find Device:").append(device.getName());
						return;
					}
					if (sDeviceSearchListener != null) {
						sDeviceSearchListener.discoverOneDevice(device);
						sBtDevMap.put(device.getAddress(), device.getName());
					}
				}
			}else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
				sSearchState = BluezSearchDeviceState.START;
			} else if (sSearchState == BluezSearchDeviceState.START && BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
				// A natural end cancels the pending timeout, so the timer cannot later post a
				// second completion.
				if (null != mScanTimeoutTimer) {
					mScanTimeoutTimer.cancel();
					mScanTimeoutTimer = null;
				}
				
				sSearchState = BluezSearchDeviceState.NOTSTART;
				if (sSearchDeviceContext != null) {
					// Unregistering throws if the receiver is not registered, for example after
					// stopDiscovery already removed it, so the error is swallowed.
					try {
						sSearchDeviceContext.unregisterReceiver(sReceiver);
					} catch (Exception e) {
					}
				}
				new StringBuilder().append("BluetoothAdapter.ACTION_DISCOVERY_FINISHED!").append(" isSearchComplete:").append(isSearchComplete);
				if (sDeviceSearchListener != null && !isSearchComplete) {//搜索完成的回调只能调一次
					isSearchComplete=true;
					sDeviceSearchListener.discoverComplete();
				} 
			}
		}
	};
	//监控蓝牙适配器状态
	private final BroadcastReceiver sBluezStateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
				int bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
						BluetoothAdapter.ERROR);

				// Only STATE_ON matters; other states leave the flag and the condition untouched,
				// so a failed enable shows up as the ten-second wait expiring.
				switch (bluetoothState) {
					case BluetoothAdapter.STATE_ON:
						sOpenBluetoothSuccess=true;
						sOpenBluetoothCondition.open();//打开蓝牙成功
						break;
					case BluetoothAdapter.STATE_TURNING_ON:
						break;
					case BluetoothAdapter.STATE_TURNING_OFF:
						break;
					case BluetoothAdapter.STATE_OFF:
						break;
				}
			}
		}
	};


	public BluetoothSearchUtil() {
		mBluetoothAdapter=BluetoothAdapter.getDefaultAdapter();
	}
	
	/**开始搜索设备
	* @param callback 搜索结束回调函数
	* @param timeout 搜索设备超时时间
	* @param context 上下文
	*/
	public synchronized int startDiscovery(DeviceSearchListener callback, long timeout,
			Context context) {
		// Return codes: -4 null context or callback, -1 no adapter, -2 adapter could not be
		// switched on, -3 receiver registration or discovery start failed, 0 scan started.
		if ( context == null|| callback == null) {
			return -4;
		}
		// An earlier scan still marked as running is dropped: its receiver is removed without any
		// completion callback, and the listener and flag are replaced below.
		if (sSearchState != BluezSearchDeviceState.NOTSTART) {
			sSearchState = BluezSearchDeviceState.NOTSTART;
			if (sSearchDeviceContext != null) {
				try {
					sSearchDeviceContext.unregisterReceiver(sReceiver);
				} catch (Exception e) {
				}
			}
		}
		sSearchDeviceContext = context;
		sDeviceSearchListener = callback;
		// A fresh map for each scan, so devices found in an earlier scan are reported again.
		sBtDevMap = new HashMap<String, String>();
		isSearchComplete=false;
		if (mBluetoothAdapter == null) {
			return -1;
		}

		if (!mBluetoothAdapter.isEnabled()) {
			//打开蓝牙
			HandlerThread bluetoothOPThread=new HandlerThread("BluetoothOPThread");
			bluetoothOPThread.start();
			Handler bluetoothOPHandler=new Handler(bluetoothOPThread.getLooper());
			try{
				//新线程休眠200ms保证获取到bluetoothOPLooper
				Thread.currentThread().sleep(200);
			}catch(InterruptedException e){
				e.printStackTrace();
			}
			try{
				sSearchDeviceContext.registerReceiver(sBluezStateReceiver, new IntentFilter(
						BluetoothAdapter.ACTION_STATE_CHANGED),null,bluetoothOPHandler);
			}catch(IllegalStateException e){//registerReceiver可能抛出IllegalStateException
				e.printStackTrace();
				bluetoothOPThread.quit();
				return -3;
			}catch(Exception ex){
				bluetoothOPThread.quit();
				return -3;
			}
			// A false return means the enable request was refused outright, so the receiver is
			// removed and -2 returned without waiting.
			if (!mBluetoothAdapter.enable()) {
				try{
					sSearchDeviceContext.unregisterReceiver(sBluezStateReceiver);
				}catch(Exception ex)
				{
				}
				bluetoothOPThread.quit();
				return -2;
			}
			
			// Waits at most 10000 ms; the wait ends early once the receiver opens the condition on
			// STATE_ON.
			sOpenBluetoothCondition.block(10000);
			sOpenBluetoothCondition.close();
			bluetoothOPThread.quit();
			try {
				sSearchDeviceContext.unregisterReceiver(sBluezStateReceiver);
			} catch (Exception e) {
			}
			
			if(!sOpenBluetoothSuccess)
			{
				return -2;
			}
		}

		bondedDevices=mBluetoothAdapter.getBondedDevices();
		for(BluetoothDevice bondedDevice:bondedDevices){
			new StringBuilder().append("bondedDevice:name=").append(bondedDevice.getName()).append(",address=").append(bondedDevice.getAddress());
		}

		// An ongoing scan is cancelled first so the startDiscovery call below begins a new one.
		if (mBluetoothAdapter.isDiscovering()) {//若蓝牙正在搜索
			mBluetoothAdapter.cancelDiscovery();
		}
		
		// Any earlier registration of the scan receiver is removed before the three filters are
		// registered again.
		try{
			sSearchDeviceContext.unregisterReceiver(sReceiver);
		}catch(Exception ex)
		{
		}
		
		try{
			sSearchDeviceContext.registerReceiver(sReceiver, new IntentFilter(
					BluetoothDevice.ACTION_FOUND));
			sSearchDeviceContext.registerReceiver(sReceiver, new IntentFilter(
					BluetoothAdapter.ACTION_DISCOVERY_STARTED));
			sSearchDeviceContext.registerReceiver(sReceiver, new IntentFilter(
					BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
		}catch(IllegalStateException e){//registerReceiver可能抛出IllegalStateException
			e.printStackTrace();
			return -3;
		}catch(Exception ex){
			return -3;
		}
		
		try{
			Thread.currentThread().sleep(100);
		}catch(InterruptedException ex){
			ex.printStackTrace();
		}
		
		// Timeouts under 2000 ms are raised to 2000; e.g. 500 becomes 2000, while 12000 stays
		// 12000.
		if (timeout < 2000) {
			timeout = 2000;
		}
		if (mScanTimeoutTimer != null) {
			mScanTimeoutTimer.cancel();
			mScanTimeoutTimer = null;
		}
		// Only one timeout timer exists at a time; the previous one is cancelled just above.
		mScanTimeoutTimer = new Timer();

		mScanTimeoutTimer.schedule(new ScanTimeoutTask(),
				timeout);

		boolean startDiscorverySucc = mBluetoothAdapter.startDiscovery();
		if (!startDiscorverySucc) {
			if (sSearchDeviceContext != null) {
				try {
					sSearchDeviceContext.unregisterReceiver(sReceiver);
				} catch (Exception e) {
				}
			}
			return -3;
		}
		return 0;
	}
	
	/**停止搜索设备
	 */
	public synchronized void stopDiscovery(){
		new StringBuilder().append("sSearchState=").append(sSearchState);
		
		// Acts only once the STARTED broadcast has set the state; otherwise the call does nothing,
		// and no completion is posted.
		if(sSearchState!=BluezSearchDeviceState.NOTSTART){
			if (null != mBluetoothAdapter && mBluetoothAdapter.isDiscovering()) {
				mBluetoothAdapter.cancelDiscovery();
			}
			sSearchState = BluezSearchDeviceState.NOTSTART;
			if (sSearchDeviceContext != null) {
				try {
					sSearchDeviceContext.unregisterReceiver(sReceiver);
				} catch (Exception e) {
				}
			}
			// Completion is posted to the main-looper handler rather than called here, so
			// discoverComplete runs on the main thread whoever calls stopDiscovery.
			btSearchHandler.obtainMessage(MSGWHAT_SEARCH_COMPLETE).sendToTarget();	
		}
	}


	private class bluetoothSearchHandler extends Handler{

		public bluetoothSearchHandler(Looper looper) {
			super(looper);
		}


		@Override
		public void handleMessage(Message msg) {
			synchronized(btSearchObjectLock){
				// Messages with other codes, or arriving while no listener is set, are ignored.
				if(msg.what==MSGWHAT_SEARCH_COMPLETE && sDeviceSearchListener!=null){
					new StringBuilder().append("complete search because stopDiscovery or timeout!").append(" isSearchComplete:").append(isSearchComplete);
					if (!isSearchComplete) {//搜索完成的回调只能调一次
						isSearchComplete=true;
						sDeviceSearchListener.discoverComplete();
					}
				}
			}
		}
	}

	/**
	 * 扫描超时定时任务
	 */
	private class ScanTimeoutTask extends TimerTask {

		@Override
		public void run() {
			// Runs on the Timer's own thread; stopDiscovery is synchronized, so it waits for any
			// startDiscovery still in progress.
			stopDiscovery();
		}

	}
	
	private Object btSearchObjectLock=new Object();
}
