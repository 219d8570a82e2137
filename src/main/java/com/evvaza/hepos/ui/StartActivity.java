/*
 * Splash screen that first sets a fixed starting service host, then asks the server for the site
 * domain and stores the host it returns. After a one-second delay it either shows GlideFragment
 * over its own layout or sends the user to MainActivity or LoginActivity. The choice depends first
 * on PreferenceSettings.getWelcome(), then on UserHelper's login state and the value of
 * getIsRenZhen(). If the request fails, it only shows a dialog and stays on this screen.
 */
package com.evvaza.hepos.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.architecture.utils.Utils;
import com.evvaza.hepos.R;
import com.evvaza.hepos.app.App;
import com.evvaza.hepos.help.DialogUtils;
import com.evvaza.hepos.help.PreferenceSettings;
import com.evvaza.hepos.help.UserHelper;
import com.evvaza.hepos.net.NetworkManager;
import com.evvaza.hepos.net.interfaces.OnRequestCallBack;
import com.evvaza.hepos.proto.Index;
import com.evvaza.hepos.ui.page.glide.GlideFragment;

/**
 * 启动页
 *
 */
public class StartActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ((App) Utils.getApp()).setServiceHost("https://service.example/");
        NetworkManager.INSTANCE.post("index.php/mobile/index/get_site_domain", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] data) throws InvalidProtocolBufferException {
                // If the reply is not a valid Index.get_site_domain message, parseFrom throws out
                // of onOk, so neither the host update nor the delayed routing below runs.
                String host = Index.get_site_domain.parseFrom(data).getHost();
                ((App) Utils.getApp()).setServiceHost(host);
                // The Handler is created inside onOk, so it posts to the looper of the thread that
                // runs the callback, and the routing waits 1000 ms.
                new Handler().postDelayed(() -> {
                    // fragment展示设置
                    if (PreferenceSettings.getWelcome()) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.setCustomAnimations(R.anim.h_fragment_enter, R.anim.h_fragment_exit);
                        // The fragment goes into fl_fragment with the tag "glide", and this
                        // activity is not finished, so it stays underneath.
                        // commitAllowingStateLoss lets the commit proceed even if the state was
                        // saved during the delay.
                        fragmentTransaction.add(R.id.fl_fragment, new GlideFragment(), "glide");
                        fragmentTransaction.commitAllowingStateLoss();
                    } else {
                        // 登录
                        Log.e("getIsRenZhen", UserHelper.getIsRenZhen());
                        // Only a logged-in user whose getIsRenZhen() equals "2" reaches
                        // MainActivity. Everyone else goes to LoginActivity, including a logged-in
                        // user with any other value.
                        if (UserHelper.isLogin() && UserHelper.getIsRenZhen().equals("2")) {
                            startActivity(new Intent(StartActivity.this, MainActivity.class));
                        } else {
                            startActivity(new Intent(StartActivity.this, LoginActivity.class));
                        }
                        // Finishing the splash keeps Back on the next screen from returning here.
                        finish();
                    }
                }, 1000);
            }

            @Override
            public void onError(int code, String msg) {
                // An error only shows the server message in a dialog, with no retry and no
                // navigation.
                DialogUtils.showHitDialog(StartActivity.this, "提示", msg);
            }
        });
    }

}
