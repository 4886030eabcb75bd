/*
 * Drives the street-view screen with TestGeocoder as the geocoder shadow and reads the map engine
 * behind googleMap, meaning its markers, camera and map type. open passes the "key" extra:
 * "normal" follows the device location, and "search" shows MapHomeFragment.searchResult. click
 * taps a view and then drains the looper so posted updates land before the asserts. reset makes
 * AsyncTask work run inline and preloads the geocoder with the Eiffel Tower address and
 * coordinates. Address lookups are therefore finished, with fixed answers, by the time idle
 * returns.
 */
package com.live.streetview.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;

import app.ads.InterstitialManager;
import app.listeners.MapHomeFragment;

import com.google.android.gms.maps.MapEngine;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import adsdk.AdNetwork;

/** Activity_Street_View: the user's position or a searched place, its search box and controls. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class StreetViewTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the screen opened most recently; each open replaces it, and click, assertShows and the
     * asserts all act on it.
     */
    private Activity_Street_View activity;

    @Before
    public void reset() {
        AdNetwork.fill = false;
        // Set to 1 before every test; only the ad-button test sets 0, together with fill, to get
        // an ad to show.
        InterstitialManager.openCount = 1;
        InterstitialManager.interstitialAd = null;
        // Runnable::run as the executor makes background geocoding run synchronously on the
        // calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        TestGeocoder.answer("Eiffel Tower, Paris", 48.8584, 2.2945);
    }

    private MapEngine open(String key) {
        Intent intent = new Intent(app, Activity_Street_View.class).putExtra("key", key);
        activity = Robolectric.buildActivity(Activity_Street_View.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.googleMap.engine();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only latitude is compared, within 1e-9. A shown place means one marker, the camera centred
     * on it at zoom 16, the geocoded title and a visible search card.
     */
    private void assertShows(MapEngine map, double latitude, String title) {
        assertEquals(1, map.markers.size());
        assertEquals(latitude, map.markers.get(0).X.X, 1e-9);
        assertEquals(latitude, map.camera.target.X, 1e-9);
        assertEquals(16f, map.camera.zoom, 0f);
        assertEquals(title, activity.titleText.getText().toString());
        assertEquals(View.VISIBLE, activity.searchCard.getVisibility());
    }

    /**
     * Longitude stays at the geocoder answer's value, so fixes differ only by latitude.
     */
    private static Location fix(double latitude) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(2.2945);
        return location;
    }

    @Test
    public void normalShowsTheFirstFixWithItsAddress() {
        MapEngine map = open("normal");
        // The first open runs without permission, so the screen must request fine location first.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The screen is reopened after the grant and with the network provider enabled, so it can
        // register for location updates.
        map = open("normal");
        shadowOf(manager).simulateLocation(fix(48.8584));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(48.8584, activity.currentLatLng.X, 1e-9);
        // The title is the geocoded address with a period added.
        assertShows(map, 48.8584, "Eiffel Tower, Paris.");

        shadowOf(manager).simulateLocation(fix(10.0));
        shadowOf(Looper.getMainLooper()).idle();
        // A second fix at latitude 10 leaves the marker at 48.8584, so only the first fix is
        // shown.
        assertEquals(48.8584, map.markers.get(0).X.X, 1e-9);
    }

    @Test
    public void searchShowsThePlaceFoundOnTheHome() {
        // The static result must be set before open, because "search" mode reads it during setup.
        MapHomeFragment.searchResult = new LatLng(48.8584, 2.2945);
        assertShows(open("search"), 48.8584, "Eiffel Tower, Paris.");
    }

    @Test
    public void searchBoxFindsPlacesAndTellsWhenItCannot() {
        MapEngine map = open("normal");
        activity.searchEditText.setText("Eiffel Tower");
        // Typing alone, with no tap, makes the suggestion list and the clear button appear.
        assertEquals(View.VISIBLE, activity.suggestionList.getVisibility());
        assertEquals(View.VISIBLE, activity.clearTextButton.getVisibility());
        click(R.id.sv_search);
        assertShows(map, 48.8584, "Eiffel Tower, Paris.");

        click(R.id.sv_clear);
        assertEquals("", activity.searchEditText.getText().toString());
        assertEquals(View.GONE, activity.suggestionList.getVisibility());
        assertEquals(View.GONE, activity.clearTextButton.getVisibility());
        click(R.id.sv_search);
        // An empty box puts an error on the field instead of searching.
        assertEquals(activity.getString(R.string.error_search_location), activity.searchEditText.getError().toString());

        // An empty address list makes the lookup find nothing, which must end in a toast.
        TestGeocoder.addresses = new ArrayList<>();
        activity.searchEditText.setText("Nowhere at all");
        click(R.id.sv_search);
        assertEquals(activity.getString(R.string.search_nearby_location), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void controlsOpenMapsShareCopyAndZoomOrTellWhenMapsMissing() {
        MapHomeFragment.searchResult = new LatLng(48.8584, 2.2945);
        MapEngine map = open("search");
        click(R.id.sv_directions);
        Intent directions = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", directions.getComponent().getPackageName());
        // Directions use an explicit component in the maps package, with the place as daddr.
        assertTrue(directions.getDataString().contains("daddr=48.8584,2.2945"));
        click(R.id.sv_street_view);
        Intent streetView = shadowOf(activity).getNextStartedActivity();
        assertEquals("google.streetview:cbll=48.8584,2.2945", streetView.getDataString());
        assertEquals("com.google.android.apps.maps", streetView.getPackage());

        click(R.id.sv_share);
        assertEquals("My current location: http://maps.google.com/maps?q=loc:48.8584,2.2945",
                shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        click(R.id.sv_copy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the title, period included, on the clipboard.
        assertEquals("Eiffel Tower, Paris.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copied_to_clip_board), ShadowToast.getTextOfLatestToast());

        click(R.id.sv_zoom_in);
        // Zoom moves one step per tap: 16 becomes 17, then two taps out give 15, and the camera
        // target stays put.
        assertEquals(17f, map.camera.zoom, 0f);
        click(R.id.sv_zoom_out);
        click(R.id.sv_zoom_out);
        assertEquals(15f, map.camera.zoom, 0f);
        assertEquals(48.8584, map.camera.target.X, 1e-9);

        shadowOf(app).checkActivities(true);
        click(R.id.sv_directions);
        assertEquals(activity.getString(R.string.map_not_found), ShadowToast.getTextOfLatestToast());
        // Clearing the toasts makes the next assert reflect the street-view tap, not the toast
        // left by directions.
        ShadowToast.reset();
        click(R.id.sv_street_view);
        assertEquals(activity.getString(R.string.map_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void voiceSearchSearchesTheSpokenPlaceOrTellsWhenUnsupported() {
        MapEngine map = open("normal");
        click(R.id.sv_mic);
        // The mic starts speech recognition for a result. The first spoken result is put in the
        // box and searched like typed text.
        Intent speech = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        ArrayList<String> spoken = new ArrayList<>();
        spoken.add("eiffel tower");
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, spoken));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("eiffel tower", activity.searchEditText.getText().toString());
        assertShows(map, 48.8584, "Eiffel Tower, Paris.");

        shadowOf(app).checkActivities(true);
        click(R.id.sv_mic);
        assertEquals(activity.getString(R.string.opps_your_device_doesn_t_support_speech_input), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mapTypeDialogMarksTheCurrentTypeAndSetsTheChosenOne() {
        MapEngine map = open("normal");
        // Row and text ids run in parallel by map type minus one, so types 1 to 4 use indexes 0 to
        // 3. The map starts at type 1, so the first pass highlights texts[0], taps rows[3] and
        // leaves type 4 for the next pass to highlight.
        int[] rows = {R.id.theme_normal, R.id.theme_satellite, R.id.theme_terrain, R.id.theme_hybrid};
        int[] texts = {R.id.normal, R.id.stellater, R.id.terrain, R.id.hybrid};
        for (int i = 3; i >= 0; i--) {
            click(R.id.sv_map_type);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getCreatedFromResId names the drawable resource the background was inflated from.
            assertEquals(R.drawable.background_white, shadowOf(dialog.findViewById(texts[map.mapType - 1]).getBackground()).getCreatedFromResId());
            dialog.findViewById(rows[i]).performClick();
            assertEquals(i + 1, map.mapType);
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void adButtonShowsHeldAdAndBackLeaves() {
        // With openCount 0 and fill on, the ad button shows an interstitial dialog. Dismissing it
        // clears the held ad and leaves the screen open.
        InterstitialManager.openCount = 0;
        AdNetwork.fill = true;
        open("normal");
        click(R.id.sv_ad);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(InterstitialManager.interstitialAd);
        assertFalse(activity.isFinishing());

        click(R.id.sv_back);
        assertTrue(activity.isFinishing());
        open("normal");
        // The back key finishes the screen just as the back button does.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
