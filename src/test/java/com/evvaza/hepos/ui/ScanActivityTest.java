/*
 * Drives the scanner activity with synthetic camera preview frames. frame builds a white NV21
 * buffer with a QR code drawn into its luminance plane. The test reads the activity's mCamera by
 * reflection so each frame matches its preview size. It then feeds one blank frame and one coded
 * frame through the shadowed camera's preview callback. The blank frame must leave the activity
 * running; the coded one must finish it with RESULT_OK and the decoded text under SCAN_RESULT.
 */
package com.evvaza.hepos.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    /** An NV21 preview frame of the camera's size: white, with the QR code of the text (UTF-8) drawn in. */
    public static byte[] frame(Camera.Size size, String text) throws Exception {
        // NV21 holds width*height luminance bytes followed by a half-size interleaved chroma
        // plane. A 640x480 preview therefore needs 640*480*3/2 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // Filling with 0xff makes every luma sample white, so a null text yields a frame with
        // nothing to decode.
        Arrays.fill(frame, (byte) 0xff);
        if (text != null) {
            // The code is square and sized to the shorter side so it fits inside the frame, drawn
            // from the top-left corner.
            int side = Math.min(size.width, size.height);
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side,
                    Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    // Only the Y plane is written, row by row with the frame's full width as
                    // stride. A dark module becomes 0 and a light one 0xff.
                    frame[y * size.width + x] = code.get(x, y) ? 0 : (byte) 0xff;
                }
            }
        }
        return frame;
    }

    @Test
    public void aFrameHoldingACodeReturnsItsTextAndEmptyFramesAreSkipped() throws Exception {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        Camera camera = ReflectionHelpers.getField(scan, "mCamera");
        Camera.Size size = camera.getParameters().getPreviewSize();

        // A frame without a code must be ignored, leaving the activity open for the next frame.
        shadowOf(camera).invokePreviewCallback(frame(size, null));
        assertFalse(scan.isFinishing());

        shadowOf(camera).invokePreviewCallback(frame(size, "SN10000002"));
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("SN10000002", shadowOf(scan).getResultIntent().getStringExtra(ScanActivity.SCAN_RESULT));
    }
}
