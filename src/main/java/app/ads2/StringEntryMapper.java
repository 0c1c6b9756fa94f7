/*
 * Wraps a String in a StringEntry and passes null through as null; the argument must be a String
 * or null.
 */
package app.ads2;

public final class StringEntryMapper implements Mapper {
    public static final StringEntryMapper INSTANCE = new StringEntryMapper();

    @Override 
    public final Object apply(Object obj) {
        String str = (String) obj;
        if (str == null) {
            return null;
        }
        return new StringEntry(str);
    }
}
