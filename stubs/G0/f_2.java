// Stand-in for a merged Parcelable creator of AndroidX; kind 3 reads app.ui.hooks.SavedState.
package G0;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.hooks.SavedState;

public final class f_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 3:
                return new SavedState(source, loader);
            default:
                throw new IllegalStateException("Unknown creator kind " + kind);
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new SavedState[size];
    }
}
