/*
 * Sends one request end to end through the session and the writer chain, with a byte buffer as the
 * link to the reader. wire() builds the session and the three writers, links each writer to the
 * layer below and registers them all, with the test, on the default EventBus. unwire() removes
 * them again so later tests meet no stale subscribers. The test checks the frame written, feeds
 * back an ACK and then an answer as read events, and expects exactly one RespondData.
 */
package com.melvelia.mposbasesdk.oaf.datahub.session;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.melvelia.mposbasesdk.oaf.datahub.aio.OutputStreamWriteL0;
import com.melvelia.mposbasesdk.oaf.datahub.aio.WriteL1;
import com.melvelia.mposbasesdk.oaf.datahub.aio.WriteL2;
import com.melvelia.mposbasesdk.oaf.datahub.protocol.PackageUtils;
import com.melvelia.mposbasesdk.oaf.datahub.protocol.RequestData;
import com.melvelia.mposbasesdk.oaf.datahub.protocol.RespondData;
import com.melvelia.mposbasesdk.org.scf4a.EventRead;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A request goes through the session and the L2/L1/L0 writers to the reader's stream; the
 * reader's ACK and answer frames come back as read events and end in one RespondData.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionTest {

    /**
     * Collects every frame L0 writes. sent() drains it between steps.
     */
    private final ByteArrayOutputStream reader = new ByteArrayOutputStream();
    /**
     * A thread-safe list, since RespondData is delivered on the posting thread, not the test's.
     */
    private final List<RespondData> answers = new CopyOnWriteArrayList<>();
    /**
     * Kept so that unwire() unregisters exactly what wire() registered.
     */
    private Object[] parts;

    @Before
    public void wire() {
        // The session needs PackageUtils to build and check frames.
        Session session = new Session();
        session.setPackageUtils(new PackageUtils());
        // Each writer gets the next lower layer, so bytes flow from L2 through L1 and L0 into the
        // buffer.
        OutputStreamWriteL0 l0 = new OutputStreamWriteL0();
        l0.setOut(reader);
        WriteL1 l1 = new WriteL1();
        l1.setL0(l0);
        WriteL2 l2 = new WriteL2();
        l2.setL1(l1);
        // The test registers itself too, so that onEvent receives the final RespondData.
        parts = new Object[]{session, l1, l2, this};
        for (Object part : parts) {
            EventBus.getDefault().register(part);
        }
    }

    @After
    public void unwire() {
        for (Object part : parts) {
            EventBus.getDefault().unregister(part);
        }
    }

    /**
     * Found by EventBus through its onEvent name and parameter type.
     */
    public void onEvent(RespondData data) {
        answers.add(data);
    }

    @Test
    public void requestIsFramedAcknowledgedAndAnswered() throws Exception {
        post(new RequestData(PackageUtils.CMD_MANAGE_GETSN, new byte[0]));
        // Header 4C 4B, then length 4 covering the four bytes after it, then end byte 03 and the
        // LRC.
        assertArrayEquals(new byte[]{0x4c, 0x4b, 0x00, 0x04, 0x2f, 0x1d, (byte) 0xa2, 0x00, 0x03, (byte) 0x97}, sent());

        byte[] ack = {0x4c, 0x4b, 0x00, 0x06, 0x6f, 0x1d, (byte) 0xa2, 0x00, 0x30, 0x30, 0x03, 0};
        // The LRC is the XOR of the bytes from offset 2 up to the last one, and it is stored in
        // the last slot.
        ack[11] = lrc(ack);
        post(new EventRead.L1ReadDone(ack));
        // An ACK on its own must not produce an answer.
        assertTrue(answers.isEmpty());

        // Response code "00" with data 02 'S' 'N'. Length 9 counts the bytes from 0x4f through
        // 'N'.
        byte[] answer = {0x4c, 0x4b, 0x00, 0x09, 0x4f, 0x1d, (byte) 0xa2, 0x00, 0x30, 0x30, 0x02, 'S', 'N', 0x03, 0};
        answer[14] = lrc(answer);
        post(new EventRead.L1ReadDone(answer));

        // The session acknowledges the answer with the reader's own ACK frame, then hands it on.
        assertArrayEquals(ack, sent());
        // The instruction, data and code of the answer all reach exactly one RespondData.
        assertEquals(1, answers.size());
        assertArrayEquals(PackageUtils.CMD_MANAGE_GETSN, answers.get(0).getInstruction());
        assertArrayEquals(new byte[]{0x02, 'S', 'N'}, answers.get(0).getParams());
        assertArrayEquals(PackageUtils.ERROR_SUCCESS, answers.get(0).getRespcode());
    }

    /** Posts off the main thread, where EventBus runs background handlers at once. */
    private static void post(Object event) throws InterruptedException {
        Thread thread = new Thread(() -> EventBus.getDefault().post(event));
        thread.start();
        thread.join();
    }

    private byte[] sent() {
        byte[] bytes = reader.toByteArray();
        // The reset makes each call return only the bytes written since the previous call.
        reader.reset();
        return bytes;
    }

    private static byte lrc(byte[] frame) {
        byte lrc = 0;
        // Starts at index 2 to skip the header and stops before the LRC slot itself.
        for (int i = 2; i < frame.length - 1; i++) {
            lrc ^= frame[i];
        }
        return lrc;
    }
}
