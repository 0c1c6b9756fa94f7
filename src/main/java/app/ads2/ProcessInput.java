package app.ads2;

import javax.annotation.Nullable;

/** The input of a ResultProcessor: the request holder and an optional extra value. */
public final class ProcessInput {
    public final Object holder;
    @Nullable public final Object extra;

    public ProcessInput(Object holder, @Nullable Object extra) {
        this.holder = holder;
        this.extra = extra;
    }
}
