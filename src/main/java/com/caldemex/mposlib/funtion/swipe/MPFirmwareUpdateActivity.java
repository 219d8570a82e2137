/*
 * Downloads a terminal firmware file and then drives the upgrade on the device, showing progress
 * and a final result dialog. initViews reads the URL from the intent, takes its file extension,
 * and starts FirmwareDownloader once write-storage permission is held, either straight away or
 * after the permission result. The activity hands itself to the downloader and implements
 * onDownloadProgress, onDownloadFailed and onUpgradeStart. onUpgradeStart switches the UI to
 * upgrade mode, starts a one-second dot animation and connects PosManager to the given address.
 * The static handler takes upgrade progress (what 1), failure (2) and success (3) through static
 * view fields and activeActivity, so it serves only the latest instance.
 */
package com.caldemex.mposlib.funtion.swipe;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.caldemex.mposlib.R;
import com.caldemex.mposlib.base.MPBaseActivity;
import com.caldemex.mposlib.funtion.swipe.presenter.listener.FirmwareDownloadListener;
import com.caldemex.mposlib.pos.PosManager;
import com.caldemex.mposlib.util.http.download.DownloadCallbacks;
import com.caldemex.mposlib.util.http.download.FirmwareDownloader;
import com.caldemex.mposlib.util.UiUtils;
import com.caldemex.mposlib.view.AlertDialog2;
import com.caldemex.mposlib.view.MPCircleProgressBar;
import com.caldemex.mposlib.view.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 固件下载与终端升级界面
 */
