package com.caldemex.mposlib.funtion.swipe.presenter;

/**
 * A screen that uploads a signed voucher through {@link UploadPresenter}.
 */
public interface SignCallback {
    /** Builds the upload of the signed voucher and hands it to the presenter (again on a retry). */
    void runPendingTasks();

    /** Whether the server stored the signed voucher. */
    void onSignResult(boolean success);

    /**
     * Called before the upload. hideLoading follows on either result.
     */
    void showLoading();

    void hideLoading();
}
