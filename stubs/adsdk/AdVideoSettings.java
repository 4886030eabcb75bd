package adsdk;

/** Stand-in for the ad SDK's VideoOptions. */
public final class AdVideoSettings {
    /**
     * Drops the builder's startMuted, which the ad SDK's VideoOptions keeps.
     */
    public AdVideoSettings(AdVideoSettingsBuilder builder) {
    }
}
