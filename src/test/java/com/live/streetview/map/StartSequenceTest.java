/*
 * Walks the first-run flow of policy, splash, language and onboarding in Robolectric. next pops
 * the intent the previous screen fired, checks its target class and builds the next activity from
 * that intent, so extras travel as in the app. Shared preferences carry state between screens:
 * my_first_time in MyPrefsFile makes Policy forward to the splash, and app_prefs holds the
 * language code and the onbordingfinish flag. Splash timing is checked by advancing the paused
 * main looper in steps with idle and asserting that nothing has started before each deadline and
 * nothing starts twice after it.
 */
package com.live.streetview.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.live.streetview.map.language.LanguageSelectionActivity;
import com.live.streetview.map.language.LanguageSelectionActivitySecond;
import com.live.streetview.map.onboarding.OnboardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Locale;

import adsdk.AdNetwork;
import app.delegate.TypedDelegate;
import app.listeners.AdEventListener;
import app.listeners.AdHolder;

/** Policy → splash → language → onboarding, each started from the intent the one before fired. */
@RunWith(RobolectricTestRunner.class)
public class StartSequenceTest {
    /**
     * Robolectric gives each test a fresh application, so preferences read through it start empty
     * in every test.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Running before and after each test also leaves static ad state and the default locale clean
     * for other test classes in the same JVM.
     */
    @Before
    @After
    public void reset() {
        AdNetwork.fill = false;
        nativeads.AdHolder.nativeAd = null;
        nativeads.AdHolder.onLoaded = null;
        // A language pick can change locale state, so US is restored to keep other tests' string
        // lookups stable.
        Locale.setDefault(Locale.US);
    }

