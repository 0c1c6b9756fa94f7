// Stand-in for the measurement SDK's generated-message base class (protobuf-lite GeneratedMessageLite, minified name eb).
package com.google.android.gms.internal.measurement;

import app.measurement.ByteArray;
import app.measurement.ByteString;
import app.measurement.CodedOutput;
import app.measurement.MessageWriter;
import app.measurement.ProtoBuilder;
import app.measurement.SchemaRegistry;
import app.measurement.UnknownFieldSet;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A message: the values its setters stored (by setter name) and the fields read from the wire
 * (as unknown fields). A message starts mutable; default instances are made immutable.
 */
public abstract class eb<MessageType extends eb<MessageType, BuilderType>, BuilderType extends ProtoBuilder<MessageType, BuilderType>> extends PA {
    private static final ConcurrentHashMap<Class<?>, eb> DEFAULTS = new ConcurrentHashMap<>();

    public final HashMap<String, Object> fields = new HashMap<>();
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;
    private boolean mutable = true;

    /** Whether the message can still be changed. */
    public final boolean super_() {
        return mutable;
    }

    /** Makes the message immutable. */
    public final void catch_() {
        mutable = false;
    }

    /**
     * The generated per-class operations: 1 the memoized is-initialized byte, 2 sets it, 3 the
     * message info, 4 a new mutable instance, 5 a new builder, 6 the default instance.
     */
    public final Object native_(int method) {
        switch (method) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 2:
                return null;
            case 3:
                // Stand-in messages carry no generated field info.
                return null;
            case 4:
                return newInstance(getClass());
            case 5:
                return new ProtoBuilder(import_(getClass()));
            case 6:
                return import_(getClass());
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The immutable default instance of the message class. */
    public static eb import_(Class<? extends eb> messageClass) {
        return DEFAULTS.computeIfAbsent(messageClass, cls -> {
            eb instance = newInstance(cls);
            instance.catch_();
            return instance;
        });
    }

    private static eb newInstance(Class<?> cls) {
        try {
            return (eb) cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + cls.getName(), e);
        }
    }

    @Override
    public final int getCount() {
        return SchemaRegistry.INSTANCE.schemaFor(getClass()).sizeOf(this);
    }

    @Override
    public final ProtoBuilder getBuilder() {
        return (ProtoBuilder) native_(5);
    }

    /** The message encoded as bytes. */
    @Override
    public final ByteArray getState() {
        byte[] bytes = new byte[getCount()];
        if (bytes.length == 0) {
            return ByteString.EMPTY;
        }
        try {
            MessageWriter writer = new MessageWriter(new CodedOutput(bytes));
            SchemaRegistry.INSTANCE.schemaFor(getClass()).writeTo(this, writer);
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
        return new ByteArray(bytes);
    }

    /** The default instance of this message's class. */
    @Override
    public final eb build() {
        return import_(getClass());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        eb other = (eb) obj;
        return fields.equals(other.fields) && unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode() * 31 + unknownFields.hashCode();
    }
}
