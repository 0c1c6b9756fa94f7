/*
 * Wraps a String in a StringHolder and passes null through as null; the argument must be a String
 * or null.
 */
package app.ads2;

public final class StringHolderMapper implements Mapper {
    public static final StringHolderMapper INSTANCE = new StringHolderMapper();

    @Override 
    public final Object apply(Object obj) {
        String str = (String) obj;
        if (str == null) {
            return null;
        }
        return new StringHolder(str);
    }
}
