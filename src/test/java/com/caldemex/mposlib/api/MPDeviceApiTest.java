/*
 * Checks the device API singleton against a card reader switched on at one address with one KSN.
 * Calls made before init report nothing and leave the API disconnected, and after init each call's
 * outcome reaches the listener in call order.
 */
package com.caldemex.mposlib.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.caldemex.mposlib.pos.device.interf.IMPDeviceListener;
import com.caldemex.mposlib.pos.device.model.MPDeviceInfo;
import com.caldemex.mposlib.pos.reader.CardReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The device API drives the card reader only after init, and reports each result to the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MPDeviceApiTest {
    /**
     * Filled by the listener passed to init, one string per callback, so the final assertion
     * checks both which callbacks fired and their order.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void refusesBeforeInitThenConnectsReadsKsnAndDisconnects() {
        CardReader.switchOn("00:11:22:33:44:55", "FFFF9876543210E00001");
        MPDeviceApi api = MPDeviceApi.INSTANCE;

        // These calls come before init: the isConnect check and the list still being empty after
        // init show that they neither connect nor report.
        api.connect(device("00:11:22:33:44:55"), 10);
        api.getKsn();
        assertFalse(api.isConnect());

        api.init(RuntimeEnvironment.getApplication(), new IMPDeviceListener() {
            public void onConnectSuccess() {
                events.add("connected");
            }

            public void onDisconnetSuccess() {
                events.add("disconnected");
            }

            public void onGetKsnSuccess(String ksn) {
                events.add("ksn " + ksn);
            }

            public void onError(String errorCode, String errorMessage, Object... args) {
                events.add("error " + errorCode);
            }
        });
        assertTrue(events.isEmpty());

        // Traced against the final list: getKsn while disconnected gives error 008, the other
        // address gives 005, and the switched-on address connects. A second connect while
        // connected gives 007, then the KSN and the disconnect arrive.
        api.getKsn();
        api.connect(device("66:77:88:99:AA:BB"), 10);
        api.connect(device("00:11:22:33:44:55"), 10);
        assertTrue(api.isConnect());
        api.connect(device("00:11:22:33:44:55"), 10);
        api.getKsn();
        api.disconnect();
        assertFalse(api.isConnect());
        assertEquals(Arrays.asList("error 008", "error 005", "connected", "error 007",
                "ksn FFFF9876543210E00001", "disconnected"), events);
    }

    private static MPDeviceInfo device(String address) {
        MPDeviceInfo info = new MPDeviceInfo();
        info.setIdentifier(address);
        return info;
    }
}
