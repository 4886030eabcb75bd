/*
 * Links a GPS-state check to a location fetch. When GPS is on, invoke hands the same caller to
 * fetchLocation, which gives the final answer. When GPS is off, invoke answers false at once.
 * super(1) declares an arity of one for Kotlin's Lambda.
 */
package gps;

import app.location.BaseLocationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the GPS state for BaseLocationActivity.checkLocationPermission: with GPS on, a fresh
 * position is fetched and stored before the caller hears true; with GPS off the caller hears false.
 */
public final class GpsStateHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final BaseLocationActivity activity;
    public final Function1<? super Boolean, Unit> caller;

    public GpsStateHandler(BaseLocationActivity activity, g3.a_2 locationClient, Function1<? super Boolean, Unit> caller) {
        super(1);
        this.activity = activity;
        this.caller = caller;
    }

    @Override
    public Unit invoke(Boolean gpsEnabled) {
        if (gpsEnabled) {
            // The caller is not invoked here. fetchLocation receives it and reports once the
            // position is stored.
            activity.fetchLocation(caller);
        } else {
            caller.invoke(false);
        }
        return Unit.INSTANCE;
    }
}
