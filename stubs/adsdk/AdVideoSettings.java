package adsdk;

/** Stand-in for the ad SDK's VideoOptions. */
public final class AdVideoSettings {
    public final boolean startMuted;

    public AdVideoSettings(AdVideoSettingsBuilder builder) {
        this.startMuted = builder.startMuted;
    }
}
