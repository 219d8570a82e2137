/*
 * Tests MfAudioTrack, whose state is static: Init registers a headset receiver that forwards plug
 * broadcasts to Controler.listener and sets the connected state and whether the power-on tone
 * plays. startPlay turns bytes into audio samples in devBuff, which the second test reads by
 * reflection and decodes back into bytes. tearDown calls destory and clears the listener so no
 * registration or listener reaches the next test.
 */
package com.mf.mpos.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import com.mf.mpos.pub.Controler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The audio-jack link: the headset receiver that MfAudioTrack registers, and the frames it plays. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeadsetPlugReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        MfAudioTrack.destory();
        Controler.listener = null;
    }

    private void plug(int state) {
        // The headset broadcast carries state 1 for plugged in and 0 for unplugged; idling the
        // main looper delivers it to the receiver.
        app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void plugAndUnplugReachTheListenerAndGateThePowerOnTone() {
        final List<String> events = new ArrayList<>();
        Controler.listener = new Controler.IControlerListener() {
            public void device_Plugin(String name) { events.add("in"); }
            public void device_Plugout(String name) { events.add("out"); }
        };
        AudioManager am = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Volume starts at 1 so the test can see plugging in raise it to the stream's maximum.
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        MfAudioTrack.Init(app);
        // Before any headset is plugged in, no power-on tone is played.
        assertFalse(MfAudioTrack.powerOnPlay());

        plug(1);
        assertEquals(Arrays.asList("in"), events);
        assertEquals(am.getStreamMaxVolume(AudioManager.STREAM_MUSIC), am.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(MfAudioTrack.powerOnPlay());
        assertTrue(MfAudioTrack.isconnect());

        plug(0);
        assertEquals(Arrays.asList("in", "out"), events);
        assertFalse(MfAudioTrack.isconnect());
        assertFalse(MfAudioTrack.powerOnPlay());
    }

    @Test
    public void framesCarryStartLengthXorAndEndBytesEachWithAParityBit() throws Exception {
        MfAudioTrack.Init(app);
        // Mode and pack length are set before startPlay so the frame is built the way the decoding
        // below reads it.
        MfAudioTrack.sendmode = 0;
        MfAudioTrack.sendpacklen = 0;
        MfAudioTrack.startPlay(new byte[] {0x12, 0x03});

        Field f = MfAudioTrack.class.getDeclaredField("devBuff");
        f.setAccessible(true);
        short[] samples = (short[]) f.get(null);
        // A bit is 10 samples; a 1 changes level halfway, a 0 keeps it.
        int bit = MfAudioTrack.sendleading;
        // Seven bytes are expected: start, attribute, length, two data bytes, check byte and end.
        int[] frame = new int[7];
        for (int b = 0; b < frame.length; b++) {
            int ones = 0;
            for (int i = 0; i < 9; i++, bit++) {
                // The first and last samples of a bit differ only if the level changed inside it,
                // which marks a 1.
                int v = samples[bit * 10] != samples[bit * 10 + 9] ? 1 : 0;
                ones += v;
                // The first eight bits form the byte, lowest bit first; the ninth is only counted
                // for parity.
                if (i < 8) frame[b] |= v << i;
            }
            // The ninth bit is an odd parity bit, so each group holds an odd count of 1s.
            assertEquals("parity of byte " + b, 1, ones % 2);
        }
        // The attribute byte is the audio rate base shifted into the top two bits. The check byte
        // is the XOR of attribute, length and data: with an attribute of 0 it would be 2 ^ 0x12 ^
        // 0x03 = 0x13.
        int attr = MfAudioRecord.getBpsBase() << 6;
        assertEquals(Arrays.toString(new int[] {0xAA, attr, 2, 0x12, 0x03, attr ^ 2 ^ 0x12 ^ 0x03, 0xFF}),
                Arrays.toString(frame));

        // 2000 bytes in one frame need more samples than the first buffer holds.
        MfAudioTrack.startPlay(new byte[2000]);
    }
}
