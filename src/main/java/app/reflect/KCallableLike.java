package app.reflect;

/**
 * A callable (function or property) seen through reflection. CallableReference implements it and
 * caches its reflected form in a field of this type.
 */
public interface KCallableLike {
}
