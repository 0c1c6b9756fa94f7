/*
 * Base for factories that turn a parsed key message into a primitive of the class held in clazz.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public abstract class KeyFactory3 {
    public final Class clazz;

    public KeyFactory3(Class cls) {
        this.clazz = cls;
    }

    public abstract Object toPrimitive(RequestBuilder2 key) throws GeneralSecurityException;
}
