/*
 * Checks that BluetoothSearchUtil reports each discovered device once, then completes. Discovery
 * runs against Robolectric's Bluetooth adapter, and the started, found and finished broadcasts are
 * sent by the test itself.
 */
package com.landicorp.mpos.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluetoothSearchUtilTest {

    @Test
    public void discoveryReportsEachDeviceOnceThenCompletes() {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter is enabled so that startDiscovery can start. The test expects it to return
        // 0.
        shadowOf(adapter).setEnabled(true);
        List<String> events = new ArrayList<>();
        BluetoothSearchUtil search = new BluetoothSearchUtil();

        int started = search.startDiscovery(new BluetoothSearchUtil.DeviceSearchListener() {
            public void discoverOneDevice(BluetoothDevice device) {
                events.add(device.getAddress());
            }

            public void discoverComplete() {
                events.add("complete");
            }
        }, 60000, app);

        BluetoothDevice reader = adapter.getRemoteDevice("00:11:22:33:44:55");
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        // The same device is broadcast twice, and only one report is expected.
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, reader));
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, reader));
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        // The broadcasts reach the registered receiver when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, started);
        assertEquals(List.of("00:11:22:33:44:55", "complete"), events);
    }
}
