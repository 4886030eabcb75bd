/*
 * Drives MainActivity's home screen under Robolectric and checks what each control starts, shows
 * or stores. Results are read from the intents recorded on the activity's shadow and from the
 * static MapHomeFragment.searchResult. Every test starts from one freshly set-up activity whose
 * main looper has been drained. The ad, interstitial and geocoder statics are cleared before that,
 * because statics outlive a single test. Place lookups are answered by TestGeocoder: a test
 * registers an answer before it triggers a search, and with none registered the search finds
 * nothing.
 */
package com.live.streetview.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.InterstitialManager;
import app.listeners.MapHomeFragment;

import com.live.streetview.map.compass.MainActivity_compass;
import com.live.streetview.map.emergency.EmergencyActivity;
import com.live.streetview.map.parking.Activity_Parking_Screen;
import com.live.streetview.map.timestempcamera.TimeStampActivity;
import com.live.streetview.map.weather.MainActivity_Weather;
import com.live.streetview.map.worldclock.Home_activity;

import java.util.ArrayList;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import adsdk.AdNetwork;

/** The home fragment of MainActivity: feature cards, place and voice search, drawer, carousel. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class HomeFragmentTest {
    private MainActivity activity;

    @Before
    public void open() {
        // These statics keep their values across tests in the same JVM, so they are cleared before
        // the activity is built, since building it runs the startup code that may read them.
        AdNetwork.fill = false;
        InterstitialManager.openCount = 0;
        InterstitialManager.interstitialAd = null;
        // An empty address list means any search made before a test calls TestGeocoder.answer gets
        // no result.
        TestGeocoder.addresses = new ArrayList<>();
        // setup() takes the activity through create, start and resume. Idling the main looper
        // afterwards runs any work posted during startup, so views and fragment state are in place
        // before a test touches them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the view with this id and returns the next intent recorded by the activity's shadow,
     * or null when the click started nothing. Each call consumes that intent, so a later call sees
     * only newer starts.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachCardOpensItsScreen() {
        // The two arrays are paired by index, so a card and its expected screen must sit at the
        // same position; for example, index 0 pairs parking_card with Activity_Parking_Screen.
        int[] cards = {R.id.parking_card, R.id.street_view_card, R.id.famous_places_card, R.id.world_clock_card,
                R.id.weather_card, R.id.near_by_card, R.id.emergency_card, R.id.time_stemp_card};
        Class<?>[] screens = {Activity_Parking_Screen.class, Activity_Street_View.class, Activity_Famous_Places_new.class,
                Home_activity.class, MainActivity_Weather.class, Activity_NearBy.class, EmergencyActivity.class,
                TimeStampActivity.class};
        for (int i = 0; i < cards.length; i++) {
            assertEquals(screens[i].getName(), click(cards[i]).getComponent().getClassName());
        }
        // The street view card marks its launch with key "normal", whereas searches and carousel
        // slides use "search".
        assertEquals("normal", click(R.id.street_view_card).getStringExtra("key"));
    }

    @Test
    public void compassCardOpensCompassOrTellsSensorMissing() {
        // Robolectric reports no compass sensor by default, so the first click starts nothing and
        // shows a dialog instead; once the feature is declared, the same card opens the compass
        // screen.
        assertNull(click(R.id.compass_card));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.compass_sensor_not_found), shadowOf(dialog).getMessage().toString());
        shadowOf(activity.getPackageManager()).setSystemFeature("android.hardware.sensor.compass", true);
        assertEquals(MainActivity_compass.class.getName(), click(R.id.compass_card).getComponent().getClassName());
    }

    @Test
    public void searchOpensStreetViewAtFirstResult() {
        EditText box = activity.findViewById(R.id.search_autocomplete);
        View suggestions = activity.findViewById(R.id.suggestion_list);
        View clear = activity.findViewById(R.id.search_clear);
        // Typing alone already reveals the suggestion list and the clear button, before any lookup
        // is answered.
        box.setText("Eiffel Tower");
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        assertEquals(View.VISIBLE, clear.getVisibility());
        // The registered answer's first coordinate is what the search stores in searchResult.X,
        // which the check below expects to be 48.8584.
        TestGeocoder.answer("Eiffel Tower, Paris", 48.8584, 2.2945);
        Intent intent = click(R.id.search_icon);
        assertEquals(Activity_Street_View.class.getName(), intent.getComponent().getClassName());
        assertEquals("search", intent.getStringExtra("key"));
        assertEquals(48.8584, MapHomeFragment.searchResult.X, 1e-9);
        // A successful search resets the screen: the box is emptied and both the suggestions and
        // the clear button are hidden again.
        assertEquals("", box.getText().toString());
        assertEquals(View.GONE, suggestions.getVisibility());
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void searchBranches() {
        EditText box = activity.findViewById(R.id.search_autocomplete);
        // With an empty box the Done action sets an error on the field instead of searching.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(activity.getString(R.string.error_search_location), box.getError().toString());

        // The geocoder still has no answer here, so the search ends in a toast and no screen is
        // started.
        box.setText("Nowhere at all");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.search_nearby_location), ShadowToast.getTextOfLatestToast());

        // The box still holds "Nowhere at all"; once an answer is registered, the same Done action
        // succeeds and stores 51.5007 from that answer.
        TestGeocoder.answer("Big Ben, London", 51.5007, -0.1246);
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(51.5007, MapHomeFragment.searchResult.X, 1e-9);
        assertEquals("search", shadowOf(activity).getNextStartedActivity().getStringExtra("key"));

        box.setText("something");
        click(R.id.search_clear);
        assertEquals("", box.getText().toString());
    }

    @Test
    public void voiceSearchSearchesTheSpokenPlaceOrTellsWhenUnsupported() {
        // The mic starts speech recognition for a result, and the test checks both the recognizer
        // action and request code 1234.
        activity.findViewById(R.id.mic_button).performClick();
        ShadowActivity.IntentForResult speech = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
        assertEquals(1234, speech.requestCode);
        TestGeocoder.answer("Colosseum, Rome", 41.8902, 12.4922);
        ArrayList<String> spoken = new ArrayList<>();
        spoken.add("colosseum");
        // Feeding back RESULT_OK with the spoken phrase makes the activity search for it, so the
        // answer's 41.8902 lands in searchResult.X and Street View is started.
        shadowOf(activity).receiveResult(speech.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, spoken));
        assertEquals(41.8902, MapHomeFragment.searchResult.X, 1e-9);
        assertEquals(Activity_Street_View.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With activity checking on, Robolectric throws when no activity resolves an intent. The
        // mic click then ends in the unable_to_search toast instead of an exception reaching the
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(R.id.mic_button);
        assertEquals(activity.getString(R.string.unable_to_search), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuIconOpensDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        click(R.id.menu_icon);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void carouselSlideOpensStreetViewAtItsPlace() {
        ImageCarousel carousel = activity.findViewById(R.id.carousel);
        // Both the carousel's recyclerView and C0 are expected to hold seven children once setup
        // has finished.
        assertEquals(7, carousel.recyclerView.getChildCount());
        assertEquals(7, carousel.C0.getChildCount());
        // Clicking the second slide starts Street View in search mode and stores 78.042254 as
        // searchResult.Y.
        carousel.recyclerView.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("search", intent.getStringExtra("key"));
        assertEquals(78.042254, MapHomeFragment.searchResult.Y, 1e-9);
    }
}
