/*
 * Replaces Robolectric's camera shadow so that takePicture hands the JPEG callback a real encoded
 * image, which code decoding the captured photo can read.
 */
package com.caldemex.mposlib.funtion.authentication;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

/** Robolectric's camera, taking a picture made here (Robolectric's own camera takes an empty one). */
@Implements(Camera.class)
public class CameraWithPicture extends ShadowCamera {

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        // Builds an 800 by 600 single-colour bitmap and compresses it at quality 90. Only the jpeg
        // callback is called, and it gets a null camera.
        Bitmap picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(0x90, 0xCA, 0xF9));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        jpeg.onPictureTaken(out.toByteArray(), null);
    }
}
