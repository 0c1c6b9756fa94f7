/*
 * Callback interface that receives an AppOpenStubWrapper through accept.
 */
package app.ads2;

public interface EventSink {
    void accept(AppOpenStubWrapper appOpenStubWrapper);
}
