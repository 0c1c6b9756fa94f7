package app.json.spi;

/**
 * The name under which a field is written.
 */
public final class FieldName {
    public final String name;

    public FieldName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "FieldName{name=" + name + "}";
    }
}
