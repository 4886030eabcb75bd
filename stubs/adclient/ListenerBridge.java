package adclient;

/** Stand-in for the ad SDK's client-side bridge to an AdListener. */
public final class ListenerBridge extends s2.b_2 {
    public final s2.b_2 listener;

    public ListenerBridge(s2.b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void b(com.google.android.gms.ads.LoadAdError error) {
        listener.b(error);
    }

    @Override
    public void h() {
        listener.h();
    }
}
