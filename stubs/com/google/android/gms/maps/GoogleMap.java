package com.google.android.gms.maps;

/**
 * Stand-in for Play services' GoogleMap: delegate is its IGoogleMapDelegate proxy over a
 * {@link MapEngine}.
 */
public final class GoogleMap {
    public Object delegate;

    public GoogleMap(MapEngine engine) {
        delegate = new l3.e(engine);
    }

    /** What the code did to this map. */
    public MapEngine engine() {
        return (MapEngine) ((l3.e) delegate).Y;
    }

    /** Removes markers and lines. */
    public void clear() {
        engine().markers.clear();
        engine().polylines.clear();
    }

    public void addMarker(m3.d_2 options) {
        engine().markers.add(options);
    }

    public void moveCamera(a3.a_2 update) {
        engine().move(((a3.b_2) update).a);
    }

    public UiSettings getUiSettings() {
        return engine().ui;
    }

    /** Turns the my-location layer on or off (the location map's layer button toggles it). */
    public void setMyLocationEnabled(boolean enabled) {
        // Unlike the Maps SDK, this checks no location permission and sets layerEnabled, not
        // myLocationEnabled.
        engine().layerEnabled = enabled;
    }

    public void setMapType(int type) {
        engine().mapType = type;
    }

    public int getMapType() {
        return engine().mapType;
    }
}
