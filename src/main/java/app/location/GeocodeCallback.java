package app.location;

import app.async.PendingResult;
import app.runtime.NullChecks;

import android.location.Geocoder;

import java.util.List;

public final class GeocodeCallback implements Geocoder.GeocodeListener {

    public final PendingResult callback;

    public GeocodeCallback(PendingResult callback) {
        this.callback = callback;
    }

    /**
     * Completes the pending result with the geocoder's list. A null list fails the parameter check
     * before completing.
     */
    public final void onGeocode(List list) {
        NullChecks.checkParameter(list, "it");
        this.callback.complete(list);
    }
}
