/*
 * Abstract adapter base whose constructor passes null to BinderStub.
 */
package app.ads2;

public abstract class BaseAdapter extends BinderStub implements RemoteAdapter {

    public static final int DEFAULT_FLAGS = 0;

    protected BaseAdapter() {
        super(null);
    }
}
