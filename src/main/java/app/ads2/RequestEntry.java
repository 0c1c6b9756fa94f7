/*
 * Fixed pairing of an ad request parcel with an int kind.
 */
package app.ads2;

public final class RequestEntry {
    public final AdRequestParcel request;

    public final int kind;

    public RequestEntry(AdRequestParcel request, int kind) {
        this.request = request;
        this.kind = kind;
    }
}
