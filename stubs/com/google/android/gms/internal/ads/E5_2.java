package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for Play services' base binder proxy: Y is the remote binder, Z its interface name. */
public class E5_2 implements IInterface {
    public final IBinder Y;
    public final String Z;

    public E5_2(IBinder binder, String descriptor, int kind) {
        this.Y = binder;
        this.Z = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return Y;
    }

    /** A request parcel that starts with the interface token. */
    public final Parcel G1() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(Z);
        return data;
    }

    /** Sends the call and returns the reply, positioned after its exception header. */
    public final Parcel Q(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            Y.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends a call that has no result. */
    public final void b3(Parcel data, int code) throws RemoteException {
        Q(data, code).recycle();
    }

    /** Sends a one-way call. */
    public final void Q3(Parcel data, int code) throws RemoteException {
        try {
            Y.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
