package adclient;

/** Stand-in for the ad SDK's video options parcel. */
public final class VideoSettingsParcel {
    public final boolean startMuted;

    public VideoSettingsParcel(adsdk.AdVideoSettings settings) {
        this.startMuted = settings.startMuted;
    }
}
