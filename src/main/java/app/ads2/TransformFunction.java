/*
 * Chooses between two behaviors by a kind code.
 */
package app.ads2;

import org.json.JSONObject;

public final class TransformFunction implements ThrowingFunction {
  public final int kind;
  public final Object delegate;

  @Override public final ListenableFuture apply(Object o) {
    int kind = this.kind;
    Object delegate = this.delegate;
    // Kind 0 passes the input, cast to JSONObject, to the delegate's processor. Any other kind
    // ignores the input and returns the delegate itself as the future.
    switch (kind) {
    default:
      return (ListenableFuture) delegate;
    case 0:
      return ((JsonProcessor)delegate).process((JSONObject) o);
    }
  }

  public TransformFunction(Object delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }
}
