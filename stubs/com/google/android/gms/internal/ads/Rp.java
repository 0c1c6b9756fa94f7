// Stand-in for the Play services ads library's minified class Rp, the base of its protobuf-lite
// messages: as a stand-in message it is empty, so it serializes to no bytes.
package com.google.android.gms.internal.ads;

public class Rp implements app.ads2.RequestBuilder2 {
    /** The default instance of a message class; the stand-in makes a new empty message. */
    public static Rp break_(Class messageClass) {
        return new Rp();
    }

    /**
     * The message's generated dispatch method (3 builds its message info). The stand-in carries no
     * generated code, so it has nothing to return.
     */
    public Object static_(Object arg, int method) {
        return null;
    }

    @Override
    public int getCase() {
        return 0;
    }

    @Override
    public byte[] getPayload() {
        return new byte[0];
    }

    @Override
    public bE builder() {
        return new bE(this);
    }

    @Override
    public app.ads2.ByteString getDescriptor() {
        return app.ads2.ByteString.EMPTY;
    }
}
