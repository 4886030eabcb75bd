package com.live.streetview.map.weather;

/**
 * Held in MainActivity_Weather.adHelper; no job of the weather screen reads it.
 */
final class AdHelper {
}
