package app.measurement;

/**
 * Creates a scope for a given value.
 */
public interface RequestFactory {

  /**
   * Implementations decide how service is bound into the returned scope.
   */
  Scope2 create(CallableValue service);
}
