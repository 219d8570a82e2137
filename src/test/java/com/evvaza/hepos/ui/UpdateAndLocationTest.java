/*
 * Tests the version check MainActivity makes at start and the place it reports from the device's
 * location. Version tests publish a release into the server state, build the activity, wait for
 * the UpDateDialog fragment, and follow the commit button to either an install intent for the
 * downloaded file or an error toast. The location test uses PlaceGeocoder, installed for the whole
 * class, so any coordinates resolve to the one Address a test stores in its static field.
 * awaitReplies counts calls on the OkHttp dispatcher that OkGo's client uses, so an assertion
 * about something absent is made only after all requests have ended.
 */
package com.evvaza.hepos.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evvaza.hepos.R;
import com.evvaza.hepos.ServerRule;
import com.evvaza.stubserver.Member;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.Dispatcher;

/**
 * The shadow applies to every test in the class; tests that leave place null get no address from
 * any lookup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UpdateAndLocationTest.PlaceGeocoder.class)
public class UpdateAndLocationTest {
    @Rule
    public ServerRule serverRule = new ServerRule();
    private Member member;

    /** Robolectric's geocoder knows no places; this one puts every location in one place. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Static, so it is set before the activity is built and stays set until a test changes it.
         */
        static Address place;

        /**
         * Reports a geocoder as present so the app goes on to call getFromLocation.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // maxResults and the coordinates are ignored: the answer is always the stored place or
            // an empty list.
            return place == null ? Collections.emptyList() : Collections.singletonList(place);
        }
    }

    @Before
    public void logIn() {
        member = serverRule.server.state().memberByPhone("13800000001");
        serverRule.logIn(member);
    }

    /** Runs the main looper until no request is under way and every reply is handled. */
    private static void awaitReplies() {
        Dispatcher requests = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Zero running plus zero queued calls means no request started by the activity is still in
        // flight.
        ServerRule.await(() -> requests.runningCallsCount() + requests.queuedCallsCount() == 0);
    }

    /** The update dialog's views, once the version check has shown it. */
    private static View updateDialog(MainActivity main) {
        // The dialog is added only after the version reply, so its fragment tag is waited for.
        ServerRule.await(() -> main.getSupportFragmentManager().findFragmentByTag("UpDateDialog") != null);
        // btn_commit's root view is the dialog's whole layout, from which the other dialog views
        // are looked up.
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("UpDateDialog"))
                .getDialog().findViewById(R.id.btn_commit).getRootView();
    }

    @Test
    public void aNewerVersionOffersItsPackageAndInstallsTheDownload() throws IOException {
        // The package bytes, kept to compare with the file the app writes after downloading.
        byte[] pkg = "hepos 1.1".getBytes();
        // Published with "1" in third place; the test then expects the close button hidden, so the
        // update can't be dismissed.
        serverRule.server.state().publish("android", "1.1", "1", "修复若干问题", pkg);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View dialog = updateDialog(main);
        assertEquals("修复若干问题", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        // Forced: the dialog can't be closed.
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_close).getVisibility());

        dialog.findViewById(R.id.btn_commit).performClick();
        // A one-element array so the lambda can store the intent it polls for;
        // getNextStartedActivity consumes it, so it must be kept on the first non-null result.
        Intent[] install = new Intent[1];
        ServerRule.await(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The install address goes through the app's file provider rather than a plain file path.
        assertEquals("com.evvaza.hepos.fileprovider", install[0].getData().getAuthority());
        // The file the address names, in the external cache.
        assertArrayEquals(pkg, Files.readAllBytes(new File(main.getExternalCacheDir(), install[0].getData().getLastPathSegment()).toPath()));
    }

    @Test
    public void aPackageTheServerLacksEndsInAHintAndNoInstall() {
        // Published with "0", then the release's file renamed to one the server has none of, so
        // the download fails.
        serverRule.server.state().publish("android", "1.1", "0", "修复若干问题", new byte[1]);
        serverRule.server.state().releases.get("android").file = "gone.apk";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View dialog = updateDialog(main);
        dialog.findViewById(R.id.btn_commit).performClick();
        ServerRule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(",请稍后再试试"));
        // No install intent was started after the failed download.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aNewerThreePartVersionIsOffered() {
        // The app is on 1.0, as the settings page shows; a three-part 1.0.1 must still compare as
        // newer than the two-part 1.0.
        serverRule.server.state().publish("android", "1.0.1", "0", "修复若干问题", new byte[1]);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("修复若干问题", ((TextView) updateDialog(main).findViewById(R.id.tv_msg)).getText().toString());
    }

    @Test
    public void theSameVersionOffersNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without waiting for all replies, a missing dialog could only mean the version reply had
        // not yet arrived.
        awaitReplies();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("UpDateDialog"));
    }

    @Test
    public void theLocationReachesTheServerAsProvinceAndCity() {
        Application app = RuntimeEnvironment.getApplication();
        // Every lookup now yields this province and city, whatever coordinates the app asks about.
        PlaceGeocoder.place = new Address(Locale.CHINA);
        PlaceGeocoder.place.setAdminArea("浙江省");
        PlaceGeocoder.place.setLocality("杭州市");
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is off while the activity starts, so no location is available and nothing is sent
        // yet.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Robolectric.buildActivity(MainActivity.class).setup();
        awaitReplies();
        // With every request ended, the member still has no reported place.
        assertEquals(0, member.places.size());

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        // The last known fix is set before GPS is enabled, so it is in place when the app reacts
        // to the provider turning on.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The user switches GPS on.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // One report with the geocoder's province and city shows the app read the fix, resolved it
        // and sent the place to the server.
        ServerRule.await(() -> member.places.size() == 1);
        assertEquals("浙江省", member.places.get(0).province_name);
        assertEquals("杭州市", member.places.get(0).city_name);
    }
}
