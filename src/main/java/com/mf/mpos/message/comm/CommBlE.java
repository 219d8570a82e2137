/*
 * Carries the IComm byte stream over Bluetooth LE through a BluetoothDeviceHelper, which holds the
 * GATT link and the queue of incoming bytes. init must run first: it enables the adapter and
 * creates the helper. connect then drops any old link, connects to the address and discovers
 * services. It picks a service from three parallel UUID tables and turns on notifications for the
 * tx characteristic. send writes outgoing bytes to the rx characteristic in small chunks, and
 * recv, available and clear work on the helper's queueData.
 */
package com.mf.mpos.message.comm;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.mf.mpos.util.Misc;

import java.util.UUID;

public class CommBlE implements IComm {
	String TAG = "CommBlE";
	private BluetoothAdapter mBluetoothAdapter;
	private BluetoothDevice bluetoothDevice;
	BluetoothGattCharacteristic tx, rx;
	BluetoothGatt sgatt;
	Context cxt;
	boolean onCharacteristicWriteed;

	/**
	 * The service, tx and rx tables are parallel, so entry i of each belongs together;
	 * four-character entries are short forms expanded by String2UUID.
	 */
	UUID[] array_uart_uuid = {
			String2UUID("FFF0"),
			String2UUID("49535343-FE7D-4AE5-8FA9-9FAFD205E455"),
			String2UUID("18F0"),
			String2UUID("FF00"),
			String2UUID("0000FFF0-0000-1000-8000-00805F9B34FB"),
	};
	String[] array_tx_uuid = {
			"FFF1",
			"49535343-1E4D-4BD9-BA61-23C647249616",
			"2AF0",
			"FF01",
			"0000FFF4-0000-1000-8000-00805F9B34FB",
	};
	String[] array_rx_uuid = {
			"FFF2",
			"49535343-8841-43F4-A8D4-ECBE34729BB3",
			"2AF1",
			"FF02",
			"0000FFF1-0000-1000-8000-00805F9B34FB"
	};

	@Override
	public void init(Context context) {
		cxt = context;
		final BluetoothManager bluetoothManager = (BluetoothManager) cxt.getSystemService(Context.BLUETOOTH_SERVICE);
		bluetoothManager.getAdapter().enable();
		// The helper is only created here, so calling connect or isConnected before init throws
		// NullPointerException.
		dh = new BluetoothDeviceHelper(cxt);
	}

	private BluetoothDeviceHelper dh;

	/**
	 * Expands a four-character short form into the Bluetooth base UUID, e.g. "FFF0" becomes
	 * "0000FFF0-0000-1000-8000-00805F9B34FB"; any other string must already be a full UUID, or
	 * UUID.fromString throws IllegalArgumentException.
	 */
	private static UUID String2UUID(String uuid) {
		if(uuid.length() == 4){
			uuid = String.format("0000%s-0000-1000-8000-00805F9B34FB", uuid);
		}
		return UUID.fromString(uuid);
	}

	boolean connected = false;

	@Override
	public boolean isConnected() {
		// Needs both this class's flag and the helper's own link state to be true.
		return connected && dh.m_isConnected;
	}

	@Override
	public boolean connect(String addr) {
		if (addr == null) {
			return false;
		}
		if (addr.length() == 0) {
			return false;
		}
		// Resets state and drops any previous link before switching to the new device.
		connected = false;
		dh.disconnect();
		dh.setDevice(addr);
		if (dh.connect()) {
			// Tries service discovery up to three times, and only if the link came up.
			for (int times = 3; times > 0; times--) {
				if (dh.discoverServices()) {
					break;
				}
			}
		}
		if (dh.isConnected()) {
			int i = 0;
			BluetoothGattService uart = null;
			// The first matching service holding both its tx and rx characteristics wins, and i
			// then picks the tx and rx entries at the same index.
			for (i = 0; i < array_uart_uuid.length; i++) {
				uart = dh.getBluetoothGatt().getService(array_uart_uuid[i]);
				if (uart != null && uart.getCharacteristic(String2UUID(array_tx_uuid[i])) != null
						&& uart.getCharacteristic(String2UUID(array_rx_uuid[i])) != null) {
					break;
				}
				uart = null;
			}
			// No table entry matched with both characteristics, so connect fails with connected
			// still false.
			if (uart == null) {
				return false;
			}
			tx = uart.getCharacteristic(String2UUID(array_tx_uuid[i]));
			rx = uart.getCharacteristic(String2UUID(array_rx_uuid[i]));
			if (tx == null || rx == null) {
				return false;
			}
			connected = true;
			// Each descriptor of tx gets the enable value and is written, but only when tx
			// supports notifications.
			if ((tx.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
				dh.setCharacteristicNotification(tx, true);
				dh.readCharacteristic(tx);
				for (BluetoothGattDescriptor dp : tx.getDescriptors()) {
					if ((tx.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
						dp.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
					} else if ((tx.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
						dp.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
					}
					dh.writeDescriptor(dp);
				}
			}
		}
		// True once tx and rx are found, whether or not notification setup took place.
		return connected;
	}

	@Override
	public void disconnect() {
		dh.disconnect();
		connected = false;
	}

	@Override
	public int send(byte[] sbuf, int off, int len) {
		int slen = 0;
		while (slen < len) {
			int l = len - slen;
			// Writes at most 17 bytes per write, so 40 bytes go out as 17, 17 and 6; a failed
			// write stops the loop and returns the count sent so far.
			if (l > 17) {
				l = 17;
			}
			rx.setValue(Misc.getByteArray(sbuf, off + slen, l));
			if (!dh.writeCharacteristic(rx)) {
				break;
			}
			slen += l;
		}
		return slen;
	}

	@Override
	public int available() {
		return dh.queueData.size();
	}

	@Override
	public int recv(byte[] rbuf, int off, int len) {
		int rlen = 0;
		while (rlen < len) {
			if (dh.queueData.isEmpty()) {
				break;
			}
			// Each poll runs under the queue's lock.
			synchronized (dh.queueData) {
				rbuf[rlen + off] = dh.queueData.poll();
			}
			rlen++;
		}
		return rlen;
	}

	@Override
	public void destory() {

	}

	@Override
	public void clear() {
		// Drops all queued incoming bytes in one step.
		dh.queueData.clear();
	}
}
