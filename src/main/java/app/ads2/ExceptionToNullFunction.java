/*
 * Maps its input to null; a non-null argument that is not an Exception fails the cast first.
 */
package app.ads2;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ExceptionToNullFunction implements Mapper {
    @Override
    @NullableDecl
    public final Object apply(@NullableDecl Object obj) {
        Exception exception = (Exception) obj;
        return null;
    }
}
