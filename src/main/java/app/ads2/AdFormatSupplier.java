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
        return AdType.INTERSTITIAL;
      // Any kind other than 0 returns a new EventCodes on every call.
      default:
        return new EventCodes(13, 14, 1004);
    }
  }
}
