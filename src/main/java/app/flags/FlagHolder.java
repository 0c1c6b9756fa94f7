package app.flags;

import android.net.Uri;

import app.measurement.LongFlag;
import app.measurement.UriBuilderHelper;
import app.measurement.UriCache;

/**
 * Holds the measurement flags that CommonUtils.get reads: getFlags gives the flag values, each
 * read from the measurement flags on every call. The first commit names no flag: the name is
 * "measurement." + this class + "." + the getter, in snake case, with default 0.
 */
public final class FlagHolder {
    public static final FlagHolder instance = new FlagHolder();

    public final Flags flags = new Flags();

    public final Flags getFlags() {
        return this.flags;
    }

    /** The flag values; a flag nobody serves keeps its default. */
    public static final class Flags {
        public static final LongFlag longValue;

        static {
            Uri uri = UriCache.getMeasurementUri();
            UriBuilderHelper helper = new UriBuilderHelper(uri, false, true);
            longValue = helper.newLongParam(0L, "measurement.flag_holder.get_long_value");
        }

        public final long getLongValue() {
            return ((Long) longValue.get()).longValue();
        }
    }
}
