/*
 * One object fills several roles, and the constructor used decides what the three Object fields
 * hold. get() expects three InstanceProviders and builds an EngineArgs. zza() expects a
 * ServiceHost, a RefCountedEngine and an AdInfoBuilder, and handles a failed engine load.
 * zza(SignalRequest) and zzb fill request and config for zzc, which builds a SignalGenerator from
 * an AppConfig source. zza(Object) hands an AudioConfig to a listener.
 */
package transport;

import android.content.Context;

import app.ads2.AdInfoBuilder;
import app.ads2.AppConfig;
import app.ads2.AudioConfig;
import app.ads2.AudioEventListener;
import app.ads2.Checks;
import app.ads2.ConfigFlags;
import app.ads2.CuiMonitor;
import app.ads2.EngineLoadListener;
import app.ads2.EventKind;
import app.ads2.RefCountedEngine;
import app.ads2.ServiceHost;
import app.ads2.SignalGenerator;
import app.ads2.SignalRequest;
import app.ads2.ValueReceiver;

import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.nonagon.signalgeneration.zzag;
import com.google.android.gms.ads.nonagon.signalgeneration.zzg;
import com.google.android.gms.ads.nonagon.signalgeneration.zzh;

import engine.Engine;

import suppliers.InstanceFactory;
import suppliers.InstanceProvider;

public final class SignalGeneratorProvider implements InstanceFactory, EngineLoadListener, zzg, ValueReceiver {
    /**
     * Every method casts these fields, so calling a method that does not match the constructor
     * throws ClassCastException.
     */
    public final Object source;
    public Object request;
    public Object config;

    public SignalGeneratorProvider(AppConfig source) {
        this.source = source;
    }

    public SignalGeneratorProvider(Object source, Object request, Object config) {
        this.source = source;
        this.request = request;
        this.config = config;
    }

    /**
     * The order differs from the parameters: host goes to config, engine to source and builder to
     * request, matching the casts in zza().
     */
    public SignalGeneratorProvider(ServiceHost host, RefCountedEngine engine, AdInfoBuilder builder) {
        this.config = host;
        this.source = engine;
        this.request = builder;
    }

    @Override
    public final Object get() {
        // Context comes from source, the engine from request and the fallback engine from config.
        Context context = (Context) ((InstanceProvider) source).get();
        Engine engine = (Engine) ((InstanceProvider) request).get();
        return new EngineArgs(context, engine, (Engine) ((InstanceProvider) config).get());
    }

    @Override
    public final void zza() {
        // Under the host's lock, the host state becomes 1, a message is logged, and the engine's
        // root is released. When the flag is on and a monitor exists, the builder is set with
        // false and its zzl result is recorded.
        synchronized(((ServiceHost) this.config).lock) {
            ((ServiceHost) this.config).state = 1;
            zze.zza("Failed loading new engine. Marking new engine destroyable.");
            ((RefCountedEngine) this.source).releaseRoot();
            if ((Boolean) ConfigFlags.CUI_MONITORING_V3_ENABLED.resolve()) {
                CuiMonitor monitor = ((ServiceHost) this.config).monitor;
                if (monitor != null) {
                    AdInfoBuilder builder = (AdInfoBuilder) this.request;
                    builder.zzf(false);
                    monitor.recordEvent(builder.zzl());
                }
            }
        }
    }

    @Override
    public final zzh zzc() {
        // zza(SignalRequest) and zzb must run before this, since both values are checked here and
        // each setter returns this for chaining.
        Checks.checkInstance((SignalRequest) this.request, SignalRequest.class);
        Checks.checkInstance((zzag) this.config,
                zzag.class);
        return new SignalGenerator(((AppConfig) this.source), ((zzag) this.config), new EventKind(), ((SignalRequest) this.request));
    }

    @Override
    public final zzg zza(SignalRequest request) {
        this.request = request;
        return this;
    }

    @Override
    public final zzg zzb(zzag config) {
        this.config = config;
        return this;
    }

    @Override
    public final void zza(Object listener) {
        // request must hold an AudioConfig here, as set through the three-argument constructor.
        AudioConfig audioConfig = (AudioConfig) this.request;
        ((AudioEventListener) listener).onConst(audioConfig);
    }
}
