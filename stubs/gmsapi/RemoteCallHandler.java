package gmsapi;

/** Stand-in for Play services' RemoteCall: sends a request over a connected client and completes a task. */
public interface RemoteCallHandler {
    void transactParcel(Object client, Object completion);
}