public class MPFirmwareUpdateActivity extends MPBaseActivity implements FirmwareDownloadListener,
        DownloadCallbacks.DownloadProgressListener {
    /**
     * Static, so the static handler and showResultDialog can reach it. It holds the views of
     * whichever instance ran initViews last.
     */
    private static MPCircleProgressBar progressBar;
    private static TextView promptText;
    private ImageView downloadIcon;
    private static ImageView dot1, dot2;
    /**
     * Flipped on each timer tick to swap which image each dot shows, which makes the dots
     * alternate.
     */
    private boolean dotFlipped = false;
    private RelativeLayout updateLayout;

    private FirmwareDownloader downloader;
    private String updateUrl, fileSuffix;
    /**
     * Set in initViews and cleared in onDestroy. The handler and showResultDialog return early
     * while it is null.
     */
    private static MPBaseActivity activeActivity;

    /**
     * Static so the handler can cancel the animation on failure or success. It is set to null
     * after cancelling, which also stops ticks that are already queued.
     */
    private static Timer timer;

    @Override
    protected final int getLayoutId() {
        return R.layout.mp_activity_update_firmware;
    }

    @Override
    protected final void initViews() {
        activeActivity = MPFirmwareUpdateActivity.this;

        // Defaults the result to cancelled, so leaving early reports failure. Only
        // showResultDialog(true) switches it to RESULT_OK.
        setResult(RESULT_CANCELED);
        progressBar = (MPCircleProgressBar) findViewById(R.id.mp_activity_update_firmware_progressbar);
        promptText = (TextView) findViewById(R.id.mp_activity_update_firmware_prompt);
        downloadIcon = (ImageView) findViewById(R.id.mp_activity_update_firmware_downloadicon);
        updateLayout = (RelativeLayout) findViewById(R.id.mp_activity_update_firmware_updaterv);
        dot1 = (ImageView) findViewById(R.id.mp_activity_update_firmware_dot1);
        dot2 = (ImageView) findViewById(R.id.mp_activity_update_firmware_dot2);

        updateUrl = getIntent().getStringExtra("FIRMARE_UPDATE_URL");
        // Created before the URL checks, so onDestroy can always dereference downloader even when
        // initViews returns early.
        downloader = new FirmwareDownloader(this);
        // With an empty URL the screen stays open but no download ever starts.
        if (TextUtils.isEmpty(updateUrl)) {
            ToastUtils.show("更新固件地址为空");
            return;
        }
        // Rejects a URL with no dot or one ending in a dot, because either would give no usable
        // extension.
        if (updateUrl.lastIndexOf(".") == -1 || updateUrl.lastIndexOf(".") == updateUrl.length() - 1) {
            ToastUtils.show("更新固件名称错误");
            return;
        }
        // The extension keeps its dot: for "fw.bin", lastIndexOf gives 2 and substring returns
        // ".bin".
        fileSuffix = updateUrl.substring(updateUrl.lastIndexOf("."));

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Code 10001 is matched in onRequestPermissionsResult, which starts the same delayed
            // download once permission is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10001);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // The local file gets a fixed base name plus the URL's extension.
                    downloader.download(updateUrl, "QWIFNENODN" + fileSuffix);
                }
            }, 200);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10001) {
            // An empty permissions array, as for an interrupted request, is treated as a denial.
            if (permissions.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDownload(true);
            } else {
                // startDownload(false) does nothing, so after a denial the screen stays idle with
                // no download.
                startDownload(false);
            }
        }
    }

    private void startDownload(Boolean grantResults) {
        if (grantResults) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    downloader.download(updateUrl, "QWIFNENODN" + fileSuffix);
                }
            }, 200);
        }
    }

    @Override
    protected final void initData() {

    }

    @Override
    public final void onDownloadProgress(final int percent) {
        // Download progress may be reported off the main thread, so the view updates are posted to
        // it.
        UiUtils.runOnMain(new Runnable() {
            @Override
            public final void run() {
                if (progressBar != null) {
                    progressBar.setProgress(percent);
                }
                promptText.setText("固件文件下载中");
            }
        });
    }

    @Override
    protected final void initListeners() {

    }

    @Override
    public final void onUpgradeStart(final String OtaDeviceAddress) {
        // Hides the download icon, shows the upgrade layout and retitles the screen for the
        // upgrade phase.
        UiUtils.runOnMain(new Runnable() {
            @Override
            public final void run() {
                downloadIcon.setVisibility(View.GONE);
                updateLayout.setVisibility(View.VISIBLE);
                promptText.setText("终端升级中");
                navigationView.setTitle("固件升级");
            }
        });
        // A new Timer is created on each call. Its first tick comes after 1000 ms and then one
        // every 1000 ms.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public final void run() {
                UiUtils.runOnMain(new Runnable() {
                    @Override
                    public final void run() {
                        // Ticks that are already queued do nothing once the activity is no longer
                        // created or the timer has been cancelled and nulled.
                        if (created && timer != null) {
                            if (dotFlipped) {
                                dot1.setImageResource(R.drawable.mp_update_firmware_dot1);
                                dot2.setImageResource(R.drawable.mp_update_firmware_dot2);
                                dotFlipped = false;
                            } else {
                                dot1.setImageResource(R.drawable.mp_update_firmware_dot2);
                                dot2.setImageResource(R.drawable.mp_update_firmware_dot1);
                                dotFlipped = true;
                            }
                        }
                    }
                });
            }
        }, 1000, 1000);
        // The terminal connection for the upgrade starts only after the UI and the animation have
        // been set up.
        PosManager.getInstance().connect(OtaDeviceAddress);
    }

    @Override
    public final void onDownloadFailed() {
        UiUtils.runOnMain(new Runnable() {
            @Override
            public final void run() {
                downloadIcon.setImageResource(R.drawable.mp_upgrade_loading_fail);
                promptText.setText("固件文件下载失败");
            }
        });
        // Called outside runOnMain because showResultDialog posts its own UI work.
        showResultDialog(false, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the animation and nulls the static timer so that queued ticks and the handler stop
        // using it.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // Marks the downloader's callbacks as inactive once the screen is gone.
        downloader.callbacks.active = false;
        // Clearing this makes later handler messages and showResultDialog calls no-ops.
        activeActivity = null;
    }

    /**
     * Static, so upgrade events can be posted without holding an instance; it reaches the screen
     * through activeActivity and the static views.
     */
    public static Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            // Drops messages that arrive when no instance is live or the current one is not marked
            // created.
            if (activeActivity == null || !activeActivity.created) {
                return;
            }
            switch (msg.what) {
                // 升级进度
                case 1:
                    if (progressBar != null) {
                        progressBar.setProgress(msg.arg1);
                    }
                    promptText.setText("终端升级中");
                    break;
                // 升级失败
                case 2:
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    // An optional "desc" string in the message data replaces the default failure
                    // prompt.
                    showResultDialog(false, msg.getData() != null ? msg.getData().getString("desc") : null);
                    break;
                // 升级成功
                case 3:
                    // The bar is forced to 100 so it shows complete even if the last progress
                    // message reported less.
                    if (progressBar != null) {
                        progressBar.setProgress(100);
                    }
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    showResultDialog(true, null);
                    break;

            }
        }
    };

    /**
     * Sets the activity result first, then builds and shows the result dialog on the main thread,
     * using activeActivity as its context.
     */
    private static void showResultDialog(final boolean result, final String desc) {
        if (activeActivity == null) {
            return;
        }
        if (result) {
            // The caller reads this through onActivityResult when the activity finishes.
            activeActivity.setResult(RESULT_OK);
        } else {
            activeActivity.setResult(RESULT_CANCELED);
        }

        UiUtils.runOnMain(new Runnable() {
            @Override
            public final void run() {
                View view = LayoutInflater.from(activeActivity).inflate(
                        R.layout.mp_layout_dialog_firmwareupdate_result, null);
                AlertDialog2.AlertDialogBuilder alertDialogBuilder = new AlertDialog2.AlertDialogBuilder(activeActivity);
                alertDialogBuilder.contentView = view;
                // The dialog cannot be cancelled, so it closes only through the confirm button or
                // the close icon, and both of those finish the activity.
                alertDialogBuilder.cancelable = false;
                final AlertDialog2 dialog = alertDialogBuilder.getParams().setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        activeActivity.finish();
                    }

                }).create();

                view.findViewById(R.id.mp_layout_dialog_firmwareupdate_result_close).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                dialog.dismiss();
                                activeActivity.finish();
                            }
                        });
                if (result) {
                    ((ImageView) view.findViewById(R.id.mp_layout_dialog_firmwareupdate_result_icon)).setImageResource(R.drawable.mp_success_icon);
                    ((TextView) view.findViewById(R.id.mp_layout_dialog_firmwareupdate_result_result_tv)).setText("终端升级完成");
                    ((TextView) view.findViewById(R.id.mp_layout_dialog_firmwareupdate_result_prompt))
                            .setText("请重新连接");
                } else {
                    ((ImageView) view.findViewById(R.id.mp_layout_dialog_firmwareupdate_result_icon)).setImageResource(R.drawable.mp_fail_icon);
                    ((TextView) view.findViewById(R.id.mp_layout_dialog_firmwareupdate_result_result_tv)).setText("终端升级失败");
                    // On failure the prompt shows desc when it is given, otherwise a default line
                    // asking for another upgrade.
                    if (!TextUtils.isEmpty(desc)) {
                        ((TextView) view.findViewById(R.id.mp_layout_dialog_firmwareupdate_result_prompt))
                                .setText(desc);
                    } else {
                        ((TextView) view.findViewById(R.id.mp_layout_dialog_firmwareupdate_result_prompt))
                                .setText("请重新升级");
                    }
                }
                dialog.show();

            }
        });
    }

    @Override
    public void onBackPressed() {
        // After the superclass's back handling, the terminal connection is dropped, whatever phase
        // the screen is in.
        super.onBackPressed();
        PosManager.getInstance().disconnect();
    }
}
