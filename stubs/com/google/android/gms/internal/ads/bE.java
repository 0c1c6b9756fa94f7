// Stand-in for the Play services ads library's protobuf-lite message builder (minified name bE):
// native_ is the message being built, break_() prepares it for changes, goto_() returns it.
package com.google.android.gms.internal.ads;

public class bE {
    public Object native_;

    public bE(Object defaultInstance) {
        this.native_ = defaultInstance;
    }

    /** Copy-on-write in the library; the stand-in messages are made per builder, so nothing to copy. */
    public final void break_() {
    }

    public final Object goto_() {
        return this.native_;
    }

    /**
     * Merges a serialized message of the given length into the one being built. The stand-in
     * messages carry no fields, so the bytes change nothing.
     */
    public final bE else_(byte[] data, int length, app.ads2.Registry registry) throws app.ads2.ParseException {
        if (length < 0 || length > data.length) {
            throw new IndexOutOfBoundsException("length " + length + " outside 0.." + data.length);
        }
        return this;
    }
}
