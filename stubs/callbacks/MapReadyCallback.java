package callbacks;

import com.google.android.gms.maps.GoogleMap;

/** Stand-in for Play services' OnMapReadyCallback under the name the parking screens implement. */
public interface MapReadyCallback {
    void onMapReady(GoogleMap map);
}
