package app.ads2;

import MTD.ConnectionClient;

/**
 * Owns a service binding that a WeakServiceBinding fills in: the connected client, the session
 * opened on it, and the listener signalled once the service is connected.
 */
public class ServiceOwner {
    public ConnectionClient binding;
    public Object session;
    public Signalable listener;
}
