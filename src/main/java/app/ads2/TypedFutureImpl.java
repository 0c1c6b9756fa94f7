/*
 * BaseFuture behaviour under the TypedFuture type, with no members added.
 */
package app.ads2;

public class TypedFutureImpl<V> extends BaseFuture<V> implements TypedFuture<V> {
}
