/*
 * Named flag with a typed default that resolve() reads from a globally registered reader. When no
 * reader is registered and the secondary observer is set, the observer is told the source is
 * missing. In that case the default is returned either way.
 */
package app.ads2;

public class FlagValue {
    public final String name;
    public final Object value;
    public final int type;

    public final Object resolve() {
        FlagValueReader provider = (FlagValueReader) StaticRefs.primaryRef.get();
        if (provider == null) {
            if (!(StaticRefs.secondaryRef.get() == null ? true : false)) {
                ((FlagAccessObserver) StaticRefs.secondaryRef.get()).onMissingSource();
            }
            return this.value;
        }
        int i = this.type;
        String str = this.name;
        // type is 1-based: 1 is boolean, 2 long, 3 double, anything else string, so ofString's 4
        // lands in default.
        switch (i - 1) {
            case 0:
                return provider.getBoolean(str, (Boolean) this.value);
            case 1:
                // getLong takes the default before the name, unlike the other getters.
                return provider.getLong((Long) this.value, str);
            case 2:
                return provider.getDouble(str, (Double) this.value);
            default:
                return provider.getString(str, (String) this.value);
        }
    }

    public FlagValue(int i, String str, Object obj) {
        this.name = str;
        this.value = obj;
        this.type = i;
    }

    public static FlagValue ofLong(long j, String str) {
        return new FlagValue(2, str, Long.valueOf(j));
    }

    public static FlagValue ofBoolean(String str, boolean z) {
        return new FlagValue(1, str, Boolean.valueOf(z));
    }

    public static FlagValue ofString(String str, String str2) {
        return new FlagValue(4, str, str2);
    }
}
