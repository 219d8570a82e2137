package com.evvaza.hepos.net.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvaza.hepos.ServerRule;
import com.evvaza.hepos.bridge.data.bean.UserBean;
import com.evvaza.hepos.help.UserHelper;
import com.evvaza.hepos.net.NetworkManager;
import com.evvaza.hepos.net.interfaces.OnRequestCallBack;
import com.evvaza.hepos.ui.LoginActivity;
import com.evvaza.hepos.ui.base.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RequestModelTest {
    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    public void aStaleSessionKeyShowsTheTokenDialogOnTheTopActivityAndLogsOut() {
        BaseActivity top = Robolectric.buildActivity(BaseActivity.class).setup().get();
        UserBean user = new UserBean();
        user.setKey("a-key-the-server-never-issued");
        UserHelper.login(user);
        String[] error = new String[1];

        NetworkManager.INSTANCE.post("index.php/mobile/Member/get_member_info", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] data) {
            }

            @Override
            public void onError(int code, String msg) {
                error[0] = msg;
            }
        });
        ServerRule.await(() -> error[0] != null);

        assertEquals("请登录", error[0]);
        assertFalse(UserHelper.isLogin());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您的登录凭证已失效，请重新登录！", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
