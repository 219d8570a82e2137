/*
 * Shows the opening screen of real-name authentication, with the note from the last failed check
 * when AuthInfo holds one; its confirm button hands control back to MPAuthenticationActivity
 * through runPendingTasks.
 */
package com.caldemex.mposlib.funtion.authentication.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldemex.mposlib.R;
import com.caldemex.mposlib.a.AuthInfo;
import com.caldemex.mposlib.base.BaseFragment;
import com.caldemex.mposlib.funtion.authentication.MPAuthenticationActivity;

/**
 * What the real-name authentication asks for, and why the last one did not pass (UNPASS).
 */
public class AuthIntroFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mp_fragment_auth_intro, container, false);
        String checkMsg = AuthInfo.INSTANCE.authUnpasscheckMsg;
        // The line is made visible only when a message is stored; with a null or empty message it
        // keeps the visibility the layout gives it.
        if (!TextUtils.isEmpty(checkMsg)) {
            TextView unpass = view.findViewById(R.id.mp_auth_unpass_tv);
            unpass.setText("上次认证未通过：" + checkMsg);
            unpass.setVisibility(View.VISIBLE);
        }
        // The cast requires the host to be MPAuthenticationActivity; any other host throws a
        // ClassCastException on the click.
        view.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MPAuthenticationActivity) getActivity()).runPendingTasks();
            }
        });
        return view;
    }
}
