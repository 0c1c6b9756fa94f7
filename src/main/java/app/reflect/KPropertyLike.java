package app.reflect;

/**
 * A property seen through reflection. PropertyReferenceBase compares itself with any other
 * KPropertyLike through its reflected form.
 */
public interface KPropertyLike extends KCallableLike {
}
