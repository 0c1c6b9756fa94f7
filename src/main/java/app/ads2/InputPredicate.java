package app.ads2;

/** A test on one input value. */
public interface InputPredicate {
    boolean apply(Object input);
}
