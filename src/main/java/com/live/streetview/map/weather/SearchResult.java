/*
 * Plain record of a searched city; toString joins city and country code, for example "Paris, FR".
 */
package com.live.streetview.map.weather;

public final class SearchResult {
    public String city;
    public String countryCode;
    public String latitude;
    public String longitude;

    @Override
    public String toString() {
        return city + ", " + countryCode;
    }
}
