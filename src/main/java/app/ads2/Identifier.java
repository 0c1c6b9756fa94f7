package app.ads2;

/** A key whose equality and string form come from its value. */
public interface Identifier {
}
