package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for the ad SDK's remote mediation listener: c() ad closed, s() ad opened. */
public interface Ra {
    void c() throws RemoteException;

    void s() throws RemoteException;
}
