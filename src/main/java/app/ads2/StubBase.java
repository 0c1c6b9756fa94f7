/*
 * Abstract binder stub for SignalService that passes null to the BinderStub constructor.
 */
package app.ads2;

public abstract class StubBase extends BinderStub implements SignalService {
    public static final int NONE;

    static {
        NONE = 0;
    }

    protected StubBase() {
        super(null);
    }
}
