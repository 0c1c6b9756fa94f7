package app.levels;

import delivery.Priority;

public final class LevelMapping {
    private LevelMapping() {
    }

    /** The priority stored as code: 0 DEFAULT, 1 VERY_LOW, 2 HIGHEST; other codes throw. */
    public static Priority fromInt(int code) {
        Priority[] values = Priority.values();
        if (code < 0 || code >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + code);
        }
        return values[code];
    }
}
