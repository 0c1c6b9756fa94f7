/*
 * Forwards every PlayerState call to a ConfigConstants2 delegate that is created in the
 * constructor. Each forwarding method first calls guard.awaitSignal(), so no call reaches the
 * delegate field until construction has finished assigning it or has failed. onStart and onStop
 * both forward to the same notifyStateChanged call, which gives the delegate no indication of
 * which one was called.
 */
package app.ads2;

@Deprecated
public final class DelegatingStream extends PlayerState {
    /**
     * The constructor signals this gate exactly once; every forwarding method waits on it before
     * reading delegate.
     */
    public final ConditionVariable2 guard = new ConditionVariable2();
    public final ConfigConstants2 delegate;

    public DelegatingStream(RequestConfig requestConfig) {
        try {
            // The delegate receives this before the field is assigned and before the guard is
            // signalled. A callback into these methods from another thread therefore blocks until
            // the finally block runs.
            this.delegate = new ConfigConstants2(requestConfig, this);
        } finally {
            // Signalling in finally releases waiting threads even if creating the delegate throws,
            // though delegate then stays unassigned.
            this.guard.trySignal();
        }
    }

    @Override
    public final long getDurationUs() {
        this.guard.awaitSignal();
        return this.delegate.getDurationUs();
    }

    @Override
    public final int getBufferedPercent() {
        this.guard.awaitSignal();
        return this.delegate.getBufferedPercent();
    }

    @Override
    public final IndexedSequence getTrackGroups() {
        this.guard.awaitSignal();
        return this.delegate.getTrackGroups();
    }

    @Override
    public final FlagSet getMediaPeriod() {
        this.guard.awaitSignal();
        return this.delegate.getMediaPeriod();
    }

    @Override
    public final boolean isPlaying() {
        this.guard.awaitSignal();
        return this.delegate.isPlaying();
    }

    @Override
    public final int getPositionMs() {
        this.guard.awaitSignal();
        return this.delegate.getPositionMs();
    }

    @Override
    public final void onStart() {
        this.guard.awaitSignal();
        this.delegate.notifyStateChanged();
    }

    @Override
    public final void onStop() {
        this.guard.awaitSignal();
        this.delegate.notifyStateChanged();
    }

    @Override
    public final int getRepeatMode() {
        this.guard.awaitSignal();
        return this.delegate.getRepeatMode();
    }

    @Override
    public final long getBitrate() {
        this.guard.awaitSignal();
        return this.delegate.getBitrate();
    }

    @Override
    public final int getState() {
        this.guard.awaitSignal();
        return this.delegate.getState();
    }

    @Override
    public final int getWindowIndex() {
        this.guard.awaitSignal();
        return this.delegate.getWindowIndex();
    }

    @Override
    public final boolean isLoading() {
        this.guard.awaitSignal();
        return this.delegate.isLoading();
    }

    @Override
    public final long getOffsetUs() {
        this.guard.awaitSignal();
        return this.delegate.getOffsetUs();
    }

    @Override
    public final int getErrorCode() {
        this.guard.awaitSignal();
        return this.delegate.getErrorCode();
    }
}
