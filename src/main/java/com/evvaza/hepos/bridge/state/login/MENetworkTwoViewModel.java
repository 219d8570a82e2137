/*
 * Holds the same camera preview state as the card photo screen: a bindable title and texture
 * listener, plus the camera id, device, request builder, preview size and state callback, all of
 * which this class leaves null.
 */
package com.evvaza.hepos.bridge.state.login;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Size;
import android.view.TextureView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class MENetworkTwoViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();

    public final ObservableField<TextureView.SurfaceTextureListener> textureListener = new ObservableField<>();


    public String mCameraId;
    public CameraDevice mCameraDevice;
    public CaptureRequest.Builder mCaptureRequestBuilder;
    public Size mPreviewSize;
    public CameraDevice.StateCallback stateCallback;


    public MENetworkTwoViewModel() {
        title.set("人脸识别");
    }
}
