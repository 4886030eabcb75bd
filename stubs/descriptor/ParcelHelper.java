package descriptor;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play services' parcel helper under the name the parking marker icons use. */
public final class ParcelHelper {
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        h3.f_2.a(parcel, value);
    }
}
