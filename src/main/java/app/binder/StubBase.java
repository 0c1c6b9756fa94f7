package app.binder;

import app.ads2.BinderStub;

/**
 * A binder stub made without an interface descriptor, like the other no-argument stubs of the
 * client library (AccountAccessor.Stub, CallbackStub).
 */
public abstract class StubBase extends BinderStub {
    protected StubBase() {
        super(null);
    }
}
