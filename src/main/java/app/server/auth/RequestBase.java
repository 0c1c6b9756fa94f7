package app.server.auth;

import app.binder.StubBase;

/**
 * The binder a service broker answers a GetServiceRequest through.
 */
public abstract class RequestBase extends StubBase {
    protected RequestBase() {
        super();
    }
}
