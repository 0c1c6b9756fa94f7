/*
 * Each create call derives a new child of builder, assigns the given value to key in that child
 * with assignLocal, and returns the child.
 */
package app.measurement;

/** Implementation of RequestFactory. */
public final class RequestFactoryImpl implements RequestFactory {

  public final Scope2 builder;
  public final String key;

  public RequestFactoryImpl(Scope2 builder, String key) {
    this.builder = builder;
    this.key = key;
  }

  @Override
  public final Scope2 create(CallableValue value) {
    Scope2 scope = builder.child();
    scope.assignLocal(key, value);
    return scope;
  }
}
