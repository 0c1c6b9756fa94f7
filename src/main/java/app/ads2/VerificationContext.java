/*
 * Immutable record of creative type, impression type and the owners of impressions and media
 * events; create checks which owner combinations are allowed before building one.
 */
package app.ads2;

public final class VerificationContext {
    public final CreativeType creativeType;
    public final ImpressionType impressionType;
    public final OwnerType impressionOwner;
    public final OwnerType mediaEventsOwner;

    /**
     * Assigns the four fields without any of the checks that create performs.
     */
    public VerificationContext(CreativeType creativeType, ImpressionType impressionType, OwnerType impressionOwner, OwnerType mediaEventsOwner) {
        this.creativeType = creativeType;
        this.impressionType = impressionType;
        this.impressionOwner = impressionOwner;
        this.mediaEventsOwner = mediaEventsOwner;
    }

    public static VerificationContext create(CreativeType creativeType, ImpressionType impressionType, OwnerType impressionOwner, OwnerType mediaEventsOwner) {
        // NONE is rejected only for the impression owner; mediaEventsOwner passes through
        // unchecked.
        if (impressionOwner == OwnerType.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        }
        // For example, DEFINED_BY_JAVASCRIPT with a NATIVE impression owner throws, while the same
        // type with any other owner except NONE passes.
        if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT && impressionOwner == OwnerType.NATIVE) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        // Same rule as the creative type check above, sharing its message.
        if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT && impressionOwner == OwnerType.NATIVE) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        return new VerificationContext(creativeType, impressionType, impressionOwner, mediaEventsOwner);
    }
}
