/*
 * Each constructor hands the superclass a different class's default_() value; the int and Object
 * arguments are ignored and serve only to pick the overload.
 */
package app.ads2;

import com.google.android.gms.internal.ads.FC;
import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.fK;
import com.google.android.gms.internal.ads.tZ;

public final class DefaultValueHolder extends bE implements BuilderBase {
  public DefaultValueHolder() {
    super(fK.default_());
  }

  public DefaultValueHolder(int i) {
    super(FC.default_());
  }

  public DefaultValueHolder(Object o) {
    super(tZ.default_());
  }
}
