package app.ads2;

/** Maps any signal parameters to the same constant future. */
public final class EmptyResultMapper implements ThrowingFunction {

  @Override
  public final ListenableFuture apply(Object params) {
    // The cast still rejects other input types; the result never depends on them.
    SignalParams signalParams = (SignalParams) params;
    return AdResponseItem.EMPTY;
  }

  public static final EmptyResultMapper INSTANCE = new EmptyResultMapper();
}
