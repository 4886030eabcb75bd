package adclient;

/** Stand-in for the ad SDK's video options parcel. */
public final class VideoSettingsParcel {
    public VideoSettingsParcel(adsdk.AdVideoSettings settings) {
    }
}
