package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for a native ad's media content interface: m() has video, f() its video controller. */
public class rg {
    public boolean m() throws RemoteException {
        return false;
    }

    public Object f() throws RemoteException {
        return null;
    }
}
