/*
 * Dialog button handler that opens the system location settings screen and then invokes the stored
 * callback with true.
 */
package app.location;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public final class LocationSettingsListener implements DialogInterface.OnClickListener {

    public final Lambda callback;
    public final BaseLocationActivity context;

    public LocationSettingsListener(BaseLocationActivity context, Function1 callback) {
        this.context = context;
        this.callback = (Lambda) callback;
    }

    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "this$0");
        Lambda callback = this.callback;
        // Settings is started before the callback runs. The callback gets true whichever button
        // index was passed, so it means the user was sent to settings, not that location is now
        // on.
        context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        ((Function1) callback).invoke(Boolean.TRUE);
    }
}
