/*
 * Test screen that asks for fine and coarse location permission when its button is tapped, then
 * requests one location fix. The click handler checks permissions through an
 * ActivityPermissionHelper created in initViews, so initViews must run before any click. A missing
 * grant starts a request whose result arrives in onRequestPermissionsResult, which passes into
 * handlePermissionCheck. That method either starts locating, asks again through a dialog, or sends
 * the user to the app's permission settings. The dialog's retry button goes back through the same
 * request path.
 */
package com.caldemex.mposlib.util.permission;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.caldemex.mposlib.R;
import com.caldemex.mposlib.base.MPBaseActivity;
import com.caldemex.mposlib.util.JsonUtil;
import com.caldemex.mposlib.util.LocationCallback;
import com.caldemex.mposlib.util.LocationManager;

/**
 * 定位权限申请测试页面
 */

public class MPTestPermissionActivity extends MPBaseActivity implements View.OnClickListener, PermissionRequester.PermissionCallback {
    /**
     * Created in initViews and null until then; every permission check, request and jump to
     * settings goes through it.
     */
    private PermissionRequester.RequestHandler requestHandler;

    /**
     * Only results that arrive with this request code are handled in onRequestPermissionsResult;
     * any other code falls to the default branch and is ignored.
     */
    private final int REQUEST_PERMISSIONS = 1;

    @Override
    protected final int getLayoutId() {
        return R.layout.mp_activity_testpermission;
    }

    @Override
    protected final void initViews() {
        requestHandler = new ActivityPermissionHelper(this);
    }

    @Override
    protected final void initListeners() {
        findViewById(R.id.mp_activity_testpermission_getlocation).setOnClickListener(this);
    }

    @Override
    protected final void initData() {

    }

    /**
     * 处理权限申请结果
     * <p>
     * 已获得权限则直接定位，否则提示用户：
     * 能再次申请时询问是否重新申请，不能再次申请时引导用户去设置中开启权限。
     *
     * @param handled               是否已获得权限
     * @param shouldCheckAppSetting 是否还能再次申请权限，为false时引导用户去设置中开启
     */
    private void handlePermissionCheck(boolean handled, boolean shouldCheckAppSetting) {
        if (handled) { //已获得权限
            runPendingTasks();
        } else {
            if (!shouldCheckAppSetting) { //用户已拒绝且不再提示，引导去设置中开启
                // The settings dialog is closed through the base class before settings are opened
                // with the application context.
                showMessageDialog("请先开启定位权限", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dismissMessageDialog();
                        requestHandler.openPermissionSettings(getApplicationContext());
                    }
                });
                return;
            }

            //询问是否重新申请权限
            new AlertDialog.Builder(this).setMessage("是否开启定位权限").setCancelable(false)
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Tapping yes starts the request flow again, so its result comes back
                            // through onRequestPermissionsResult and may end up in this dialog
                            // again; the dialog is not cancelable, so it closes only through a
                            // button, and no sets nothing in motion.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            //重新申请权限
                            requestHandler.requestPermissions(MPTestPermissionActivity.this, locationPermissions);
                        }
                    })
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }).create().show();
        }
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSIONS:
                //已获取权限则直接定位
                boolean success = true;
                // Only the first grant result is checked, so locating starts when the first
                // permission in the array is granted. An empty grantResults array, as when a
                // request is interrupted, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    handlePermissionCheck(true, true);
                    return;
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        // success is always true here, so with an empty permissions array the loop
                        // never runs and the result is treated as one the user can be asked about
                        // again.
                        boolean shouldCheckAppSetting = success;
                        for (String permission : permissions) {
                            // The loop stops at the first permission for which no rationale should
                            // be shown, so one such permission is enough to send the user to
                            // settings; e.g. fine false and coarse true gives false.
                            shouldCheckAppSetting = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                            if (!shouldCheckAppSetting) {
                                break;
                            }
                        }

                        handlePermissionCheck(false, shouldCheckAppSetting);
                        //shouldCheckAppSetting为false时用户已选择不再提示，需引导去设置中开启权限。
                        //shouldCheckAppSetting为true时询问用户是否重新申请权限。
                    } else {
                        //Android 6.0以下按可再次申请处理
                        handlePermissionCheck(false, true);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mp_activity_testpermission_getlocation) {
            //申请定位权限
            if (requestHandler.hasPermissions(this, locationPermissions)) {
                runPendingTasks();
            } else {
                requestHandler.requestPermissions(this, locationPermissions);
            }
        }
    }

    private void runPendingTasks() {
        // The result goes only to this callback; a null location goes to logError with the
        // NULL_ERROR code and message, and a non-null one is passed to JsonUtil.toJson.
        LocationManager.getInstance().requestLocation(MPTestPermissionActivity.this, new LocationCallback() {
            @Override
            public void onLocationFailed(String errorCode) {
            }

            @Override
            public void onLocationSuccess(Location location) {
                if(location == null) {
                    logError(LocationError.NULL_ERROR.code, LocationError.NULL_ERROR.message);
                } else {
                    JsonUtil.toJson(location);
                }
            }
        });
    }

    /**
     * Both fine and coarse location are checked and requested together; the field is set when the
     * instance is built, before any click or dialog reads it.
     */
    private final String[] locationPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * 拼接错误信息（不输出）
     * @param errorCode 错误码
     * @param errorMsg  错误内容
     */
    public static void logError(String errorCode, String errorMsg) {
        // Joins the arguments as onError(code,message); e.g. code "1" and message "x" give
        // onError(1,x).
        String logStr = "onError(" + errorCode + "," + errorMsg +")";
    }

}
