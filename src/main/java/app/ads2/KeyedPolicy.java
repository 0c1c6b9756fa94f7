/*
 * ExecutorRegistry built from an EntryCollection, adding no behaviour.
 */
package app.ads2;

public final class KeyedPolicy extends ExecutorRegistry {
    public KeyedPolicy(EntryCollection entryCollection) {
        super(entryCollection);
    }
}
