/*
 * Connects Geocoder's callback-style result to a CompletableDeferred: onGeocode completes the
 * deferred with the address list, so whoever awaits it receives the list.
 */
package app.location;

import kotlinx.coroutines.CompletableDeferred;
import kotlin.jvm.internal.Intrinsics;

import android.location.Geocoder;

import java.util.List;

public final class GeocodeCallback implements Geocoder.GeocodeListener {

    public final CompletableDeferred callback;

    public GeocodeCallback(CompletableDeferred callback) {
        this.callback = callback;
    }

    public final void onGeocode(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        this.callback.complete(list);
    }
}
