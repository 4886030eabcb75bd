/*
 * Passes one measurement event to a target object through its p method, with the behaviour picked
 * by kind. Kind 0 treats target as an EventSubscription and reports only names in its eventNames
 * set, under the key "events". Every other kind treats target as a MeasurementHolder and reports
 * the name, timestamp and params, unless the origin is null or the name is excluded.
 */
package app.analytics2;

import app.collect.NameSet;
import app.events.EventSubscription;
import app.location.MeasurementHolder;
import app.measurement.EventListener;
import app.measurement.EventNames;

import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;

import java.util.HashSet;

public final class AnalyticsEventListener implements EventListener {

    public final int kind;
    public final Object target;

    public AnalyticsEventListener(int type, Object target) {
        this.kind = type;
        this.target = target;
    }

    @Override
    public final void onEvent(long timestamp, Bundle bundle, String origin, String name) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Names outside the subscribed set are dropped without any call to the target.
                if (((HashSet) ((EventSubscription) target).eventNames).contains(name)) {
                    Bundle eventBundle = new Bundle();
                    NameSet excludedNames = AnalyticsEvents.excludedNames;
                    String translatedName = EventNames.translate(name, EventNames.sourceNames, EventNames.targetNames);
                    // If translate returns null, the raw name is sent unchanged.
                    eventBundle.putString("events", translatedName != null ? translatedName : name);
                    ((GoogleMap)((EventSubscription) target).measurement).p(2, eventBundle);
                }
                break;
            default:
                // A null origin skips the event in the same way an excluded name does.
                if (origin != null && !AnalyticsEvents.excludedNames.contains(name)) {
                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("name", name);
                    eventBundle.putLong("timestampInMillis", timestamp);
                    eventBundle.putBundle("params", bundle);
                    ((GoogleMap) ((MeasurementHolder)target).measurement).p(3, eventBundle);
                }
                break;
        }
    }
}
