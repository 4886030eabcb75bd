package gmsservice;

import android.os.IInterface;

import gmsclient.ServiceClient;

/** Stand-in for Play services' client implementation: holds the service it is connected to. */
public final class ServiceClientImpl implements ServiceClient {
    public IInterface service;

    @Override
    public IInterface getService() {
        return service;
    }
}
