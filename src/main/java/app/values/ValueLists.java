package app.values;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared list of values read before a supplier's value is fetched.
 */
public final class ValueLists {
    public static final List items = new ArrayList();

    private ValueLists() {
    }
}
