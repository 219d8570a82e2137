/*
 * Builds a collection QR code for an entered amount. submit checks the amount and asks the request
 * view model for the merchant's scan type. The observer then appends the amount to the returned
 * code URL and draws the result. The bitmap is painted pixel by pixel from a ZXing matrix and
 * placed in a fresh ImageView that replaces whatever llQr held. Errors and results both hide the
 * progress that submit shows.
 */
package com.evvaza.hepos.ui.page.home;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.request.HomeRequestViewModel;
import com.evvaza.hepos.bridge.state.home.QrViewModel;
import com.evvaza.hepos.databinding.FragmentQrBinding;
import com.evvaza.hepos.help.UserHelper;
import com.evvaza.hepos.ui.base.BaseFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * QR collection: for the amount entered, the merchant's collection address from scan/scan_type is
 * shown as a QR code for the payer to scan.
 */
public class QrFragment extends BaseFragment {
    /**
     * Width and height of the QR bitmap in pixels; 480 x 480 means 230400 setPixel calls per code.
     */
    private static final int QR_SIZE = 480;

    private QrViewModel mViewModel;
    private FragmentQrBinding mBinding;
    private HomeRequestViewModel mRequestViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(QrViewModel.class);
        mRequestViewModel = ViewModelProviders.of(this).get(HomeRequestViewModel.class);
        // The merchant's short name is read once, when the fragment is created.
        mViewModel.name.set(UserHelper.getUser().getMerchant_abbr());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qr, container, false);
        mBinding = FragmentQrBinding.bind(view);
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mViewModel);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRequestViewModel.getErrorString().observe(getViewLifecycleOwner(), msg -> {
            hideProgress();
            showShortToast(msg);
        });
        mRequestViewModel.getScanType().observe(getViewLifecycleOwner(), scanType -> {
            hideProgress();
            ImageView qr = new ImageView(mActivity);
            // With a code URL ending in ?id=7 and money 10, the encoded text ends in
            // ?id=7&money=10. The amount is read when the answer arrives, not when submit was
            // tapped.
            qr.setImageBitmap(qrCode(scanType.getCodeUrl() + "&money=" + mViewModel.money.get()));
            // Emptying the container first means each answer shows one code rather than a stack of
            // them.
            mBinding.llQr.removeAllViews();
            mBinding.llQr.addView(qr);
        });
    }

    private static Bitmap qrCode(String text) {
        try {
            // The writer scales the code to fill the requested size, so each of the 480 x 480
            // matrix cells maps to one pixel.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            // RGB_565 has no alpha channel, which is enough for black and white, at two bytes per
            // pixel.
            Bitmap bitmap = Bitmap.createBitmap(QR_SIZE, QR_SIZE, Bitmap.Config.RGB_565);
            for (int x = 0; x < QR_SIZE; x++) {
                for (int y = 0; y < QR_SIZE; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            // The checked WriterException is wrapped so that qrCode needs no throws clause; it
            // propagates to the observer that called it.
            throw new IllegalArgumentException(e);
        }
    }

    public class ClickProxy {

        public void back() {
            nav().navigateUp();
        }

        public void submit() {
            // A null or empty amount stops here with a toast, before any progress or request.
            if (TextUtils.isEmpty(mViewModel.money.get())) {
                showShortToast("请输入收款金额");
                return;
            }
            showProgress();
            mRequestViewModel.getScanTypeInfo();
        }
    }
}
