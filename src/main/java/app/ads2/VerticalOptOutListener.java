/*
 * Passes each received map's content_vertical_opted_out entry to the util gateway as a boolean.
 */
package app.ads2;

import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.util.zzj;

import java.util.HashMap;

public final class VerticalOptOutListener implements MapConsumer {
  public final zzg utilGateway;

  public VerticalOptOutListener(zzj utilGateway) {
    this.utilGateway = utilGateway;
  }

  @Override
  public final void accept(HashMap hashMap) {
    // A missing key gives null, and parseBoolean turns null or any text other than "true" in any
    // case into false.
    boolean parseBoolean = Boolean.parseBoolean((String) hashMap.get("content_vertical_opted_out"));
    this.utilGateway.zzz(parseBoolean);
  }
}
