/*
 * Supplies message metadata only for classes assignable to eb. isSupported tests that, and
 * messageInfoFor repeats the check before asking the class for its MessageInfo.
 */
package app.measurement;

public final class MessageInfoFactory implements MessageInfoSource {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override // app.measurement.MessageInfoSource
    public final boolean isSupported(Class<?> cls) {
        return com.google.android.gms.internal.measurement.eb.class.isAssignableFrom(cls);
    }

    @Override // app.measurement.MessageInfoSource
    public final MessageInfo messageInfoFor(Class<?> cls) {
        if (!com.google.android.gms.internal.measurement.eb.class.isAssignableFrom(cls)) {
            String name = cls.getName();
            // An unsupported class fails at once with an IllegalArgumentException that carries the
            // class name.
            throw new IllegalArgumentException(name.length() != 0 ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
        }
        try {
            return (MessageInfo) com.google.android.gms.internal.measurement.eb.import_(cls.asSubclass(com.google.android.gms.internal.measurement.eb.class)).native_(3);
        } catch (Exception e) {
            String name2 = cls.getName();
            throw new RuntimeException(name2.length() != 0 ? "Unable to get message info for ".concat(name2) : new String("Unable to get message info for "), e);
        }
    }
}
