package com.google.android.gms.maps;

/** Stand-in for Play services' UiSettings: w sets the my-location button, v turns the zoom controls on. */
public final class UiSettings {
    public void w(boolean enabled) {
    }

    public void v() {
    }
}
