package com.evvaza.hepos.help;

import com.evvaza.architecture.utils.Utils;
import com.evvaza.hepos.app.App;
import com.evvaza.hepos.bridge.data.repository.Apis;
import com.evvaza.hepos.net.NetworkManager;
import com.evvaza.hepos.net.interfaces.OnUpLoadCallBack;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.File;

/**
 * Image upload to the service host.
 */
public class ImageHelper {
    /** The multipart field the image file is sent in. */
    private static final String FILE_FIELD = "file";

    public interface OnUpLoadImageCallBack {
        /** The reply's result: the comma-separated bytes of MemberOuterClass.img_upload. */
        void onSuccess(String data) throws InvalidProtocolBufferException;

        void onFail(String msg);
    }

    /** A path with no file behind it (no photo taken or picked) fails without a request. */
    public static void upLoadImage(String path, OnUpLoadImageCallBack callBack) {
        if (path == null || !new File(path).isFile()) {
            callBack.onFail("请先拍摄或选择图片");
            return;
        }
        String url = ((App) Utils.getApp()).getServiceHost() + Apis.uploadImage;
        NetworkManager.INSTANCE.upLoadFile(url, FILE_FIELD, new File(path), new OnUpLoadCallBack() {
            @Override
            public void onOk(String result) throws InvalidProtocolBufferException {
                callBack.onSuccess(result);
            }

            @Override
            public void onError(int e, String message) {
                callBack.onFail(message);
            }

            @Override
            public void upProgress(int progress) {
            }
        });
    }
}
