package com.google.android.gms.maps;

/** Stand-in for Play services' UiSettings: w sets the my-location button, v turns the zoom controls on. */
public final class UiSettings {
    public boolean myLocationButtonEnabled;
    public boolean zoomControlsEnabled;

    public void w(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void v() {
        zoomControlsEnabled = true;
    }
}
