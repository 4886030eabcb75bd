package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for the native ad's asset interface: r headline, q body, n call to action, t price, B store, e stars, k advertiser, v destroy. */
public class bi {
    public final String headline;
    public final String body;
    public final String callToAction;
    public final String advertiser;

    public bi(String headline, String body, String callToAction, String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
    }

    public String r() throws RemoteException {
        return headline;
    }

    public String q() throws RemoteException {
        return body;
    }

    public String n() throws RemoteException {
        return callToAction;
    }

    public String t() throws RemoteException {
        return null;
    }

    public String B() throws RemoteException {
        return null;
    }

    public double e() throws RemoteException {
        return -1.0;
    }

    public String k() throws RemoteException {
        return advertiser;
    }

    public void v() throws RemoteException {
    }
}
