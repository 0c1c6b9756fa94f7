/*
 * ExecutorRegistry built from a Set, adding no behaviour.
 */
package app.ads2;

import java.util.Set;

public final class SetBackedPolicy extends ExecutorRegistry {
    public SetBackedPolicy(Set set) {
        super(set);
    }
}
