/*
 * Runs an in-app update from start to finish. A process-wide singleton is set up through chained
 * setters (context, fragment manager, download URL, message, force flag). start() then shows
 * UpDateDialog. Tapping commit opens a progress dialog and starts a background thread that streams
 * the URL into the app's cache directory as a timestamp-named APK, updating the percentage as it
 * goes. After that the thread launches the system installer. Context and fragment manager must be
 * set before start(). The singleton keeps every field between runs, so values from an earlier
 * update stay unless they are set again.
 */
package com.evvaza.hepos.ui.updateutil;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import kale.ui.view.dialog.EasyDialog;

public   class UpdateManager {
    /**
     * This one shared instance holds all configuration, so every caller of getInstance sees the
     * setters called by the others.
     */
    public static UpdateManager   updateManager;
    private Context context;
    private FragmentManager fm;
    private String downLoadPath = "";
    private String url = "";             //下载地址。
    private String newApkName ="";
    private  ProgressDialog dialog = null;
    /**
     * This starts false and is only ever set to true, by setIsforce. Once a forced update is set
     * up, the flag stays on for later runs of the same instance.
     */
    private boolean isforce  =false;
    private String content = "";
    public  static UpdateManager getInstance() {
        if (updateManager == null) {
            updateManager = new UpdateManager();
        }
        return updateManager;
    }

    public  void start() {
        showUpdateDialog();
    }


    /**
     * The context is used to build the dialog and fm to show it, so both must be set before
     * start().
     */
    private void showUpdateDialog() {
            UpDateDialog.Builder builder = new UpDateDialog.Builder(context);
            builder
                    .setListener(new UpDateDialog.OnUpdateClickListener() {
                        @Override
                        public void onClick(View view) {
                                showProDialog();
                                startDownLoad();

                        }
                    })
                    .setForce(isforce)
                    .setContent(content)
            ;

            EasyDialog dialog = builder.build();
            // A non-cancelable dialog, together with the hidden close icon, leaves commit as the
            // only way forward on a forced update.
            if (isforce) {
                dialog.setCancelable(false);
            }else{
                dialog.setCancelable(true);
            }
            dialog.show(fm);
    }
        /**
         * The bar runs from 0 to 100 because downloadApk feeds it a percentage. It cannot be
         * cancelled, so it stays until the download finishes or fails.
         */
        private void showProDialog() {
            dialog = new ProgressDialog(context);
            dialog.setMessage("正在下载...");
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setMax(100);
            dialog.setProgress(0);
            dialog.setCancelable(false);
            dialog.show();
    }


    public String getDiskCacheDir(Context context) {
        String cachePath;

        // 外部存储已挂载或不可移除时用外部缓存目录，否则用内部缓存目录
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }


    /**
     * Any path set through setDownloadPath is overwritten here with the cache directory. The
     * network read runs on a new plain thread.
     */
    private void startDownLoad() {
        downLoadPath = getDiskCacheDir(context);
        Log.e("DOWNLOAD","downLoadPath: "+downLoadPath);
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadApk();

            }
        }).start();
    }



    private void downloadApk() {
        try {
            long startTime = System.currentTimeMillis();
            Log.i("DOWNLOAD","startTime="+startTime);
            // The file name is rebuilt from the start time in milliseconds plus ".apk". This
            // replaces any name given through setNewFileName.
            newApkName = startTime + ".apk";
            URL u = new URL(url);
            URLConnection conn = u.openConnection();
            conn.connect();
            InputStream in  = conn.getInputStream();
            int filesize = conn.getContentLength();
            Log.i("DOWNLOAD","总大小="+filesize);
            // getContentLength returns -1 when the server sends no length. Since the percentage
            // needs a positive total, this case goes to the catch block, which shows a toast.
            if (filesize <= 0) {
                throw new RuntimeException("无法获知文件大小 ");
            }
            if (in == null) {
                throw new RuntimeException("服务器异常");
            }
            File apkfile = new File(downLoadPath);
            if (!apkfile.exists()){
                apkfile.mkdirs();
            }
            FileOutputStream fos = new FileOutputStream(downLoadPath+"/"+newApkName);
            int downLoadFileSize = 0;
            int fileSize = filesize;
            byte[] buf = new byte[1024];
            int ch = -1;
            // The stream is copied in 1024-byte chunks, and the running total drives the progress
            // bar after each write.
            while ((ch = in.read(buf)) != -1) {
                fos.write(buf, 0, ch);
                downLoadFileSize += ch;
                Log.i("DOWNLOAD","downLoadFileSize="+downLoadFileSize);
                Log.i("DOWNLOAD","fileSize="+fileSize);
                //计算百分比
                int temp1 = (int) (1.0f * downLoadFileSize  * 100 / fileSize);
                Log.i("DOWNLOAD","download downLoadFileSize="+temp1);
                dialog.setProgress(temp1);
            }
            fos.close();
            //下载完成 通知安装
            dialog.dismiss();
            installApk(context); // 安装
            Log.i("DOWNLOAD","download success");
            Log.i("DOWNLOAD","totalTime="+ (System.currentTimeMillis() - startTime));
            in.close();
        } catch (final Exception ex) {
            dialog.dismiss();
            if (context instanceof AppCompatActivity)
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, ex.getMessage() + ",请稍后再试试", Toast.LENGTH_SHORT).show();
                    }
                });
            Log.e("DOWNLOAD", "error: " + ex.getMessage(), ex);

        }
    }

    /**
     * The file is found again from the same downLoadPath and newApkName that downloadApk just
     * wrote.
     */
    private void installApk(Context context) {
        File apkFile = new File(downLoadPath, newApkName);
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // From API 24 on, a content URI from FileProvider is used. Its authority, the package
            // name plus ".fileprovider", must match the provider declared in the manifest. Older
            // versions pass a plain file URI.
            if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
                //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,   参数3  共享的文件
                Uri apkUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", apkFile);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }

            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every setter returns the instance so calls can be chained before start().
     */
    public UpdateManager setContext(Context context) {
        this.context = context;
        return this;
    }

    public UpdateManager setUrl(String url) {
        this.url = url;
        return this;
    }

    public UpdateManager setNewFileName(String fileName) {
        newApkName = fileName;
        return this;
    }

    public UpdateManager setFragmentManager(FragmentManager fm) {
        this.fm = fm;
        return this;
    }

    public UpdateManager setDownloadPath(String downloadPath) {
        this.downLoadPath = downloadPath;
        return this;
    }
    /**
     * quzhi must be non-null. Only the exact string "1" turns force on, and any other value leaves
     * the flag as it was.
     */
    public UpdateManager setIsforce(String quzhi) {
        if (quzhi.equals("1")){
            isforce = true;
        }
        return this;
    }

    public UpdateManager setContent(String content){
        this.content = content;
        return this;
    }

}
