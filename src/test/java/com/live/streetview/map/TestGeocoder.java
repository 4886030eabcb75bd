package com.live.streetview.map;

import android.location.Address;
import android.location.Geocoder;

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
    public static List<Address> addresses = new ArrayList<>();

    /** One address line at a position, as the only answer. */
    public static Address answer(String line, double latitude, double longitude) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        addresses = new ArrayList<>();
        addresses.add(address);
        return address;
    }

    @Implementation
    protected static boolean isPresent() {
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
        listener.onGeocode(new ArrayList<>(addresses));
    }

    @Implementation
    protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(new ArrayList<>(addresses));
    }
}
