package app.measurement;

import com.google.android.gms.internal.measurement.eb;

/**
 * Base of the message builders.
 */
public abstract class AbstractProtoBuilder<MessageType extends eb,
        BuilderType extends AbstractProtoBuilder<MessageType, BuilderType>> implements Cloneable {

    /** The message, checked to have all required fields. */
    public abstract MessageType buildPartial();

    /** Same as {@link #buildPartial}; the builders give it out as MessageSupplier.build. */
    public eb build() {
        return buildPartial();
    }

    @Override
    public abstract AbstractProtoBuilder clone();
}
