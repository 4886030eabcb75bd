package adservice;

/** Stand-in for the ad SDK's do-nothing loader used when the real one cannot be built. */
public final class FallbackAdLoader extends AdLoaderService {
    public FallbackAdLoader(EmptyAdBuilder builder) {
        super(null, null);
    }

    @Override
    public void load() {
    }
}
