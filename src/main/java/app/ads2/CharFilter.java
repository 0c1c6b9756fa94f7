package app.ads2;

/** Decides whether a character matches. */
public abstract class CharFilter {
    public abstract boolean matches(char c);
}
