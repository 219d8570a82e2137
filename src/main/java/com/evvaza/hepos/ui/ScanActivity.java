/*
 * Opens the camera while the activity is resumed, shows its preview on a SurfaceView and tries to
 * read a code from every preview frame with ZXing. Preview can start only when both the camera
 * from onResume and the surface from surfaceCreated exist, so whichever of the two arrives second
 * starts it. The first frame that decodes sets the result and finishes the activity. onPause stops
 * and releases the camera each time.
 */
package com.evvaza.hepos.ui;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.evvaza.hepos.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

/**
 * Scans a QR code or barcode (the device's serial number) from the camera preview and returns its
 * text as the String extra {@link #SCAN_RESULT} with RESULT_OK.
 */
public class ScanActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public static final String SCAN_RESULT = "SCAN_RESULT";

    /**
     * One reader serves every frame; it is reset after each attempt, whether or not that attempt
     * succeeded.
     */
    private final MultiFormatReader mReader = new MultiFormatReader();
    private Camera mCamera;
    private SurfaceHolder mHolder;

    /** The name of the String extra the scanned text is returned in. */
    protected String resultExtra() {
        return SCAN_RESULT;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        SurfaceView preview = findViewById(R.id.sv_scan_preview);
        preview.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Camera.open() returns null when the device has no back-facing camera; the activity then
        // closes with no result set, which is RESULT_CANCELED.
        mCamera = Camera.open();
        if (mCamera == null) {
            finish();
            return;
        }
        mCamera.setPreviewCallback(this);
        // After a pause the surface can still exist, because mHolder is cleared only in
        // surfaceDestroyed, so preview restarts here.
        if (mHolder != null) {
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The frame callback is removed before release. Nulling mCamera keeps surfaceCreated from
        // starting preview until onResume opens the camera again.
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        mHolder = holder;
        if (mCamera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        mHolder = null;
    }

    /**
     * Reached only when both mCamera and mHolder are set; if the surface cannot be attached, the
     * activity ends.
     */
    private void startPreview() {
        try {
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
        } catch (IOException e) {
            finish();
        }
    }

    /** Decodes each preview frame (NV21: its first width * height bytes are the luminance). */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The size says where the luminance plane ends. For example, 640x480 gives a 307200-byte Y
        // plane, and the chroma bytes after it are ignored.
        Camera.Size size = camera.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            Result result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            // Finishing leads to onPause, which removes this callback and releases the camera.
            setResult(RESULT_OK, new Intent().putExtra(resultExtra(), result.getText()));
            finish();
        } catch (ReaderException e) {
            // No code in this frame: wait for the next one.
        } finally {
            mReader.reset();
        }
    }
}
