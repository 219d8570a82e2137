/*
 * Runs merchant real-name authentication as a sequence of fragments inside one activity that uses
 * the base layout. The intro fragment is shown first, and each public show method then wraps its
 * argument in a Bundle under a fixed key and swaps in the next fragment through showFragment.
 * showAlertDialog replaces any open message dialog with a non-cancelable alert that can be built
 * on any thread and is shown on the UI thread.
 */
package com.caldemex.mposlib.funtion.authentication;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.caldemex.mposlib.base.MPBaseActivity;
import com.caldemex.mposlib.funtion.authentication.fragment.AuthIntroFragment;
import com.caldemex.mposlib.funtion.authentication.fragment.AuthStartFragment;
import com.caldemex.mposlib.funtion.authentication.fragment.IdCardResultFragment;
import com.caldemex.mposlib.funtion.authentication.fragment.MemberIdentifyFragment;
import com.caldemex.mposlib.funtion.authentication.fragment.MemberInfoFragment;
import com.caldemex.mposlib.funtion.authentication.fragment.RealNameStatusFragment;
import com.caldemex.mposlib.netservice.request.MPMemberIdentifyRequest;
import com.caldemex.mposlib.netservice.response.MPUploadImageModel;
import com.caldemex.mposlib.view.AlertDialog2;
import com.caldemex.mposlib.view.LoadingDialog;

/**
 * 商户实名认证Activity
 */
public class MPAuthenticationActivity extends MPBaseActivity {
    private LoadingDialog loadingDialog2;
    private boolean dialogShowing = false;

    @Override
    protected final int getLayoutId() {
        return defaultLayoutId;
    }

    @Override
    protected final void initViews() {
        loadingDialog2 = new LoadingDialog(this);
    }

    @Override
    protected final void initData() {

    }

    @Override
    protected final void initListeners() {
        // The flow always opens on the intro screen; runPendingTasks then moves it on to the start
        // fragment.
        showFragment(new AuthIntroFragment());
    }

    public final void runPendingTasks() {
        showFragment(new AuthStartFragment());
    }

    public final void showIdCardResult(MPUploadImageModel identifyIdcardResponseModel) {
        Bundle bundle = new Bundle();
        // This key string is the only link to the fragment that reads its arguments, so renaming
        // it here alone leaves the fragment without its model.
        bundle.putSerializable("BUNDLE_KEY_IDENTIFY_IDCARD_RESPONSE_MODEL",
                identifyIdcardResponseModel);

        IdCardResultFragment idCardResultFragment = new IdCardResultFragment();
        idCardResultFragment.setArguments(bundle);

        showFragment(idCardResultFragment);
    }

    public final void showMemberInfo(final MPMemberIdentifyRequest memberIdentifyRequestModel) {
        Bundle bundle = new Bundle();
        // Member info and member identify use the same key, so one request model can be handed
        // from one screen to the next.
        bundle.putSerializable("BUNDLE_KEY_MPMEMBER_IDENTIFY_REQUEST_MODEL",
                memberIdentifyRequestModel);

        MemberInfoFragment memberInfoFragment = new MemberInfoFragment();
        memberInfoFragment.setArguments(bundle);

        showFragment(memberInfoFragment);
    }

    public final void showMemberIdentify(MPMemberIdentifyRequest memberIdentifyRequestModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_KEY_MPMEMBER_IDENTIFY_REQUEST_MODEL",
                memberIdentifyRequestModel);

        MemberIdentifyFragment memberIdentifyFragment = new MemberIdentifyFragment();
        memberIdentifyFragment.setArguments(bundle);

        showFragment(memberIdentifyFragment);
    }

    public final void showRealNameStatus(String bussinessStatus) {
        Bundle bundle = new Bundle();
        // The status goes in as a plain string, not a serialized model.
        bundle.putString("BUNDLE_KEY_REALNAMESTATUS", bussinessStatus);

        RealNameStatusFragment realNameStatusFragment = new RealNameStatusFragment();
        realNameStatusFragment.setArguments(bundle);

        showFragment(realNameStatusFragment);
    }

    public final void showAlertDialog(final String title, final String leftBtnName,
                                final String rightBtnName, final DialogInterface.OnClickListener clickPositive,
                                final DialogInterface.OnClickListener clickNegative) {
        // Any existing message dialog is closed first, so at most one of these dialogs is on
        // screen.
        dismissMessageDialog();
        AlertDialog2.AlertDialogBuilder alertDialogBuilder = new AlertDialog2.AlertDialogBuilder(this);
        // The dialog cannot be dismissed with back or an outside tap, so the user has to press one
        // of the buttons.
        alertDialogBuilder.getParams().cancelable = false;
        if (!TextUtils.isEmpty(title)) {
            alertDialogBuilder.title = title;
        }
        // The left label maps to the positive button and the right label to the negative one. An
        // empty label leaves that button out, so passing two empty labels gives a dialog with no
        // way to close it.
        if (!TextUtils.isEmpty(leftBtnName)) {
            alertDialogBuilder.setPositiveButton(leftBtnName, clickPositive);
        }
        if (!TextUtils.isEmpty(rightBtnName)) {
            alertDialogBuilder.setNegativeButton(rightBtnName, clickNegative);
        }

        // This overwrites the inherited alertDialog field, which is what dismissMessageDialog
        // works on.
        alertDialog = alertDialogBuilder.create();
        // Creating and showing are separate, so callers on background threads can use this method,
        // and only the show step is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (!TextUtils.isEmpty(title)) {
                    alertDialog.setTitle(title);
                }

                // This guard keeps show from being called on a dialog that is already visible.
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }
            }
        });
    }

}
