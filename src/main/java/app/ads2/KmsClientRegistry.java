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
     * Returns the first client in registration order that serves the key URI str. Throws if the
     * list is empty or no client serves it.
     */
    public static KeyFactory2 getClient(String str) throws GeneralSecurityException {
        Iterator it = clients.iterator();
        while (it.hasNext()) {
            KeyFactory2 keyFactory2 = (KeyFactory2) it.next();
            if (keyFactory2.isReady(str)) return keyFactory2;
        }
        throw new GeneralSecurityException("No KMS client does support: ".concat(String.valueOf(str)));
    }
}
