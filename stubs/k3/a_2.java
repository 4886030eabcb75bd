package k3;

import com.google.android.gms.maps.GoogleMap;

/** Stand-in for Play services' OnMapReadyCallback: e receives the map. */
public interface a_2 {
    void e(GoogleMap map);
}
