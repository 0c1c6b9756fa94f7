package app.ads2;

/** A token handed out by ListTokens; callers read ListTokens.DEFAULT only to initialise it. */
public final class ListToken {
}
