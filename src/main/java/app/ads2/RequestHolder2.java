/*
 * Mutable marker that carries one AdAdapterConfig; the int constructor ignores its argument.
 */
package app.ads2;

public final class RequestHolder2 implements MarkerInterface {
    public AdAdapterConfig request;

    public RequestHolder2() {}

    public RequestHolder2(int i) {}
}
