package app.ads2;

import java.util.Collections;
import java.util.List;

/** Shared unmodifiable lists. */
public final class ConstantList {
    /** The empty list. */
    public static final List EMPTY = Collections.emptyList();

    private ConstantList() {
    }
}
