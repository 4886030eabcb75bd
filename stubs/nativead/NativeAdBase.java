package nativead;

/** Stand-in for the ad SDK's NativeAd base type. */
public abstract class NativeAdBase {
    public abstract adclient.MediaContentImpl getMediaContent();
}
