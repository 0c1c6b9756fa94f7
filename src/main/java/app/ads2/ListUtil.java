package app.ads2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List helpers for the component graphs.
 */
public final class ListUtil {
    private ListUtil() {}

    /**
     * A list sized for exactly the given number of adds: the shared empty list for 0, otherwise a
     * new ArrayList with that capacity.
     */
    public static List withCapacity(int expectedSize) {
        if (expectedSize == 0) {
            return Collections.emptyList();
        }
        return new ArrayList(expectedSize);
    }
}
