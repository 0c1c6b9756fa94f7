package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/** The process-wide flag reader, published by FlagLoader once the store is set up. */
public final class FlagReaders {
    public static final AtomicReference<FlagReader> current = new AtomicReference<>();

    private FlagReaders() {
    }
}
