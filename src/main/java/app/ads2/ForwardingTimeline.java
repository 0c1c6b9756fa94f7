package app.ads2;

/**
 * Copies data from the inner timeline, but always marks periods active and windows as
 * placeholders.
 */
public final class ForwardingTimeline extends WrappingTimeline {
    public ForwardingTimeline(MediaTimeline timeline) {
        super(timeline);
    }

    @Override
    public final PeriodInfo getPeriod(int i, PeriodInfo period, boolean z) {
        this.inner.getPeriod(i, period, z);
        period.active = true;
        return period;
    }

    @Override
    public final TimelineWindow getWindow(int i, TimelineWindow window, long j) {
        this.inner.getWindow(i, window, j);
        window.isPlaceholder = true;
        return window;
    }
}
