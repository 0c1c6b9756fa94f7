/*
 * Callback that takes one untyped value and returns nothing; ContainerVersionSetter casts the
 * argument to JSONObject.
 */
package app.ads2;

public interface ValueConsumer {
    void accept(Object obj);
}
