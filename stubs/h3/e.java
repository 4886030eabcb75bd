package h3;

import android.os.IInterface;

/** Stand-in for Play services' IPolylineDelegate: a line drawn on the map. */
public interface e extends IInterface {
}
