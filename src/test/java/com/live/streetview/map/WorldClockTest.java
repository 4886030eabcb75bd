/*
 * Robolectric tests for the world clock. Home_activity shows the chosen cities with their times,
 * and its add-city menu item starts MainActivity_clock, which lists every city with a checkbox and
 * a search box. The lists fill and the times change through work posted to the main looper. The
 * tests therefore poll: they sleep briefly, idle the looper, and check again. The choices made on
 * the add-city screen must be stored, because Home shows them after a pause and resume, and a
 * second open of the add-city screen shows them ticked.
 */
package com.live.streetview.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialManager;
import app.cities.CityDatabaseHelper;

import com.live.streetview.map.worldclock.Home_activity;
import com.live.streetview.map.worldclock.MainActivity_clock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The world clock: chosen cities with their time, and the add-city screen. */
@RunWith(RobolectricTestRunner.class)
public class WorldClockTest {
    /**
     * The InterstitialManager fields are static, so they are cleared before every test to stop one
     * test's ad state from reaching the next.
     */
    @Before
    public void reset() {
        InterstitialManager.openCount = 0;
        InterstitialManager.interstitialAd = null;
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.city_name_view)).getText().toString();
    }

    private static String time(View row) {
        return ((TextView) row.findViewById(R.id.time_view)).getText().toString();
    }

    /** The row shows the zone's current time (this minute or, across a minute's turn, the last). */
    private static void assertNow(String zone, View row) {
        // The expected text is formatted the same way in the city's zone, for example "3:07 PM";
        // the row's text must equal it.
        SimpleDateFormat format = new SimpleDateFormat("h:mm a");
        format.setTimeZone(TimeZone.getTimeZone(zone));
        long now = System.currentTimeMillis();
        String shown = time(row);
        // Accepting either now or now minus 60000 ms covers a minute turning between drawing and
        // reading. A row drawn at 10:59:59.9 and read at 11:00:00.1 shows "10:59 AM", which is
        // what now minus 60 s formats to. The shown text is the failure message.
        assertTrue(shown, shown.equals(format.format(new Date(now))) || shown.equals(format.format(new Date(now - 60000))));
    }

    /** Opens the add-city screen as Home's menu does and waits for its list. */
    private RecyclerView openAddCity(Home_activity home) throws InterruptedException {
        // Calling the menu handler directly with a fake item means no real menu has to be
        // inflated.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.action_add_city));
        // The screen is started for a result, and Robolectric only records that start, so the test
        // builds the activity itself from the captured intent.
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(MainActivity_clock.class.getName(), intent.getComponent().getClassName());
        MainActivity_clock clock = Robolectric.buildActivity(MainActivity_clock.class, intent).setup().get();
        RecyclerView list = clock.findViewById(R.id.recyview_newcity);
        // Polls up to 500 times at 20 ms (about 10 s), idling the main looper each time so the
        // posted loading work can fill the list. It stops at the first row. If no row appears, the
        // empty list is returned and the caller's assertions fail.
        for (int i = 0; i < 500 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    /**
     * Searches only the child views that are laid out. The first row whose name matches wins, and
     * a missing city fails the test with that city's name.
     */
    private View row(RecyclerView list, String city) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name(list.getChildAt(i)).equals(city)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(city + " not listed");
    }

    @Test
    public void tickedCitiesShowOnHomeWithTheirTime() throws InterruptedException {
        ActivityController<Home_activity> controller = Robolectric.buildActivity(Home_activity.class).setup();
        Home_activity home = controller.get();
        // Before any city is chosen, Home shows its empty text and hides the list.
        assertEquals(View.VISIBLE, home.emptyText.getVisibility());
        assertEquals(View.GONE, home.recyclerView.getVisibility());

        RecyclerView list = openAddCity(home);
        int all = list.getChildCount();
        // More than 300 rows shows that the whole city list has loaded, not just a first batch.
        assertTrue(all > 300);
        View london = row(list, "London");
        assertNow("Europe/London", london);
        ((CheckBox) london.findViewById(R.id.city_enabled_check)).performClick();
        ((CheckBox) row(list, "Tokyo").findViewById(R.id.city_enabled_check)).performClick();
        ((CheckBox) row(list, "Tokyo").findViewById(R.id.city_enabled_check)).performClick();
        ((CheckBox) row(list, "Sydney").findViewById(R.id.city_enabled_check)).performClick();

        // London and Sydney were clicked once each, and Tokyo was clicked twice (on, then off).
        // Home is expected to pick up exactly two ticked cities after pausing and resuming.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.emptyText.getVisibility());
        assertEquals(View.VISIBLE, home.recyclerView.getVisibility());
        assertEquals(2, home.recyclerView.getChildCount());
        // London comes first and Sydney second, which is both the order they were ticked in and
        // alphabetical order.
        assertEquals("London", name(home.recyclerView.getChildAt(0)));
        assertNow("Europe/London", home.recyclerView.getChildAt(0));
        assertEquals("Sydney", name(home.recyclerView.getChildAt(1)));
        assertNow("Australia/Sydney", home.recyclerView.getChildAt(1));

        // the shown times are redrawn while the screen is up
        ((TextView) home.recyclerView.getChildAt(0).findViewById(R.id.time_view)).setText("");
        // Clearing the time text and then polling up to 150 times at 20 ms (about 3 s) checks that
        // Home rewrites the time by itself. The loop ends as soon as text reappears.
        for (int i = 0; i < 150 && time(home.recyclerView.getChildAt(0)).isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNow("Europe/London", home.recyclerView.getChildAt(0));

        // a later open reads the stored choices back
        list = openAddCity(home);
        // The same row count as on the first open shows that reopening the screen does not
        // duplicate cities.
        assertEquals(all, list.getChildCount());
        assertTrue(((CheckBox) row(list, "London").findViewById(R.id.city_enabled_check)).isChecked());
        // The second click left Tokyo unticked, and that state was stored as well.
        assertTrue(!((CheckBox) row(list, "Tokyo").findViewById(R.id.city_enabled_check)).isChecked());
        // Home does not handle the volume key (it returns false), but Back finishes the activity.
        assertFalse(home.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void storedCityWithAnEmptyColumnIsListed() {
        // The row is written straight into the city table with counrtycode set to null. Home must
        // still list a city that has an empty column.
        ContentValues row = new ContentValues();
        row.put("id", "1");
        row.put("cityname", "Atlantis");
        row.put("timezone", "0.0");
        row.put("status", "true");
        row.putNull("counrtycode");
        // The insert happens before Home is built, so Home's first load reads this row.
        new CityDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("MyList1", null, row);
        Home_activity home = Robolectric.buildActivity(Home_activity.class).setup().get();
        // Idling lets Home's posted loading work finish before its list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, home.recyclerView.getChildCount());
        assertEquals("Atlantis", name(home.recyclerView.getChildAt(0)));
    }

    @Test
    public void searchFiltersByNameIgnoringCase() throws InterruptedException {
        Home_activity home = Robolectric.buildActivity(Home_activity.class).setup().get();
        RecyclerView list = openAddCity(home);
        int all = list.getChildCount();
        // The search box is found through the list's parent view.
        EditText search = ((View) list.getParent()).findViewById(R.id.editText_search);
        // Typing "LON" in upper case against names like "London" checks that the filter ignores
        // case.
        search.setText("LON");
        // Waits up to 100 polls at 20 ms (about 2 s) for the row count to move away from the full
        // count.
        for (int i = 0; i < 100 && list.getChildCount() == all; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(list.getChildCount() > 1);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertTrue(name(list.getChildAt(i)).toLowerCase(Locale.ROOT).contains("lon"));
        }
        row(list, "London");
        // Clearing the search must bring back every row; the loop waits until the count equals the
        // full count again.
        search.setText("");
        for (int i = 0; i < 100 && list.getChildCount() != all; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(all, list.getChildCount());
        // The Up item (android.R.id.home) finishes Home just as Back does.
        home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(home.isFinishing());
    }
}
