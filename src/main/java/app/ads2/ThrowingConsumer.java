/*
 * Single-method consumer whose accept may throw any checked Exception.
 */
package app.ads2;

public interface ThrowingConsumer {
    void accept(Object obj) throws Exception;
}
