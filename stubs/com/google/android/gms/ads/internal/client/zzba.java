// Stand-in for the Google Mobile Ads SDK's client.zzba: the process-wide holder of the ad flags
// (the list of every declared flag, the experiment-id keys, and the store that reads flag values).
package com.google.android.gms.ads.internal.client;

import app.ads2.FlagDefinition;
import app.ads2.FlagsReader;

import java.util.ArrayList;
import java.util.List;

public final class zzba {
    private static final zzba instance = new zzba();

    private final Registry registry = new Registry();
    private final FlagsReader store = new FlagsReader();

    private zzba() {
    }

    /** The flag registry: every flag adds itself to do__2 when it is constructed. */
    public static Registry zza() {
        return instance.registry;
    }

    /** The holder itself; callers touch it only to make sure it is set up before flags load. */
    public static zzba zzb() {
        return instance;
    }

    /** The store the flag values are read from once it has been loaded with a context. */
    public static FlagsReader zzc() {
        return instance.store;
    }

    public static final class Registry {
        /** Every flag declared so far, in construction order. */
        public final List<FlagDefinition> do__2 = new ArrayList<>();
        /** The keys whose values are experiment ids. */
        public final List<FlagDefinition> if__2 = new ArrayList<>();

        /** The experiment ids: the value of each experiment-id key that is set, in key order. */
        public ArrayList<String> get() {
            ArrayList<String> ids = new ArrayList<>();
            for (FlagDefinition key : if__2) {
                String id = (String) zzc().getFlagValue(key);
                if (id != null) {
                    ids.add(id);
                }
            }
            return ids;
        }
    }
}
