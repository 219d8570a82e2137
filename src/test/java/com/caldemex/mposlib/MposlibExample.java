package com.caldemex.mposlib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldemex.mposlib.a.UserInfo;
import com.caldemex.mposlib.api.ApiErrorHandler;
import com.caldemex.mposlib.api.MPApiError;
import com.caldemex.mposlib.api.MPIConsumeCallback;
import com.caldemex.mposlib.api.MPPosResultModel;
import com.caldemex.mposlib.common.AppContextHolder;
import com.caldemex.mposlib.funtion.MPInitActivity;
import com.evvaza.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The caller's part of the card-payment SDK on this host: the stand-in server, a user set as a
 * caller sets one (-Dmposlib.user, default U0002 of the seed file), then MPInitActivity and each
 * screen that follows, printed. Run with {@code mvn -q -B test -Dtest=MposlibExample}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MposlibExample {

    @Test
    public void run() throws Exception {
        StubServer server = new StubServer().start();
        System.setProperty("mposlib.hosts", "https://mpos.example/=" + server.url());
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.INSTANCE.setContext(app);
        ApiErrorHandler.INSTANCE.setCallback(new MPIConsumeCallback() {
            public void onSuccess(MPPosResultModel result, Object... obj) {
            }

            public void onFailure(MPApiError error, Object... obj) {
                System.out.println("caller: failure " + error.getCode() + " " + error.getDesc());
            }
        });
        UserInfo.INSTANCE.agentNo = "AG8001";
        UserInfo.INSTANCE.userId = System.getProperty("mposlib.user", "U0002");

        Activity screen = Robolectric.buildActivity(MPInitActivity.class).setup().get();
        for (long end = System.currentTimeMillis() + 10_000; !screen.isFinishing() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        print(screen);
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            print(Robolectric.buildActivity(type, next).setup().get());
        }
        server.stop();
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (closing)" : ""));
        print(screen.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println(indent + "\"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
