/*
 * Exercises MainActivity's own navigation: drawer rows that swap the content fragment or start
 * other screens, the Back key, the exit dialog with its optional native ad, and the rating dialog
 * shown instead on every third Back. Set-up is split: the @Before only clears the ad fill flag,
 * and each test calls open() itself, so it can change AdNetwork.fill before the activity is built.
 * Drawer rows are found by their visible string and clicked. Started intents are read from the
 * activity's shadow, and reading one consumes it.
 */
package com.live.streetview.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.LocationMapFragment;
import app.listeners.MapHomeFragment;

import com.live.streetview.map.language.LanguageSelectionActivitySecond;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import adsdk.AdNetwork;

/** MainActivity: the drawer's items, Back, the exit dialog and the rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private MainActivity home;
    private DrawerLayout drawer;

    @Before
    public void reset() {
        AdNetwork.fill = false;
    }

    private void open() {
        // Builds and resumes a fresh activity, drains the main looper so startup work has run,
        // then caches the drawer that pick() and the Back tests use.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        drawer = home.findViewById(R.id.drawer_layout);
    }

    private void back() {
        // Both the down and the up events are dispatched, so the activity sees one complete Back
        // press.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Opens the drawer, clicks the first nav row whose text matches the given string, checks that
     * the drawer closed again, and returns the started intent. Rows that only swap the fragment
     * start nothing, so null comes back for them.
     */
    private Intent pick(int title) {
        drawer.openDrawer(Gravity.START);
        View nav = home.findViewById(R.id.nav_view);
        ArrayList<View> rows = new ArrayList<>();
        nav.findViewsWithText(rows, home.getString(title), View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        return shadowOf(home).getNextStartedActivity();
    }

    private void assertShown(Class<?> fragment) {
        // A fragment counts as shown only if it is the activity's contentFragment and its view is
        // the first child of the R.id.fragment container, so a swap that changed the field but not
        // the layout fails here.
        assertTrue(fragment.isInstance(home.contentFragment));
        View view = ((androidx.fragment.app.Fragment) home.contentFragment).view;
        assertSame(view, ((ViewGroup) home.findViewById(R.id.fragment)).getChildAt(0));
    }

    @Test
    public void drawerItemsSwitchContentAndOpenScreens() {
        open();
        assertShown(MapHomeFragment.class);
        pick(R.string.nav_current_location);
        assertShown(LocationMapFragment.class);
        pick(R.string.nav_home);
        assertShown(MapHomeFragment.class);
        assertEquals(LanguageSelectionActivitySecond.class.getName(), pick(R.string.nav_language).getComponent().getClassName());
        // Robolectric does not check intent resolution by default, so the market link is started
        // as it is; the next test covers the case where nothing resolves it.
        assertEquals("market://details?id=com.live.streetview.map", pick(R.string.nav_rate).getDataString());
        assertEquals(Activity_Privacy_Policy.class.getName(), pick(R.string.nav_privacy).getComponent().getClassName());
    }

    @Test
    public void rateWithoutMarketAppOpensWebPage() {
        open();
        // Turning on activity checking leaves the market link unresolvable, and only the web link
        // is given a ResolveInfo. The rating row must therefore fall back to the web page for its
        // intent to be accepted.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.live.streetview.map"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        assertEquals(web.getDataString(), pick(R.string.nav_rate).getDataString());
    }

    @Test
    public void backClosesDrawerThenExitDialogCancelsOrExits() {
        open();
        // The first Back only closes the open drawer and does not finish the activity.
        drawer.openDrawer(Gravity.START);
        back();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(home.isFinishing());

        back();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Without an ad fill, the dialog's ad slot stays hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.fl_adplaceholder).getVisibility());
        // Cancel dismisses the dialog and keeps the activity running.
        dialog.findViewById(R.id.btCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        back();
        Dialog second = ShadowDialog.getLatestDialog();
        TextView exit = second.findViewById(R.id.btExit);
        assertEquals("Exit", exit.getText().toString());
        // Exit both dismisses its dialog and finishes the activity.
        exit.performClick();
        assertFalse(second.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitDialogShowsHeldNativeAd() {
        // Fill is set before open(), so the activity holds a native ad from startup; the exit
        // dialog then shows the slot with that single ad view inside.
        AdNetwork.fill = true;
        open();
        assertNotNull(home.nativeAd);
        back();
        FrameLayout slot = ShadowDialog.getLatestDialog().findViewById(R.id.fl_adplaceholder);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(1, slot.getChildCount());
    }

    @Test
    public void everyThirdBackShowsRatingDialog() {
        open();
        // Six presses cover two full cycles: press % 3 == 0 selects the rating dialog for presses
        // 3 and 6, and presses 1, 2, 4 and 5 get the exit dialog.
        for (int press = 1; press <= 6; press++) {
            back();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            boolean rating = dialog instanceof screens.RatingDialog;
            assertEquals(press % 3 == 0, rating);
            if (rating) {
                ArrayList<View> title = new ArrayList<>();
                dialog.getWindow().getDecorView().findViewsWithText(title, home.getString(R.string.dialog_rate_title), View.FIND_VIEWS_WITH_TEXT);
                assertEquals(1, title.size());
                // The bar is found by walking the dialog's view tree. A five-star rating closes
                // the dialog at once and starts the market details link.
                findRatingBar(dialog.getWindow().getDecorView()).setRating(5f);
                assertFalse(dialog.isShowing());
                assertEquals("market://details?id=com.live.streetview.map", shadowOf(home).getNextStartedActivity().getDataString());
            }
            // Every dialog is dismissed before the next press, so getLatestDialog and isShowing
            // refer to the dialog that press opened. Exit is never clicked, so the activity must
            // still be running at the end.
            dialog.dismiss();
        }
        assertFalse(home.isFinishing());
    }

    /**
     * Depth-first search that checks a view before its children and returns the first RatingBar
     * found, or null when the tree has none.
     */
    private static RatingBar findRatingBar(View view) {
        if (view instanceof RatingBar) {
            return (RatingBar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RatingBar bar = findRatingBar(((ViewGroup) view).getChildAt(i));
                if (bar != null) {
                    return bar;
                }
            }
        }
        return null;
    }
}
