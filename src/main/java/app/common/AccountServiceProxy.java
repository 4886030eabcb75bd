/*
 * Answers isEnabled for a remote AccountStatusService with a reply parcel obtained through
 * inherited methods using transaction code 7, and reads that reply's int as a boolean.
 */
package app.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.parcel.ParcelCodec;

import com.google.android.gms.internal.ads.E5_2;

public final class AccountServiceProxy extends E5_2 implements AccountStatusService {
    public AccountServiceProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }

    @Override
    public final boolean isEnabled() throws RemoteException {
        Parcel parcelO = O(G1(), 7);
        int i5 = ParcelCodec.DEFAULT;
        // Any nonzero int reads as true, and the reply is recycled only after the value is read.
        boolean z = parcelO.readInt() != 0;
        parcelO.recycle();
        return z;
    }
}
