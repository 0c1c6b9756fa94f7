/*
 * Class registry that accepts only subclasses of Rp. For an accepted class, it gets the
 * MessageInfo by calling Rp.break_ on the class and then static_(null, 3) on the result.
 */
package app.ads2;

import com.google.android.gms.internal.ads.Rp;

public final class MessageInfoFactory implements ClassRegistry {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public boolean hasAdapter(Class clazz) {
        return Rp.class.isAssignableFrom(clazz);
    }

    @Override
    public MessageInfo getAdapter(Class clazz) {
        // Unsupported classes fail at once with IllegalArgumentException. Any exception from the
        // lookup is rethrown as a RuntimeException naming the class.
        if (!hasAdapter(clazz)) {
            String name = clazz.getName();
            String message = "Unsupported message type: " + name;
            throw new IllegalArgumentException(message);
        }
        try {
            return (MessageInfo) Rp.break_(clazz.asSubclass(Rp.class)).static_(null, 3);
        } catch (Exception exception) {
            String name = clazz.getName();
            String message = "Unable to get message info for " + name;
            throw new RuntimeException(message, exception);
        }
    }
}
