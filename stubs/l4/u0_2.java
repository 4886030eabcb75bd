package l4;

import com.google.android.gms.internal.ads.E5_2;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** Stand-in for Play services' CameraUpdateFactory: X is its delegate, installed with the map. */
public class u0_2 {
    public static E5_2 X;

    /** newLatLngZoom */
    public static a3.a_2 k(LatLng target, float zoom) {
        // Builds the update without touching X; Play services throws when its delegate is not
        // initialized.
        return new a3.b_2(new CameraPosition(target, zoom, 0.0f, 0.0f));
    }
}
