/*
 * Written in place by CurrentWeatherService from the reply's sys object.
 */
package data;

/**
 * Sunrise and sunset of the current weather, in seconds since the epoch (UTC).
 */
public final class SunTimes {
    public long sunrise;
    public long sunset;
}
