/*
 * Callback for an implementer that receives a new Location.
 */
package app.listeners;

import android.location.Location;

public interface LocationCallback {
    void onLocationChanged(Location location);
}
