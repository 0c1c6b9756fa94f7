/*
 * Declares an empty final subtype of AdException2 with only the implicit no-argument constructor.
 */
package app.ads2;

public final class DefaultCodec extends AdException2 {
}
