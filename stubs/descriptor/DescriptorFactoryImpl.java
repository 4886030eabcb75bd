package descriptor;

import android.os.IBinder;

import com.google.android.gms.internal.ads.E5_2;

/** Stand-in for Play services' IBitmapDescriptorFactoryDelegate proxy. */
public final class DescriptorFactoryImpl extends E5_2 implements DescriptorFactory {
    public DescriptorFactoryImpl(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 0);
    }
}
