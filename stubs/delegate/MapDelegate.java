package delegate;

import android.os.IBinder;

import com.google.android.gms.internal.ads.E5_2;
import com.google.android.gms.maps.MapEngine;

/** Stand-in for Play services' IGoogleMapDelegate proxy: the calls that the code sends by code number. */
public class MapDelegate extends E5_2 {
    public MapDelegate(IBinder binder) {
        super(binder, MapEngine.DESCRIPTOR, 0);
    }
}
