package adinternal;

import android.content.Context;

import adcallbacks.AdLoadCallback;
import adrequests.AdListenerStub;

import com.google.android.gms.internal.ads.Zb;

/** Stand-in for the ad SDK's background query-info load. */
public final class AdLoadTask implements Runnable {
    private final Context context;
    private final AdListenerStub request;
    private final AdLoadCallback callback;
    private final int format;

    public AdLoadTask(Context context, AdListenerStub request, AdLoadCallback callback, int format) {
        this.context = context;
        this.request = request;
        this.callback = callback;
        this.format = format;
    }

    @Override
    public void run() {
        new Zb(context, format, request.requestData).q(callback);
    }
}
