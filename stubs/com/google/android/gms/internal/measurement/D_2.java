package com.google.android.gms.internal.measurement;

import com.google.android.gms.maps.MapEngine;
import com.google.android.gms.maps.UiSettings;

/**
 * Stand-in for Play services' GoogleMap, a class merged with the weather screen's condition holder
 * (Y description, Z icon). As a map, Z is its IGoogleMapDelegate proxy over a {@link MapEngine}.
 */
public final class D_2 {
    public Object Y;
    public Object Z;

    public D_2(int kind) {
    }

    public D_2(MapEngine engine) {
        Z = new l3.e(engine);
    }

    /** What the code did to this map. */
    public MapEngine engine() {
        return (MapEngine) ((l3.e) Z).Y;
    }

    /** clear: removes markers and lines. */
    public void i() {
        engine().markers.clear();
        engine().polylines.clear();
    }

    /** addMarker */
    public void b(m3.d_2 options) {
        engine().markers.add(options);
    }

    /** moveCamera */
    public void d(a3.a_2 update) {
        engine().move(((a3.b_2) update).a);
    }

    public UiSettings m() {
        return engine().ui;
    }

    /** Turns the map layer on or off (the location map's layer button toggles it). */
    public void u(boolean enabled) {
        engine().layerEnabled = enabled;
    }

    public void r(int type) {
        engine().mapType = type;
    }

    public int l() {
        return engine().mapType;
    }

    public void setMapType(int type) {
        r(type);
    }

    public int getMapType() {
        return l();
    }
}
