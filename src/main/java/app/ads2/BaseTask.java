/*
 * Abstract response service that passes null to the binder stub constructor.
 */
package app.ads2;

public abstract class BaseTask extends BinderStub implements ResponseService {
    public static final int DEFAULT_VALUE = 0;

    protected BaseTask() {
        super(null);
    }
}
