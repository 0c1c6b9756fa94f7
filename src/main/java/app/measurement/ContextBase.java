package app.measurement;

import android.content.Context;

/**
 * The context flags are read in, with the optional hermetic file overrides.
 */
public abstract class ContextBase {
    public abstract Context getContext();

    /** Supplies an {@link OptionalConfig} of the overrides; may be null. */
    public abstract Provider2 getHermeticFileOverrides();
}
