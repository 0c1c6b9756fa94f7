/*
 * Builds a new SignalsProvider on each get() from the current values of two map snapshots. The
 * first argument is declared as any Provider2 but is cast to MapValueSnapshot, so any other type
 * fails at get() time with ClassCastException.
 */
package app.ads2;

import java.util.Map;

public final class MapProvider implements InstanceFactory {
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;

    public MapProvider(Provider2 provider2, MapValueSnapshot snapshot) {
        this.firstProvider = provider2;
        this.secondProvider = snapshot;
    }

    @Override
    public final Object get() {
        Map first = ((MapValueSnapshot) this.firstProvider).get();
        Map second = ((MapValueSnapshot) this.secondProvider).get();
        return new SignalsProvider(first, second);
    }
}
