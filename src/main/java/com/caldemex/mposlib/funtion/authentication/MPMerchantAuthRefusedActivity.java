/*
 * Shows the outcome screen for a merchant application that is either awaiting manual review or
 * refused, based on a status string from the launching intent. initData binds the views, picks the
 * message and icon for the status, and finishes the activity at once if the extra is missing or
 * holds any other status. The confirm button closes every activity in ActivityStack.
 */
package com.caldemex.mposlib.funtion.authentication;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldemex.mposlib.R;
import com.caldemex.mposlib.base.MPBaseActivity;
import com.caldemex.mposlib.manager.ActivityStack;
import com.caldemex.mposlib.netservice.enums.AuthStatus;

/**
 * 审核失败或等待审核界面
 */
public class MPMerchantAuthRefusedActivity extends MPBaseActivity implements
        View.OnClickListener {
    private String authStatus;
    private TextView resultText;
    private ImageView resultIcon;

    @Override
    protected final int getLayoutId() {
        return R.layout.mp_activity_merchant_auth_refused_activity;
    }

    @Override
    protected final void initViews() {

    }

    @Override
    protected final void initData() {
        final View confirmBtn = findViewById(R.id.confirm_btn);
        confirmBtn.setOnClickListener(this);
        resultText = (TextView) findViewById(R.id.mp_merchant_authresult_tv);
        resultIcon = (ImageView) findViewById(R.id.mp_merchant_authresult_iv);

        Intent mIntent = getIntent();
        if (mIntent.hasExtra("INTENT_KEY_REALNAMESTATUS")) {
            authStatus = mIntent.getStringExtra("INTENT_KEY_REALNAMESTATUS");
            // The status is compared against the enum's code strings, not against enum constants.
            if (authStatus.equals(AuthStatus.WAIT_CHECK.code)) {
                resultText.setText("您提交的申请已受理，等待人工审核。");
                resultIcon.setImageResource(R.drawable.mp_ic_auth_wait);
            } else if (authStatus.equals(AuthStatus.REFUSED.code)) {
                resultText.setText("很抱歉，您提交的申请资料审核被拒绝了！");
                resultIcon.setImageResource(R.drawable.mp_fail_icon);
            } else {
                // This screen covers only the waiting and refused states, so any other status
                // closes it before it is shown.
                finish();
            }

        } else {
            finish();
        }
    }

    @Override
    protected final void initListeners() {

    }

    @Override
    public void onClick(View v) {
        final int i = v.getId();
        if (i == R.id.confirm_btn) {
            // finishAll is used rather than finish, so the user leaves the whole stacked flow, not
            // just this screen.
            ActivityStack.finishAll();
        }
    }
}
