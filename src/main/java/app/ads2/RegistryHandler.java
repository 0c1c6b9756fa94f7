/*
 * Supplier that builds one of four objects, chosen by a kind fixed at construction, from a source
 * and an extra argument. Kind 0 pairs a target with the inline pool. Kind 1 caches an IqConfig on
 * a SignalSets. Kind 2 pairs a signals wrapper with an executor, and any other kind builds a
 * ResultHolder.
 */
package app.ads2;

import java.util.Set;
import java.util.concurrent.Executor;

public final class RegistryHandler implements Supplier {
   public final int kind;
   public final Provider2 source;
   public final Object argument;

    public RegistryHandler(Provider2 source, Provider2 argument) {
        // This constructor always selects the default branch of get.
        this.kind = 3;
        this.source = source;
        this.argument = argument;
    }

    public RegistryHandler(final Object argument, final Provider2 source, int kind) {
       this.kind = kind;
       this.argument = argument;
       this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        final Object argument = this.argument;
        final Provider2 source = this.source;
        switch(kind) {
        case 0: {
            EventTarget target = (EventTarget)source.get();
            // The target is paired with the inline pool rather than with a supplied executor.
            return new ExecutorPair(target, ThreadPools.inlinePool);
        }
        case 1: {
         SignalSets signalSets = (SignalSets)argument;
         Set set = ((HandleSet)source).get();
         // The IqConfig is created once per SignalSets. Later calls return that cached instance,
         // even if the source set has changed.
         if(signalSets.iqConfig == null) {
            signalSets.iqConfig = new IqConfig(set);
         }

         IqConfig iqConfig = signalSets.iqConfig;
         Checks.checkNotNull(iqConfig);
         return iqConfig;
        }
        case 2: {
         AdSignalsWrapper signalsHolder = (AdSignalsWrapper)argument;
         Executor exec = (Executor)source.get();
         SignalsWrapper wrapper = new SignalsWrapper(signalsHolder.signals);
         return new ExecutorPair(wrapper, exec);
        }
        default: {
         SignalsConfig config = (SignalsConfig)source.get();
         // Here the argument is itself a Provider2 and is read on every call.
         AdCache cache = (AdCache)((Provider2)argument).get();
         return new ResultHolder(config, cache);
        }
        }
    }
}
