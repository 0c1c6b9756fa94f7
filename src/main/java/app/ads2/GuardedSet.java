/*
 * Extends ExecutorRegistry with a closed flag that must only be read or written while holding this
 * instance's lock.
 */
package app.ads2;

import java.util.Set;

import javax.annotation.concurrent.GuardedBy;

public final class GuardedSet extends ExecutorRegistry {
    @GuardedBy(value="this")
    public boolean closed;
    
    public GuardedSet(Set set) {
        super(set);
    }
}
