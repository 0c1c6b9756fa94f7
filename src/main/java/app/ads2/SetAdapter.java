/*
 * Gives ExecutorRegistry another type and passes the set straight to its constructor.
 */
package app.ads2;

import java.util.Set;

public final class SetAdapter extends ExecutorRegistry {
    public SetAdapter(Set executor) {
        super(executor);
    }
}
