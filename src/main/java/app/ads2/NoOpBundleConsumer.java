/*
 * Consumer that ignores its input; its only effect is the Bundle cast, which rejects non-Bundle
 * values with ClassCastException.
 */
package app.ads2;

import android.os.Bundle;

public final class NoOpBundleConsumer implements ValueConsumer {
    public static final NoOpBundleConsumer INSTANCE = new NoOpBundleConsumer();

    @Override // app.ads2.ValueConsumer
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
    }
}
