/*
 * Overrides no callback itself; it only carries the screen, wrapped once in Payload at
 * construction and exposed as delegate.
 */
package app.ads;

/** Full-screen callback holder of an interstitial; its payload is the screen told when the ad ends. */
public final class AdResultHolder extends com.google.android.gms.ads.FullScreenContentCallback {
    public static final class Payload {
        public final Object payload;

        Payload(Object payload) {
            this.payload = payload;
        }
    }

    public final Payload delegate;

    public AdResultHolder(Object screen) {
        this.delegate = new Payload(screen);
    }
}
