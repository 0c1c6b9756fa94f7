/*
 * Stores a default instance, an info string and an object array, and unpacks an int of flag bits
 * from the start of the string for getSyntax and isProto2.
 */
package app.ads2;

import com.google.android.gms.internal.ads.Rp;

public final class MessageInfo implements MessageInfoSource {
    public final int flags;
    public final RequestBuilder2 defaultInstance;
    public final Object[] objects;
    public final String info;

    public MessageInfo(Rp cipherPrimitive, String str, Object[] objArr) {
        this.defaultInstance = cipherPrimitive;
        this.info = str;
        this.objects = objArr;
        // A first char below 55296 is the whole value; otherwise each char at or above 55296 adds
        // its low 13 bits, 13 bits higher each time, and the first char below 55296 supplies the
        // top bits. Example: chars 57345 then 5 give 1 | (5 << 13) = 40961. An empty string, or
        // one with no char below 55296, ends in StringIndexOutOfBoundsException.
        char charAt = str.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        int c = charAt & 8191;
        int i = 13;
        for (int i2 = 1; ; i2++) {
            char charAt2 = str.charAt(i2);
            if (charAt2 < 55296) {
                this.flags = c | (charAt2 << i);
                return;
            }
            c |= (charAt2 & 8191) << i;
            i += 13;
        }
    }

    @Override
    public final int getSyntax() {
        // Returns 1 when bit 0 of flags is set and 2 otherwise; isProto2 tests bit 1.
        if ((this.flags & 1) == 1) {
            return 1;
        }
        return 2;
    }

    @Override
    public final boolean isProto2() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final RequestBuilder2 getRequestBuilder() {
        return this.defaultInstance;
    }

    
    public final String getInfo() {
        return this.info;
    }

    
    public final Object[] getObjects() {
        return this.objects;
    }
}
