/*
 * Supplier whose kind, fixed at construction, decides which component get() builds. The first
 * constructor sets kind 6, which reaches the default branch: a GpResult paired with the inline
 * pool. The second constructor takes the kind directly. Cases 1 to 5 take ThreadPools.defaultPool
 * and null-check it first; the default branch passes the inline pool unchecked. source and
 * contextSource are cast to different types in each branch, so the arguments must match the chosen
 * kind.
 */
package app.ads2;

import android.content.Context;

public final class ComponentFactory2 implements Supplier {
    public final int kind;
    public final Object contextSource;
    public final Provider2 source;
    public ComponentFactory2(AdResponseSerializer contextSource, Provider2 source) {
        kind = 6;
        this.contextSource = contextSource;
        this.source = source;
    }

    public ComponentFactory2(Provider2 source, Provider2 contextSource, int kind) {
        this.kind = kind;
        this.source = source;
        this.contextSource = contextSource;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                String text = (String) ((Provider2) contextSource).get();
                // The alternateImpl flag is read on each get(), so the string component's class
                // can change between calls.
                if (((Boolean) FlagValues.alternateImpl.value()).booleanValue()) {
                    return new FlaggedStringComponent(text);
                }
                return new DefaultStringComponent(text);
            case 1:
                RetryScheduler scheduler = (RetryScheduler) source.get();
                Dependencies schedulerPool = ThreadPools.defaultPool;
                Checks.checkNotNull(schedulerPool);
                return new ExecutorPair(scheduler, schedulerPool);
            case 2:
                AdInfo2 adInfo = (AdInfo2) source.get();
                NativeAdInfo nativeInfo = ((NativeSupplier)(Provider2)contextSource).getNativeValue();
                return new NativeAdComponent(adInfo, nativeInfo);
            case 3:
                // Here source itself is the context holder rather than a provider whose get()
                // yields a value.
                Context configContext = ((ContextHolder2) source).getContext();

                Dependencies configPool = ThreadPools.defaultPool;
                Checks.checkNotNull(configPool);
                return new AdConfigHolder(configContext, configPool);
            case 4:
                ContextModule module = (ContextModule) source;
                // getClass() throws NullPointerException on a null module before its
                // contextProvider is read.
                module.getClass();
                Dependencies signalsPool = ThreadPools.defaultPool;
                Checks.checkNotNull(signalsPool);
                Context context1 = ((ContextHolder2) module.contextProvider).getContext();
                AppSignalsSource signalsSource = new AppSignalsSource(context1, signalsPool);
                app.util.Clock clock = (app.util.Clock) ((Provider2) contextSource).get();
                // The app signals source is wrapped with a 10000L limit measured against the clock
                // taken from contextSource.
                return new ExpiringProvider(signalsSource, 10000L, clock);
            case 5:
                Dependencies taskPool = ThreadPools.defaultPool;
                Checks.checkNotNull(taskPool);
                Context taskContext = ((ContextHolder2) contextSource).getContext();
                return new SignalsTaskFactory(taskContext, taskPool);
            default:
                GpResult result1 = (GpResult) source.get();
                Dependencies inlinePool = ThreadPools.inlinePool;
                return new ExecutorPair(result1, inlinePool);
        }
    }
}
