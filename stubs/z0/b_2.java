// Stand-in for AndroidX AbsSavedState: the platform AbsSavedState.
package z0;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class b_2 extends android.view.AbsSavedState {
    protected b_2(Parcelable superState) {
        super(superState);
    }

    protected b_2(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
