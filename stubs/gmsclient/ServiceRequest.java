package gmsclient;

import android.os.Bundle;
import android.os.Parcel;

/** Stand-in for a Play services request parcel: its values travel as a bundle. */
public final class ServiceRequest {
    public final Bundle values = new Bundle();

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }
}
