/*
 * One static flag shared by every screen in the process.
 */
package app.ads;

/**
 * Whether a screen's own ad flow has shown its interstitial; the street view screen clears it
 * before starting that flow again.
 */
public final class AdState {
    public static boolean adShown;
}
