package m3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services' PolylineOptions: X points, Y width, Z colour, f0 geodesic. */
public final class f_2 implements Parcelable {
    public final List<LatLng> X = new ArrayList<>();
    public float Y = 10.0f;
    public int Z = 0xff000000;
    public boolean f0;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes a plain ordered layout that only this CREATOR reads back, not Play services'
     * field-tagged SafeParcelable format, and leaves out the other polyline options.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(X.size());
        for (LatLng point : X) {
            dest.writeDouble(point.latitude);
            dest.writeDouble(point.longitude);
        }
        dest.writeFloat(Y);
        dest.writeInt(Z);
        dest.writeInt(f0 ? 1 : 0);
    }

    public static final Creator<f_2> CREATOR = new Creator<f_2>() {
        @Override
        public f_2 createFromParcel(Parcel in) {
            f_2 options = new f_2();
            for (int n = in.readInt(); n > 0; n--) {
                options.X.add(new LatLng(in.readDouble(), in.readDouble()));
            }
            options.Y = in.readFloat();
            options.Z = in.readInt();
            options.f0 = in.readInt() != 0;
            return options;
        }

        @Override
        public f_2[] newArray(int size) {
            return new f_2[size];
        }
    };
}
