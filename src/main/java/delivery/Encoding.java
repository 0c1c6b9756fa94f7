/*
 * Wraps an encoding name and compares by it. of makes a new instance on each call, so two
 * encodings made from one name are equal but are not the same object.
 */
package delivery;

/**
 * The name of the encoding of stored event payloads, e.g. "proto".
 */
public final class Encoding {
    public final String name;

    private Encoding(String name) {
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Encoding && ((Encoding) other).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        // Equal names give equal string hashes, so the XOR with a fixed constant keeps hashCode
        // consistent with equals.
        return name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
