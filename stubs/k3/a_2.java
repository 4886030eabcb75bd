package k3;

import com.google.android.gms.internal.measurement.D_2;

/** Stand-in for Play services' OnMapReadyCallback: e receives the map. */
public interface a_2 {
    void e(D_2 map);
}
