/*
 * Replaces Geocoder in tests so that every instance answers from one shared static list, which
 * answer resets before each test. The blocking lookups return a copy of that list. The listener
 * form of reverse lookup can report the set error instead, and when lateMillis is nonzero it
 * answers from a new thread after sleeping. It sets answered once the listener has been called.
 * Tests then call shown, which drains the main looper until the looked-up text reaches a view.
 */
package com.live.streetview.map;

import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Geocoder shadow for tests: every Geocoder the app makes answers from {@link #addresses}
 * (Robolectric's own shadow keeps results per instance, and the app makes a new one per lookup).
 * Use with {@code @Config(shadows = TestGeocoder.class)}.
 */
@Implements(Geocoder.class)
public class TestGeocoder {
    /**
     * Shared by all Geocoder instances, since the shadow methods read only static state. Lookups
     * hand out new ArrayList copies, so a caller changing its result never changes this list.
     */
    public static List<Address> addresses = new ArrayList<>();
    /** Listener lookups are answered this late, from another thread, as over a slow network. */
    public static long lateMillis;
    /** When set, listener lookups report this error instead of the addresses. */
    public static String error;
    /**
     * Volatile because the delayed thread writes it while the test thread reads it.
     */
    public static volatile boolean answered;

    /** Waits for the address that a worker thread looks up to show in view, and returns the text. */
    public static String shown(TextView view, String expected) throws InterruptedException {
        // Polls at most 300 times at 10 ms, about 3 seconds. Each round drains the main looper so
        // that updates the worker posted there reach the view. It stops early once the text
        // matches.
        for (int i = 0; i < 300 && !view.getText().toString().equals(expected); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns whatever text is showing when the wait ends, even on a timeout, so a mismatch
        // surfaces in the caller's assertEquals with both values.
        return view.getText().toString();
    }

    /** One address line at a position, as the only answer. */
    public static Address answer(String line, double latitude, double longitude) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        // Assigns a new list rather than clearing the old one, so lists already returned by
        // earlier lookups stay as they were.
        addresses = new ArrayList<>();
        addresses.add(address);
        // Also resets the delay, the error and the answered flag, so each test starts from an
        // immediate, successful, not yet answered lookup.
        lateMillis = 0;
        error = null;
        answered = false;
        return address;
    }

    @Implementation
    protected static boolean isPresent() {
        // Always reports a geocoder as present, so app code that checks isPresent goes on to look
        // up.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return new ArrayList<>(addresses);
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        return new ArrayList<>(addresses);
    }

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
        // Sets answered only after the listener has run, on both the error and the address paths.
        // A test that sees it true knows the callback is done.
        Runnable answer = () -> {
            if (error != null) {
                listener.onError(error);
            } else {
                listener.onGeocode(new ArrayList<>(addresses));
            }
            answered = true;
        };
        // With no delay the listener is called on the caller's thread before this method returns.
        if (lateMillis == 0) {
            answer.run();
            return;
        }
        new Thread(() -> {
            try {
                Thread.sleep(lateMillis);
            } catch (InterruptedException e) {
                // An interrupted sleep drops the answer entirely: the listener is never called and
                // answered stays false.
                return;
            }
            answer.run();
        }).start();
    }

    @Implementation
    protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
        // The name lookup with a listener always answers at once with the addresses, ignoring
        // lateMillis and error.
        listener.onGeocode(new ArrayList<>(addresses));
    }
}
