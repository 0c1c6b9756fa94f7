package app.ads2;

import javax.annotation.Nullable;

/**
 * A value handed on together with a number saying what it is for (kind); an ad's holder also
 * carries its state machine once one is attached.
 */
public final class AdDataHolder {
    public final Object source;
    public final int kind;
    @Nullable public Object stateMachine;

    public AdDataHolder(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
