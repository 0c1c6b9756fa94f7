package app.runtime;

import java.io.Serializable;

/**
 * A mutable reference to the `Long` value.
 *
 * @property element the `Long` value
 */
public final class LongRef implements Serializable {
    public long element;

    @Override
    public String toString() {
        // Decimal text of element; for example, -5 gives "-5".
        return String.valueOf(element);
    }
}
