/*
 * Turns the voucher bytes kept in OrderSession into a bitmap for the view, and writes a bitmap as
 * a PNG into DCIM/Camera, reporting the outcome to the view. loadVoucher decodes on its caller's
 * thread, which is the worker when SaveVoucherRunnable runs it, and posts the display to the main
 * thread. saveVoucher does its file work on whichever thread calls it.
 */
package com.caldemex.mposlib.funtion.swipe.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.caldemex.mposlib.util.OrderSession;
import com.caldemex.mposlib.util.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The electronic voucher: the signed voucher the server stored for the payment, shown and saved
 * among the phone's photos (DCIM/Camera).
 */
public class EleVoucherPresenter {
    public final EleVoucherView view;

    public EleVoucherPresenter(EleVoucherView view) {
        this.view = view;
    }

    /** Decodes the stored voucher (on any thread) and shows it on the main thread. */
    void loadVoucher() {
        byte[] image = OrderSession.INSTANCE.getVoucherImage();
        // No stored bytes, or bytes BitmapFactory cannot decode, give null. The loading indicator
        // is still hidden, but nothing is shown.
        final Bitmap voucher = image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length);
        UiUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                view.hideLoading();
                if (voucher != null) {
                    view.showVoucher(voucher);
                }
            }
        });
    }

    public void saveVoucher(Context context, Bitmap voucher) {
        view.showLoading();
        boolean saved = false;
        if (voucher != null) {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
            // A millisecond timestamp in the name keeps each save a separate file.
            File file = new File(dir, "voucher_" + System.currentTimeMillis() + ".png");
            // Writes only when the folder exists or can be created. Otherwise saved stays false.
            if (dir.isDirectory() || dir.mkdirs()) {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // PNG is lossless, so the quality argument of 100 has no effect on the output.
                    saved = voucher.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    saved = false;
                }
            }
            if (saved) {
                // Asks the media scanner to index the new file so it appears among the phone's
                // photos.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }
        }
        // false for a null bitmap, a folder that could not be made, a failed compress or an
        // IOException.
        view.onSaveResult(saved);
    }
}
