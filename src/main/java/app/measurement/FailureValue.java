package app.measurement;

/**
 * A value that ends an evaluation instead of giving a result: the control values (continue, break,
 * return) are of this type, so an argument or a callback result that is one is rejected.
 */
public interface FailureValue extends CallableValue {
}
