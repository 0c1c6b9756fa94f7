/*
 * Builds one of two bindings from four injected providers, chosen by kind. Kind 0 yields a set
 * holding at most one listener paired with the default thread pool, and that entry is present only
 * when the logger flag is on. Any other kind yields a SignalProvider built from a component, a
 * source value, a new copy of a configuration template and a constant. What each source field
 * means, and the type it is cast to, depends on kind.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.PA;
import com.google.android.gms.internal.ads.bE;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class ClearcutProvider implements BindingFactory {
    public final int kind;
    public final Provider2 source;
    public final Provider2 contextSource;
    public final Provider2 otherSource;
    public final Provider2 dataSource;

    @Override
    public final Object get() {
        // Each branch casts the same source fields to different types, so a provider wired for one
        // kind throws ClassCastException if it runs the other branch.
        switch (this.kind) {
            case 0: {
                String text = (String) this.source.get();
                Context context = ((ContextHolder2) this.contextSource).getContext();
                TaskExecutor executor = ThreadPools.defaultPool;
                Checks.checkPresent(executor);
                Map map = ((MapValueSnapshot) this.dataSource).get();
                Set set;
                if ((Boolean) zzba.zzc().do__2(Flags.CLEARCUT_LOGGER_ENABLED)) {
                    ClearcutLogger logger = new ClearcutLogger(new ContextConsumer(context));
                    // The logger is changed under its own lock. A NullPointerException there is
                    // reported and swallowed, so the listener set is still built and returned.
                    synchronized (logger) {
                        if (logger.enabled) {
                            try {
                                bE builder = logger.builder;
                                builder.break_();
                                PA.abstract_((PA) builder.native_, text);
                            } catch (NullPointerException e) {
                                zzt.zzo().goto_("AdMobClearcutLogger.modify", e);
                            }
                        }
                    }
                    LogListener listener = new LogListener(logger, map);
                    set = Collections.singleton(new ExecutorPair(listener, executor));
                } else {
                    set = Collections.emptySet();
                }
                Checks.checkPresent(set);
                return set;
            }
            default: {
                ServiceComponent component = (ServiceComponent) this.source.get();
                SourceValue sourceValue = ((SourceHolder) this.contextSource).sourceValue;
                CopyFactory copyFactory = (CopyFactory) this.otherSource;
                // Copies the template's three fields into a new ConfigCopy, so the SignalProvider
                // holds its own copy object rather than the template itself.
                ConfigCopy copy = new ConfigCopy();
                ConfigTemplate template = copyFactory.template;
                copy.first = template.first;
                copy.second = template.second;
                copy.third = template.third;
                ConstantValue constant = ((ConstantSupplier) this.dataSource).value;
                return new SignalProvider(component, sourceValue, copy, constant);
            }
        }
    }

    public ClearcutProvider(BindingFactory source, BindingFactory contextSource, BindingFactory otherSource, BindingFactory dataSource, int kind) {
        this.kind = kind;
        this.source = source;
        this.contextSource = contextSource;
        this.otherSource = otherSource;
        this.dataSource = dataSource;
    }
}
