/*
 * Holds one shared boxed false for callers that need a Boolean object.
 */
package app.ads2;

public final class BooleanFlags {
    public static final Boolean FALSE_VALUE = Boolean.FALSE;
}
