/*
 * Wraps one media period in a playback queue, with holders linked through next. The constructor
 * registers the period with its source list and creates it. advancePosition prepares the period
 * and shifts the renderer offset, applyTrackSelection rebinds the two stream slots, and release
 * hands the period back to the list. The prepared and readingEnded flags decide what
 * getNextLoadPositionUs returns, and info is replaced rather than changed whenever the start
 * moves.
 */
package app.ads2;

import android.util.Pair;

public final class MediaPeriodHolder {
    public final Object uid;
    public final TrackSelector trackSelector;
    public final MediaSourceList mediaSourceList;
    public final MediaPeriod mediaPeriod;
    public MediaPeriodHolder next;
    public MediaPeriodInfo info;
    public long rendererPositionOffsetUs;
    public TrackGroupArray playbackState;
    public SignalSet trackSelectorResult;
    public boolean prepared;
    public boolean released;
    public boolean readingEnded;
    public final StreamReader2[] sampleStreams;
    public final StreamReader[] renderers;
    public final boolean[] mayRetainStreamFlags;

    public MediaPeriodHolder(StreamReader[] streamReaderArr, long j, TrackSelector trackSelector, ByteBudget byteBudget, MediaSourceList mediaSourceList, MediaPeriodInfo mediaPeriodInfo, SignalSet trackSelectorResult) {
        this.renderers = streamReaderArr;
        this.rendererPositionOffsetUs = j;
        this.trackSelector = trackSelector;
        this.mediaSourceList = mediaSourceList;
        Position mediaPeriodId = mediaPeriodInfo.id;
        this.uid = mediaPeriodId.value;
        this.info = mediaPeriodInfo;
        this.playbackState = TrackGroupArray.EMPTY;
        this.trackSelectorResult = trackSelectorResult;
        this.sampleStreams = new StreamReader2[2];
        this.mayRetainStreamFlags = new boolean[2];
        // The period id's value pairs the source uid with the child period's value.
        Pair uidPair = (Pair) mediaPeriodId.value;
        // Precondition: the source uid must already be registered in holdersByUid.
        Object sourceUid = uidPair.first;
        Position childPeriodId = mediaPeriodId.copyWithValue(uidPair.second);
        MediaSourceHolder holder = (MediaSourceHolder) mediaSourceList.holdersByUid.get(sourceUid);
        // Enables the holder, and its source too when an entry exists, before the period is
        // created from it.
        mediaSourceList.enabledHolders.add(holder);
        SourceEntry entry = (SourceEntry) mediaSourceList.entriesByHolder.get(holder);
        if (entry != null) {
            entry.source.enable(entry.caller);
        }
        holder.activePeriodIds.add(childPeriodId);
        SourcePeriod sourcePeriod = holder.mediaSource.createPeriod(childPeriodId, byteBudget, mediaPeriodInfo.startPositionUs);
        MediaPeriod mediaPeriod = sourcePeriod;
        // The map is keyed by the unclipped source period; release unwraps any clipping wrapper so
        // that this key matches.
        mediaSourceList.holdersByPeriod.put(mediaPeriod, holder);
        mediaSourceList.refreshSources();
        // Any end other than -9223372036854775807 wraps the period so it stops at that end; that
        // value leaves the period unclipped.
        if (mediaPeriodInfo.endUs != -9223372036854775807L) {
            mediaPeriod = new ClippingMediaPeriod(sourcePeriod, mediaPeriodInfo.endUs);
        }
        this.mediaPeriod = mediaPeriod;
    }

    public final void clearTracks() {
        boolean isLast = this.next == null;
        if (isLast) {
            for (int i = 0; i < this.trackSelectorResult.count; i = i + 1) {
                this.trackSelectorResult.hasSignal(i);
                ExoplayerSelection trackSelection = this.trackSelectorResult.entries[i];
            }
        }
    }

