/*
 * Keeps the context it is given and holds no other state.
 */
package geo;

import android.content.Context;

/**
 * Holds the weather screen's context, through which it checks the network before a refresh.
 */
public final class LocationHelper {
    public final Context context;

    /** The flag of the screen's call carries no job here. */
    public LocationHelper(Context context, boolean unused) {
        this.context = context;
    }
}
