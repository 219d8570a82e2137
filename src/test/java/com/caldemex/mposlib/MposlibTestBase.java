package com.caldemex.mposlib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.caldemex.mposlib.a.UserInfo;
import com.caldemex.mposlib.api.ApiErrorHandler;
import com.caldemex.mposlib.api.MPApiError;
import com.caldemex.mposlib.api.MPIConsumeCallback;
import com.caldemex.mposlib.api.MPPosResultModel;
import com.caldemex.mposlib.common.AppContextHolder;
import com.caldemex.mposlib.funtion.MPInitActivity;
import com.evvaza.stubserver.MposMerchant;
import com.evvaza.stubserver.MposlibApi;
import com.evvaza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The SDK as its caller starts it on this host: the stand-in server, the user AG8001/U0001 of the
 * seed file with a callback that records what the caller hears, and the screens opened one after
 * the other.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class MposlibTestBase {
    protected StubServer server;
    protected MposMerchant merchant;
    protected Application app;
    /** What the caller heard: "code desc" of each failure, "paid amount" of each payment. */
    protected final List<String> caller = new ArrayList<>();

    @Before
    public void startServerAndSetUser() throws Exception {
        server = new StubServer().start();
        System.setProperty("mposlib.hosts", "https://mpos.example/=" + server.url());
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.INSTANCE.setContext(app);
        ApiErrorHandler.INSTANCE.setCallback(new MPIConsumeCallback() {
            public void onSuccess(MPPosResultModel result, Object... obj) {
                caller.add("paid " + result.getOrderAmount());
            }

            public void onFailure(MPApiError error, Object... obj) {
                caller.add(error.getCode() + " " + error.getDesc());
            }
        });
        UserInfo.INSTANCE.agentNo = "AG8001";
        UserInfo.INSTANCE.userId = "U0001";
        merchant = MposlibApi.merchant(server.state(), "AG8001", "U0001");
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("mposlib.hosts");
    }

    /** Starts the SDK's start screen, waits until it closes, and returns the screen it opened (null for none). */
    protected Intent route() {
        MPInitActivity screen = Robolectric.buildActivity(MPInitActivity.class).setup().get();
        waitFor(screen::isFinishing);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The SDK from its start to the screen it opens. */
    protected Activity start() {
        return open(route());
    }

    /** Opens the screen the intent names, as the system would. */
    protected static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the next screen the app started, once there is one. */
    protected Activity openNext() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return open(next[0]);
    }

    /**
     * Runs the main thread's tasks, with its clock going on, until the condition holds (the server
     * answers on other threads).
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }
}
