package mapmodel;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for Play services' MarkerOptions under the name the street view fix handler uses. */
public final class MarkerSpec extends m3.d_2 {
    public MarkerSpec position(LatLng position) {
        c(position);
        return this;
    }
}
