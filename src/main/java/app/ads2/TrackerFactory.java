/*
 * Returns a new SettingsBuilder on each getSettings call, built from the tag and from the source's
 * visit count and height.
 */
package app.ads2;

public final class TrackerFactory implements LazyHolder {
    public final AdDelegate source;
    public final String tag;
    public final boolean enabled;

    @Override
    public final DataSource getSettings() {
        AdDelegate adDelegate;
        String str;
        adDelegate = null;
        // The source is passed on only when enabled, and null goes in its place otherwise.
        // source.params is still read in both cases, so source must not be null.
        if (this.enabled) {
            adDelegate = this.source;
        }
        Object obj = SettingsBuilder.placeholder;
        str = this.tag;
        return new SettingsBuilder(str, adDelegate, this.source.params.numVisits, this.source.params.height);
    }

    public TrackerFactory(AdDelegate source, String tag, boolean enabled) {
        this.source = source;
        this.tag = tag;
        this.enabled = enabled;
    }
}
