package com.caldemex.mposlib.funtion.swipe.presenter;

import android.graphics.Bitmap;
import android.util.Base64;

import com.caldemex.mposlib.callback.ResponseCallback;
import com.caldemex.mposlib.callback.entity.ErrorResult;
import com.caldemex.mposlib.netservice.NetService;
import com.caldemex.mposlib.netservice.request.MPUploadTrxImgRequest;
import com.caldemex.mposlib.netservice.response.MPUploadTrxImgModel;
import com.caldemex.mposlib.util.OrderSession;

/**
 * Uploads a signed voucher for the screen that composed it; the stored voucher stays in the
 * order session for the electronic voucher.
 */
public class UploadPresenter {
    private final SignCallback view;

    public UploadPresenter(SignCallback view) {
        this.view = view;
    }

    /** The voucher is signed and composed: the screen builds its upload. */
    public void submitSignBitmap(Bitmap bitmap) {
        // No bitmap fails at once, without an upload.
        if (bitmap == null) {
            view.onSignResult(false);
        } else {
            // The screen builds the request and hands it back through uploadTrxImage.
            view.runPendingTasks();
        }
    }

    public void uploadTrxImage(final MPUploadTrxImgRequest request) {
        view.showLoading();
        // Callbacks come on the main thread, posted by NetService.
        NetService.send(request, null, new ResponseCallback<MPUploadTrxImgModel>() {
            @Override
            public void onSuccess(MPUploadTrxImgModel model) {
                view.hideLoading();
                // Only a stored upload replaces the session's voucher image. A failure leaves the
                // earlier one.
                OrderSession.INSTANCE.setVoucherImage(Base64.decode(request.getTrxImage(), Base64.DEFAULT));
                view.onSignResult(true);
            }

            @Override
            public void onFailure(ErrorResult result) {
                view.hideLoading();
                // The screen only learns false and may retry through runPendingTasks.
                view.onSignResult(false);
            }
        });
    }
}
