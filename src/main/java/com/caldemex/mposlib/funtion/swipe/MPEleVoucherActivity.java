/*
 * Shows the electronic sales slip and lets the user save it to the phone. At startup it shows
 * loading and runs SaveVoucherRunnable with the presenter on a new thread. The presenter is built
 * with this activity as its view, and its results arrive through the callbacks showVoucher, which
 * keeps and displays the bitmap, and onSaveResult. On Android 6.0 and later, the save button first
 * checks the storage permissions and requests them under code 3. After a successful save the user
 * is told where to look and every activity is closed; after a failed one the user can retry or
 * close everything.
 */
package com.caldemex.mposlib.funtion.swipe;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.caldemex.mposlib.R;
import com.caldemex.mposlib.base.MPBaseActivity;
import com.caldemex.mposlib.funtion.swipe.presenter.EleVoucherPresenter;
import com.caldemex.mposlib.funtion.swipe.presenter.EleVoucherView;
import com.caldemex.mposlib.funtion.swipe.presenter.SaveVoucherRunnable;
import com.caldemex.mposlib.manager.ActivityStack;
import com.caldemex.mposlib.util.UiUtils;
import com.caldemex.mposlib.view.AlertDialog2;
import com.caldemex.mposlib.view.ToastUtils;

/**
 * 电子签购单
 */
public class MPEleVoucherActivity extends MPBaseActivity implements View.OnClickListener, EleVoucherView {

    /**
     * Created in initViews with this activity as its view; initListeners reaches that same view
     * through presenter.view.
     */
    private EleVoucherPresenter presenter;
    private ImageView voucherImage;
    /**
     * Kept so the first save, the save after the permission grant and every retry all use the same
     * image. It stays null until showVoucher runs.
     */
    private Bitmap voucherBitmap;

    @Override
    protected final int getLayoutId() {
        return R.layout.mp_activity_ele_voucher;
    }

    @Override
    protected final void initViews() {
        presenter = new EleVoucherPresenter(this);
    }

    @Override
    protected final void initData() {
        voucherImage = (ImageView) findViewById(R.id.mp_ele_voucher_iv);
        findViewById(R.id.mp_save_voucher_tv).setOnClickListener(this);
    }

    @Override
    protected final void initListeners() {
        presenter.view.showLoading();
        // The runnable runs on a new thread, so its work stays off the main thread.
        new Thread(new SaveVoucherRunnable(presenter)).start();
    }

    @Override
    public void onClick(View v) {
        if (R.id.mp_save_voucher_tv == v.getId()) {
            // Runtime permissions exist only from API 23. Older versions grant them at install
            // time, so the save starts directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 3 must match the check in onRequestPermissionsResult, which
                    // resumes the save once permission is granted.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
                } else {
                    presenter.saveVoucher(MPEleVoucherActivity.this, voucherBitmap);
                }
            } else {
                presenter.saveVoucher(MPEleVoucherActivity.this, voucherBitmap);
            }
        }
    }

    @Override
    public final void showVoucher(Bitmap voucherBitmap) {
        this.voucherBitmap = voucherBitmap;
        // This touches the ImageView directly, so it must be called on the main thread.
        voucherImage.setImageBitmap(this.voucherBitmap);
    }

    @Override
    public final void onSaveResult(final boolean success) {
        // The save result can arrive from a worker thread, so hiding the loader and building the
        // dialog are posted to the main thread.
        UiUtils.runOnMain(new Runnable() {
            @Override
            public final void run() {
                hideLoading();
                if (success) {
                    AlertDialog2.showMessage(MPEleVoucherActivity.this, "签购单保存成功，请到手机   照片目录{/DCIM/camera/}   下查看",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface dialog, int which) {
                                    ActivityStack.finishAll();
                                }
                            });
                } else {
                    AlertDialog2.AlertDialogBuilder builder = new AlertDialog2.AlertDialogBuilder(MPEleVoucherActivity.this);
                    builder.title = "签购单保存失败，是否重新保存?";
                    builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // A retry reuses the stored bitmap and does not check the permissions
                            // again.
                            presenter.saveVoucher(MPEleVoucherActivity.this, voucherBitmap);
                        }
                    }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            ActivityStack.finishAll();
                        }
                    }).create().show();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 3) {
            // grantResults follows the order of the request, so index 0 is the write permission
            // and the read result is not looked at. An empty array, as for an interrupted request,
            // counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.saveVoucher(MPEleVoucherActivity.this, voucherBitmap);
            } else {
                ToastUtils.show("请打开\"设置\",开启文件读取权限");
            }
        }
    }
}
