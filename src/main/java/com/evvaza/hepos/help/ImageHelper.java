package com.evvaza.hepos.help;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.evvaza.architecture.utils.Utils;
import com.evvaza.hepos.app.App;
import com.evvaza.hepos.bridge.data.repository.Apis;
import com.evvaza.hepos.net.NetworkManager;
import com.evvaza.hepos.net.interfaces.OnUpLoadCallBack;
import com.google.protobuf.InvalidProtocolBufferException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image upload to the service host.
 */
public class ImageHelper {
    /** The multipart field the image file is sent in. */
    private static final String FILE_FIELD = "file";

    /** The choosers show their thumbnails and previews with Glide (PictureSelector needs one). */
    private static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        // Long images load into imageView the same way as any other image.
        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // centerCrop fills the view and crops whatever overflows it.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    };

    /**
     * onFail receives the network's message or one of the local messages set below.
     */
    public interface OnUpLoadImageCallBack {
        /** The reply's result: the comma-separated bytes of MemberOuterClass.img_upload. */
        void onSuccess(String data) throws InvalidProtocolBufferException;

        void onFail(String msg);
    }

    /** A path with no file behind it (no photo taken or picked) fails without a request. */
    public static void upLoadImage(String path, OnUpLoadImageCallBack callBack) {
        // isFile is false for a directory or a missing file. Here onFail runs on the caller's
        // thread, before any request is made.
        if (path == null || !new File(path).isFile()) {
            callBack.onFail("请先拍摄或选择图片");
            return;
        }
        // The host is read on every call, so a changed service host applies to the next upload.
        String url = ((App) Utils.getApp()).getServiceHost() + Apis.uploadImage;
        NetworkManager.INSTANCE.upLoadFile(url, FILE_FIELD, new File(path), new OnUpLoadCallBack() {
            @Override
            public void onOk(String result) throws InvalidProtocolBufferException {
                // An InvalidProtocolBufferException thrown by onSuccess passes out of onOk to the
                // network layer.
                callBack.onSuccess(result);
            }

            @Override
            public void onError(int e, String message) {
                // The error code is dropped; the caller gets only the message.
                callBack.onFail(message);
            }

            @Override
            public void upProgress(int progress) {
            }
        });
    }

    /** Uploads a Base64 image (a scanned card) as a file, as upLoadImage does. */
    public static void upLoadImageBase64(String base64, OnUpLoadImageCallBack callBack) {
        File file;
        try {
            // Each call creates a new uniquely named file in the cache directory, so two scans
            // never overwrite each other.
            file = File.createTempFile("ocr", ".jpg", Utils.getApp().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Base64.decode throws IllegalArgumentException on malformed input, which the
                // catch below turns into onFail.
                out.write(Base64.decode(base64, Base64.DEFAULT));
            }
        } catch (IOException | IllegalArgumentException e) {
            callBack.onFail("图片保存失败");
            return;
        }
        // From here the temp file goes through the same checks and upload as a picked photo.
        upLoadImage(file.getPath(), callBack);
    }

    /** One image from the gallery, compressed; the result comes to the activity's onActivityResult. */
    public static void showImageChoose(Activity activity) {
        // This is the only chooser that compresses. The caller matches
        // PictureConfig.CHOOSE_REQUEST as the request code.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).imageEngine(GLIDE_ENGINE)
                .maxSelectNum(1).isCompress(true).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /** One image from the gallery; the result comes to the fragment's onActivityResult. */
    public static void showSelectChoose(Fragment fragment) {
        // Returns the original image without compression.
        PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()).imageEngine(GLIDE_ENGINE)
                .maxSelectNum(1).forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