    public final long applyTrackSelection(
            SignalSet trackSelectorResult, long positionUs, boolean forceRecreate, boolean[] streamResetFlags) {
        for (int i3 = 0; i3 < trackSelectorResult.count; i3 = i3 + 1) {
            boolean z2 = true;
            // A slot may keep its stream only when recreation is not forced and the new result
            // matches the old one at that index.
            if (forceRecreate || !trackSelectorResult.matchesAt(this.trackSelectorResult, i3)) {
                z2 = false;
            }
            this.mayRetainStreamFlags[i3] = z2;
        }
        long selectTracks;

        clearTracks();
        this.trackSelectorResult = trackSelectorResult;
        boolean z3 = this.next == null;
        if (z3) {
            for (int i4 = 0; i4 < this.trackSelectorResult.count; i4 = i4 + 1) {
                this.trackSelectorResult.hasSignal(i4);
                ExoplayerSelection trackSelection = this.trackSelectorResult.entries[i4];
            }
        }
        // Hands the period this holder's sampleStreams array together with the retain flags
        // computed above; the loop below then checks the slots against the new result.
        selectTracks = this.mediaPeriod.selectTracks(trackSelectorResult.entries, this.mayRetainStreamFlags, this.sampleStreams, streamResetFlags, positionUs);
        this.readingEnded = false;
        // readingEnded ends up true when at least one slot holds a stream. Each filled slot must
        // have a selection signal and each empty slot a null entry, or checkState fails.
        for (int i5 = 0; i5 < this.sampleStreams.length; i5 = i5 + 1) {
            if (this.sampleStreams[i5] != null) {
                AdUtils2.checkState(trackSelectorResult.hasSignal(i5));
                this.readingEnded = true;
            } else {
                AdUtils2.checkState(trackSelectorResult.entries[i5] == null);
            }
        }

        return selectTracks;
    }

    /**
     * Marks the holder prepared, selects tracks over the period's groups and applies that
     * selection from the info start position.
     */
    public final void advancePosition(float speed, IndexedSequence policy) throws PlaybackException {
        this.prepared = true;
        TrackGroupArray trackGroupArray = this.mediaPeriod.getTrackGroups();
        this.playbackState = trackGroupArray;
        Position mediaPeriodId = this.info.id;
        SignalSet trackSelectorResult = this.trackSelector.selectTracks(this.renderers, trackGroupArray);
        for (ExoplayerSelection trackSelection : trackSelectorResult.entries) {}
        long startPositionUs = this.info.startPositionUs;
        long endPositionUs = this.info.endPositionUs;
        // A start at or past a set end is pulled back to one before that end, with a floor of 0:
        // start 5000 with end 5000 becomes 4999.
        if (endPositionUs != -9223372036854775807L)
            if (startPositionUs >= endPositionUs)
                startPositionUs = Math.max(0, endPositionUs - 1);

        long applyTrackSelection =
                applyTrackSelection(
                        trackSelectorResult,
                        startPositionUs,
                        false,
                        new boolean[2]);
        // Shifts the offset by how far the chosen start moved: info start 1000 and chosen start
        // 800 add 200. The unclamped info start is used here.
        this.rendererPositionOffsetUs += this.info.startPositionUs - applyTrackSelection;
        this.info = this.info.copyWithStartPositionUs(applyTrackSelection);
    }

    public final void release() {
        clearTracks();
        MediaPeriod mediaPeriod = this.mediaPeriod;
        // Releases the unwrapped source period because the source list's map is keyed by it; a
        // RuntimeException is logged and not rethrown.
        try {
            if (mediaPeriod instanceof ClippingMediaPeriod) {
                MediaSourceList mediaSourceList = this.mediaSourceList;
                ClippingMediaPeriod clippingMediaPeriod = (ClippingMediaPeriod) mediaPeriod;
                mediaSourceList.release(clippingMediaPeriod.source);
            } else {
                this.mediaSourceList.release(mediaPeriod);
            }
        } catch (RuntimeException e) {
            ErrorLogger.log("Period release failed.", e);
        }
    }

    public final long getNextLoadPositionUs() {
        // Before preparation the start position is returned. After it, a period value of
        // Long.MIN_VALUE, or having no filled stream slot, falls back to the end position.
        if (!this.prepared) {
            return this.info.startPositionUs;
        }
        long bufferedPositionUs = this.readingEnded ? this.mediaPeriod.getNextLoadPositionUs() : Long.MIN_VALUE;
        return bufferedPositionUs == Long.MIN_VALUE ? this.info.endPositionUs : bufferedPositionUs;
    }

    public final SignalSet getTrackSelectorResult() {
        return trackSelectorResult;
    }

    public final long getRendererOffset() {
        return this.rendererPositionOffsetUs;
    }

    public final long getEndPositionUs() {
        // Adds the info start to the renderer offset: a start of 1000 and an offset of 200 give
        // 1200.
        return this.info.startPositionUs + this.rendererPositionOffsetUs;
    }

    public final MediaPeriodHolder getNext() {
        return next;
    }
}
