package app.reflect;

/**
 * A class seen through reflection (Reflection.emptyKClasses is an empty array of them).
 */
public interface KClassLike {
}
