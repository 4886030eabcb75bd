package mapcamera;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for Play services' CameraUpdateFactory under the name the street view fix handler uses. */
public class CameraMoves {
    public static a3.a_2 zoomTo(LatLng target, float zoom) {
        return l4.u0_2.k(target, zoom);
    }
}
