package gmsservice;

import android.os.IInterface;

import gmsclient.ServiceClient;

/** Stand-in for Play services' client implementation: holds the service it is connected to. */
public final class ServiceClientImpl implements ServiceClient {
    public final IInterface service;

    public ServiceClientImpl(IInterface service) {
        this.service = service;
    }

    @Override
    public IInterface getService() {
        return service;
    }
}
