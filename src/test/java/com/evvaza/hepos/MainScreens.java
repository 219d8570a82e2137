package com.evvaza.hepos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;


import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the main screen, and what a user sees and taps on them.
 */
public final class MainScreens {
    private MainScreens() {
    }

    public static NavController nav(Activity main) {
        return Navigation.findNavController(main, R.id.main_fragment_host);
    }

    /** The page the main graph shows, once the navigation has run. */
    public static View page(FragmentActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }

    /** Opens the activity the app started last, as the system does. */
    public static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Taps the shown view with this text (or hint), or its nearest clickable parent (a list row). */
    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types into the field with this hint, as the keyboard does. */
    public static void type(View root, String hint, String text) {
        View field = find(root, hint);
        if (field == null) {
            throw new AssertionError("no field \"" + hint + "\"");
        }
        ((TextView) field).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view (again while the page's filter lists are still on their way) until a dialog opens. */
    public static Dialog tapForDialog(Activity main, int id) {
        Dialog before = ShadowDialog.getLatestDialog();
        ServerRule.await(() -> {
            main.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != before && latest != null && latest.isShowing();
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the loading dialog that a filter change shows to go, and for the reply to be handled. */
    public static void awaitReply() {
        ServerRule.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        ServerRule.awaitIdle();
    }

    /** Picks a direction and a status in the bill pages' type filter, and waits for the list. */
    public static void pickType(Activity main, String direction, String status) {
        Dialog dialog = tapForDialog(main, R.id.ll_select_type);
        tap(dialog.findViewById(R.id.rg_fang), direction);
        tap(dialog.findViewById(R.id.rg_zhuang), status);
        dialog.findViewById(R.id.tv_sure).performClick();
        awaitReply();
    }
}
