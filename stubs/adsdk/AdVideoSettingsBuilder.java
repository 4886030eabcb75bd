package adsdk;

/** Stand-in for the ad SDK's VideoOptions.Builder. */
public final class AdVideoSettingsBuilder {
    public boolean startMuted;
}
