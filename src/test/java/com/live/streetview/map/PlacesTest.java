/*
 * Drives the famous-places screens and the nearby screen in Robolectric, taps every clickable view
 * and checks the intents they fire. open builds an activity to resumed and drains the main looper.
 * tapAll walks the view tree and collects each intent a tap starts. mapsUris then checks that
 * every intent is a VIEW intent for the maps package with the expected URI prefix, and returns the
 * distinct URIs. Counting a set rather than the list means two tiles with the same URI count once.
 * reset clears static ad state so each test starts with no ad fill unless it turns fill on itself.
 */
package com.live.streetview.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import app.ads.InterstitialManager;

import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import adsdk.AdNetwork;

/** Famous places (both screens) and nearby places: each tile opens Google Maps. */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest {
    /**
     * Package every tile intent must name; mapsUris compares each intent's package with it.
     */
    private static final String MAPS = "com.google.android.apps.maps";

    /**
     * Static fields keep their values across tests in the same JVM, so the ad flag and
     * interstitial state are cleared before each test.
     */
    @Before
    public void reset() {
        AdNetwork.fill = false;
        InterstitialManager.openCount = 0;
        InterstitialManager.interstitialAd = null;
    }

    /**
     * setup() runs create, start and resume; idling the main looper afterwards runs work those
     * callbacks posted, which the adLoaded and headline asserts depend on.
     */
    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps every clickable view of the screen, as a user trying each tile, and returns the intents fired. */
    private static List<Intent> tapAll(Activity activity, View view, List<Intent> fired) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each view's intent
        // is read once. A clickable view that starts nothing returns null and is skipped.
        if (view.hasOnClickListeners()) {
            view.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                fired.add(intent);
            }
        }
        // A clickable group is tapped before its children, so a tile container and views inside it
        // can each add an intent.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapAll(activity, ((ViewGroup) view).getChildAt(i), fired);
            }
        }
        return fired;
    }

    /**
     * Fails on the first intent with a wrong action, package or prefix. The data string is the
     * failure message of the prefix check, so a bad URI shows up in the report.
     */
    private static HashSet<String> mapsUris(List<Intent> fired, String prefix) {
        HashSet<String> uris = new HashSet<>();
        for (Intent intent : fired) {
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(MAPS, intent.getPackage());
            assertTrue(intent.getDataString(), intent.getDataString().startsWith(prefix));
            uris.add(intent.getDataString());
        }
        return uris;
    }

    @Test
    public void newFamousPlacesTilesOpenStreetViewAndLeaveThroughUp() {
        Activity_Famous_Places_new activity = open(Activity_Famous_Places_new.class);
        assertEquals(activity.getString(R.string.txt_famous_places), activity.getActionBar().getTitle().toString());
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertTrue(activity.adLoaded);

        List<Intent> fired = tapAll(activity, activity.findViewById(android.R.id.content), new ArrayList<>());
        // Twenty distinct Street View URIs means at least twenty tiles on the new screen fire
        // different coordinates.
        assertEquals(20, mapsUris(fired, "google.streetview:cbll=").size());
        activity.findViewById(R.id.space_needle_new).performClick();
        assertEquals("google.streetview:cbll=27.1742225,78.0419967", shadowOf(activity).getNextStartedActivity().getDataString());
        // A false return shows the screen does not consume the volume key.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));

        // The action bar's Up button arrives as android.R.id.home, and selecting it must finish
        // the activity.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newFamousPlacesWithoutMapsShowsInstallToast() {
        Activity_Famous_Places_new activity = open(Activity_Famous_Places_new.class);
        // checkActivities(true) makes the shadow refuse intents that no installed activity
        // resolves, so the maps intent fails and the screen must show its install toast instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.taj_mahal_new).performClick();
        assertEquals(activity.getString(R.string.txt_msg_install_google_maps), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void olderFamousPlacesTilesOpenStreetViewAtTheirPlaces() {
        // Fill must be on before the screen is opened, because the ad loads during setup; the
        // template then shows the test ad's headline.
        AdNetwork.fill = true;
        Activity_Famous_Places activity = open(Activity_Famous_Places.class);
        assertEquals("Test ad", ((TemplateView) activity.findViewById(R.id.my_template)).headlineView.getText().toString());
        List<Intent> fired = tapAll(activity, activity.findViewById(android.R.id.content), new ArrayList<>());
        HashSet<String> uris = mapsUris(fired, "google.streetview:cbll=");
        // The older screen yields ten distinct URIs; one known coordinate pair is checked by
        // membership, since tap order is not asserted.
        assertEquals(10, uris.size());
        assertTrue(uris.contains("google.streetview:cbll=27.1741948,78.0419961"));
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));

        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.taj_mahal).performClick();
        // The older screen reports a missing maps app with map_not_found, not the install message
        // the new screen uses.
        assertEquals(activity.getString(R.string.map_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nearbyCategoriesSearchMapsAndBackLeaves() {
        Activity_NearBy activity = open(Activity_NearBy.class);
        assertTrue(activity.adLoaded);
        List<Intent> fired = tapAll(activity, activity.findViewById(android.R.id.content), new ArrayList<>());
        // Nearby tiles search at 0,0 with the category name as the query. The name is encoded with
        // Uri.encode, so names with spaces or non-ASCII letters must match in encoded form.
        HashSet<String> uris = mapsUris(fired, "geo:0,0?q=");
        assertEquals(22, uris.size());
        assertTrue(uris.contains("geo:0,0?q=" + android.net.Uri.encode(activity.getString(R.string.school))));

        shadowOf(activity.getApplication()).checkActivities(true);
        activity.categoryLayout1.performClick();
        assertEquals(activity.getString(R.string.maps_not_installed), ShadowToast.getTextOfLatestToast());

        assertFalse(activity.isFinishing());
        // Back finishes the nearby screen at once, with no ad or dialog in between.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nearbyNativeAdShownOnFill() {
        AdNetwork.fill = true;
        Activity_NearBy activity = open(Activity_NearBy.class);
        assertEquals(View.VISIBLE, activity.templateView.getVisibility());
        assertEquals("Test ad", activity.templateView.headlineView.getText().toString());
    }
}
