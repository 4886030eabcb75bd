package m3;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for Play services' MarkerOptions: X position, Y title, d0 icon, g0 draggable, h0 visible. */
public class d_2 {
    public LatLng X;
    public String Y;
    public androidx.fragment.app.t_2 d0;
    public boolean g0;
    public boolean h0 = true;

    public final d_2 c(LatLng position) {
        X = position;
        return this;
    }
}
