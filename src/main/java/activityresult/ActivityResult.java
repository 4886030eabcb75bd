/*
 * Holds the result code and optional Intent returned by a launched activity, and writes them to a
 * Parcel as an int code, then a presence flag, then the Intent only when present. toString shows
 * the standard OK and canceled codes by name.
 */
package activityresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResult implements Parcelable {
    public final Intent data;
    public final int resultCode;
    public static final Parcelable.Creator<ActivityResult> CREATOR = new com.google.android.material.datepicker.d_2(2);

    public ActivityResult(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        String str;
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        // Example: -1 prints RESULT_OK, 0 prints RESULT_CANCELED, and any other code such as 5
        // prints its number.
        if (this.resultCode != Activity.RESULT_OK) {
            str = this.resultCode != Activity.RESULT_CANCELED ? String.valueOf(this.resultCode) : "RESULT_CANCELED";
        } else {
            str = "RESULT_OK";
        }
        sb.append(str);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // The 0 or 1 flag lets a reader tell a null Intent apart; reading must consume code, flag,
        // then Intent only when the flag is 1.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, i);
        }
    }
}
