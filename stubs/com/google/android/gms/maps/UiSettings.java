package com.google.android.gms.maps;

/** Stand-in for Play services' UiSettings: the map stand-in draws no controls. */
public final class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
