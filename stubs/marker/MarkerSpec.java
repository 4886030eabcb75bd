package marker;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for Play services' MarkerOptions under the name the street view geocoder uses. */
public final class MarkerSpec extends m3.d_2 {
    public void setPosition(LatLng position) {
        c(position);
    }
}
