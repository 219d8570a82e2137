/*
 * Shows the real-name check result passed in the fragment arguments: the AuthStatus code picks the
 * icon, the text and the status reported to ApiErrorHandler, and it also decides what the back
 * button does. Only an ACTIVE code leads on to the swipe screen. Any other value, including a null
 * or unknown status, ends the SDK's screens.
 */
package com.caldemex.mposlib.funtion.authentication.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldemex.mposlib.R;
import com.caldemex.mposlib.api.ApiErrorHandler;
import com.caldemex.mposlib.api.MPApiErrorEnum;
import com.caldemex.mposlib.base.BaseFragment;
import com.caldemex.mposlib.base.MPBaseActivity;
import com.caldemex.mposlib.funtion.swipe.MPSwipeActivity;
import com.caldemex.mposlib.manager.ActivityStack;
import com.caldemex.mposlib.netservice.enums.AuthStatus;

/**
 * The real-name status the server gave the submitted identity, told to the caller too: waiting for
 * its check, refused, or active (then the payment can start).
 */
public class RealNameStatusFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mp_fragment_realname_status, container, false);
        // getArguments() must be non-null, so the fragment has to be created with arguments. A
        // missing key gives a null status, and since ACTIVE.code.equals(null) and
        // REFUSED.code.equals(null) are false, it falls to the waiting branch.
        final String status = getArguments().getString("BUNDLE_KEY_REALNAMESTATUS");
        ImageView icon = view.findViewById(R.id.mp_auth_status_iv);
        TextView text = view.findViewById(R.id.mp_auth_status_tv);
        if (AuthStatus.ACTIVE.code.equals(status)) {
            icon.setImageResource(R.drawable.mp_success_icon);
            text.setText("认证成功，可以收款了");
            ApiErrorHandler.INSTANCE.handle(MPApiErrorEnum.MERCHANT_AUTH_SUCCESS);
        } else if (AuthStatus.REFUSED.code.equals(status)) {
            icon.setImageResource(R.drawable.mp_fail_icon);
            text.setText("很抱歉，您提交的申请资料审核被拒绝了！");
            ApiErrorHandler.INSTANCE.handle(MPApiErrorEnum.ACCOUNT_AUTH_REFUSED);
        } else {
            icon.setImageResource(R.drawable.mp_ic_auth_wait);
            text.setText("您提交的申请已受理，等待人工审核。");
            ApiErrorHandler.INSTANCE.handle(MPApiErrorEnum.ACCOUNT_WAIT_CHECK);
        }
        view.findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // status is final and read once at creation, so the click sees the same value the
                // page shows.
                if (AuthStatus.ACTIVE.code.equals(status)) {
                    ((MPBaseActivity) getActivity()).startActivityAndClearOthers(new Intent(getActivity(), MPSwipeActivity.class));
                    getActivity().finish();
                } else {
                    // Refused or waiting: every screen registered in ActivityStack is closed,
                    // which leaves the caller's own screens.
                    ActivityStack.finishAll();
                }
            }
        });
        return view;
    }
}
