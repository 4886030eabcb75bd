package callbacks;

import com.google.android.gms.internal.measurement.D_2;

/** Stand-in for Play services' OnMapReadyCallback under the name the parking screens implement. */
public interface MapReadyCallback {
    void onMapReady(D_2 map);
}
