/*
 * Holds clouds.all from the weather reply, written in place.
 */
package com.live.streetview.map.weather;

/** The current weather's cloudiness, in %. */
public final class Clouds {
    public int cloudiness;
}
