package app.ads2;

/** Holds one Boolean value. */
public final class BooleanWrapper {
    public final Boolean value;

    public BooleanWrapper(Boolean value) {
        this.value = value;
    }
}
