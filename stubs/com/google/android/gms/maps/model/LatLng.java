package com.google.android.gms.maps.model;

/** Stand-in for Play services' LatLng: degrees, read by the code as latitude/longitude and as X/Y. */
public final class LatLng {
    public final double latitude;
    public final double longitude;
    public final double X;
    public final double Y;

    public LatLng(double latitude, double longitude) {
        // Not clamped or wrapped, unlike Play services.
        this.latitude = latitude;
        this.longitude = longitude;
        this.X = latitude;
        this.Y = longitude;
    }
}
