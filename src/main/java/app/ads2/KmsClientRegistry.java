package app.ads2;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KmsClientRegistry {
    /**
     * Copy-on-write, so a lookup iterates over a snapshot and is unaffected by clients added
     * concurrently.
     */
    public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList();

    /**
     * Returns the first ready client in registration order. str appears only in the exception
     * message. Throws if the list is empty or no client is ready.
     */
    public static KeyFactory2 getClient(String str) throws GeneralSecurityException {
        Iterator it = clients.iterator();
        while (it.hasNext()) {
            KeyFactory2 keyFactory2 = (KeyFactory2) it.next();
            if (keyFactory2.isReady()) return keyFactory2;
        }
        throw new GeneralSecurityException("No KMS client does support: ".concat(String.valueOf(str)));
    }
}