    /**
     * If nothing was started, the intent is null and getComponent throws, which fails the test.
     * idle(0) then runs work the new activity posted during setup.
     */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle(0);
        return activity;
    }

    /**
     * idleFor moves the paused looper's clock forward and runs every task due by then. Splash
     * delays can therefore be bracketed, for example nothing by 4000 ms but a start by 5500 ms.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    @Test
    public void policyLinksOpenPagesAndContinueStartsSplash() {
        Policy policy = Robolectric.buildActivity(Policy.class).setup().get();
        policy.termsView.performClick();
        WebView terms = next(policy, ActivityTerms.class).findViewById(R.id.policy);
        assertEquals("file:///android_asset/terms.html", shadowOf(terms).getLastLoadedUrl());
        policy.privacyPolicyView.performClick();
        WebView privacy = next(policy, Activity_Privacy_Policy.class).findViewById(R.id.policy);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(privacy).getLastLoadedUrl());

        policy.continueView.performClick();
        // Continue stores the first-time flag, finishes Policy and starts the splash, in that
        // order of checks.
        assertTrue(app.getSharedPreferences("MyPrefsFile", 0).getBoolean("my_first_time", false));
        assertTrue(policy.isFinishing());
        next(policy, SplashActivity.class);
    }

    @Test
    public void laterLaunchForwardsToSplash() {
        // commit writes synchronously, so the flag is stored before Policy reads it in onCreate.
        app.getSharedPreferences("MyPrefsFile", 0).edit().putBoolean("my_first_time", true).commit();
        Policy policy = Robolectric.buildActivity(Policy.class).setup().get();
        assertTrue(policy.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineSplashOffersWifiAndDataSettings() {
        // A null active network makes the device look offline, so the splash shows its connection
        // dialog instead of moving on.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_wifi).performClick();
        assertFalse(dialog.isShowing());
        // The wifi button dismisses the dialog and opens wifi settings. The data button is still
        // clicked through the held dialog reference after the dismiss.
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(splash).getNextStartedActivity().getAction());
        dialog.findViewById(R.id.btn_data).performClick();
        assertEquals("android.settings.DATA_ROAMING_SETTINGS", shadowOf(splash).getNextStartedActivity().getAction());
        // Ten seconds offline pass with no start, so the splash never moves on without a network.
        idle(10000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashShowsAppOpenAdAndMovesOnOnceAfterDismiss() {
        AdNetwork.fill = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(0);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // Six seconds pass with the ad showing and nothing starts, so an open ad holds the splash
        // past its timeout until it is dismissed.
        idle(6000);
        assertNull(shadowOf(splash).getNextStartedActivity());

        ad.dismiss();
        idle(0);
        assertTrue(splash.isFinishing());
        next(splash, LanguageSelectionActivity.class);
        // A further six seconds bring no second start, so dismissal and timeout together move on
        // only once.
        idle(6000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashWithoutAdMovesOnOnceAtTimeout() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Without fill, the timeout lands between 4000 and 5500 ms after setup: nothing by 4000, a
        // start by 5500.
        idle(4000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(1500);
        assertTrue(splash.isFinishing());
        next(splash, LanguageSelectionActivity.class);
        idle(6000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashMovesOnOnceAfterFailedAdShowRetry() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Calls the failed-show callback directly through a listener, holder and delegate built
        // around the splash. The next screen must start between 1900 and 2100 ms afterwards, and
        // only once.
        new AdEventListener(new AdHolder(new TypedDelegate(0, splash)), 0).onAdFailedToShowFullScreenContent(new com.google.android.gms.ads.AdError(1, "not shown", "test"));
        idle(1900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        next(splash, LanguageSelectionActivity.class);
        idle(6000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void languageListPickAndDoneStoreLocaleAndOpenOnboarding() {
        // A stored "es" must preselect row 2. In this list row 3 maps to "fr" and row 4 to "de";
        // with nothing stored, row 0 is checked.
        prefs().edit().putString("selected_language_code", "es").commit();
        LanguageSelectionActivity activity = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        ViewGroup list = activity.findViewById(R.id.i_recycler_view);
        String[] names = app.getResources().getStringArray(R.array.language_names);
        // Every row must be a child, so all language rows have to be laid out on the test screen
        // at once.
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.language_name)).getText().toString());
            assertTrue(((ImageView) row.findViewById(R.id.language_flag)).getDrawable() != null);
            assertEquals(i == 2, ((RadioButton) row.findViewById(R.id.language_check)).isChecked());
        }
        list.getChildAt(3).performClick();
        assertTrue(((RadioButton) list.getChildAt(3).findViewById(R.id.language_check)).isChecked());
        // Picking a row unchecks the previous one, so exactly one radio button stays checked.
        assertFalse(((RadioButton) list.getChildAt(2).findViewById(R.id.language_check)).isChecked());
        // Without fill, the ad container is GONE rather than left as empty space.
        assertEquals(View.GONE, activity.adContainer.getVisibility());

        activity.doneButton.performClick();
        assertEquals("fr", prefs().getString("selected_language_code", null));
        // Done both saves the code and switches this activity's resource configuration to it.
        assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(activity.isFinishing());
        next(activity, OnboardingActivity.class);
    }

    @Test
    public void languageBackOpensHomeOnceOnboardedAndAdShowsWhenFilled() {
        AdNetwork.fill = true;
        // With onboarding already finished, back leads to MainActivity, checked below.
        prefs().edit().putBoolean("onbordingfinish", true).commit();
        LanguageSelectionActivity activity = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        idle(0);
        assertEquals(View.VISIBLE, activity.adTemplateView.getVisibility());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerLanguagePickAndDoneApplyAndReturnHome() {
        LanguageSelectionActivitySecond activity = Robolectric.buildActivity(LanguageSelectionActivitySecond.class).setup().get();
        idle(0);
        // The drawer variant uses adLayout, which is GONE without fill, and nativeAdView, which is
        // checked VISIBLE once fill is on.
        assertEquals(View.GONE, activity.adLayout.getVisibility());
        ViewGroup list = activity.findViewById(R.id.i_recycler_view);
        assertTrue(((RadioButton) list.getChildAt(0).findViewById(R.id.language_check)).isChecked());
        list.getChildAt(4).performClick();
        activity.findViewById(R.id.done_btn).performClick();
        assertEquals("de", prefs().getString("selected_language_code", null));
        assertEquals("de", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        AdNetwork.fill = true;
        LanguageSelectionActivitySecond filled = Robolectric.buildActivity(LanguageSelectionActivitySecond.class).setup().get();
        idle(0);
        assertEquals(View.VISIBLE, filled.nativeAdView.getVisibility());
    }

    @Test
    public void onboardingPagesDotsNextAndGetStarted() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        String[] titles = {app.getString(R.string.title_1), app.getString(R.string.title_2), app.getString(R.string.title_3)};
        for (int page = 0; page < 3; page++) {
            // All three pages are pager children, and each is checked while it is the current page
            // after the next-button taps.
            View shown = activity.pager.getChildAt(page);
            assertEquals(View.VISIBLE, shown.getVisibility());
            assertEquals(titles[page], ((TextView) shown.findViewById(R.id.page_title)).getText().toString());
            assertTrue(((ImageView) shown.findViewById(R.id.page_image)).getDrawable() != null);
            assertTrue(((TextView) shown.findViewById(R.id.page_description)).getText().length() > 0);
            for (int dot = 0; dot < 3; dot++) {
                // Only the dot for the current page has the active colour; on page 1, for example,
                // dots[1] is active and dots[0] and dots[2] are inactive.
                assertEquals(app.getColor(dot == page ? R.color.dot_active : R.color.dot_inactive), activity.dots[dot].getCurrentTextColor());
            }
            if (page < 2) {
                activity.nextButton.performClick();
            }
        }
        // After two next taps the last page shows the get-started button, and tapping it records
        // onbordingfinish.
        assertEquals(View.VISIBLE, activity.getStartedButton.getVisibility());
        activity.getStartedButton.performClick();
        assertTrue(prefs().getBoolean("onbordingfinish", false));
        next(activity, MainActivity.class);
    }

    @Test
    public void onboardingSkipAndBackEndIt() {
        OnboardingActivity skipped = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        skipped.skipButton.performClick();
        assertTrue(skipped.isFinishing() && prefs().getBoolean("onbordingfinish", false));
        assertEquals(MainActivity.class.getName(), shadowOf(skipped).getNextStartedActivity().getComponent().getClassName());

        // Clearing the preferences resets the flag to false, so the back case must set it itself.
        prefs().edit().clear().commit();
        OnboardingActivity backed = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        backed.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(backed.isFinishing() && prefs().getBoolean("onbordingfinish", false));
        assertEquals(MainActivity.class.getName(), shadowOf(backed).getNextStartedActivity().getComponent().getClassName());
    }
}
