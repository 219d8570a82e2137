package com.evvaza.hepos;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.evvaza.hepos.app.App;
import com.evvaza.hepos.bridge.data.bean.UserBean;
import com.evvaza.hepos.help.UserHelper;
import com.evvaza.stubserver.Member;
import com.evvaza.stubserver.StubServer;
import com.lzy.okgo.OkGo;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.Dispatcher;
import java.util.function.BooleanSupplier;

/**
 * Starts the stand-in server, points the address the code names at it, and sets the service host
 * as StartActivity does first; await() runs the main looper until an asynchronous reply is in.
 */
public class ServerRule extends ExternalResource {
    /**
     * The only host the app is told about; requests to it reach the server through the
     * HOSTS_PROPERTY mapping.
     */
    public static final String CODE_HOST = "https://service.example/";
    public StubServer server;

    @Override
    protected void before() throws IOException {
        // Started first, since its url() is needed for the mapping.
        server = new StubServer().start();
        // By name, so that the host the server answers at start (its own address) can be told apart.
        System.setProperty(App.HOSTS_PROPERTY, CODE_HOST + "=" + server.url().replace("127.0.0.1", "localhost"));
        ((App) RuntimeEnvironment.getApplication()).setServiceHost(CODE_HOST);
    }

    /** Replies still under way would land in the next test: they are let in first. */
    @Override
    protected void after() {
        // Lets replies land while the server still runs and the mapping is still set. The property
        // is cleared last.
        awaitIdle();
        server.stop();
        System.clearProperty(App.HOSTS_PROPERTY);
    }

    /**
     * Logs the merchant in as the app's login leaves it: a session on the server and the saved user,
     * with the permissions the main screen asks for at start granted on an earlier run (a prompt left
     * unanswered would hold PermissionX's request flow for the tests after).
     */
    public UserBean logIn(Member member) {
        UserBean user = new UserBean(member.toProto());
        // The key is a session the server opened, so requests made with it are accepted.
        user.setKey(server.state().openSession(member));
        UserHelper.saveCurrentUserInfo(user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        return user;
    }

    /** Runs the main looper until no request is under way and no reply waits to be answered. */
    public static void awaitIdle() {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Both checks are needed. The call count drops before the reply posted to the main looper
        // has run, so an idle looper is checked as well.
        await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier done) {
        // Wall-clock deadline. The condition is checked once more after the deadline passes before
        // the wait fails.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idles before the first check, so work already posted counts.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no reply within 10 s");
            }
            try {
                // Gives OkHttp's threads time to deliver before the next round.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
