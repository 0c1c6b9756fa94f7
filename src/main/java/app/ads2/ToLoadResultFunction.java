/*
 * Stateless mapper that only casts its input to LoadResult. A non-null value of another type
 * throws ClassCastException.
 */
package app.ads2;

public final class ToLoadResultFunction implements Mapper {
    public static final ToLoadResultFunction INSTANCE = new ToLoadResultFunction();

    @Override
    public final Object apply(Object obj) {
        return (LoadResult) obj;
    }
}
