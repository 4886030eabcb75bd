/*
 * Bundles an IntentSender, an Intent and two int flag fields, and writes all four to a Parcel in
 * the order sender, Intent, mask, values.
 */
package activityresult;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class IntentSenderRequest implements Parcelable {
    public final int flagsMask;
    public final int flagsValues;
    public final Intent intent;
    public final IntentSender intentSender;
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new com.google.android.material.datepicker.d_2(3);

    /**
     * The third argument becomes flagsMask and the fourth flagsValues.
     */
    public IntentSenderRequest(IntentSender intentSender, Intent intent, int i, int i2) {
        this.intentSender = intentSender;
        this.intent = intent;
        this.flagsMask = i;
        this.flagsValues = i2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // This write order is the Parcel layout, so any reader must follow it; writeParcelable
        // records a null object instead of failing.
        parcel.writeParcelable(this.intentSender, i);
        parcel.writeParcelable(this.intent, i);
        parcel.writeInt(this.flagsMask);
        parcel.writeInt(this.flagsValues);
    }
}
