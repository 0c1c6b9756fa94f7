package app.ads2;

/** A string value wrapped as an object of its own (StringHolderMapper makes them). */
public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
