/*
 * Base for handling one key class. Subclasses parse a key from bytes, validate it and transform
 * it, and signal bad input with a checked exception. getDefaultParams returns an empty immutable
 * map unless a subclass overrides it.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;

public abstract class KeyTypeManager2 {

    public final Class keyClass;

    public KeyTypeManager2(Class keyClass) {
        this.keyClass = keyClass;
    }

    public abstract RequestBuilder2 transformKey(RequestBuilder2 requestBuilder2) throws GeneralSecurityException;

    public Map getDefaultParams() throws GeneralSecurityException {
        return Collections.emptyMap();
    }

    public abstract RequestBuilder2 parseKey(ByteString byteSequence) throws ParseException;

    public abstract void validateKey(RequestBuilder2 requestBuilder2) throws GeneralSecurityException;
}
