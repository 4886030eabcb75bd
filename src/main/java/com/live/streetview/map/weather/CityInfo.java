/*
 * Filled from the reply's name and sys.country fields.
 */
package com.live.streetview.map.weather;

/**
 * The place the current weather belongs to, as the weather server names it.
 */
public final class CityInfo {
    public String cityName;
    public String countryCode;
}
