/*
 * Camera screen that captures either a card photo or a live face check, chosen by the integer
 * scanType extra. onCreate sets the orientation and lays out the overlay views for the scan type.
 * onResume checks for camera hardware and permission before it registers the surface callback;
 * surfaceCreated then opens the camera, picks preview and picture sizes, and starts the preview
 * with a two-second autofocus timer. For card types, the confirm button takes a JPEG, crops or
 * rotates it, shrinks it, stores it in OrderSession.INSTANCE and finishes with the scan type in
 * the result. For type 263, FaceAuthController ticks once per second and uploads the latest
 * preview frame until a success response arrives or the countdown runs out.
 */
package com.caldemex.mposlib.funtion.common.scanidcard;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.caldemex.mposlib.R;
import com.caldemex.mposlib.base.ScanHost;
import com.caldemex.mposlib.callback.ResponseCallback;
import com.caldemex.mposlib.callback.entity.ErrorResult;
import com.caldemex.mposlib.data.FaceAuthStats;
import com.caldemex.mposlib.netservice.NetService;
import com.caldemex.mposlib.netservice.request.MPUploadTrxImgRequest;
import com.caldemex.mposlib.util.BitmapEncoder;
import com.caldemex.mposlib.util.DisplayUtil;
import com.caldemex.mposlib.util.JsonUtil;
import com.caldemex.mposlib.util.OrderSession;
import com.caldemex.mposlib.util.SystemUtil;
import com.caldemex.mposlib.view.AlertDialog2;
import com.caldemex.mposlib.view.LoadingDialog;
import com.caldemex.mposlib.view.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as its own preview callback, surface callback and click listener, so camera frames,
 * surface lifecycle and button taps all land on this one instance and share its fields.
 */
