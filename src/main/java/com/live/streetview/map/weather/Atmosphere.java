/*
 * A plain mutable holder that CurrentWeatherService fills from the reply's main object.
 */
package com.live.streetview.map.weather;

/**
 * Pressure (hPa) and humidity (%) of the current weather.
 */
public final class Atmosphere {
    public float pressure;
    public int humidity;
}
