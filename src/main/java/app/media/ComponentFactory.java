/*
 * Builds components from a ConnectionCallbacksAdapter and rebuilds g_2 values from bundles, with
 * the kind field choosing the branch in both. In create, kind 0 returns a scheduled executor from
 * ExecutorsRegistrar, while any other kind returns a VersionPublisher over the registered
 * VersionEntry set and the shared VersionRegistry.
 */
package app.media;

import android.os.Bundle;

import app.components.ConnectionCallbacksAdapter;
import app.components.InstanceFactory;
import app.versions.VersionEntry;
import app.versions.VersionPublisher;
import app.versions.VersionRegistry;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.j.c_2;
import com.applovin.exoplayer2.v_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ComponentFactory
    implements g_2.a_2, InstanceFactory {
    /**
     * In fromBundle, 0 to 2 each pick a specific delegate and other values use v_2; in create only
     * 0 has its own branch.
     */
    public final int kind;

    public ComponentFactory(int i) {
        this.kind = i;
    }

    @Override public final g_2 fromBundle(Bundle bundle) {
        switch (kind) {
            case 0:
                return an.a_2.do__2(bundle);
            case 1:
                return ba.c_2.do__2(bundle);
            case 2:
                return c_2.e_2.do__2(bundle);
            default:
                return v_2.do__2(bundle);
        }
    }

    @Override public final Object create(ConnectionCallbacksAdapter entryPoint) {
        switch (kind) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.for_.get();
            default:
                // Gathers every VersionEntry registered with the entry point; the set is handed
                // straight to the new VersionPublisher.
                Set set = entryPoint.setOf(VersionEntry.class);
                VersionRegistry registry = VersionRegistry.instance;
                if (registry == null) {
                    // Double-checked initialisation: the unlocked read avoids taking the lock once
                    // the registry exists, and the second read under the lock stops two threads
                    // that both saw null from each creating a registry.
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry();
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                return new VersionPublisher(set, registry);
        }
    }
}
