/*
 * Shows a live front-camera preview and, on submit, uploads a snapshot of that preview for a face
 * check. onResume installs a surface listener; once the surface is ready and camera permission is
 * granted, setupCamera picks a camera and preview size, openCamera opens it, and the state
 * callback built in onCreate stores the device and calls startPreview. Camera id, device, preview
 * size and request builder live in the view model and are shared by these steps. After an upload,
 * each value emitted by getCompathone is sent to face_check; a result string moves on to the next
 * screen, while an error string only shows a toast.
 */
package com.evvaza.hepos.ui.page.login;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Bundle;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import com.evvaza.architecture.utils.FileUtils;
import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.request.LoginRequestViewModel;
import com.evvaza.hepos.bridge.state.login.MENetworkTwoViewModel;
import com.evvaza.hepos.databinding.FragmentMeNetworkTwoBinding;
import com.evvaza.hepos.help.PermissionHelper;
import com.evvaza.hepos.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MENetworkTwoFragment extends BaseFragment {

    private MENetworkTwoViewModel mViewModel;
    private FragmentMeNetworkTwoBinding mBinding;
    private LoginRequestViewModel mLoginRequestViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(MENetworkTwoViewModel.class);
        /***
         * 状态回调
         */
        mViewModel.stateCallback = new CameraDevice.StateCallback() {
            @Override
            public void onOpened(@NonNull CameraDevice camera) {
                mViewModel.mCameraDevice = camera;
                // startPreview reads mCameraDevice, so the device must be stored before it is
                // called.
                startPreview();
            }

            @Override
            public void onDisconnected(@NonNull CameraDevice camera) {
                camera.close();
                mViewModel.mCameraDevice = null;
            }

            @Override
            public void onError(@NonNull CameraDevice camera, int error) {
                camera.close();
                mViewModel.mCameraDevice = null;
            }
        };

        mLoginRequestViewModel = ViewModelProviders.of(this).get(LoginRequestViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_me_network_two, container, false);
        mBinding = FragmentMeNetworkTwoBinding.bind(root);
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mViewModel);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both observers follow the view lifecycle and hide the progress dialog that submit shows.
        mLoginRequestViewModel.getErrorString().observe(getViewLifecycleOwner(), s -> {
            hideProgress();
            showLongToast(s);
        });
        mLoginRequestViewModel.getResultString().observe(getViewLifecycleOwner(), s -> {
            hideProgress();
            showShortToast(s);
            // Navigation forward happens only on a result string; an error leaves the user here to
            // retry.
            nav().navigate(R.id.action_MENetworkTwoFragment_to_MENetworkThreeFragment);
        });

        // Each value emitted by getCompathone triggers a face check with it, which later answers
        // through the result or error observers.
        mLoginRequestViewModel.getCompathone().observe(getViewLifecycleOwner(),s ->{
           mLoginRequestViewModel.face_check(s);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new listener is stored on every resume, so returning to this screen sets up the camera
        // again when the surface becomes available.
        mViewModel.textureListener.set(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                //权限处理
                PermissionHelper.getInstance().getPermission(mActivity, new PermissionHelper.PermissionCallBack() {
                    @Override
                    public void onSuccess() {
                        // The order is required: openCamera needs mCameraId and startPreview needs
                        // mPreviewSize, both set by setupCamera.
                        setupCamera(width, height);//相机信息
                        openCamera();
                    }

                    @Override
                    public void onFail() {
                        showShortToast("请先允许权限再使用此功能");
                        // If permission is denied, the screen is closed, because the preview
                        // cannot run without the camera.
                        nav().navigateUp();
                    }
                }, Manifest.permission.CAMERA);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers cases where the camera never opened or a disconnect or error
        // callback already closed it.
        if (mViewModel.mCameraDevice != null) {
            mViewModel.mCameraDevice.close();
            mViewModel.mCameraDevice = null;
        }
    }

    public class ClickProxy {

        public void back() {
            // Back does not navigate here; it raises the shared isShowLoginOut flag and leaves the
            // reaction to its observers.
            mSharedViewModel.isShowLoginOut.setValue(true);
        }

        public void submit() {
            showProgress();
            // getBitmap grabs the frame currently shown in the TextureView; the string returned by
            // Bitmap2File is what gets uploaded.
            String compathoneString = FileUtils.Bitmap2File(mBinding.texture.getBitmap());
            mLoginRequestViewModel.upLoadImage(compathoneString, mLoginRequestViewModel.getCompathone());
        }

    }

    /***
     * 相机信息
     * @param width
     * @param height
     */
    private void setupCamera(int width, int height) {
        // The first camera that is not back-facing wins, which may be a front or an external one.
        // If every camera is back-facing, or access fails, mCameraId and mPreviewSize stay
        // unchanged.
        CameraManager mCameraManager = (CameraManager) mActivity.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String cameraId : mCameraManager.getCameraIdList()) {
                CameraCharacteristics cameraCharacteristics = mCameraManager.getCameraCharacteristics(cameraId);
                // LENS_FACING comes back as an Integer and is unboxed into an int here.
                int cOrientation = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                // 跳过后置摄像头
                if (cOrientation == CameraCharacteristics.LENS_FACING_BACK) continue;
                //获取StreamConfigurationMap，它是管理摄像头支持的所有输出格式和尺寸
                StreamConfigurationMap map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

                //根据TextureView的尺寸设置预览尺寸
                mViewModel.mPreviewSize = getOptimalSize(map.getOutputSizes(SurfaceTexture.class), width, height);
                mViewModel.mCameraId = cameraId;//记录摄像头ID
                return;
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

    }

    /***
     * 计算最佳尺寸
     *
     * @param outputSizes
     * @param width
     * @param height
     * @return
     */
    private Size getOptimalSize(Size[] outputSizes, int width, int height) {
        // Camera sizes are listed landscape, so for a portrait view (width <= height) the view's
        // sides are swapped before comparing. A size must be strictly larger on both sides. For a
        // 1080x1920 view, 1920x1080 is rejected because it is not larger, and 2560x1440 is kept.
        List<Size> sizeList = new ArrayList<>();
        for (Size option : outputSizes) {
            if (width > height) {
                if (option.getWidth() > width && option.getHeight() > height) {
                    sizeList.add(option);
                }
            } else {
                if (option.getWidth() > height && option.getHeight() > width) {
                    sizeList.add(option);
                }
            }
        }
        if (sizeList.size() > 0) {
            // From the sizes that are large enough, the one with the smallest area is chosen,
            // which limits the buffer size while still covering the view.
            return Collections.min(sizeList, new Comparator<Size>() {
                @Override
                public int compare(Size o1, Size o2) {
                    // 把宽和高作为乘数是为了拿到面积
                    return Long.signum(o1.getWidth() * o1.getHeight() - o2.getWidth() * o2.getHeight());
                }
            });
        }
        // When no size is large enough, the first size the camera reports is used as it is.
        return outputSizes[0];
    }

    /***
     * 打开摄像头
     */
    private void openCamera() {
        CameraManager mCameraManager = (CameraManager) mActivity.getSystemService(Context.CAMERA_SERVICE);
        try {

            // Camera permission is checked again because openCamera requires it; without
            // permission it returns without any message.
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // A null handler means the state callbacks run on the calling thread's looper.
            mCameraManager.openCamera(mViewModel.mCameraId, mViewModel.stateCallback, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /***
     * 开启一个预览会话
     */
    private void startPreview() {
        SurfaceTexture surfaceTexture = mBinding.texture.getSurfaceTexture();
        // The texture buffer is given the chosen preview size, so camera frames arrive at that
        // resolution, not at the view's size.
        surfaceTexture.setDefaultBufferSize(mViewModel.mPreviewSize.getWidth(), mViewModel.mPreviewSize.getHeight());
        Surface previewSurface = new Surface(surfaceTexture);
        try {

            //请求并预览
            mViewModel.mCaptureRequestBuilder = mViewModel.mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            mViewModel.mCaptureRequestBuilder.addTarget(previewSurface);
            // The session has only the preview surface as output, and the request builder targets
            // that same surface.
            mViewModel.mCameraDevice.createCaptureSession(Arrays.asList(previewSurface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    try {
                        // A repeating request keeps frames flowing until the session or device is
                        // closed; no capture listener is attached.
                        session.setRepeatingRequest(mViewModel.mCaptureRequestBuilder.build(), null, null);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {

                }
            }, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
