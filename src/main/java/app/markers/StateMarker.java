package app.markers;

/**
 * A unique marker object compared by identity, shown as its name in angle brackets.
 */
public final class StateMarker {
    public final String name;
    public final int kind;

    public StateMarker(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
