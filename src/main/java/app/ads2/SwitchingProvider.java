/*
 * Produces a new object on every get() by switching on the id fixed at construction, pulling
 * inputs from the two providers through get() or, for some ids, by casting a provider to a
 * concrete type and reading it directly. Nothing is cached here, so each call repeats the provider
 * reads. Ids 0, 1, 6 and the default branch also take the shared ThreadPools.DEFAULT_POOL.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.Collections;
import java.util.Set;

import app.util.AppClock;

/** Creates one of several objects, chosen by {@code id}, from two providers. */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SwitchingProvider implements Provider2 {
  public final int id;
  public final InstanceProvider firstProvider;
  public final InstanceProvider secondProvider;

  public SwitchingProvider(InstanceProvider firstProvider, InstanceProvider secondProvider, int id) {
    this.id = id;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    int id = this.id;
    InstanceProvider secondProvider = this.secondProvider;
    InstanceProvider firstProvider = this.firstProvider;
    switch (id) {
      // firstProvider is read before the flags, so the SignalRequest is obtained even when the set
      // comes out empty; the singleton appears only when SIGNAL_SET_ENABLED and SIGNAL_SET_ALLOWED
      // are both true.
      case 0: {
        SignalRequest signalRequest = (SignalRequest) firstProvider.get();
        Dependencies executor = ThreadPools.DEFAULT_POOL;
        Checks.checkNotNull(executor);
        BooleanFlag setEnabledFlag = AdConstants.SIGNAL_SET_ENABLED;
        Set set;
        if ((Boolean) zzba.zzc().do__2(setEnabledFlag)) {
          BooleanFlag setAllowedFlag = AdConstants.SIGNAL_SET_ALLOWED;
          if ((Boolean) zzba.zzc().do__2(setAllowedFlag)) {
            set = Collections.singleton(new ExecutorPair(signalRequest, executor));
          } else {
            set = Collections.emptySet();
          }
        } else {
          set = Collections.emptySet();
        }
        Checks.checkNotNull(set);
        return set;
      }

      case 1: {
        RetryScheduler retryScheduler = (RetryScheduler) firstProvider.get();
        Dependencies executor = ThreadPools.DEFAULT_POOL;
        Checks.checkNotNull(executor);
        return new ExecutorPair(retryScheduler, executor);
      }

      // firstProvider must be a RequestInfoHolder; its requestInfo is read from the wrapper field,
      // not through get().
      case 2: {
        RequestInfo requestInfo = (RequestInfo) ((RequestInfoHolder) firstProvider).wrapper.requestInfo;
        Checks.checkNotNull(requestInfo);
        AppClock clock = (AppClock) secondProvider.get();
        return new ClickTracker2(requestInfo, clock);
      }

      case 3: {
        OverlayController2 controller = (OverlayController2) firstProvider.get();
        // secondProvider must be a GotoTable; getAdObject is called on it instead of get().
        AdObject adObject = ((GotoTable) secondProvider).getAdObject();
        return new ErrorReportingCallback(controller, adObject);
      }

      case 4: {
        // firstProvider must be a ContextSource whose holder is a ContextHolder2.
        SignalConfig signalConfig =
            SignalConfig.of(((ContextHolder2) ((ContextSource) firstProvider).holder).getContext());
        AdCache adCache = (AdCache) secondProvider.get();
        return new SignalsProvider(signalConfig, adCache);
      }

      case 5: {
        String tag = (String) firstProvider.get();
        Callback2 callback = (Callback2) secondProvider.get();
        return new SignalRequest(tag, callback);
      }

      case 6: {
        ContextModule contextModule = (ContextModule) firstProvider;
        // getClass() throws NullPointerException on a null first provider before any other work
        // starts.
        contextModule.getClass();
        Dependencies executor = ThreadPools.DEFAULT_POOL;
        Checks.checkNotNull(executor);
        Context context = ((ContextHolder2) contextModule.contextHolder).getContext();
        SignalCollector collector = new SignalCollector(context, executor);
        AppClock clock = (AppClock) secondProvider.get();
        // Wraps the collector with the expiration period read from DeviceInfoConfig as a Long,
        // plus the clock.
        return new ExpiringProvider(
            collector,
            (Long) DeviceInfoConfig.signalCollectionExpirationMsFlag.get(),
            clock);
      }

      // Any id outside 0 to 6, for example 7 or -1, lands here and reads only secondProvider.
      default: {
        Dependencies executor = ThreadPools.DEFAULT_POOL;
        Checks.checkNotNull(executor);
        RequestConfig requestConfig = (RequestConfig) secondProvider.get();
        return new ConfigSignalSource(executor, requestConfig);
      }
    }
  }
}
