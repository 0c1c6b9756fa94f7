package com.ironsource.mediationsdk.adunit.c;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.model.NetworkSettings;

import java.util.List;

/**
 * Immutable holder of an ad unit's configuration; the network settings list is kept as passed, not
 * copied, so a(String) sees later changes made to it by its owner.
 */
public final class a_2 {

    public final IronSource.AD_UNIT do__2;
    public final String if__2;
    public final List<NetworkSettings> for_;
    public final com.ironsource.mediationsdk.utils.c_2 new_;
    public final int try_;
    public final int else_;
    public final int case_;
    public final int this_;
    public final com.ironsource.mediationsdk.adunit.c.b.a_2 goto_;

    public a_2(IronSource.AD_UNIT adUnit,
               String name,
               List<NetworkSettings> networkSettings,
               com.ironsource.mediationsdk.utils.c_2 loadState,
               int maxLoads,
               int priority,
               int delay,
               int timeout,
               com.ironsource.mediationsdk.adunit.c.b.a_2 settings) {
        this.do__2 = adUnit;
        this.if__2 = name;
        this.for_ = networkSettings;
        this.new_ = loadState;
        this.try_ = maxLoads;
        this.else_ = priority;
        this.case_ = delay;
        this.goto_ = settings;
        this.this_ = timeout;
    }

    /**
     * find and return network settings by instance name
     *
     * @param instanceName provider instance name
     * @return the setting matching to the given name, if no such exists then null
     */
    public final NetworkSettings a(String instanceName) {
        // Linear scan: with duplicate instance names the first match wins, and a null instanceName
        // returns null since equals(null) is false.
        for (NetworkSettings setting : for_) {
            if (setting.getProviderInstanceName().equals(instanceName)) {
                return setting;
            }
        }

        return null;
    }

    /**
     * check if the load state's counter is above zero
     *
     * @return true if it is above zero otherwise false
     */
    public final boolean a() {
        return new_.f > 0;
    }
}
