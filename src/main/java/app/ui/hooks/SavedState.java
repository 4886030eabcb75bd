/*
 * Carries a Bundle alongside the superclass's saved state: the parcel constructor reads the
 * superclass part first and then the bundle, and writeToParcel writes them in that same order.
 */
package app.ui.hooks;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends z0.b_2 {
    public static final Parcelable.Creator<SavedState> CREATOR = new G0.f_2(3);
    public Bundle bundle;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.bundle = parcel.readBundle(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeBundle(this.bundle);
    }

    public SavedState(Parcelable parcelable) {
        // bundle stays null until a caller assigns it.
        super(parcelable);
    }
}
