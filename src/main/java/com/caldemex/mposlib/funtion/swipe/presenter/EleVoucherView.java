package com.caldemex.mposlib.funtion.swipe.presenter;

import android.graphics.Bitmap;

/**
 * The electronic voucher screen as {@link EleVoucherPresenter} drives it.
 */
public interface EleVoucherView {
    /**
     * Called on the main thread, only with a voucher that decoded.
     */
    void showVoucher(Bitmap voucherBitmap);

    /** Whether the voucher was saved among the phone's photos; may come on any thread. */
    void onSaveResult(boolean success);

    void showLoading();

    void hideLoading();
}
