package app.ads2;

import java.util.List;

/**
 * A signal result that carries a list of strings; ResponseSetBuilder (code 8) builds one from its
 * set, in the set's iteration order. The list is kept as given, not copied. The first commit names
 * no key it is written under in the request's signals, so it does not apply itself to them (it is
 * not a ValueConsumer yet).
 */
public final class StringListPayload {
    public final List values;

    public StringListPayload(List values) {
        this.values = values;
    }
}
