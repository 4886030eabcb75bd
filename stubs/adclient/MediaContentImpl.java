package adclient;

import com.google.android.gms.internal.ads.rg;

/** Stand-in for the ad SDK's MediaContent: the remote content and its video controller. */
public final class MediaContentImpl {
    public final rg content;
    public final adsdk.VideoControl videoControl = new adsdk.VideoControl();

    public MediaContentImpl(rg content) {
        this.content = content;
    }
}
