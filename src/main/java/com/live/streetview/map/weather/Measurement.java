/*
 * Mutable holder for a single float value, with no behavior.
 */
package com.live.streetview.map.weather;

public final class Measurement {
    public float value;
}
