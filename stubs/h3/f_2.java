package h3;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play services' parcel helper of the maps calls. */
public class f_2 {
    public static int a;

    /** Writes a present/absent flag and then the value. */
    public static void a(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void b(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
