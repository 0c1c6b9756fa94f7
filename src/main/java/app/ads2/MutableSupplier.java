/*
 * Supplier that returns the request holder's adSizeParser as it is at call time.
 */
package app.ads2;

public final class MutableSupplier implements Supplier {

    public final ViewRequestHolder request;

    public MutableSupplier(ViewRequestHolder request) {
      this.request = request;
    }

    @Override
    public final Object get() {
      AdSizeParser returned = this.request.adSizeParser;
      // The value is checked with Checks.notNull before it is returned.
      Checks.notNull(returned);
      return returned;
    }
  }
