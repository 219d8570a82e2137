/*
 * Provides a byte-stream transport over a Bluetooth RFCOMM socket. connect turns a name or MAC
 * address into an address, using bonded devices or a discovery scan that BluetoothReceiver fills
 * in. It then waits for bonding, tries one or more ways of creating a socket, and starts a
 * ConnectedThread that copies incoming bytes into a queue. send writes directly to the socket,
 * while recv and available work only on that queue. init must run first, because the receiver
 * registration and the bond requests are posted through its Context's main looper.
 */
package com.mf.mpos.message.comm;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.mf.mpos.message.MessageComm;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.ModelConnectInfo;
import com.mf.mpos.util.Misc;
import com.newwmlab.bluetoothconn.c;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CommBluetooth implements IComm {
	private String serror;
	String TAG = "CommBlue";
	// Serial Port Profile UUID
	private static final UUID CUSTOM_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
	private static final UUID BT_UUID_SECURE = CUSTOM_UUID;
	private BluetoothDevice mCurrentDevice = null;
	private BluetoothSocket mSocket = null;
	/**
	 * Time of the last finished connect attempt or disconnect. If connect is called 500 ms after
	 * this stamp, t=500, so it sleeps a full 2000 ms before going on.
	 */
	long stick = 0;
	/**
	 * Socket method used by the last connect: 0 is insecure service-record, 1 is secure
	 * service-record, and 2 is the reflective channel-6 socket.
	 */
	int type = 0;
	/**
	 * 把蓝牙名称转换成mac地址 module 蓝牙名称
	 **/
	String bluenametoblueMac(String module) {
		// 获取本地蓝牙适配器，即蓝牙设备
		BluetoothAdapter dev = BluetoothAdapter.getDefaultAdapter();
		// 如果本地蓝牙没有开启，则开启
		if (!dev.isEnabled()) 
			dev.enable();
		// 获取已经配对的蓝牙设备
		for (BluetoothDevice mDevice : dev.getBondedDevices()) {
			// Matches the exact device name among bonded devices and returns the first match
			// without starting discovery.
			if (module.equals(mDevice.getName())) {
				return mDevice.getAddress();
			}
		}

		dev.startDiscovery();
		// From here on, only names that BluetoothReceiver reports through ACTION_FOUND can match.
		bluenames.clear();
		// 由于蓝牙搜索是异步操作，所以需要在接收中处理搜索结果，此处循环等待，最长10s
		int countmax = 100;
		// Polls up to 100 times at 100 ms each, stopping early on MessageComm.iscancel. Discovery
		// is cancelled whether the name is found or not, and null means the name was not seen.
		while (countmax-- > 0 && !MessageComm.iscancel) {
			try {
				if (bluenames.containsKey(module)) {
					dev.cancelDiscovery();
					return bluenames.get(module);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		dev.cancelDiscovery();
		return null;
	}
	/**
	 * Treats a 17-character string with colons at indexes 2, 5, 8 and 11, such as
	 * "00:11:22:33:44:55", as a MAC address. Anything else is looked up as a device name and may
	 * come back null.
	 */
	String checkMac(String module) 
	{
		boolean bluemac=module.length() == 17 &&module.charAt(2)==':'&&module.charAt(5)==':'&&module.charAt(8)==':'&&module.charAt(11)==':';
		// 非蓝牙mac地址
		if (bluemac == false) 
		{
			return bluenametoblueMac(module);
		}
		return module;
	}

	// 打开连接
	public boolean connect(String param) 
	{
		long t= System.currentTimeMillis()-stick;
		if(t<2000&&t>0)
		{
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// Closes any earlier socket and reader thread first; this also resets stick.
		disconnect();
		// 获取本地蓝牙适配器，即蓝牙设备
		BluetoothAdapter dev = BluetoothAdapter.getDefaultAdapter();
		// 如果本地蓝牙没有开启，则开启
		if (!dev.isEnabled()) 
		{
			dev.enable();
		}
		new StringBuilder().append(type).append(" connected BluetoothAdapter.getDefaultAdapter().cancelDiscovery(); ");
		
		BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
		

		// If the parsed map has no "mac" entry, the toString call throws, and the catch below
		// makes connect return false.
		Map<String, String> map=ModelConnectInfo.connectparse(param);
		mCurrentDevice = null;
		try {
			String macAddr = checkMac(map.get("mac").toString());
			if (null == macAddr) 
			{
				return false;
			}
			
			// Blocks for up to about 30 seconds while the bond state is polled.
			if (!createBond(macAddr)) 
			{
				new StringBuilder("!createBond( ").append(macAddr).append(" )");
				return false;
			}
			mCurrentDevice = dev.getRemoteDevice(macAddr);
		} catch (Exception e1) {
			e1.printStackTrace();
			return false;
		}

		// Order of precedence: c.b() selects type 2, otherwise c.a() selects type 1, otherwise a
		// numeric "type" entry from param is used, and the default is 0. A non-numeric "type"
		// value throws out of connect.
		type = 0;
		//核查使用3种方法连接
		if(c.b())
		{
			type=2;
		}
		else if(c.a())
		{
			type=1;
		}else if(map.containsKey("type"))
		{
			type = Integer.parseInt(map.get("type"));
		}
		new StringBuilder("connectsocket;\t").append(ModelConnectInfo.getModel());
		boolean bret=connectsocket(type);
		//自动监测方式
		if(!bret&&ModelConnectInfo.autoblueconnect)
		{
			new StringBuilder("connect test MessageComm.iscancel=").append(MessageComm.iscancel);
			// Fallback tries the other types from 0 to 2 and keeps the first that works. For
			// example, if type 1 failed, it tries 0 and then 2.
			for(int i=0;i<=2&&!MessageComm.iscancel;i++)
			{
				if(i!=type)
				{
					bret=connectsocket(i);
					if(bret)
					{
						type=i;
						break;
					}
				}
			}
		}		
		return bret;		
	}
	
	/**
	 * Makes one attempt plus up to 10 retries with the same type, stopping early on cancel.
	 */
	boolean connectsockettry(int type) 
	{
		boolean bret=connectsocket(type);
		int ncount=10;
		while(ncount>0&&!bret&&!MessageComm.iscancel)
		{
			new StringBuilder("try connectsocket type=").append(type).append(" ntry=").append(ncount);
			bret=connectsocket(type);
			ncount--;
		}
		return bret;		
	}
	
	boolean connectsocket(int type) 
	{
		BluetoothSocket tmp = null;
		try {
			// type 2: hidden "createInsecureRfcommSocket" on channel 6 via reflection
			// type 1: secure RFCOMM socket to the service record
			// otherwise: insecure RFCOMM socket to the service record
			if (type == 2) {
				try {
					// If reflection fails, tmp stays null, so mSocket becomes null and this method
					// returns false.
					Method m = mCurrentDevice.getClass().getMethod("createInsecureRfcommSocket", new Class[] { int.class });
					tmp = (BluetoothSocket) m.invoke(mCurrentDevice, 6);
					new StringBuilder().append(type).append(" createInsecureRfcommSocket");
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
			} else if (type == 1) {
				tmp = mCurrentDevice.createRfcommSocketToServiceRecord(CUSTOM_UUID);
				new StringBuilder().append(type).append(" createRfcommSocketToServiceRecord");
			} else {
				tmp = mCurrentDevice.createInsecureRfcommSocketToServiceRecord(CUSTOM_UUID);
				new StringBuilder().append(type).append(" createInsecureRfcommSocketToServiceRecord");
			}
			mSocket = tmp;
		} catch (Exception e) {
			// Any failure while creating the socket leaves no socket, so the connect block below
			// is skipped.
			mSocket = null;
		}
		try 
		{
			if (null != mSocket) 
			{
				c.c();

				// connect the device through the socket. This will block until
				// it succeeds or throws an exception
				mSocket.connect();

				new StringBuilder().append(type).append(" connected ").append(mCurrentDevice.getAddress()).append(" ").append(mCurrentDevice.getName());
				// On success the link is marked up and stick is stamped. Any earlier reader thread
				// is replaced, so only one thread drains the stream.
				isACL_DISCONNECTED = false;
				stick = System.currentTimeMillis();
				//开启接收
				if (null != thrrecv) 
				{
					thrrecv.stop();
					thrrecv = null;
				}
				thrrecv = new ConnectedThread(mSocket);
				thrrecv.start();
				new StringBuilder("connectsocket ").append(type).append(" true");
				return true;
			}
		} catch (IOException  e) {
			// Unable to connect; close the socket and get out
			try {
				// Clearing mSocket after a failed connect keeps isConnected false.
				mSocket.close();
				mSocket = null;
			} catch (IOException e2) {
				e2.printStackTrace();
			}
			if (e.getMessage().startsWith("Service discovery")||e.getMessage().startsWith("Host is down")) {
				e.toString();
			} 
			new StringBuilder("Bluetooth connected Failed.").append(e.getMessage());
			if ( null != mCurrentDevice) {
				new StringBuilder("Bluetooth connected Failed devicename").append(mCurrentDevice.getName());

			}
		}
		// Failures stamp stick too, so a connect within the next 2 s waits first.
		stick = System.currentTimeMillis();
		new StringBuilder("connectsocket ").append(type).append(" false");
		return false;
	}

	// 关闭连接
	public void disconnect() 
	{
		// 用socket断开方式直接断开所有链接
		if (null != mSocket) 
		{
			// Closing the streams and socket makes the reader thread's blocking read throw and end
			// its loop. Only after that can stop() see status 1 and return without waiting out its
			// full limit.
			try {
				InputStream mmInStream = mSocket.getInputStream();
				OutputStream mmOutStream = mSocket.getOutputStream();
				if (mmInStream != null) {
					mmInStream.close();
				}
				if (mmOutStream != null) {
					mmOutStream.close();
				}
				if (null != mSocket) 
				{
					mSocket.close();
					new StringBuilder("[disconnectSocket] Close bluetooth socket ").append(mSocket.toString()).append(" ; device name is ").append(mSocket.getRemoteDevice().getName());
				}
				mSocket = null;

				if (null != thrrecv) 
				{
					thrrecv.stop();
					thrrecv = null;
				}
			} catch (IOException  e) 
			{
				e.printStackTrace();
			}
			stick = System.currentTimeMillis();
		}
	}

	// 发送数据
	public int send(byte[] buffer, int offset, int count) 
	{
		// Needs a socket from a successful connect. Returns count when the write succeeds and 0 on
		// IOException.
		try {
			mSocket.getOutputStream().write(buffer, offset, count);
			return count;
		} catch (IOException e) {
			e.getMessage();
		}
		return 0;
	}

	// 可接受数据长度
	public int available() 
	{
		// Counts bytes already queued by the reader thread, not bytes still waiting on the socket.
		return thrrecv.available();
	}

	// 接受数据
	public int recv(byte[] buffer, int offset, int len) 
	{
		// Does not block and returns between 0 and len bytes, depending on what is queued.
		return thrrecv.read(buffer, offset, len);
	}
	Context mActivity;
	BluetoothReceiver br;
	/**
	 * br is cleared even if unregistering throws, so a second call does nothing.
	 */
	void unregisterReceiver()
	{
		if(null!=br)
		{
			try {
				mActivity.unregisterReceiver(br);
			} catch (Exception e) {
				e.getMessage();
			}
		}
		br=null;
	}
	
	void registerReceiver()
	{
		try {
			br=new BluetoothReceiver();
			IntentFilter filter = new IntentFilter();
			
			// Disconnect events drive isConnected, and found events feed name lookup and device
			// search.
			filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
			filter.addAction(BluetoothDevice.ACTION_FOUND);
			mActivity.registerReceiver(br, filter);
		} catch (Exception e) {
			e.getMessage();
		}
	}
	
	public void init(Context cx) {
		mActivity=cx;
	
		try
		{
			new StringBuilder("init CommBluetooth").append(mActivity.toString());
			// Runs on the main looper and unregisters before registering, so calling init again
			// leaves a single receiver.
			new Handler(mActivity.getMainLooper()).post(new Runnable() {
				
				@Override
				public void run() {
					unregisterReceiver();
					registerReceiver();
				}
			});
		} 
		catch (Exception e) 
		{	
			new StringBuilder("init: ").append(e.getMessage());
		}
	}
    /**
     * Loop flag for the reader thread: start() sets it and stop() clears it.
     */
    boolean  isrecv;
	public void destory() 
	{
		if (null != mActivity) 
		{
			try
			{
				// Only removes the receiver; the socket stays open until disconnect.
				new Handler(mActivity.getMainLooper()).post(new Runnable() {
					
					@Override
					public void run() 
					{
						unregisterReceiver();
						
					}
				});
			} 
			catch (Exception e) 
			{	
				new StringBuilder("destory: ").append(e.getMessage());
			}
		}
	}
	/**
	 * Runs a thread named after the remote device that reads the socket and fills queueData, which
	 * the outer class drains.
	 */
	public class ConnectedThread implements Runnable {
		protected BluetoothSocket mmSocket;
		private InputStream mmInStream;
		private Thread thread = null;

		private ConnectedThread(BluetoothSocket socket) 
		{
			thread = new Thread(this, socket.getRemoteDevice().toString());
			mmSocket = socket;
			InputStream tmpIn = null;

			try 
			{
				tmpIn = socket.getInputStream();
			} catch (IOException e) 
			{
			}
			mmInStream = tmpIn;
		}


		public void start(){
			isrecv=true;
			thread.start();
		}

		/**
		 * Clears the loop flag, then waits up to 100 × 100 ms = 10 s for run to set status to 1. A
		 * read already blocked only ends when data arrives or the socket closes.
		 */
		public void stop() {
			isrecv=false;
			int iwait=100;
			while(status!=1&&iwait>0) 
			{
				Misc.Sleep(100);
				new StringBuilder("ConnectedThread stop wait status ").append(status);
				iwait--;
			}
		}
		int mRxBytes = 0;
		/**
		 * Unbounded FIFO of received bytes. The reader thread adds to it while the caller polls
		 * from it.
		 */
		ConcurrentLinkedQueue<Byte> queueData = new ConcurrentLinkedQueue<Byte>();
		/**
		 * 0 while run is looping and 1 once it has left the loop.
		 */
		int status=0;
		public void run() 
		{
			new StringBuilder("BEGIN ConnectedThread").append(this);
			byte[] buffer = new byte[4096];
			int bytes;
			status=0;		
			// 清除缓冲区数据。
			queueData.clear();
			// Keep listening to the InputStream while connected
			while (isrecv) 
			{
				try
				{
					new StringBuilder("mmInStream.read").append(" ").append("queueData.size(): ").append(queueData.size());
					// Blocks until data arrives. A return of -1 adds nothing, and the loop keeps
					// reading.
					bytes = mmInStream.read(buffer,0,buffer.length);
					if (bytes > 0) 
					{
						for (int i = 0; i < bytes; ++i)
						{
							// 将接收到的数据追加到缓冲区中
							queueData.add(buffer[i]);

						}
					}
				} catch (IOException e) 
				{
					// A read failure, for example after disconnect closes the socket, marks the
					// link down and ends the thread.
					isACL_DISCONNECTED = true;
					break;
				}

			}
			status=1;		
		}
		int readindex=0;
		/**
		 * Copies bytes in arrival order and stops when the queue is empty. With 3 queued and len
		 * 5, it fills buffer[offset] to buffer[offset+2] and returns 3.
		 */
		public int read(byte[] buffer, int offset, int len) 
		{
			int bret=0;
			for (int i=0; i < len; ++i)
			{	
				if(queueData.isEmpty()) 
				{
					break;
				}
				buffer[i + offset] = queueData.poll();
				bret++;
			}
			return bret;
		}
		public int available()
		{
			int isize=queueData.size();
			return isize;
		}
		public void clear() 
		{
			queueData.clear();
		}
	}

	/**
	 * Needs both a socket and no disconnect seen since the last successful connect.
	 */
	public boolean isConnected() {
		if (null != mSocket && !isACL_DISCONNECTED) {
			return true;
		}
		return false;
	}

	/**
	 * Throws away received bytes that have not been read yet.
	 */
	public void clear() {
		try {
			if (null != thrrecv) {
				thrrecv.clear();
			}
		} catch (Exception e) {
		}
	}

	class BluetoothReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {

			try {
				String addr = "";
				// 找到搜索设备
				if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {

					// 获取蓝牙设备
					BluetoothDevice devic = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
					if (null != devic) {
						new StringBuilder("Name : ").append(devic.getName()).append(" Address: ").append(devic.getAddress());
						// Keyed by name, so a later device with the same name replaces the earlier
						// address.
						bluenames.put(devic.getName(), devic.getAddress());

						if (null != mCurrentDevice) {
							addr = mCurrentDevice.getAddress();
						}
						// Reports a plug-in only when the found device is the current target.
						if (devic.getAddress().equals(addr)) {
							bfinddevice = true;
							Controler.listener.device_Plugin(devic.getAddress());

						}
						// Only devices whose names start with "MP-" are passed to the search
						// callback.
						if (null != Controler.searchDev && null != devic.getName() && devic.getName().startsWith("MP-")) {
							Controler.searchDev.onSearchDev(devic);
						}

					}
				} else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(intent.getAction())) {
					// 获取蓝牙设备
					BluetoothDevice devic = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
					if (null != mCurrentDevice) {
						addr = mCurrentDevice.getAddress();
					}
					// Disconnects of other devices are ignored. All exceptions in this receiver
					// are swallowed.
					if (devic.getAddress().equals(addr)) {
						isACL_DISCONNECTED = true;
						Controler.listener.device_Plugout(devic.getAddress());

					}
				}
			} catch (Exception e) {

			}

		}
	}

	HashMap<String, String> bluenames = new HashMap<String, String>();
	ConnectedThread thrrecv = null;
	boolean bfinddevice = false;
	/**
	 * Starts true, so isConnected is false before the first connect.
	 */
	boolean isACL_DISCONNECTED = true;
	boolean useContext = false;

	/**
	 * Polls the bond state up to 30 times, once per second, until cancelled. An already bonded
	 * device returns true at once. While the state is BOND_NONE, a bond request is posted on every
	 * pass. If bonding had to be started or was already in progress, it waits 3 s after reaching
	 * BOND_BONDED. Returns false when there is no adapter, on timeout or on cancel. Without init,
	 * mActivity is null, so every pass throws and the loop runs until it times out.
	 */
	boolean createBond(String macAddr){
		BluetoothDevice btDev;
		BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
		if (btAdapter == null) {
			return false;
		}

		boolean bret = false;
		btAdapter.cancelDiscovery();
		int times = 30;
		// stays 1 while the device was already bonded before this call
		int alreadyBonded = 1;
		while (!bret&&times > 0 && !MessageComm.iscancel) 
		{
			try {
				btDev = btAdapter.getRemoteDevice(macAddr);

				if (BluetoothDevice.BOND_NONE == btDev.getBondState()) 
				{
					new Handler(mActivity.getMainLooper()).post(new createBondMethod(btDev));
					alreadyBonded = 0;
				} 
				else if (BluetoothDevice.BOND_BONDED == btDev.getBondState()) 
				{
					if (alreadyBonded == 0) 
					{
						bret = true;
						Misc.Sleep(3000);
					}
					return true;
				} 
				else if (BluetoothDevice.BOND_BONDING == btDev.getBondState()) 
				{
					alreadyBonded = 0;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			times--;
			if (!bret)
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

		}

		return bret;
	}

	/**
	 * Runs the createBond call on the device by reflection on the main thread. A failure is only
	 * printed, and the caller's polling then times out.
	 */
	class createBondMethod implements Runnable {

		public BluetoothDevice btDev;

		public createBondMethod(BluetoothDevice btDev) {
			this.btDev = btDev;
		}

		@Override
		public void run() {
			try {
				BluetoothDevice.class.getMethod("createBond").invoke(btDev);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}


}
