// Stand-in for a merged Parcelable creator of Material/AndroidX: kind 2 reads an ActivityResult,
// kind 3 an IntentSenderRequest, in the order their writeToParcel writes them.
package com.google.android.material.datepicker;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import activityresult.ActivityResult;
import activityresult.IntentSenderRequest;

public final class d_2 implements Parcelable.Creator {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
            case 2: {
                int resultCode = source.readInt();
                return new ActivityResult(resultCode, source.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(source));
            }
            case 3: {
                IntentSender sender = source.readParcelable(IntentSender.class.getClassLoader());
                Intent intent = source.readParcelable(Intent.class.getClassLoader());
                return new IntentSenderRequest(sender, intent, source.readInt(), source.readInt());
            }
            default:
                throw new IllegalStateException("Unknown creator kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 2 ? new ActivityResult[size] : new IntentSenderRequest[size];
    }
}
