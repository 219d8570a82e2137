/*
 * Shows a live rear-camera preview through Camera2 and, on submit, saves the current frame rotated
 * by -90 degrees to a file whose path is handed back through the shared view model. onResume
 * installs a surface listener. Once the surface exists and camera permission is granted,
 * setupCamera picks the camera and preview size, and openCamera opens it. The state callback's
 * onOpened then calls startPreview, which starts a repeating preview request. The camera device,
 * id, preview size and request builder are kept on CardTakePhotoViewModel. onPause closes the
 * device and onResume reopens it, and LoginRequestViewModel results drive the face check and the
 * navigation.
 */
package com.evvaza.hepos.ui.page.login;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Bundle;
import android.os.Handler;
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
import com.evvaza.hepos.bridge.state.login.CardTakePhotoViewModel;
import com.evvaza.hepos.databinding.FragmentTakeCardPhotoBinding;
import com.evvaza.hepos.help.PermissionHelper;
import com.evvaza.hepos.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * @desc : 拍摄卡片照片
 */
public class TakeCardPhotoFragment extends BaseFragment {

    private FragmentTakeCardPhotoBinding mBinding;
    private CardTakePhotoViewModel mViewModel;
    private LoginRequestViewModel mLoginRequestViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(CardTakePhotoViewModel.class);
        // The callback is kept on the view model and passed to openCamera. onOpened must store the
        // device before startPreview, because startPreview reads mCameraDevice. The other two
        // branches close and clear the device so the reopen check in onResume sees null.
        mViewModel.stateCallback = new CameraDevice.StateCallback() {
            @Override
            public void onOpened(@NonNull CameraDevice camera) {
                mViewModel.mCameraDevice = camera;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_take_card_photo, container, false);
        mBinding = FragmentTakeCardPhotoBinding.bind(root);
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mViewModel);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //添加接口监听
        mLoginRequestViewModel.getErrorString().observe(getViewLifecycleOwner(), s -> {
            hideProgress();
            showLongToast(s);
        });
        mLoginRequestViewModel.getResultString().observe(getViewLifecycleOwner(), s -> {
            //比对成功
            hideProgress();
            showShortToast(s);
            nav().navigate(R.id.action_MENetworkTwoFragment_to_MENetworkThreeFragment);
        });
        // Each value emitted by getCompathone goes straight to face_check, whose outcome comes
        // back through the error and result observers above.
        mLoginRequestViewModel.getCompathone().observe(getViewLifecycleOwner(), s -> mLoginRequestViewModel.face_check(s));
    }

    /**
     *Fragment与用户可见
     */
    @Override
    public void onResume() {
        super.onResume();
        //添加texture的监听
        mViewModel.textureListener.set(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                PermissionHelper.getInstance().getPermission(mActivity, new PermissionHelper.PermissionCallBack() {
                    @Override
                    public void onSuccess() {
                        setupCamera(width,height);
                        openCamera();
                    }

                    @Override
                    public void onFail() {
                       showShortToast("请先允许权限再使用此功能");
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
        // When returning from pause, the surface may already exist, so onSurfaceTextureAvailable
        // will not fire again. This reopens directly, but only if setupCamera already chose an id
        // and no device is open, which avoids a second open.
        if (mBinding.texture.isAvailable() && mViewModel.mCameraId != null
                && mViewModel.mCameraDevice == null) {
            openCamera();
        }
    }

    @Override
    public void onPause() {
        // Releasing the camera while the fragment is paused frees it for other users, and the null
        // lets onResume detect that it must reopen.
        if (mViewModel.mCameraDevice != null) {
            mViewModel.mCameraDevice.close();
            mViewModel.mCameraDevice = null;
        }
        super.onPause();
    }

    /**
     * The camera list is walked in order and the first camera not facing front is taken; its
     * preview size and id are stored, then the loop stops. If every camera faces front, mCameraId
     * is not set here.
     */
    private void setupCamera(int width, int height) {
        CameraManager manager = (CameraManager)mActivity.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id:manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                //不使用前置摄像头
                if (characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
                    continue;
                }
                //获取StreamConfigurationMap:它是管理摄像头支持的所有输出格式和尺寸
                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                //根据TextureView的尺寸设置预览尺寸
                mViewModel.mPreviewSize  = getOptimalSize(map.getOutputSizes(SurfaceTexture.class),
                        width, height);
                mViewModel.mCameraId = id;
                break;
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes are compared against the view with the axes swapped when the view is portrait, since
     * the sizes are checked as landscape. For example, a 1080x1920 view accepts 2560x1440 (2560 >
     * 1920, 1440 > 1080) but rejects 1920x1080. Of the accepted sizes, the smallest by area wins;
     * if none qualifies, the first listed size is used.
     */
    private Size getOptimalSize(Size[] sizeMap, int width, int height) {
        //预览尺寸要和TextureView的尺寸做适配，最佳分辨率
        List<Size> sizeList = new ArrayList<>();
        for (Size option : sizeMap) {
            if (width > height) {
                if (option.getWidth() > width && option.getHeight() >height) {
                    sizeList.add(option);
                }
            } else {
                if (option.getWidth() > height && option.getHeight() > width) {
                    sizeList.add(option);
                }
            }
        }

        if (sizeList.size() > 0) {
            return Collections.min(sizeList, new Comparator<Size>() {
                @Override
                public int compare(Size o1, Size o2) {
                    // Orders sizes by pixel count. For example, 2560x1440 (3,686,400) against
                    // 3840x2160 (8,294,400) gives -1, so min keeps 2560x1440.
                    return Long.signum(o1.getWidth() * o1.getHeight()
                            - o2.getWidth() * o2.getHeight());
                }
            });
        }

        return sizeMap[0];
    }


    private void openCamera() {
        //打开相机
        CameraManager manager = (CameraManager)mActivity.getSystemService(Context.CAMERA_SERVICE);
        try {
            // openCamera is also reached from onResume without going through the permission
            // helper, so it checks again and returns silently when permission is not granted.
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            // A null handler makes the state callbacks run on the calling thread's looper.
            manager.openCamera(mViewModel.mCameraId, mViewModel.stateCallback, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes the texture buffer to the chosen preview size and wraps it in a Surface. It builds a
     * preview request targeting that surface and opens a session with it as the only output. The
     * repeating request starts only after the session reports it is configured.
     */
    private void startPreview() {
        //获取SurfaceTexture
        SurfaceTexture texture = mBinding.texture.getSurfaceTexture();
        //设置TextureView的缓冲区大小
        texture.setDefaultBufferSize(mViewModel.mPreviewSize.getWidth(), mViewModel.mPreviewSize.getHeight());
        //获取Surface显示预览数据
        Surface surface = new Surface(texture);
        try {
            //创建预览请求
            mViewModel.mCaptureRequestBuilder = mViewModel.mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            mViewModel.mCaptureRequestBuilder.addTarget(surface);
            //创建相机捕获会话
            mViewModel.mCameraDevice.createCaptureSession(Arrays.asList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    try {
                        session.setRepeatingRequest(mViewModel.mCaptureRequestBuilder.build(),
                                null, null);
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

    /**
     * 旋转bitmap
     */
    private Bitmap rotateBitmap(Bitmap bm, float oritentationDegree) {
        if (bm == null) {
            return null;
        }
        int bm_w = bm.getWidth();
        int bm_h = bm.getHeight();
        Matrix mt = new Matrix();
        mt.setRotate(oritentationDegree);
        Bitmap newBm = Bitmap.createBitmap(bm, 0, 0, bm_w,bm_h, mt, false);
        // The source is recycled only when createBitmap produced a separate rotated bitmap. If the
        // same object came back, recycling it would destroy the result.
        if (newBm.equals(bm)) {
            return newBm;
        }
        bm.recycle();
        return newBm;
    }

    public class ClickProxy {
        //返回
        public void back() {
            // Only raises the shared flag; any navigation or logout is left to whoever observes
            // isShowLoginOut.
            mSharedViewModel.isShowLoginOut.setValue(true);
        }

        //提交
        public void submit() {
            showProgress();
            // getBitmap copies the frame currently shown in the TextureView, which is turned by
            // -90 degrees before being written out.
            String path = FileUtils.Bitmap2File(rotateBitmap(mBinding.texture.getBitmap(), -90));
            // After one second, the path is published to bankCardString when the "type" argument
            // is 0 or absent, and to qrCardString for any other value. The fragment then closes.
            new Handler().postDelayed(() -> {
                hideProgress();
                if (getArguments().getInt("type",0) == 0){
                    mSharedViewModel.bankCardString.setValue(path);
                }else {
                    mSharedViewModel.qrCardString.setValue(path);
                }
                nav().navigateUp();
            },1000L);
        }

    }
}
