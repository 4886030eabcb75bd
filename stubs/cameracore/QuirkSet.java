package cameracore;

import java.util.List;

/** Stand-in for CameraX's Quirks list: holds the workarounds that apply to this device. */
public final class QuirkSet implements QuirkList {
    private final List<Object> quirks;

    public QuirkSet(List<Object> quirks) {
        this.quirks = quirks;
    }

    @Override
    public <T> T get(Class<T> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }
}
