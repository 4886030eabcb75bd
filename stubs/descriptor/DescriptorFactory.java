package descriptor;

import android.os.IInterface;

/** Stand-in for Play services' IBitmapDescriptorFactoryDelegate (marker icons). */
public interface DescriptorFactory extends IInterface {
}
