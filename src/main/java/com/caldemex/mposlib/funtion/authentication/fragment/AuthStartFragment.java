/*
 * Collects photos of both sides of the ID card and uploads them for reading. Tapping a side clears
 * the captured image shared in OrderSession and starts the ID-card camera, with the side's code as
 * both scan type and request code. The result comes back through onActivityResult, which takes the
 * photo from OrderSession, keeps it for that side and shows it. Confirm sends both photos as
 * Base64 in one MPUploadImageRequest and, on success, passes the server's reading to
 * MPAuthenticationActivity.
 */
package com.caldemex.mposlib.funtion.authentication.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caldemex.mposlib.R;
import com.caldemex.mposlib.base.BaseFragment;
import com.caldemex.mposlib.base.MPBaseActivity;
import com.caldemex.mposlib.callback.ResponseCallback;
import com.caldemex.mposlib.callback.entity.ErrorResult;
import com.caldemex.mposlib.funtion.authentication.MPAuthenticationActivity;
import com.caldemex.mposlib.funtion.common.scanidcard.MPScanIDCardActivity;
import com.caldemex.mposlib.netservice.NetService;
import com.caldemex.mposlib.netservice.request.MPUploadImageRequest;
import com.caldemex.mposlib.netservice.response.MPUploadImageModel;
import com.caldemex.mposlib.util.JsonUtil;
import com.caldemex.mposlib.util.OrderSession;
import com.caldemex.mposlib.view.ToastUtils;

/**
 * The photos of both sides of the ID card, taken with the ID-card camera (scan types 258 and 260)
 * and sent to the server, which reads them.
 */
public class AuthStartFragment extends BaseFragment {
    /**
     * Each constant serves as both the camera's scan type and the request code that tells
     * onActivityResult which side the photo is for.
     */
    private static final int FRONT = 258;
    private static final int BACK = 260;

    private ImageView frontView;
    private ImageView backView;
    /**
     * Raw photo bytes for each side; null until that side has been taken, and upload refuses to
     * run while either one is null.
     */
    private byte[] front;
    private byte[] back;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mp_fragment_auth_start, container, false);
        frontView = view.findViewById(R.id.mp_auth_front_iv);
        backView = view.findViewById(R.id.mp_auth_back_iv);
        frontView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto(FRONT);
            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto(BACK);
            }
        });
        view.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload();
            }
        });
        return view;
    }

    private void takePhoto(int scanType) {
        // Clearing the shared image first means a cancelled or failed capture leaves null behind,
        // so onActivityResult cannot take an older photo for this one.
        OrderSession.INSTANCE.setCaptureImage(null);
        getActivity().startActivityForResult(new Intent(getActivity(), MPScanIDCardActivity.class).putExtra("scanType", scanType), scanType);
    }

    /** The camera's photo, if it took one, goes to the side it was taken for. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        byte[] photo = OrderSession.INSTANCE.getCaptureImage();
        // Results that are not OK, that carry no photo, or that belong to another request code are
        // ignored; a retake simply replaces the side's earlier bytes.
        if (resultCode != Activity.RESULT_OK || photo == null || (requestCode != FRONT && requestCode != BACK)) {
            return;
        }
        if (requestCode == FRONT) {
            front = photo;
        } else {
            back = photo;
        }
        (requestCode == FRONT ? frontView : backView).setImageBitmap(BitmapFactory.decodeByteArray(photo, 0, photo.length));
    }

    private void upload() {
        if (front == null || back == null) {
            ToastUtils.show("请拍摄身份证正反面照片");
            return;
        }
        final MPBaseActivity host = (MPBaseActivity) getActivity();
        host.showLoading();
        // NO_WRAP keeps each Base64 string on a single line, with no line breaks inserted.
        MPUploadImageRequest request = new MPUploadImageRequest(Base64.encodeToString(front, Base64.NO_WRAP),
                Base64.encodeToString(back, Base64.NO_WRAP));
        NetService.send(request, host, new ResponseCallback<MPUploadImageModel>() {
            @Override
            public void onSuccess(MPUploadImageModel model) {
                host.hideLoading();
                ((MPAuthenticationActivity) host).showIdCardResult(model);
            }

            @Override
            public void onFailure(ErrorResult result) {
                // Loading is hidden on success and on failure alike, so the screen is not left
                // blocked; a failure is left to JsonUtil.handleError, and the photos stay for
                // another try.
                host.hideLoading();
                JsonUtil.handleError(result);
            }
        });
    }
}
