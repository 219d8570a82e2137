/*
 * Hosts the login navigation graph and routes back presses by destination. A back press on any
 * destination not listed below sets isShowLoginOut, whose observer asks for confirmation and, on
 * OK, logs the user out and returns to the login fragment. Results from started activities are
 * forwarded to the shared sn value.
 */
package com.evvaza.hepos.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.evvaza.hepos.R;
import com.evvaza.hepos.help.DialogUtils;
import com.evvaza.hepos.help.UserHelper;
import com.evvaza.hepos.ui.base.BaseActivity;

public class LoginActivity extends BaseActivity {

    NavController nav;
    private long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        nav = Navigation.findNavController(this, R.id.main_fragment_host);
        // The dialog only opens when the observed value is true.
        mSharedViewModel.isShowLoginOut.observe(this, aBoolean -> {
            if (aBoolean) {
                DialogUtils.showDefaultDialog(this, "提示", "是否退出登录", new DialogUtils.DialogImpl() {
                    @Override
                    public void onOk() {
                        UserHelper.loginOut();
                        // Passing false keeps loginFragment itself on the back stack as the top
                        // destination.
                        nav.popBackStack(R.id.loginFragment, false);
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (nav.getCurrentDestination() != null) {
            switch (nav.getCurrentDestination().getId()) {
                case R.id.loginFragment:
                    // The first press, or a press more than 2000 ms after the last, only shows a
                    // toast and records the time; a second press within 2000 ms leaves the
                    // activity.
                    if ((System.currentTimeMillis() - mExitTime) > 2000) {
                        showShortToast("再按一次退出程序");
                        mExitTime = System.currentTimeMillis();
                    } else {
                        super.onBackPressed();
                    }
                    return;
                case R.id.forgetPasswordFragment:
                case R.id.MCCSelectFragment:
                case R.id.registerFragment:
                case R.id.placeSelectFragment:
                    super.onBackPressed();
                    return;
            }
        } else {
            // With no current destination the default back handling runs.
            super.onBackPressed();
            return;
        }
        mSharedViewModel.isShowLoginOut.setValue(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*处理扫描结果*/
        if (resultCode == Activity.RESULT_OK && null != data) {
            // requestCode is not checked, so any OK result that carries data sets sn.
            mSharedViewModel.sn.setValue(data.getStringExtra("SCAN_RESULT"));
        }
    }

}