public class MPScanIDCardActivity extends Activity implements
        Camera.PreviewCallback, SurfaceHolder.Callback, View.OnClickListener, ScanHost {

    private final static String DCIM_CAMERA_DIR = Environment
            .getExternalStorageDirectory().toString() + "/DCIM/Camera/";
    private static double cardAspectRatio = 1.58577;

    /**
     * Default scan type, used only when the launching intent has no extras at all; onCreate
     * overwrites it from the bundle otherwise.
     */
    private int scanType = 257;

    //帧数
    private int frameCount = 0;
    /**
     * Plain counters: frameCount is bumped on every preview frame, and onRestart resets
     * restartCount to zero.
     */
    private int focusCount = 0;
    private int restartCount = 0;
    //屏幕的宽，高，判断屏幕是否是4:3
    private int screenWidth, screenHeight;
    /**
     * True only when screenWidth * 3 == screenHeight * 4, for example 1600x1200; it switches the
     * flash margin and the hint text offset to their 4:3 variants.
     */
    private boolean is4to3Screen = false;
    private boolean surfaceReady = false;
    /**
     * Set by openCamera when no preview size matched the screen ratio; it decides whether the
     * preview fills the display or is rescaled to the chosen size's ratio.
     */
    private boolean usingFallbackSize = false;
    /**
     * Preview size chosen by openCamera and passed to setPreviewSize; it is also used as the
     * picture size when the camera lists an identical picture size.
     */
    private int selectedHeight = 0, selectedWidth = 0;
    //使用回调触发方式来保存图片数据
    private byte[] frameData = new byte[0];
    //视图
    private RelativeLayout contentLayout;
    private TextView copyrightLabel;
    private ImageButton backButton;
    private ImageView confirmButton;
    private ImageButton flashButton;
    //相机
    Camera camera;
    private FaceAuthController faceAuth;//人脸认证
    private SurfaceHolder surfaceHolder;
    private SurfaceView previewSurface;
    private Bitmap lastBitmap;
    /**
     * Tracks the window between onResume and onPause; face ticks skip capture and upload while it
     * is false, and the failure dialog is only shown while it is true.
     */
    boolean resumed = false;
    private boolean layoutReady = false;
    /**
     * Guards the confirm button so only one takePicture is in flight; it is cleared on the first
     * confirm tap and on back, and never set back to true here.
     */
    private boolean canCapture = true;
    /**
     * Timer whose background thread drives periodic autofocus; openCamera replaces it and onStop
     * cancels both timer and task.
     */
    private Timer focusTimer;
    private TimerTask focusTask;
    private LoadingDialog loadingDialog;
    protected AlertDialog2 dialog;
    //全屏参数
    public int displayWidth;
    public int displayHeight;
    public int previewWidth;
    public int previewHeight;
    //人脸界面
    private View faceLayout;
    /**
     * Size lists read from the open camera in openCamera; previewSizes is not fetched for the two
     * hard-coded device models.
     */
    List<Camera.Size> previewSizes;
    List<Camera.Size> pictureSizes;
    private View verticalHoldLayout;
    private View landIdcardLayout;


    private View faceScopeView;

    /**
     * Passed directly to Camera.open as the camera id; it starts at 0, is set to 1 for type 263
     * and is flipped by switchCamera.
     */
    private int cameraFacing = 0;

    private ImageView scanImage;
    private View phoneHoldView;
    private TextView faceStateText;
    private View faceSuccessView;
    private View faceFailedView;
    private TextView faceDoingText;

    /**
     * Builds the screen for the scan type read from the intent. Orientation is requested before
     * setContentView so the layout inflates in the right orientation, and layoutReady is set only
     * after all margins are applied.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Bundle.getInt returns 0 when the key is absent, so extras without a scanType key leave
        // scanType at 0 rather than the 257 default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            scanType = bundle.getInt("scanType");
        }
       loadingDialog = new LoadingDialog(this);

        // On API 26 with the orientation workaround needed, fixOrientation is applied here and the
        // overridden setRequestedOrientation below ignores the orientation requests from the
        // switch.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && SystemUtil.needsOrientationFix(this)) {
            SystemUtil.fixOrientation(this);
        }
        // Types 258 and 260 run landscape; 261, 262 and 263 run portrait; 263 also creates the
        // face controller and selects camera id 1. Other values keep whatever orientation the
        // manifest gives.
        switch (scanType) {
            case 258:
            case 260:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case 261:
            case 262:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case 263:
                faceAuth = new FaceAuthController();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                cameraFacing = 1; // 设置前摄像头
                break;
            default:
        }

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.mp_activity_scan_idcard);
        int sdkInt = android.os.Build.VERSION.SDK_INT;

        //获得屏幕高宽
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int realWidth, realHeight;
        // Real display size from the newest available API: getRealSize on 17+ includes system
        // bars, getSize on 13–16, and getWidth/getHeight below that. The result feeds the preview
        // ratio match in openCamera.
        if (sdkInt >= 13) {
            Point mPoint = new Point();
            if (sdkInt >= 17) {
                display.getRealSize(mPoint);
                realWidth = mPoint.x;
                realHeight = mPoint.y;

            } else {
                display.getSize(mPoint);
                realWidth = mPoint.x;
                realHeight = mPoint.y;

            }
        } else {
            realWidth = display.getWidth();
            realHeight = display.getHeight();

        }
        // displayWidth/displayHeight hold the real display size, while screenWidth/screenHeight
        // below come from DisplayMetrics; the two can differ by the navigation bar, and crop math
        // uses the metrics values.
        displayWidth = realWidth;
        displayHeight = realHeight;

        landIdcardLayout = findViewById(R.id.mp_photo_land_idcard_rl);
        verticalHoldLayout = findViewById(R.id.mp_photo_vertical_hold_rl);
        faceLayout = findViewById(R.id.mp_face_rl);
        faceScopeView = findViewById(R.id.mp_face_usable_scope_rl);
        phoneHoldView = findViewById(R.id.mp_phone_hold_main_view);

        faceStateText = findViewById(R.id.mp_face_state_tv);
        faceSuccessView = findViewById(R.id.mp_face_recognition_status_success_iv);
        faceFailedView = findViewById(R.id.mp_face_recognition_status_failed_iv);
        faceDoingText = findViewById(R.id.mp_face_recognition_status_doing_tv);

        previewSurface = (SurfaceView) findViewById(R.id.surfaceViwe);
        contentLayout = (RelativeLayout) findViewById(R.id.re_c);
        copyrightLabel = (TextView) findViewById(R.id.copyright_label);
        backButton = (ImageButton) findViewById(R.id.back_camera);
        confirmButton = (ImageView) findViewById(R.id.confirm_camera);
        flashButton = (ImageButton) findViewById(R.id.flash_camera);
        scanImage = (ImageView) findViewById(R.id.scan_iv);

        // Every optional overlay is hidden first, then the switch re-shows the ones the scan type
        // needs; the back button is shown for all types.
        verticalHoldLayout.setVisibility(View.GONE);
        landIdcardLayout.setVisibility(View.GONE);

        faceLayout.setVisibility(View.GONE);
        copyrightLabel.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
        flashButton.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        // Type 263 falls through to default after showing the face layout. Types 257 and 259 show
        // none of these overlays and no confirm button.
        switch (scanType) {
            case 258:
            case 260:
                landIdcardLayout.setVisibility(View.VISIBLE);
                copyrightLabel.setVisibility(View.VISIBLE);
                confirmButton.setVisibility(View.VISIBLE);
                if (scanType == 258) {
                    copyrightLabel.setText("请将头像面放在框内，并调整光线");
                } else {
                    copyrightLabel.setText("请将国徽面放在框内，并调整光线");
                }
                break;
            case 261:
            case 262:
                verticalHoldLayout.setVisibility(View.VISIBLE);
                confirmButton.setVisibility(View.VISIBLE);
                break;
            case 263:
                faceLayout.setVisibility(View.VISIBLE);
            default:
                break;
        }

        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        flashButton.setOnClickListener(this);
        findViewById(R.id.mp_photo_hold_rotate_iv).setOnClickListener(this);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Metrics size in pixels, used for the 4:3 test, button sizing and mapping view bounds
        // onto captured bitmaps.
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        //判断屏幕是否为4:3
        if (screenWidth * 3 == screenHeight * 4)
            is4to3Screen = true;
        // Flash button side scales with screen width against a 1280 px base: at 1920 px wide, 1920
        // * 85.5 / 1280 = 128 px square.
        int bWidth = (int) (screenWidth * (85.5 / 1280));

        RelativeLayout.LayoutParams flashParams = new RelativeLayout.LayoutParams(bWidth, bWidth);
        flashParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        flashParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        int height;
        if (is4to3Screen) {
            height = (int) (screenHeight * 0.75);
        } else {
            height = screenHeight;
        }
        // Horizontal space left on each side of a frame whose height is 0.8 of the usable height
        // and whose width is 1.585 times that. For a 1920x1080 screen: (1920 − 1080 * 0.8 * 1.585)
        // / 2 = 275.28 px.
        double deHideAreaWidth = (screenWidth - height * 0.8 * 1.585) / 2;

        // Centres the flash button in that side strip: continuing the example, (275.28 − 128) / 2
        // = 73.64, truncated to a 73 px right margin.
        flashParams.rightMargin = (int) ((deHideAreaWidth - bWidth) / 2);

        //设置纵向距离
        flashParams.bottomMargin = (int) (screenHeight * (151.0 / 1440));
        // Bottom margin is scaled against a 1440 px base before this call: on a 1080 px tall
        // screen, 1080 * 151 / 1440 = 113.25, truncated to 113 px.
        flashButton.setLayoutParams(flashParams);

        //设置确认按钮的位置
        RelativeLayout.LayoutParams confirmParams = null;
        // Confirm placement differs by layout: right edge and vertically centred for the landscape
        // types, bottom and horizontally centred for the portrait types.
        if (confirmButton.getVisibility() == View.VISIBLE) {

            switch (scanType) {
                case 258:

                case 260:
                    // Density is cast to int before multiplying, so at density 2.75 the button is
                    // 2 * 58 = 116 px square, while the margin line multiplies first (27 * 2.75 =
                    // 74 px).
                    confirmParams = new RelativeLayout.LayoutParams((int) DisplayUtil.getDensity(this) * 58, (int) DisplayUtil.getDensity(this) * 58);
                    confirmParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    confirmParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    confirmParams.rightMargin = (int) (27 * DisplayUtil.getDensity(this));
                    break;
                case 261:
                case 262:
                    confirmParams = new RelativeLayout.LayoutParams((int) DisplayUtil.getDensity(this) * 58, (int) DisplayUtil.getDensity(this) * 58);
                    confirmParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    confirmParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                    confirmParams.bottomMargin = (int) (23 * DisplayUtil.getDensity(this));
                    break;
                default:
                    break;
            }
            confirmButton.setLayoutParams(confirmParams);
        }


        //设置返回按钮的位置
        if (backButton.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            backParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            backParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            switch (scanType) {
                case 258:
                case 260:
                    backParams.leftMargin = (int) (20 * DisplayUtil.getDensity(this));
                    backParams.topMargin = (int) (20 * DisplayUtil.getDensity(this));
                    break;
                case 261:
                case 262:
                    backParams.leftMargin = (int) (12 * DisplayUtil.getDensity(this));
                    backParams.topMargin = (int) (15 * DisplayUtil.getDensity(this));
                    break;
                case 263:
                    backParams.leftMargin = (int) (14 * DisplayUtil.getDensity(this));
                    backParams.topMargin = (int) (17 * DisplayUtil.getDensity(this));
                    break;
                default:
                    break;
            }
            backButton.setLayoutParams(backParams);
        }
        scanImage = (ImageView) findViewById(R.id.scan_iv);


        // Picks the guide image for the card frame: 257 and 258 use mp_idcard_front, 259 and 260
        // use mp_idcard_back, and other types keep the layout's image.
        switch (scanType) {
            case 257:
            case 258:
                scanImage.setImageResource(R.drawable.mp_idcard_front);
                break;
            case 259:
            case 260:
                scanImage.setImageResource(R.drawable.mp_idcard_back);
                break;
        }

        //提示文字位置
        RelativeLayout.LayoutParams copyrightParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        copyrightParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        copyrightParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // Hint text sits higher on 4:3 screens: 1200 / 10 = 120 px there, versus 1080 / 20 = 54 px
        // on a 1080 px tall screen.
        if (is4to3Screen)
            copyrightParams.bottomMargin = (int) (screenHeight / 10);
        else
            copyrightParams.bottomMargin = (int) (screenHeight / 20);

        copyrightLabel.setLayoutParams(copyrightParams);

        layoutReady = true;

    }

    /**
     * Recycles any retained bitmap before the activity comes back from stopped, so lastBitmap is
     * always null after a restart.
     */
    @Override
    protected void onRestart() {
        if (lastBitmap != null) {
            lastBitmap.recycle();
            lastBitmap = null;
        }

        restartCount = 0;

        super.onRestart();
    }

    /**
     * Stops pending face ticks while paused; onResume re-queues one tick only if the face check is
     * still in its doing state.
     */
    @Override
    public void onPause() {
        resumed = false;
        if (faceAuth != null && faceAuth.state == FaceAuthController.doing) {
            faceAuth.handler.removeMessages(0);
        }
        super.onPause();
    }

    /**
     * Checks run in order: face tick resumption, camera hardware, permission. Each early return
     * leaves the surface callback unregistered, so no camera is opened until permission is
     * granted.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Restarts the one-second tick loop after a pause; removeMessages first keeps a single
        // pending tick instead of two parallel countdowns.
        if (faceAuth != null && camera != null && faceAuth.state == FaceAuthController.doing) {
            faceAuth.handler.removeMessages(0);
            faceAuth.handler.sendEmptyMessageDelayed(0, 1 * 1000);
        }

        //检查设备是否存在相机硬件
        if (!SystemUtil.hasCamera(this)) {
            AlertDialog2.showMessage(this, "您的手机不支持拍照功能", null);
            return;
        }

        // Before API 23 runtime permission cannot be requested, so the dialog can only send the
        // user to app settings; cancel just closes the dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !SystemUtil.hasCameraPermission()) {
            showDialog("请打开\"设置\",开启相机权限",
                    "确定",
                    "取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dismissDialog();
                            SystemUtil.openAppSettings(MPScanIDCardActivity.this);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {//取消
                            dismissDialog();
                        }
                    });
            return;
        }

        // From API 23 the positive button asks for CAMERA with request code 1, answered in
        // onRequestPermissionsResult; cancel also leaves the screen through onBackPressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            showDialog("请打开\"设置\",开启相机权限",
                    "确定",
                    "取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dismissDialog();
                            ActivityCompat.requestPermissions(MPScanIDCardActivity.this,
                                    new String[]{Manifest.permission.CAMERA},
                                    1);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {//取消
                            dismissDialog();

                            onBackPressed();
                        }
                    });
            return;
        }

        // All checks passed: registering the surface callback leads to surfaceCreated, which opens
        // the camera.
        setupSurfaceHolder();
    }

    /**
     * Dismisses any permission dialog and registers this activity for surface events.
     * SURFACE_TYPE_PUSH_BUFFERS is deprecated and ignored on newer platforms but needed on very
     * old ones for camera preview.
     */
    private void setupSurfaceHolder() {
        dismissDialog();
        surfaceHolder = previewSurface.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * Request code 1 matches the permission request in onResume. On grant the surface callback is
     * registered; on denial or an empty result the app settings screen is opened.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    setupSurfaceHolder();
                } else {
                    SystemUtil.openAppSettings(this);
                }
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {
    }

    /**
     * Camera setup waits for the surface to exist because setPreviewDisplay needs a valid holder.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        openCamera(holder);
    }

    /**
     * Opens the camera (if none is open), chooses the preview size, sets the picture size,
     * installs the preview callback, starts the preview and the autofocus timer, and for type 263
     * starts the face tick loop. Any exception after opening is swallowed, leaving the preview
     * unstarted.
     */
    private void openCamera(SurfaceHolder arg0) {
        // An already open camera is reused, for example when switchCamera did not release it; if
        // opening fails the method only shows a toast and leaves camera null.
        if (camera == null) {
            try {
                camera = Camera.open(cameraFacing);
            } catch (Exception e) {
                e.getMessage();
                Toast.makeText(getApplicationContext(), "无法启用相机", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        try {
            camera.setPreviewDisplay(arg0);
            Camera.Parameters parameters = camera.getParameters();
            Camera myCamera = camera;
            // Target aspect ratio compared by exact float equality with each preview size;
            // 1920x1080 and 1280x720 both give 1.7777778, so they match.
            final float UsableScreenRatio = (float) displayWidth / (float) displayHeight;
            pictureSizes = myCamera.getParameters().getSupportedPictureSizes();
            new StringBuilder("支持的存储尺寸＝＝").append(JsonUtil.toJson(pictureSizes));
            // Selection state is reset on every call so a camera switch starts the search fresh.
            usingFallbackSize = false;
            selectedWidth = 0;
            selectedHeight = 0;

            // Two specific Build.MODEL values skip the search and get fixed sizes; in these
            // branches previewWidth and previewHeight are not recomputed.
            if ("PLK-TL01H".equals(Build.MODEL)) {
                //设置到指定尺寸
                selectedWidth = 1920;
                selectedHeight = 1080;
            } else if ("MI 3".equals(Build.MODEL)) {
                //设置到指定尺寸
                selectedWidth = 1024;
                selectedHeight = 576;
            } else {
                //动态获取支持的预览尺寸
                previewSizes = myCamera.getParameters().getSupportedPreviewSizes();
                new StringBuilder("支持的预览尺寸＝＝").append(JsonUtil.toJson(previewSizes));
                // First pass keeps sizes whose ratio equals the screen's and whose width is at
                // least 1280 or height at least 720; the first such size seeds the selection.
                for (int i = 0; i < previewSizes.size(); i++) {
                    final float temPrevRatio = (float) previewSizes.get(i).width / previewSizes.get(i).height;

                    if (UsableScreenRatio == temPrevRatio && (previewSizes.get(i).width >= 1280 || previewSizes.get(i).height >= 720)) {
                        // 找到与屏幕等比例的摄像头尺寸
                        if (selectedWidth == 0 && selectedHeight == 0) {
                            selectedWidth = previewSizes.get(i).width;
                            selectedHeight = previewSizes.get(i).height;
                        }
                        /******************************************************************
                         * 如果有多个摄像头尺寸等比例,则取摄像头最接近屏幕分辨率
                         ******************************************************************/
                        if (previewSizes.get(0).width > previewSizes.get(previewSizes.size() - 1).width) {
                            // When the list runs largest first, each later matching size replaces
                            // the selection if it is smaller in either dimension, so the smallest
                            // qualifying size wins: from 1920x1080 and 1280x720 the result is
                            // 1280x720.
                            if (selectedWidth > previewSizes.get(i).width || selectedHeight > previewSizes.get(i).height) {
                                selectedWidth = previewSizes.get(i).width;
                                selectedHeight = previewSizes.get(i).height;
                            }
                        } else {
                            // When the list runs smallest first, a larger matching size is taken
                            // only while the selection is still below 1280x720, so growth stops at
                            // the first size reaching that bound.
                            if ((selectedWidth < previewSizes.get(i).width || selectedHeight < previewSizes.get(i).height) && (selectedWidth < 1280 && selectedHeight < 720)) {
                                selectedWidth = previewSizes.get(i).width;
                                selectedHeight = previewSizes.get(i).height;
                            }
                        }
                    }
                }

                // No ratio match: start from the first listed size and look for one at least 1280
                // wide, using the same list-direction rules as the first pass.
                if (selectedWidth == 0 || selectedHeight == 0) {
                    // 没有找到与屏幕等比例的摄像头尺寸,则取最接近屏幕分辨率的摄像头尺寸
                    usingFallbackSize = true;

                    selectedWidth = previewSizes.get(0).width;
                    selectedHeight = previewSizes.get(0).height;
                    for (int i = 0; i < previewSizes.size(); i++) {
                        if (previewSizes.get(0).width > previewSizes.get(previewSizes.size() - 1).width) {
                            // Descending list: any size 1280 or wider that is not larger in both
                            // dimensions than the current pick replaces it, moving toward the
                            // smallest size that is still at least 1280 wide.
                            if ((selectedWidth >= previewSizes.get(i).width || selectedHeight >= previewSizes.get(i).height) && (previewSizes.get(i).width >= 1280)) {
                                selectedWidth = previewSizes.get(i).width;
                                selectedHeight = previewSizes.get(i).height;
                            }
                        } else {
                            if ((selectedWidth <= previewSizes.get(i).width || selectedHeight <= previewSizes.get(i).height) && (selectedWidth < 1280 && selectedHeight < 720) && previewSizes.get(i).width >= 1280) {
                                selectedWidth = previewSizes.get(i).width;
                                selectedHeight = previewSizes.get(i).height;
                            }
                        }

                    }
                }
                // Both passes leave the selection non-zero when the list is non-empty, so this
                // last step only runs if the first listed size itself has a zero dimension; it
                // takes the largest size by list direction.
                if (selectedWidth == 0 || selectedHeight == 0) {
                    //极端情况，取最大的尺寸
                    usingFallbackSize = true;

                    if (previewSizes.get(0).width > previewSizes.get(previewSizes.size() - 1).width) {
                        selectedWidth = previewSizes.get(0).width;
                        selectedHeight = previewSizes.get(0).height;
                    } else {
                        selectedWidth = previewSizes.get(previewSizes.size() - 1).width;
                        selectedHeight = previewSizes.get(previewSizes.size() - 1).height;
                    }
                }
                // A ratio match fills the whole display; otherwise the preview box is resized to
                // the chosen size's ratio.
                if (!usingFallbackSize) {
                    //找到合适的就直接全屏显示
                    previewWidth = displayWidth;
                    previewHeight = displayHeight;
                } else {
                    //按选中尺寸的宽高比重新计算预览的width和height
                    final float temPrevRatio = (float) selectedWidth / (float) selectedHeight;
                    // Screen wider than the size: height is kept and width scaled. With a
                    // 2340x1080 display and a 1920x1080 size, 1920 / 1080 * 1080 gives
                    // previewWidth 1920.
                    if (UsableScreenRatio > temPrevRatio) {

                        previewWidth = (int) (selectedWidth / (float) selectedHeight * displayHeight);

                        previewHeight = displayHeight;
                    } else {

                        previewWidth = displayWidth;
                        previewHeight = (int) (selectedHeight / (float) selectedWidth * displayHeight);
                    }
                }
            }
            if (!surfaceReady) {
                surfaceReady = true;
            }

            // Walks picture sizes, raising the picture size whenever a wider one appears, and
            // stops at the first size equal to the preview size. So with a match the picture size
            // equals the preview size; without one it ends as the widest listed size.
            parameters.setPictureFormat(ImageFormat.JPEG);
            new StringBuilder("图片预览支持尺寸［宽＝").append(selectedWidth).append(",高＝").append(selectedHeight).append("］");
            if (pictureSizes != null && pictureSizes.size() > 0) {
                for (int i = 0; i < pictureSizes.size(); i++) {
                    if (parameters.getPictureSize().width < pictureSizes.get(i).width) {
                        parameters.setPictureSize(pictureSizes.get(i).width, pictureSizes.get(i).height);
                    }
                    if (selectedWidth == pictureSizes.get(i).width && selectedHeight == pictureSizes.get(i).height) {
                        parameters.setPictureSize(selectedWidth, selectedHeight);
                        break;
                    }
                }
            }
            parameters.setPreviewSize(selectedWidth, selectedHeight);
            new StringBuilder("图片预览设置尺寸［宽＝").append(parameters.getPreviewSize().width).append(",高＝").append(parameters.getPreviewSize().height).append("］");
            new StringBuilder("图片存储设置尺寸［宽＝").append(parameters.getPictureSize().width).append(",高＝").append(parameters.getPictureSize().height).append("］");
            //定时自动对焦
            if (focusTimer != null) {
                focusTimer.cancel();
            }
            // A new Timer each call means a camera switch does not leave two focus loops running;
            // the previous timer is cancelled above.
            focusTimer = new Timer();
            focusTask = new TimerTask() {
                @Override
                public void run() {
                    if (camera != null) {
                        try {
                            camera.autoFocus(new Camera.AutoFocusCallback() {
                                @Override
                                public void onAutoFocus(boolean b, Camera camera) {

                                }
                            });
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                }
            };

            //竖屏拍照的时候需要设置下旋转角度
            if (scanType == 263 || scanType == 261 || scanType == 262) {

                // Portrait types need the 90-degree display rotation because sensor output is
                // landscape; card types 258 and 260 run landscape and keep the default.
                camera.setDisplayOrientation(90);
            }

            // Preview callback and parameters are applied before startPreview; the callback is
            // what fills frameData for the face check.
            camera.setPreviewCallback(this);
            camera.setParameters(parameters);
            try {
                camera.setPreviewDisplay(arg0);
            } catch (IOException e) {
                e.getMessage();
            }
            camera.startPreview();

            // First autofocus runs immediately, then every 2000 ms on the timer thread; focus
            // errors are caught inside the task.
            focusTimer.scheduleAtFixedRate(focusTask, 0, 2000);
            // The face loop starts only once the preview runs, so the first tick, one second
            // later, normally finds a frame in frameData.
            if (scanType == 263) {
                faceAuth.handler.removeMessages(0);
                faceAuth.handler.sendEmptyMessageDelayed(0, 1 * 1000);
                faceAuth.updateState(FaceAuthController.doing);
            }

        } catch (Exception ex) {
            ex.getMessage();
        }
    }


    /**
     * Releases the camera when the surface goes away; clearing the preview callback first stops
     * frames from arriving during release.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder arg0) {
        try {
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;

            }
        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * Back key releases the camera, clears any stored capture and finishes. Card types report
     * RESULT_OK with no image; the face type keeps whatever result updateState set.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                if (camera != null) {
                    camera.setPreviewCallback(null);
                    camera.stopPreview();
                    camera.release();
                    camera = null;

                }
            } catch (Exception e) {
                e.getMessage();
            }

            OrderSession.INSTANCE.setCaptureImage((byte[]) null);

            if (scanType != 263) {
                setResult(Activity.RESULT_OK);
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Keeps only the most recent preview frame in NV21 layout; captureFace reads it at the current
     * preview size.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {

        frameData = data;
        frameCount++;
    }

    /**
     * Cancels the focus task and timer before the camera is released so the timer thread does not
     * call autoFocus on a released camera; camera ends as null, so the next openCamera opens a new
     * one.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // The autofocus task and its Timer thread are cancelled.
        if (focusTask != null) {
            focusTask.cancel();
            focusTask = null;
        }
        if (focusTimer != null) {
            focusTimer.cancel();
            focusTimer = null;
        }
        try {
            if (camera != null) {
                camera.cancelAutoFocus();
            }
        } catch (Exception e) {
            e.getMessage();
        }

        if (lastBitmap != null) {
            lastBitmap.recycle();
            lastBitmap = null;
        }

        try {
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Hides the navigation and status bars with immersive flags on API 19+; older versions are
     * left unchanged.
     */
    public void hiddenVirtualButtons(View decorView) {
        int flags;
        int curApiVersion = android.os.Build.VERSION.SDK_INT;
        if (curApiVersion >= Build.VERSION_CODES.KITKAT) {
            // This work only for android 4.4+
            //隐藏navigationbar
            flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE;

            decorView.setSystemUiVisibility(flags);
        }
    }


    /**
     * Handles back, confirm, flash toggle and camera switch, matched by view id.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_camera) {
            canCapture = false;
            OrderSession.INSTANCE.setCaptureImage((byte[]) null);

            if (scanType != 263) {
                setResult(Activity.RESULT_OK);
            }
            finish();
        } else if (view.getId() == R.id.confirm_camera) {
            // Blocks a second shot while the first is still pending or after leaving; the flag is
            // cleared before takePicture so a quick double tap is rejected.
            if (!canCapture) {
                ToastUtils.show("不能重复拍照");

                return;
            }
            loadingDialog.showMessage("正在完成拍照......");
            canCapture = false;
            try {
                // Only the JPEG callback is passed. The work is posted as a Runnable so decoding,
                // cropping and finishing happen after the callback returns.
                camera.takePicture(null, null, new Camera.PictureCallback() {
                    @Override
                    public void onPictureTaken(final byte[] data, final Camera camera) {

                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();

                                Bitmap bitmap1 = BitmapFactory.decodeByteArray(data, 0, data.length);
                                Bitmap bitmap2;

                                // Landscape card types are cropped to the on-screen card frame by
                                // scaling the frame's view bounds from screen pixels to bitmap
                                // pixels.
                                if (scanType == 258 || scanType == 260) {

                                    //根据扫描框在屏幕上的比例来截取照片
                                    int scanImageLeft = scanImage.getLeft();
                                    int scanImageRight = scanImage.getRight();
                                    int scanImageTop = scanImage.getTop();
                                    int scanImageBottom = scanImage.getBottom();
                                    // Example: 4000x3000 bitmap on a 1920x1080 screen with frame
                                    // left 400 and top 100 gives a crop origin of 4000 * 400 /
                                    // 1920 = 833 and 3000 * 100 / 1080 = 277.
                                    int scanImageLeftPadari = bitmap1.getWidth() * scanImageLeft / screenWidth;
                                    int scanImageTopPadari = bitmap1.getHeight() * scanImageTop / screenHeight;

                                    // Frame size is scaled the same way: a 1120 px wide frame
                                    // becomes 1120 * 4000 / 1920 = 2333 px.
                                    int scanImageWidthPadari = (scanImageRight - scanImageLeft) * bitmap1.getWidth() / screenWidth;
                                    int scanImageHeightPadari = (scanImageBottom - scanImageTop) * bitmap1.getHeight() / screenHeight;

                                    // Clamping keeps the crop inside the bitmap, which
                                    // createBitmap requires; the extra −1 leaves one pixel of
                                    // margin at the right or bottom edge.
                                    if (scanImageLeftPadari + scanImageWidthPadari > bitmap1.getWidth()) {
                                        scanImageWidthPadari = bitmap1.getWidth() - scanImageLeftPadari - 1;
                                    }
                                    if (scanImageTopPadari + scanImageHeightPadari > bitmap1.getHeight()) {
                                        scanImageHeightPadari = bitmap1.getHeight() - scanImageTopPadari - 1;
                                    }

                                    bitmap2 = Bitmap.createBitmap(bitmap1, scanImageLeftPadari, scanImageTopPadari, scanImageWidthPadari, scanImageHeightPadari);
                                } else if (scanType == 261 || scanType == 262) {
                                    int phoneViewPaddingLeft = phoneHoldView.getLeft();
                                    int phoneViewPaddingRight = phoneHoldView.getRight();
                                    int phoneViewPaddingTop = phoneHoldView.getTop();
                                    int phoneViewPaddingBottom = phoneHoldView.getBottom();

                                    // Portrait shots are rotated upright: +90 for the back camera,
                                    // −90 for the front one, matching how the sensor image is
                                    // mirrored and turned.
                                    if (cameraFacing == 0) {//后置
                                        bitmap2 = rotateBitmap(bitmap1, 90);
                                    } else {//前置
                                        bitmap2 = rotateBitmap(bitmap1, -90);
                                    }

                                } else if (scanType == 263) {
                                    if (cameraFacing == 0) {//后置
                                        bitmap2 = rotateBitmap(bitmap1, 90);
                                    } else {//前置
                                        bitmap2 = rotateBitmap(bitmap1, -90);
                                    }

                                } else {
                                    bitmap2 = null;
                                }

                                // Image is shrunk twice: JPEG at quality 30, then decoded to fit
                                // half the preview size and encoded again by BitmapEncoder before
                                // being stored.
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bitmap2.compress(Bitmap.CompressFormat.JPEG, 30, baos);
                                byte[] bytes = baos.toByteArray();

                                Camera.Size previewSize = MPScanIDCardActivity.this.camera.getParameters().getPreviewSize();
                                Bitmap bitmap = BitmapEncoder.decodeScaled(bytes, previewSize.width / 2, previewSize.height / 2);
                                bytes = BitmapEncoder.encodeBitmap(bitmap);

                                // The capture goes to OrderSession.INSTANCE rather than the
                                // intent; the result only carries scanType so the caller knows
                                // which capture it received.
                                OrderSession.INSTANCE.setCaptureImage(bytes);
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putInt("scanType", scanType);
                                intent.putExtras(bundle);
                                setResult(android.app.Activity.RESULT_OK, intent);
                                finish();
                            }
                        });

                    }
                });
            } catch (Exception e) {
                e.getMessage();

                new StringBuilder("拍照异常，请重新拍摄:").append(e.getMessage());
                // If takePicture throws, the screen still finishes with RESULT_OK and the scan
                // type, but no new image is stored in OrderSession.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("scanType", scanType);
                intent.putExtras(bundle);
                setResult(android.app.Activity.RESULT_OK, intent);
                finish();
            }
        } else if (view.getId() == R.id.flash_camera) {
            //检查是否支持闪光灯
            if (!getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_CAMERA_FLASH)) {
                Toast.makeText(
                        this,
                        getResources().getString(
                                getResources().getIdentifier(
                                        "toast_flash",
                                        "string",
                                        getApplication()
                                                .getPackageName())),
                        Toast.LENGTH_SHORT).show();
                return;
            }

            // Toggles between torch and off; exposure compensation goes to −1 with the torch and
            // back to 0 without it. The icon changes before setParameters, so it updates even if
            // that call fails.
            Camera myCamera = camera;

            if (myCamera != null) {

                Camera.Parameters mParameters = myCamera.getParameters();
                if (mParameters.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH)) {
                    mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    mParameters.setExposureCompensation(0);
                    // 更新UI
                    flashButton.setImageResource(R.drawable.mp_light_off);
                } else {

                    mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    flashButton.setImageResource(R.drawable.mp_light_on);
                    mParameters.setExposureCompensation(-1);

                }

                try {
                    myCamera.setParameters(mParameters);
                } catch (Exception e) {
                    Toast.makeText(this,
                            getResources()
                                    .getString(
                                            getResources().getIdentifier(
                                                    "toast_flash",
                                                    "string",
                                                    getApplication().getPackageName())),
                            Toast.LENGTH_SHORT).show();
                }
                // Preview is restarted after the parameter change; it still runs when
                // setParameters failed.
                myCamera.startPreview();

            }
        } else if (view.getId() == R.id.mp_photo_hold_rotate_iv) {
            //切换摄像头事件
            switchCamera();
        }

    }

    /**
     * Finds the first camera whose facing is opposite to cameraFacing, releases the current one
     * and reopens on the existing holder. If no such camera exists, nothing changes.
     */
    private void switchCamera() {

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {//当前是后置，切换到前置
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    if (camera != null) {
                        camera.setPreviewCallback(null);
                        camera.stopPreview();
                        camera.release();
                        camera = null;
                    }
                    cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
                    // openCamera recomputes sizes for the new camera and, for type 263, restarts
                    // the face countdown tick.
                    openCamera(surfaceHolder);
                    return;
                }
            } else {
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    if (camera != null) {
                        camera.setPreviewCallback(null);
                        camera.stopPreview();
                        camera.release();
                        camera = null;
                    }
                    cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
                    openCamera(surfaceHolder);
                    return;
                }
            }
        }
    }

    /**
     * Rotates by alpha degrees with filtering. On success the source is recycled and must not be
     * used again; if memory runs out the source is returned unrotated. A 90-degree turn swaps
     * dimensions, for example 4000x3000 becomes 3000x4000.
     */
    public static Bitmap rotateBitmap(Bitmap origin, int alpha) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(alpha);
        // 围绕原地进行旋转
        Bitmap newBM = null;
        try {
            newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        } catch (OutOfMemoryError e) {
        }
        if (newBM == null) {
            return origin;
        }
        // createBitmap can return the same object when nothing changes, so origin is recycled only
        // when a distinct bitmap was made.
        if (origin != newBM) {
            origin.recycle();
        }
        return newBM;
    }

    /**
     * Shows a non-cancelable dialog after dismissing any earlier one; a button is added only when
     * its text is non-empty, and showing is posted to the UI thread so callers on any thread can
     * use it.
     */
    private void showDialog(final String title, final String posiBtn, final String ncgBtn, final DialogInterface.OnClickListener poslister, final DialogInterface.OnClickListener neglister) {
        dismissDialog();

        AlertDialog2.AlertDialogBuilder builder = new AlertDialog2.AlertDialogBuilder(this);
        builder.getParams().cancelable = false;

        if (!TextUtils.isEmpty(title)) builder.title = title;
        if (!TextUtils.isEmpty(posiBtn))
            builder.setPositiveButton(posiBtn, poslister);
        if (!TextUtils.isEmpty(ncgBtn))
            builder.setNegativeButton(ncgBtn, neglister);

        dialog = builder.create();
        // The isShowing check inside the Runnable avoids calling show twice on the same dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(title))
                    dialog.setTitle(title);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        });
    }

    /**
     * Reads the field once for the null and showing checks, then dismisses through the field on
     * the UI thread.
     */
    public final void dismissDialog() {
        AlertDialog2 dialog = this.dialog;
        if (dialog != null)
            if (dialog.isShowing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MPScanIDCardActivity.this.dialog.dismiss();
                    }
                });
            }
    }

    /**
     * On API 26 when SystemUtil reports the workaround is needed, every orientation request is
     * dropped, including the one made in onCreate.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {

        // Same condition that makes onCreate apply fixOrientation, so the two stay in step.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && SystemUtil.needsOrientationFix(this)) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Always false for ScanHost callers.
     */
    @Override
    public final boolean isManualCapture() {
        return false;
    }

    /**
     * Runs the face check for type 263: a one-second handler loop counts down from timeTotall,
     * captures and uploads the current frame on each tick, and moves the on-screen state between
     * doing, success and failed.
     */
    final class FaceAuthController {
        /**
         * 初始化
         */
        private final static int UNKNOW = 0;
        /**
         * 认证成功
         */
        private final static int success = 1;
        /**
         * 认证失败
         */
        private final static int failed = 2;
        /**
         * 开始扫描
         */
        private final static int doing = 3;

        /**
         * 总倒计时5秒
         */
        private final static int timeTotall = 5;

        /**
         * 初始状态
         */
        private int initialState = UNKNOW;


        /**
         * 倒计时时间
         */
        int countdown = timeTotall;

        /**
         * 当前状态
         */
        volatile int state = initialState;


        /**
         * 每秒倒计时并上传当前预览帧
         */
        Handler handler = new Handler() {
            // Each tick: stop if finished, fail once the countdown hits zero, otherwise decrement,
            // queue the next tick, then capture and upload if a frame, camera and resumed screen
            // are present. Starting from 5, ticks at 1–5 s show 4s down to 0s and upload up to
            // five frames; the tick at 6 s fails.
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Late ticks after success or failure are ignored, so the countdown never restarts
                // on its own.
                if (state == success || state == failed) return;

                // The failure counter in FaceAuthStats.INSTANCE is bumped once per failed round,
                // before updateState shows the retry dialog.
                if (countdown <= 0) {//扫描失败了，
                    FaceAuthStats.INSTANCE.faceAuthCount = FaceAuthStats.INSTANCE.faceAuthCount + 1;
                    updateState(failed);
                    return;
                }
                countdown--;
                updateState(doing);
                // The next tick is scheduled before the early returns below, so a tick with no
                // frame or no camera still counts down instead of stalling the loop.
                handler.sendEmptyMessageDelayed(0, 1 * 1000);

                // An empty frameData means no preview frame has arrived yet, so the tick only
                // counts down.
                if (frameData != null && frameData.length <= 0) {//没有拿到数据，不处理
                    return;
                }
                if (camera == null) {
                    return;
                }

                if (!resumed) {//界面被终止，不再处理
                    return;
                }

                final FaceAuthController controller = FaceAuthController.this;

                // Capture happens on the handler's thread; the state is checked again afterwards
                // because a success response from an earlier upload may have arrived meanwhile.
                final String imgBase64 = controller.captureFace();

                if (controller.state == success) return;
                MPUploadTrxImgRequest mpUploadTrxImgRequest = new MPUploadTrxImgRequest();
                mpUploadTrxImgRequest.setImageType("faceLive");

                mpUploadTrxImgRequest.setTrxImage(imgBase64);
                ResponseCallback listener = new ResponseCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        controller.updateState(success);
                    }

                    @Override
                    public void onError(ErrorResult error) {
                    }
                };

                // Upload result only matters on success, which ends the check; errors are ignored
                // and the next tick simply sends another frame.
                NetService.send(mpUploadTrxImgRequest, (Context) null, listener);
            }
        };


        /**
         * 拍照
         */
        final String captureFace() {
            // Converts the saved NV21 preview frame to a JPEG at quality 30, decodes it scaled to
            // about half the preview size, rotates it −90 degrees and crops it to the face frame
            // before Base64 encoding.
            Camera.Size size = camera.getParameters().getPreviewSize();
            YuvImage image = new YuvImage(frameData, ImageFormat.NV21, size.width, size.height, null);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            byte[] bytes;
            try {
                image.compressToJpeg(new Rect(0, 0, image.getWidth(), image.getHeight()), 30, stream);
                bytes = stream.toByteArray();
            } catch (Exception ex) {
                ex.getMessage();
                bytes = null;
            } finally {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.getMessage();
                }
            }

            // −90 matches the front camera in portrait; if the preview is 1280x720 and
            // decodeScaled returns 640x360, the rotated bitmap is 360x640.
            Bitmap bitmap = MPScanIDCardActivity.rotateBitmap(BitmapEncoder.decodeScaled(bytes, size.width / 2, size.height / 2), -90);

            int scopeLeft = faceScopeView.getLeft();
            int scopeRight = faceScopeView.getRight();
            int scopeTop = faceScopeView.getTop();
            int scopeBottom = faceScopeView.getBottom();
            // Face frame bounds are scaled from screen to bitmap pixels: with a 360 px wide bitmap
            // on a 1080 px wide screen, a frame left of 90 becomes 360 * 90 / 1080 = 30.
            int rightPaddingWidth = bitmap.getWidth() * scopeLeft / screenWidth;
            int matchTopPaddingHeight = bitmap.getHeight() * scopeTop / screenHeight;
            int scopeWidth = (scopeRight - scopeLeft) * (bitmap.getWidth()) / screenWidth;
            int scopeHeight = (scopeBottom - scopeTop) * (bitmap.getHeight()) / screenHeight;
            // Same clamping as the card crop, keeping the region inside the bitmap with a
            // one-pixel margin.
            if (rightPaddingWidth + scopeWidth > bitmap.getWidth()) {
                scopeWidth = bitmap.getWidth() - rightPaddingWidth - 1;
            }
            if (matchTopPaddingHeight + scopeHeight > bitmap.getHeight()) {
                scopeHeight = bitmap.getHeight() - matchTopPaddingHeight - 1;
            }

            bitmap = Bitmap.createBitmap(bitmap, rightPaddingWidth, matchTopPaddingHeight, scopeWidth, scopeHeight);

            byte[] imgData = BitmapEncoder.encodeBitmap(bitmap);
            // Base64.DEFAULT inserts line breaks every 76 characters, and that text is what goes
            // into the upload request.
            return Base64.encodeToString(imgData, Base64.DEFAULT);
        }

        /**
         * 更新状态
         *
         * @param newState
         */
        final void updateState(int newState) {
            //已经成功则不再更新
            if (state == success) return;
            // All three status views are hidden first so exactly one (or none) shows after the
            // update; once success is reached nothing changes any more.
            faceSuccessView.setVisibility(View.GONE);
            faceFailedView.setVisibility(View.GONE);
            faceDoingText.setVisibility(View.GONE);

            // Success cancels pending ticks, sets RESULT_OK and finishes after one second so the
            // success state stays visible briefly.
            if (newState == success) {//1
                handler.removeMessages(0);
                state = newState;
                faceStateText.setText("人脸认证成功");
                faceSuccessView.setVisibility(View.VISIBLE);
                setResult(RESULT_OK);

                ToastUtils.show("人脸认证成功");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
            } else if (newState == failed) {//2

                // Failure cancels ticks and sets RESULT_FIRST_USER before the dialog, so leaving
                // by any route reports failure unless a retry later succeeds.
                handler.removeMessages(0);
                state = newState;
                faceStateText.setText("人脸认证失败");
                faceFailedView.setVisibility(View.VISIBLE);
                setResult(RESULT_FIRST_USER);

                // With the screen paused no dialog is built; state stays failed and further ticks
                // are ignored.
                if (!resumed) return;

                AlertDialog2.AlertDialogBuilder builder = new AlertDialog2.AlertDialogBuilder(MPScanIDCardActivity.this);
                builder.title = "人脸识别失败，是否继续识别？";
                AlertDialog2 alertDialog = builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        FaceAuthController controller = FaceAuthController.this;
                        // Retry resets the countdown to the full five seconds and queues the first
                        // tick one second out.
                        controller.countdown = timeTotall;
                        //继续识别，重新开始倒计时
                        controller.handler.sendEmptyMessageDelayed(0, 1 * 1000);
                        // State is set to doing directly because updateState(doing) returns early
                        // while the state is still failed.
                        controller.state = doing;
                        controller.updateState(doing);

                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                        ToastUtils.show("人脸识别失败，请重新上传身份证照片或重新人脸识别");
                        finish();
                    }
                }).create();

                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            } else if (newState == doing) {//3
                // A doing update cannot override a finished state, so a late tick does not undo
                // success or failure on screen.
                if (state == success || state == failed) {
                    return;
                }

                // Shows the seconds left after this tick's decrement, for example 4s on the first
                // tick.
                faceStateText.setText("检测中…");
                faceDoingText.setVisibility(View.VISIBLE);
                faceDoingText.setText(countdown + "s");
            }
        }
    }
}
