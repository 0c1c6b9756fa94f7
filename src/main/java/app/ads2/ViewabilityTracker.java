/*
 * Reports viewability at most once per tracker. reportIfEligible checks the
 * VIEWABILITY_REPORT_FLAG setting first, so a disabled setting does not use up the single report.
 * It then claims the reported flag atomically and notifies members only when the response's zza is
 * 3. If that response check fails, the flag stays set and later calls send nothing. onNotify calls
 * it in states 2, 4, 5, 6 and 7, and onVisible only in state 1.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzs;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ViewabilityTracker extends ExecutorRegistry
    implements Notifier2, VisibilityListener {

  public final AdObject config;

  public final AtomicBoolean reported = new AtomicBoolean();

  public ViewabilityTracker(Set set, AdObject config) {
    super(set);
    this.config = config;
  }

  public final void reportIfEligible() {
    if (((Boolean) zzba.zzc().getValue(AdConstants.VIEWABILITY_REPORT_FLAG)).booleanValue()
        && reported.compareAndSet(false, true)) {
      zzs response = config.response;
      if (response != null && response.zza == 3) notifyAll(new MultiTypeHolder(this, 3));
    }
  }

  @Override
  public final void onNotify() {
    int state = this.config.state;
    if (state == 2 || state == 5 || state == 4 || state == 6 || state == 7)
      reportIfEligible();
  }

  @Override
  public final void onVisible() {
    if (this.config.state == 1) {
      reportIfEligible();
    }
  }
}
