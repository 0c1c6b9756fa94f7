/*
 * Pairs a name with a Bundle of extras; both fields are set once, at construction.
 */
package app.ads2;

import android.os.Bundle;

public final class NamedBundle {
    public final String name;
    public final Bundle extras;

    public NamedBundle(final String name, final Bundle extras) {
       this.name = name;
       this.extras = extras;
    }
}
