package app.ads2;

import javax.annotation.Nullable;

/** A signal whose value is a string (null when none was produced); kind says which signal. */
public final class StringSignal {
    @Nullable public final String value;
    public final int kind;

    public StringSignal(@Nullable String value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
