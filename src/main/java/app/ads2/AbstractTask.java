/*
 * Abstract base that combines BinderStub with RemoteListener and passes null to the BinderStub
 * constructor.
 */
package app.ads2;

public abstract class AbstractTask extends BinderStub implements RemoteListener {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractTask() {
        super(null);
    }
}
