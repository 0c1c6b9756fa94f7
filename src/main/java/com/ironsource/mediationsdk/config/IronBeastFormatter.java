/*
 * Lazily creates a single EventsFormatter with type "ironbeast", ad unit 2 and tag "IS". It
 * accepts six fixed event ids, never blocks an event, and reads its priority from ConfigManager.
 * addEventIds adds 22 ids to the inherited eventIds collection, and that list differs from the
 * accepted set.
 */
package com.ironsource.mediationsdk.config;

import com.ironsource.mediationsdk.utils.ConfigManager;

public final class IronBeastFormatter extends EventsFormatter {
    public static IronBeastFormatter instance;
    public final String prefix = "";

    private IronBeastFormatter() {
        this.formatterType = "ironbeast";
        this.adUnit = 2;
        this.sourceTag = "IS";
    }

    /**
     * The synchronized method lets only one thread create and initialize the instance. Other first
     * callers wait and then get the same object.
     */
    public static synchronized IronBeastFormatter getInstance() {
        if (instance == null) {
            instance = new IronBeastFormatter();
            instance.initialize();
        }
        return instance;
    }
    @Override
    public final String getPrefix(int adUnit) {
        return prefix;
    }

    @Override
    public final boolean accepts(Event event) {
        int eventId = event.getType();

        // For example, 3009 and 2004 pass both here and in eventIds, but 2001 is only in eventIds
        // and is rejected here. 2204, 2005, 2301 and 2300 are accepted without being listed.
        return eventId == 2204 || eventId == 2004 || eventId == 2005
                || eventId == 2301 || eventId == 2300 || eventId == 3009;
    }

    @Override
    public final boolean isBlocked(Event event) {
        return false;
    }

    @Override
    public final int getPriority(Event event) {
        // Banner events ask ConfigManager for key 3 and every other ad type asks for key 2.
        boolean isBanner = getAdType(event.getType()) == AdType.BANNER.value;
        return ConfigManager.getInstance().getPriority(isBanner ? 3 : 2);
    }

    @Override
    public final void addEventIds() {
        this.eventIds.add(2001);
        this.eventIds.add(2002);
        this.eventIds.add(2003);
        this.eventIds.add(2004);
        this.eventIds.add(2200);
        this.eventIds.add(2213);
        this.eventIds.add(2211);
        this.eventIds.add(2212);
        this.eventIds.add(3001);
        this.eventIds.add(3111);
        this.eventIds.add(3011);
        this.eventIds.add(3201);
        this.eventIds.add(3116);
        this.eventIds.add(3002);
        this.eventIds.add(3012);
        this.eventIds.add(3005);
        this.eventIds.add(3300);
        this.eventIds.add(3015);
        this.eventIds.add(3301);
        this.eventIds.add(3007);
        this.eventIds.add(3017);
        this.eventIds.add(3009);
    }
}
