/*
 * Robolectric tests of the exit-with-ad flow and the native slot on Activity_Famous_Places_new.
 * With the test network filling, back first shows the wait dialog, then the interstitial, and the
 * screen finishes only once that ad is dismissed. With no fill, back finishes the screen at once
 * and the native slot stays hidden.
 */
package com.live.streetview.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import app.ads.InterstitialManager;

import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import adsdk.AdNetwork;

/** The exit-with-ad flow and the native-ad slot, on the famous places screen. */
@RunWith(RobolectricTestRunner.class)
public class AdsFlowTest {
    @Before
    public void reset() {
        // Static ad state outlives each test, so every test starts with no fill, no held
        // interstitial and an open count of zero.
        AdNetwork.fill = false;
        InterstitialManager.openCount = 0;
        InterstitialManager.interstitialAd = null;
    }

    private Activity_Famous_Places_new open() {
        Activity_Famous_Places_new activity = Robolectric.buildActivity(Activity_Famous_Places_new.class).setup().get();
        // Runs the queued main-thread work, so loads started while the screen was set up can
        // complete before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void backWithHeldAdShowsItThenFinishes() {
        AdNetwork.fill = true;
        Activity_Famous_Places_new activity = open();
        assertNotNull(InterstitialManager.interstitialAd);

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.progressDialog.isShowing());
        // Back does not finish the screen at once while an ad is held; it waits with its dialog
        // showing.
        assertFalse(activity.isFinishing());

        // Moving 1.5 seconds of simulated time forward lets the delayed exit action run, which
        // closes the wait dialog and shows the ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(activity.progressDialog.isShowing());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertFalse(activity.isFinishing());

        // Dismissing the ad is what clears the held interstitial and finishes the screen.
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(InterstitialManager.interstitialAd);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithNoAdFinishesAtOnce() {
        Activity_Famous_Places_new activity = open();
        assertNull(InterstitialManager.interstitialAd);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        // No wait dialog is ever created when no ad is held.
        assertNull(activity.progressDialog);
    }

    @Test
    public void nativeSlotHiddenOnNoFillAndShownOnFill() {
        Activity_Famous_Places_new empty = open();
        assertEquals(View.GONE, empty.templateView.getVisibility());
        // With no fill, both the template and the layout around it stay hidden.
        assertEquals(View.GONE, empty.rootLayout.getVisibility());

        AdNetwork.fill = true;
        Activity_Famous_Places_new filled = open();
        TemplateView template = filled.templateView;
        assertEquals(View.VISIBLE, template.getVisibility());
        // The headline text comes from the test network's ad.
        assertEquals("Test ad", template.headlineView.getText().toString());
    }
}
