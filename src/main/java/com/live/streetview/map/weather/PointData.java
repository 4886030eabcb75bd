/*
 * Mutable pair of an integer count and a float weight, with no behavior.
 */
package com.live.streetview.map.weather;

public final class PointData {
    public int count;
    public float weight;
}
