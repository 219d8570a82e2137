/*
 * Starts the app from its launcher intent as the platform would, then opens each activity the app
 * starts in turn and prints the visible view tree of every screen. The splash is passed by waiting
 * for its service host or an error dialog and then one second of looper time. The guide is passed
 * by paging to its end, and the loop opens started intents in order until none is left.
 */
package com.evvaza.hepos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evvaza.hepos.app.App;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The program's start on this host: the stand-in server, then the manifest's launcher activity,
 * printing each screen that comes up. Run with {@code mvn -q -B test -Dtest=Launcher}.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    /**
     * Supplies the server whose url the splash must end up using as the service host.
     */
    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity start = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The splash waits for the service host's reply (or shows the server's error), then one second.
        ServerRule.await(() -> serverRule.server.url().equals(((App) app).getServiceHost()) || ShadowDialog.getLatestDialog() != null);
        // Moves the main looper's clock on by one second, which runs the splash's delayed step
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        print(start);
        // The guide: page to its last image, as a user swipes, and press its enter button.
        ViewPager pages = find(start.getWindow().getDecorView(), ViewPager.class);
        // Without a ViewPager on the first screen, the guide step is skipped.
        if (pages != null) {
            // Jumps straight to the last page, where the enter button is clicked.
            pages.setCurrentItem(pages.getAdapter().getCount() - 1);
            start.findViewById(R.id.btn_guide_enter).performClick();
        }
        Intent next;
        // Each opened screen may start others, and the loop ends once the application's queue of
        // started activities is empty.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            print(open(next));
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The class is taken from the intent's component, so only explicit intents can be opened
        // here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the posted work, so the printed tree includes views the screen adds after setup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // GONE views and their subtrees are left out, while INVISIBLE ones are still printed.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        // Resource ids have a nonzero package byte on top, such as 0x7f0a0012 with 0x7f, and are
        // printed by entry name. Ids with a zero top byte are printed without one.
        String id = view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        // Buttons and edit fields are TextView subclasses, so their text is printed as well.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static <T> T find(View view, Class<T> type) {
        // Depth-first: the view itself is checked before its children, and the first match is
        // returned.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
