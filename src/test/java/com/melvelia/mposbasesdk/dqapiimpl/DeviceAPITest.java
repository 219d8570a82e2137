/*
 * Checks that DeviceAPI's firmware update sends the file over greenrobot EventBus. The test
 * registers itself as a subscriber and collects each posted RequestData's params as a frame. It
 * acknowledges frames by posting ResultUpdateAppFirmware with the success code. Progress is
 * captured by a dynamic proxy of the callback interface.
 */
package com.melvelia.mposbasesdk.dqapiimpl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.melvelia.mposbasesdk.dqapi.CallBackDeviceInterface;
import com.melvelia.mposbasesdk.dqentity.ResultUpdateAppFirmware;
import com.melvelia.mposbasesdk.dqentity.UpdateProgress;
import com.melvelia.mposbasesdk.oaf.datahub.protocol.PackageUtils;
import com.melvelia.mposbasesdk.oaf.datahub.protocol.RequestData;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A firmware file goes to the reader in 256-byte packets, each sent when the last is acknowledged. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceAPITest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Params of each request DeviceAPI posts, in order. Frame 0 is the start frame.
     */
    private final List<byte[]> frames = new ArrayList<>();
    private final List<Float> progress = new ArrayList<>();

    /**
     * greenrobot EventBus 2 delivers RequestData events to this public onEvent method once the
     * test is registered. Every request must carry the download-bin instruction.
     */
    public void onEvent(RequestData request) {
        assertArrayEquals(PackageUtils.CMD_MANAGE_DOWNLOADBIN, request.getInstruction());
        frames.add(request.getParams());
    }

    @After
    public void unregister() {
        // Both the test and DeviceAPI are unregistered, so events from this test do not reach
        // later ones.
        EventBus.getDefault().unregister(this);
        DeviceAPI.unRegister();
    }

    @Test
    public void firmwareIsSentPacketByPacket() throws Exception {
        // 300 bytes, each holding its own index, split into a 256-byte packet and a 44-byte
        // packet.
        byte[] firmware = new byte[300];
        for (int i = 0; i < firmware.length; i++) {
            firmware[i] = (byte) i;
        }
        File file = folder.newFile("fw.bin");
        Files.write(file.toPath(), firmware);

        EventBus.getDefault().register(this);
        DeviceAPI api = new DeviceAPI();
        // The proxy records only onReceiveOTAProgress and returns null for every call.
        api.setCallback((CallBackDeviceInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CallBackDeviceInterface.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onReceiveOTAProgress")) {
                        progress.add(((UpdateProgress) args[0]).getProgress());
                    }
                    return null;
                }));

        api.requestStartOTA(file.getPath());
        // Start frame: 0,0, then 07 5A, then the file length in four big-endian bytes, 0x0000012C
        // = 300.
        assertArrayEquals(new byte[]{0, 0, 0x07, 0x5A, 0, 0, 0x01, 0x2C}, frames.get(0));

        // Each acknowledgement triggers the next frame, so three acknowledgements give three more
        // frames, four in all.
        for (int i = 0; i < 3; i++) {
            EventBus.getDefault().post(new ResultUpdateAppFirmware(new byte[0], PackageUtils.ERROR_SUCCESS));
        }
        assertEquals(4, frames.size());
        // Each data frame opens with a two-byte packet index and 07 00, followed by the data.
        assertArrayEquals(new byte[]{0, 1, 0x07, 0x00}, Arrays.copyOf(frames.get(1), 4));
        assertArrayEquals(Arrays.copyOfRange(firmware, 0, 256), Arrays.copyOfRange(frames.get(1), 4, 260));
        assertArrayEquals(new byte[]{0, 2, 0x07, 0x00}, Arrays.copyOf(frames.get(2), 4));
        assertArrayEquals(Arrays.copyOfRange(firmware, 256, 300), Arrays.copyOfRange(frames.get(2), 4, 48));
        // The last packet holds the remaining 44 bytes, so its frame is 4 + 44 = 48 bytes.
        assertEquals(48, frames.get(2).length);
        // The closing frame has index 0 and 07 A5, with no data.
        assertArrayEquals(new byte[]{0, 0, 0x07, (byte) 0xA5}, frames.get(3));
        // Progress comes in three steps as a percent rounded to one decimal: 1/3 gives 33.3, 2/3
        // gives 66.7, and 3/3 gives 100.0.
        assertEquals(Arrays.asList(33.3f, 66.7f, 100.0f), progress);
    }
}
