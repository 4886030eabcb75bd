package app.delegate;

/** Stand-in for CameraX's reposted surface request (kind 20): hands the request to the provider. */
public final class DeferredRunnable implements Runnable {
    private final TypedDelegate provider;
    private final PreviewRequest request;

    public DeferredRunnable(TypedDelegate provider, int kind, PreviewRequest request) {
        this.provider = provider;
        this.request = request;
    }

    @Override
    public void run() {
        provider.onSurfaceRequested(request);
    }
}
