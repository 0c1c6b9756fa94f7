package app.ads2;

public abstract class AbstractAdapter extends AdapterBase implements RemoteCallbacks {

    /**
     * A zero value, meaning no flag bits are set.
     */
    public static final int NO_FLAGS = 0;

    /**
     * Passes null to AdapterBase, so subclasses do not need a constructor argument.
     */
    protected AbstractAdapter() {
        super(null);
    }
}
