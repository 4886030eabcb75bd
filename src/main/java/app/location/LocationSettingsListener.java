package app.location;

import app.functions.UnaryFunction;
import app.runtime.LambdaBase;
import app.runtime.NullChecks;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public final class LocationSettingsListener implements DialogInterface.OnClickListener {

    public final LambdaBase callback;
    public final BaseLocationActivity context;

    public LocationSettingsListener(BaseLocationActivity context, UnaryFunction callback) {
        this.context = context;
        this.callback = (LambdaBase) callback;
    }

    /**
     * Opens the system location settings, then reports true to the callback right away. It does
     * not wait for the user to return or check that location was turned on.
     */
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.context;
        NullChecks.checkParameter(context, "this$0");
        LambdaBase callback = this.callback;
        context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        ((UnaryFunction) callback).invoke(Boolean.TRUE);
    }
}
