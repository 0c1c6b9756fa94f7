/*
 * Builds one eager singleton with type "outcome", ad unit 0 and tag "PXL". It accepts every event,
 * never drops, blocks or filters any, and gives each one priority 1.
 */
package com.ironsource.mediationsdk.config;

import java.util.ArrayList;

public final class OutcomeFormatter extends EventsFormatter {
    public static final OutcomeFormatter instance;

    static {
        instance = new OutcomeFormatter();
        instance.formatterType = "outcome";
        instance.adUnit = 0;
        instance.sourceTag = "PXL";
        // The fields are set before initialize, so that call sees the final type, ad unit and tag.
        instance.initialize();
    }

    private OutcomeFormatter() {
    }

    @Override
    public final String getPrefix(int adUnit) {
        return "";
    }

    @Override
    public final boolean accepts(Event event) {
        return true;
    }

    @Override
    public final boolean shouldDrop(Event event) {
        return false;
    }

    @Override
    public final boolean isBlocked(Event event) {
        return false;
    }

    @Override
    public final boolean isFiltered(Event event) {
        return false;
    }

    @Override
    public final int getPriority(Event event) {
        return 1;
    }

    @Override
    public final void addEventIds() {
    }

    @Override
    public final void setEvents(ArrayList<Event> events) {
    }
}
