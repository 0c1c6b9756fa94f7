package app.ads2;

/** The value a ValueHolder keeps for its whole life. */
public final class HeldValue {
}
