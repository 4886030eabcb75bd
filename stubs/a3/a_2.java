package a3;

import android.os.IInterface;

/** Stand-in for Play services' IObjectWrapper: an object handed across the binder-style calls. */
public interface a_2 extends IInterface {
}
