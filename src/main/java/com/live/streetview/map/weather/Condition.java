/*
 * Filled from the first entry of the reply's weather array.
 */
package com.live.streetview.map.weather;

/** The current weather's condition: its description and the server's icon code. */
public final class Condition {
    public String description;
    public String icon;
}
