/*
 * Base screen for other activities: it takes SharedViewModel from the application's
 * ViewModelProvider and shows or hides a loading dialog as isLoading changes. After each layout
 * pass it restyles the system status bar background. It also offers toast helpers, a token-expired
 * dialog and activity-start helpers. The loading dialog is built on the first showProgress call
 * and reused afterwards, since hideProgress only dismisses it. A flag keeps the token dialog to
 * one copy at a time.
 */
package com.evvaza.hepos.ui.base;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evvaza.hepos.R;
import com.evvaza.hepos.app.App;
import com.evvaza.hepos.bridge.callback.SharedViewModel;
import com.evvaza.hepos.help.UserHelper;
import com.evvaza.hepos.ui.LoginActivity;

public class BaseActivity extends AppCompatActivity {

    /**
     * Obtained through App.getAppViewModelProvider rather than this activity's own store, and
     * subclasses read and write LiveData on it, such as zhiHangName.
     */
    protected SharedViewModel mSharedViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedViewModel = getAppViewModelProvider().get(SharedViewModel.class);
        // With this activity as the lifecycle owner, LiveData stops delivering updates once the
        // activity is destroyed.
        mSharedViewModel.isLoading.observe(this, isLoading -> {
            if (isLoading) {
                showProgress();
            } else {
                hideProgress();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reapplies the status bar background on every layout pass of the decor view.
        getWindow().getDecorView().addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> initStatusBar());
    }

    public void showLongToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    public void showShortToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    protected ViewModelProvider getAppViewModelProvider() {
        return ((App) getApplicationContext()).getAppViewModelProvider(this);
    }

    protected View statusBarView;

    public void initStatusBar() {
        if (statusBarView == null) {
            // Looks up the framework's "statusBarBackground" view by name and caches it. If the
            // lookup finds nothing, statusBarView stays null and the lookup runs again on the next
            // call.
            int statusBarID = getResources().getIdentifier("statusBarBackground", "id", "android");
            statusBarView = getWindow().findViewById(statusBarID);
        }
        if (statusBarView != null) {
            statusBarView.setBackgroundResource(R.drawable.shape_title_bg);
        }
    }

    private boolean isShowingTokanHint;
    private AlertDialog mTokenHintDialog;

    public void showTokenInvalidHintDialog() {
        // The flag stays true while a token dialog is showing and is cleared in its dismiss
        // listener, so repeated calls show only one dialog.
        if (isShowingTokanHint) {
            return;
        }

        if (isFinishing()) {
            return;
        }

        isShowingTokanHint = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
        builder.setTitle("提示");
        builder.setMessage("您的登录凭证已失效，请重新登录！");
        // The dialog cannot be cancelled by Back or an outside tap, so only its buttons close it.
        builder.setCancelable(false);
        builder.setOnDismissListener(dialog -> {
            isShowingTokanHint = false;
        });
        builder.setNegativeButton("", (dialog, which) -> {
        });
        // Login logs the user out through UserHelper, opens LoginActivity and finishes this
        // activity.
        builder.setPositiveButton("登录", (dialog, which) -> {
            UserHelper.loginOut();
            startActivity(LoginActivity.class);
            finish();
        });
        mTokenHintDialog = builder.show();
    }

    private ProgressDialog loadingDialog;
    private TextView loading_tv;

    public void showProgress(String msg) {
        showProgress(msg, false);
    }

    public void showProgress() {
        showProgress("请稍后...", false);
    }

    public void showProgress(boolean isCancel) {
        showProgress("请稍后...", isCancel);
    }

    public void showProgress(String msg, boolean isCancel) {
        if (isFinishing()) {
            return;
        }
        // The dialog is built only once, so isCancel takes effect only on the first call; later
        // calls with a different isCancel keep the original setting.
        if (loadingDialog == null) {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(BaseActivity.this).inflate(R.layout.layout_view_loading, null);
            loading_tv = view.findViewById(R.id.tv_load_dialog);

            loadingDialog = new ProgressDialog(BaseActivity.this, R.style.transparent_dialog_theme);
            Window dialogWindow = loadingDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.windowAnimations = R.style.PauseDialogAnimation;
            loadingDialog.setCancelable(isCancel);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            // setContentView comes after show() because ProgressDialog builds its own content when
            // it is first shown, which would replace a layout set earlier.
            loadingDialog.setContentView(view);
        }
        // The text is updated on every call, so a dialog that is already showing switches to the
        // new message.
        loading_tv.setText(msg);
        // show() is called again only when the dialog is not already visible, so repeated calls do
        // not re-show it.
        if (getBaseContext() != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }


    public void hideProgress() {
        if (loadingDialog != null) {
            // Only dismisses the dialog; the same object is reused by the next showProgress call.
            loadingDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        // Overload that builds an explicit Intent for cls from the application context.
        startActivity(new Intent(getApplicationContext(), cls));
    }

    public boolean isDebug() {
        // True when the app's ApplicationInfo flags include FLAG_DEBUGGABLE.
        return (getApplicationContext().getApplicationInfo() != null)
                && (0 != (getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }
}
