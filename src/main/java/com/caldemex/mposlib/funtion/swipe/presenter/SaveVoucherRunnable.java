package com.caldemex.mposlib.funtion.swipe.presenter;

/**
 * Builds the electronic voucher off the main thread.
 */
public class SaveVoucherRunnable implements Runnable {
    private final EleVoucherPresenter presenter;

    public SaveVoucherRunnable(EleVoucherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // Decoding runs on the thread that runs this, and the display is posted to the main
        // thread.
        presenter.loadVoucher();
    }
}
