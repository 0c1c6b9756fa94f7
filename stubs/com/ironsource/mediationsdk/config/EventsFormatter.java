// Stand-in for the IronSource SDK's events formatter base: a formatter type ("ironbeast",
// "outcome"), its ad unit and source tag, and the event ids it sends (eventIds, filled by
// addEventIds on initialize). The hooks say how an event is treated; events are not sent to
// IronSource's servers here.
package com.ironsource.mediationsdk.config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public abstract class EventsFormatter {
    /** The ad unit types of event ids. */
    public enum AdType {
        REWARDED_VIDEO(1),
        INTERSTITIAL(2),
        BANNER(3),
        OFFERWALL(4);

        public final int value;

        AdType(int value) {
            this.value = value;
        }
    }

    public String formatterType;
    public int adUnit;
    public String sourceTag;
    public final Set<Integer> eventIds = new HashSet<>();
    private final ArrayList<Event> events = new ArrayList<>();

    public void initialize() {
        addEventIds();
    }

    public abstract void addEventIds();

    public abstract String getPrefix(int adUnit);

    public abstract boolean accepts(Event event);

    public abstract boolean isBlocked(Event event);

    public abstract int getPriority(Event event);

    public boolean shouldDrop(Event event) {
        return false;
    }

    public boolean isFiltered(Event event) {
        return false;
    }

    public void setEvents(ArrayList<Event> events) {
        this.events.clear();
        this.events.addAll(events);
    }

    /**
     * The ad unit type of an event id: 1000-1999 rewarded video, 2000-2999 interstitial,
     * 3000-3999 banner, anything else offerwall.
     */
    public int getAdType(int eventId) {
        if (eventId >= 1000 && eventId < 2000) {
            return AdType.REWARDED_VIDEO.value;
        }
        if (eventId >= 2000 && eventId < 3000) {
            return AdType.INTERSTITIAL.value;
        }
        if (eventId >= 3000 && eventId < 4000) {
            return AdType.BANNER.value;
        }
        return AdType.OFFERWALL.value;
    }
}
