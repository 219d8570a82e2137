/*
 * Shows a summary of the identity request built on the earlier screens and submits it. A face
 * check is needed only when FaceConfig asks for one; otherwise faceChecked starts true, which
 * hides the face row and lets confirm submit at once. When a check is needed, tapping the row
 * starts the camera screen with scan type 263, and onActivityResult records whether it passed. A
 * successful submit stores the server's real-name status in AuthInfo and hands it to
 * MPAuthenticationActivity; a failure is shown in a dialog.
 */
package com.caldemex.mposlib.funtion.authentication.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldemex.mposlib.R;
import com.caldemex.mposlib.a.AuthInfo;
import com.caldemex.mposlib.a.FaceConfig;
import com.caldemex.mposlib.base.BaseFragment;
import com.caldemex.mposlib.callback.ResponseCallback;
import com.caldemex.mposlib.callback.entity.ErrorResult;
import com.caldemex.mposlib.funtion.authentication.MPAuthenticationActivity;
import com.caldemex.mposlib.funtion.common.scanidcard.MPScanIDCardActivity;
import com.caldemex.mposlib.netservice.NetService;
import com.caldemex.mposlib.netservice.request.MPMemberIdentifyRequest;
import com.caldemex.mposlib.netservice.response.MPMemberIdentifyModel;
import com.caldemex.mposlib.util.CommonUtil;
import com.caldemex.mposlib.view.ToastUtils;

/**
 * The identity as it will be submitted, the face check where the server asks for one, and the
 * submission; the server's real-name status comes next.
 */
public class MemberIdentifyFragment extends BaseFragment {
    private static final int REQUEST_FACE = 263;

    private TextView faceText;
    /**
     * Read once, when the fragment object is created, so a change to FaceConfig after that does
     * not affect this instance.
     */
    private boolean faceChecked = !FaceConfig.INSTANCE.isFaceRequired();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mp_fragment_member_identify, container, false);
        // The card number goes through CommonUtil.maskCardNo only for this text, and the request
        // itself is not changed by it.
        final MPMemberIdentifyRequest request = (MPMemberIdentifyRequest) getArguments().getSerializable("BUNDLE_KEY_MPMEMBER_IDENTIFY_REQUEST_MODEL");
        ((TextView) view.findViewById(R.id.mp_auth_summary_tv)).setText("姓名：" + request.getPayerName()
                + "\n身份证号：" + request.getIdCardNo()
                + "\n预留手机号：" + request.getPhoneNo()
                + "\n结算卡：" + CommonUtil.maskCardNo(request.getCardNo())
                + "\n经营范围：" + request.getBusinessScopeName()
                + "\n所在地区：" + request.getRegionName());
        faceText = view.findViewById(R.id.mp_auth_face_tv);
        faceText.setVisibility(faceChecked ? View.GONE : View.VISIBLE);
        faceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivityForResult(new Intent(getActivity(), MPScanIDCardActivity.class).putExtra("scanType", REQUEST_FACE), REQUEST_FACE);
            }
        });
        view.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!faceChecked) {
                    ToastUtils.show("请先完成人脸识别");
                } else {
                    submit(request);
                }
            }
        });
        return view;
    }

    /** The face check's outcome: RESULT_OK when the server took a live face. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FACE) {
            // Any result other than RESULT_OK, a cancelled camera included, sets faceChecked back
            // to false even after an earlier pass, so confirm stays blocked until a retry passes.
            faceChecked = resultCode == Activity.RESULT_OK;
            faceText.setText(faceChecked ? "人脸识别：已完成" : "人脸识别：未通过（点击重试）");
        }
    }

    private void submit(MPMemberIdentifyRequest request) {
        final MPAuthenticationActivity host = (MPAuthenticationActivity) getActivity();
        host.showLoading();
        NetService.send(request, host, new ResponseCallback<MPMemberIdentifyModel>() {
            @Override
            public void onSuccess(MPMemberIdentifyModel model) {
                host.hideLoading();
                // The status is stored in the shared AuthInfo before the activity shows it, so
                // later readers of authStatus see the new value.
                AuthInfo.INSTANCE.authStatus = model.getRealNameStatus();
                host.showRealNameStatus(model.getRealNameStatus());
            }

            @Override
            public void onFailure(ErrorResult result) {
                host.hideLoading();
                // The server's message is shown in an alert with a single dismiss label; nothing
                // is reset, so confirm can send the same request again.
                host.showAlertDialog(result.getMessage(), "知道了", null, null, null);
            }
        });
    }
}
