/*
 * Holds state for a camera preview screen: a bindable title that is set once in the constructor,
 * and a bindable SurfaceTextureListener that the layout can attach to its TextureView.
 */
package com.evvaza.hepos.bridge.state.login;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Size;
import android.view.TextureView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class CardTakePhotoViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();

    public final ObservableField<TextureView.SurfaceTextureListener> textureListener = new ObservableField<>();


    /**
     * These Camera2 handles are only stored here and are never assigned in this class, so they
     * stay null until the owning screen fills them.
     */
    public String mCameraId;
    public CameraDevice mCameraDevice;
    public CaptureRequest.Builder mCaptureRequestBuilder;
    public Size mPreviewSize;
    public CameraDevice.StateCallback stateCallback;


    public CardTakePhotoViewModel() {
        title.set("人脸识别");
    }
}
