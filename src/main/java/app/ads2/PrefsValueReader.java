/*
 * Reads typed flag values from the prefs of a FlagsReader. When a typed read throws
 * ClassCastException because the key was stored as another type, it retries the same key as that
 * other type.
 */
package app.ads2;

public final class PrefsValueReader implements FlagValueReader {
    public final FlagsReader storage;

    public PrefsValueReader(FlagsReader flagsReader) {
        this.storage = flagsReader;
    }

    @Override
    public final String getString(String str, String str2) {
        return this.storage.prefs.getString(str, str2);
    }

    /**
     * The default comes first here. A value stored as an int is widened on retry: a stored 5 gives
     * 5L. The default is cast to int for that retry, so a default outside the int range is
     * truncated.
     */
    @Override
    public final Long getLong(long j, String str) {
        FlagsReader flagsReader = this.storage;
        try {
            return flagsReader.prefs.getLong(str, j);
        } catch (ClassCastException unused) {
            return Long.valueOf((long) flagsReader.prefs.getInt(str, (int) j));
        }
    }

    /**
     * Values are stored as floats, so the default is narrowed to float and read back widened to
     * double. For a string-stored value, Double.valueOf parses it, for example "0.5" gives 0.5,
     * and a non-numeric string throws NumberFormatException.
     */
    @Override
    public final Double getDouble(String str, double d) {
        FlagsReader flagsReader = this.storage;
        try {
            return Double.valueOf((double) flagsReader.prefs.getFloat(str, (float) d));
        } catch (ClassCastException unused) {
            return Double.valueOf(flagsReader.prefs.getString(str, String.valueOf(d)));
        }
    }

    /**
     * On the string retry, Boolean.valueOf yields true only for "true", in any case; any other
     * stored string gives false.
     */
    @Override
    public final Boolean getBoolean(String str, boolean z) {
        FlagsReader flagsReader = this.storage;
        try {
            return Boolean.valueOf(flagsReader.prefs.getBoolean(str, z));
        } catch (ClassCastException unused) {
            return Boolean.valueOf(flagsReader.prefs.getString(str, String.valueOf(z)));
        }
    }
}
