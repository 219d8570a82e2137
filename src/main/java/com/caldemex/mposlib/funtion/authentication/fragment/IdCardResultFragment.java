/*
 * Shows the name and ID number that the server read from the card photos, in editable fields. On
 * confirm both fields must be non-empty. The trimmed values and the two image ids from the upload
 * answer then go into a new MPMemberIdentifyRequest, which MPAuthenticationActivity.showMemberInfo
 * takes to the next step.
 */
package com.caldemex.mposlib.funtion.authentication.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.caldemex.mposlib.R;
import com.caldemex.mposlib.base.BaseFragment;
import com.caldemex.mposlib.funtion.authentication.MPAuthenticationActivity;
import com.caldemex.mposlib.netservice.request.MPMemberIdentifyRequest;
import com.caldemex.mposlib.netservice.response.MPUploadImageModel;
import com.caldemex.mposlib.view.ToastUtils;

/**
 * The name and ID number read from the ID card, for the merchant to check and correct.
 */
public class IdCardResultFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mp_fragment_idcard_result, container, false);
        // The argument must be present under this key; without it read is null and the setText
        // calls below throw.
        final MPUploadImageModel read = (MPUploadImageModel) getArguments().getSerializable("BUNDLE_KEY_IDENTIFY_IDCARD_RESPONSE_MODEL");
        final EditText name = view.findViewById(R.id.mp_auth_name_et);
        final EditText idCard = view.findViewById(R.id.mp_auth_idcard_et);
        name.setText(read.getPayerName());
        idCard.setText(read.getIdCardNo());
        view.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(name.getText()) || TextUtils.isEmpty(idCard.getText())) {
                    ToastUtils.show("请填写姓名和身份证号");
                    return;
                }
                MPMemberIdentifyRequest request = new MPMemberIdentifyRequest();
                // The user's edits override the server's reading: whatever is in the fields at
                // confirm time is what gets sent.
                request.setPayerName(name.getText().toString().trim());
                request.setIdCardNo(idCard.getText().toString().trim());
                // The request refers to the uploaded photos by the ids the server returned, not by
                // their bytes.
                request.setImageIds(read.getFrontImageId(), read.getBackImageId());
                ((MPAuthenticationActivity) getActivity()).showMemberInfo(request);
            }
        });
        return view;
    }
}
