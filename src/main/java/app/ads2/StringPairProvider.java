package app.ads2;

/** Supplies a {@link StringPair} built from two strings, under code 31. */
public final class StringPairProvider implements ResultHolder2 {
  public final String first;
  public final String second;

  public StringPairProvider(String first, String second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final int getCode() {
    // The code is fixed and does not depend on the strings.
    return 31;
  }

  @Override
  public final ListenableFuture getResult() {
    // Builds a new StringPair on each call from the stored strings.
    return Tasks2.wrapNullable(new StringPair(first, second));
  }
}
