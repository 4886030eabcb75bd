/*
 * Sends a getService request to a remote broker binder. The interface token, the callbacks binder
 * and the request are marshalled into one Parcel, and a blocking transaction is made. Any failure
 * is rethrown unchecked to the caller.
 */
package app.common;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.creators.ParcelableCreator;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    public final void getService(GmsCallbacks callbacks, GetServiceRequest request) {
        try {
            Parcel parcelObtain = Parcel.obtain();
            Parcel parcelObtain2 = Parcel.obtain();
            try {
                parcelObtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                parcelObtain.writeStrongBinder(callbacks);
                // Writes 1 ahead of the request, the AIDL-style marker that a non-null Parcelable
                // follows.
                parcelObtain.writeInt(1);
                ParcelableCreator.writeToParcel(request, parcelObtain, 0);
                // Transaction 46 with flags 0 is a blocking call; readException then rethrows any
                // exception the remote side wrote into the reply.
                this.remote.transact(46, parcelObtain, parcelObtain2, 0);
                parcelObtain2.readException();
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                parcelObtain2.recycle();
                parcelObtain.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    // Rethrows checked exceptions such as RemoteException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
