package app.ads2;

/** A handler for one gmsg the ad page sends: it gets the page (or view) and the message's parameters. */
public interface GmsgHandler extends MapPopulator {
}
