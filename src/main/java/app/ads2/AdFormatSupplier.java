package app.ads2;

public final class AdFormatSupplier implements Supplier {
  public final int kind;

  public AdFormatSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return AdFormatType.INTERSTITIAL;
      // Any kind other than 0 returns a new IntTriple on every call.
      default:
        return new IntTriple(13, 14, 1004);
    }
  }
}
