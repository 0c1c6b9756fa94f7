/*
 * Generic message builder that keeps a default message and a working message. The constructor
 * rejects a default whose super_() is true and starts from a new message obtained from that
 * default. mergeFrom parses bytes into the working message through its SchemaRegistry schema,
 * build2 finishes the message, and buildPartial additionally checks an initialization byte.
 * ensureMutable runs before each merge, and clone hands a new builder the result of build2, so the
 * old and new builders share that message.
 */
package app.measurement;

import app.ads2.LegacyKeyException;

import com.google.android.gms.internal.measurement.eb;

import java.io.IOException;

public class ProtoBuilder<MessageType extends eb<MessageType, BuilderType>,
        BuilderType extends ProtoBuilder<MessageType, BuilderType>> extends AbstractProtoBuilder<MessageType, BuilderType> {
    public final eb defaultInstance;
    public eb message;

    public ProtoBuilder(final MessageType messageType) {
        this.defaultInstance = messageType;
        if (messageType.super_()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        // The working message is whatever native_(4) returns for the default, never the default
        // itself.
        this.message = (eb) this.defaultInstance.native_(4);
    }

    public final MessageType build2() {
        // catch_() is called only when the message's super_() is true; otherwise the message is
        // returned as it stands.
        if (!this.message.super_()) {
            return (MessageType) this.message;
        }
        this.message.catch_();
        return (MessageType) this.message;
    }

    public final void ensureMutable() {
        // When super_() is false, a fresh message is created and the schema merges the current
        // contents into it before it replaces the old one. Merges therefore never write into a
        // message whose super_() is false.
        if (!this.message.super_()) {
            eb copy = (eb) this.defaultInstance.native_(4);
            SchemaRegistry.INSTANCE.schemaFor(copy.getClass()).mergeFrom(copy, this.message);
            this.message = copy;
        }
    }

    @Override
    public final ProtoBuilder clone() {
        // The new builder comes from native_(5) on the default, and its message is replaced by
        // this builder's built message.
        ProtoBuilder builder = (ProtoBuilder) this.defaultInstance.native_(5);
        builder.message = build2();
        return builder;
    }

    public final void mergeFrom(byte[] bytes, int length, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        ensureMutable();
        try {
            SchemaRegistry.INSTANCE.schemaFor(this.message.getClass()).mergeFromBytes(this.message, bytes, 0, length, new Buffer2(registry));
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IndexOutOfBoundsException e2) {
            // An index running past the array end during parsing is reported as a truncated
            // message, not as a raw IndexOutOfBoundsException.
            throw InvalidProtocolBufferException.truncatedMessage();
        } catch (IOException e3) {
            throw new RuntimeException("Reading from byte array should not throw IOException.", e3);
        }
    }

    public final MessageType buildPartial() {
        MessageType result = (MessageType) ((eb) build2());
        // native_(1) yields a byte: 1 counts as initialized with no further check, 0 as not
        // initialized, and any other value defers to the schema's isInitialized. If the result is
        // not initialized, LegacyKeyException is thrown.
        byte byteValue = ((Byte) result.native_(1)).byteValue();
        boolean initialized = true;
        if (byteValue != 1) {
            if (byteValue == 0) {
                initialized = false;
            } else {
                initialized = SchemaRegistry.INSTANCE.schemaFor(result.getClass()).isInitialized(result);
                result.native_(2);
            }
        }
        if (initialized) {
            return result;
        }
        throw new LegacyKeyException();
    }
}
