package app.ads2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * A media period read progressively from one URI. A load on the loader's thread opens the data
 * source, takes the first extractor whose sniff recognises the stream and lets it write every
 * track into a SampleQueue (this period is the extractor's output); SlotCursor streams read the
 * queues back. The period is prepared once the extractor has ended its tracks, given a seek map
 * and every queue knows its format. A load pauses after each CONTINUE_LOADING_INTERVAL_BYTES bytes
 * until continueLoading is called again. Apart from the load itself, everything runs on the thread
 * the period was created on, through handler.
 */
public final class TrackConstants implements MediaPeriod, ExtractorHelper, TrackListener {
    /**
     * ChunkedDataSource reads this only to have the class initialised; the first commit does not
     * give its content, so it is empty.
     */
    public static final Map map = Collections.emptyMap();

    public static final long TIME_UNSET = -9223372036854775807L;
    /** Bytes a load reads before it pauses and asks to be continued. */
    public static final long CONTINUE_LOADING_INTERVAL_BYTES = 1048576L;
    /** type of a stream with an unknown length and duration (a live stream). */
    public static final int TYPE_LIVE = 7;
    public static final int TYPE_DEFAULT = 1;
    /** Failures a load may have before maybeThrowError throws; not given by the first commit, chosen plainly. */
    public static final int RETRY_COUNT = 3;
    /** Wait before a failed load is retried; not given by the first commit, chosen plainly. */
    public static final long RETRY_DELAY_MS = 1000L;

    public final Uri uri;
    public final DataSource2 dataSource;
    /** Picks the stream's extractor on the first load; this period is its output. */
    public final ExtractorSelector extractorSelector;
    public final SharedInstances drmSessionManager;
    public final ByteBudget allocator;
    public final Loader loader;
    public final Handler handler;
    /** Checks whether preparation can finish; a SampleQueue posts it when its format changes. */
    public final Runnable callback;
    public final Runnable continueLoadingRunnable;
    /** Open while the load may read on; the load closes it after each interval. */
    public final ConditionVariable2 loadCondition;
    /** The load itself, run on the loader's thread; it keeps the position to go on from. */
    public final ProgressiveMediaLoader loadable;

    public EventSink2 sink;
    public SampleQueue[] sampleQueues;
    public int[] sampleQueueTrackIds;
    public Listener seekMap;
    public TrackGroupArray trackGroups;
    public boolean[] trackEnabledStates;
    public boolean[] trackIsAudioVideoFlags;
    public boolean[] trackNotifiedDownstreamFormats;
    public AudioConfig[] downstreamFormats;
    public int enabledTrackCount;
    public int type;
    public long durationUs;
    public long lastSeekPositionUs;
    public long pendingResetPositionUs;
    public int extractedSamplesCountAtStartOfLoad;
    public boolean sawTracks;
    public boolean prepared;
    public boolean released;
    public boolean loading;
    public boolean loadingFinished;
    public boolean notifyDiscontinuity;
    public boolean pendingDeferredRetry;
    public boolean seenFirstTrackSelection;
    public volatile boolean loadCanceled;

    public TrackConstants(Uri uri, DataSource2 dataSource, ExtractorBase[] extractors,
            SharedInstances drmSessionManager, ByteBudget allocator) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.extractorSelector = new ExtractorSelector(extractors, this);
        this.drmSessionManager = drmSessionManager;
        this.allocator = allocator;
        this.loader = new Loader();
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.handler = new Handler(looper);
        this.callback = this::maybeFinishPrepare;
        this.continueLoadingRunnable = () -> {
            if (!this.released && this.sink != null) {
                this.sink.onMessage(this);
            }
        };
        this.loadCondition = new ConditionVariable2();
        this.loadable = new ProgressiveMediaLoader(this, uri, dataSource, this.extractorSelector, this.loadCondition);
        this.sampleQueues = new SampleQueue[0];
        this.sampleQueueTrackIds = new int[0];
        this.type = TYPE_DEFAULT;
        this.durationUs = TIME_UNSET;
        this.pendingResetPositionUs = TIME_UNSET;
    }

    // MediaPeriod.

    @Override
    public final void prepare(EventSink2 callback, long positionUs) {
        this.sink = callback;
        openLoadCondition();
        startLoading();
    }

    @Override
    public final void maybeThrowPrepareError() throws IOException {
        maybeThrowError();
        if (this.loadingFinished && !this.prepared) {
            throw new IOException("The load ended before the period was prepared.");
        }
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        AdUtils2.checkState(this.prepared);
        return this.trackGroups;
    }

    /**
     * Drops the streams whose selection went away (or may not be kept), makes a SlotCursor for
     * every new selection, and seeks when a new stream cannot start at positionUs in the buffer.
     * Each selection must select from one of this period's track groups.
     */
    @Override
    public final long selectTracks(ItemSource[] selections, boolean[] mayRetainStreamFlags,
            StreamReader2[] streams, boolean[] streamResetFlags, long positionUs) {
        AdUtils2.checkState(this.prepared);
        int oldEnabledTrackCount = this.enabledTrackCount;
        for (int i = 0; i < selections.length; i++) {
            if (streams[i] != null && (selections[i] == null || !mayRetainStreamFlags[i])) {
                int track = ((SlotCursor) streams[i]).index;
                AdUtils2.checkState(this.trackEnabledStates[track]);
                this.enabledTrackCount--;
                this.trackEnabledStates[track] = false;
                streams[i] = null;
            }
        }
        // The first selection needs a seek unless it starts at 0; later ones only when every
        // track had been disabled.
        boolean seekRequired = this.seenFirstTrackSelection ? oldEnabledTrackCount == 0 : positionUs != 0;
        for (int i = 0; i < selections.length; i++) {
            if (streams[i] == null && selections[i] != null) {
                int track = this.trackGroups.trackGroups.indexOf(selections[i].getOptions());
                AdUtils2.checkState(track != -1 && !this.trackEnabledStates[track]);
                this.enabledTrackCount++;
                this.trackEnabledStates[track] = true;
                streams[i] = new SlotCursor(this, track);
                streamResetFlags[i] = true;
                if (!seekRequired) {
                    SampleQueue sampleQueue = this.sampleQueues[track];
                    seekRequired = !sampleQueue.seekTo(positionUs, true)
                            && sampleQueue.absoluteFirstIndex + sampleQueue.readPosition != 0;
                }
            }
        }
        if (this.enabledTrackCount == 0) {
            this.pendingDeferredRetry = false;
            this.notifyDiscontinuity = false;
            if (this.loading) {
                for (SampleQueue sampleQueue : this.sampleQueues) {
                    sampleQueue.discardToRead();
                }
                cancelLoad();
            } else {
                for (SampleQueue sampleQueue : this.sampleQueues) {
                    sampleQueue.reset(false);
                }
            }
        } else if (seekRequired) {
            positionUs = seekToUs(positionUs);
            for (int i = 0; i < streams.length; i++) {
                if (streams[i] != null) {
                    streamResetFlags[i] = true;
                }
            }
        }
        this.seenFirstTrackSelection = true;
        return positionUs;
    }

    /** Drops the samples before positionUs; an enabled track keeps what it has not read yet. */
    @Override
    public final void discardBuffer(long positionUs) {
        if (!this.prepared || isPendingReset()) {
            return;
        }
        for (int i = 0; i < this.sampleQueues.length; i++) {
            discardTo(this.sampleQueues[i], positionUs, this.trackEnabledStates[i]);
        }
    }

    @Override
    public final long readDiscontinuity() {
        // A seek is reported once the load after it produced samples (or loading ended).
        if (this.notifyDiscontinuity
                && (this.loadingFinished || getExtractedSamplesCount() > this.extractedSamplesCountAtStartOfLoad)) {
            this.notifyDiscontinuity = false;
            return this.lastSeekPositionUs;
        }
        return TIME_UNSET;
    }

    @Override
    public final long getBufferedPositionUs() {
        AdUtils2.checkState(this.prepared);
        if (this.loadingFinished || this.enabledTrackCount == 0) {
            return Long.MIN_VALUE;
        }
        if (isPendingReset()) {
            return this.pendingResetPositionUs;
        }
        // With audio or video tracks, only they count: other tracks may be sparse.
        boolean haveAudioVideoTracks = false;
        for (int i = 0; i < this.sampleQueues.length; i++) {
            haveAudioVideoTracks |= this.trackIsAudioVideoFlags[i] && this.trackEnabledStates[i];
        }
        long largestQueuedTimestampUs = Long.MAX_VALUE;
        if (haveAudioVideoTracks) {
            for (int i = 0; i < this.sampleQueues.length; i++) {
                if (this.trackIsAudioVideoFlags[i] && this.trackEnabledStates[i]) {
                    largestQueuedTimestampUs = Math.min(largestQueuedTimestampUs,
                            this.sampleQueues[i].getLargestQueuedTimestampUs());
                }
            }
        }
        if (largestQueuedTimestampUs == Long.MAX_VALUE) {
            largestQueuedTimestampUs = getLargestQueuedTimestampUs();
        }
        return largestQueuedTimestampUs == Long.MIN_VALUE ? this.lastSeekPositionUs : largestQueuedTimestampUs;
    }

    /**
     * Seeks inside the buffer when every audio or video queue holds positionUs; otherwise the
     * queues are dropped and the next load starts at the seek map's point for positionUs.
     */
    @Override
    public final long seekToUs(long positionUs) {
        AdUtils2.checkState(this.prepared);
        if (!this.seekMap.isSeekable()) {
            positionUs = 0;
        }
        this.notifyDiscontinuity = false;
        this.lastSeekPositionUs = positionUs;
        if (isPendingReset()) {
            this.pendingResetPositionUs = positionUs;
            return positionUs;
        }
        if (this.type != TYPE_LIVE && seekInsideBuffer(positionUs)) {
            return positionUs;
        }
        this.pendingDeferredRetry = false;
        this.pendingResetPositionUs = positionUs;
        this.loadingFinished = false;
        if (this.loading) {
            for (SampleQueue sampleQueue : this.sampleQueues) {
                sampleQueue.discardToRead();
            }
            cancelLoad();
        } else {
            this.loader.currentLoader = null;
            for (SampleQueue sampleQueue : this.sampleQueues) {
                sampleQueue.reset(false);
            }
        }
        return positionUs;
    }

    /**
     * Moves positionUs to the nearer of the seek map's two points around it when that lies within
     * the tolerances of seekParameters; otherwise to the earliest position they allow.
     */
    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        AdUtils2.checkState(this.prepared);
        if (!this.seekMap.isSeekable()) {
            return 0;
        }
        if (seekParameters.toleranceBeforeUs == 0 && seekParameters.toleranceAfterUs == 0) {
            return positionUs;
        }
        FramePair seekPoints = this.seekMap.getSeekPoints(positionUs);
        long firstSyncUs = seekPoints.first.timeUs;
        long secondSyncUs = seekPoints.second.timeUs;
        long minPositionUs = positionUs - seekParameters.toleranceBeforeUs;
        if (((positionUs ^ minPositionUs) & (positionUs ^ seekParameters.toleranceBeforeUs)) < 0) {
            minPositionUs = Long.MIN_VALUE;
        }
        long maxPositionUs = positionUs + seekParameters.toleranceAfterUs;
        if (((positionUs ^ maxPositionUs) & (seekParameters.toleranceAfterUs ^ maxPositionUs)) < 0) {
            maxPositionUs = Long.MAX_VALUE;
        }
        boolean firstSyncPositionValid = minPositionUs <= firstSyncUs && firstSyncUs <= maxPositionUs;
        boolean secondSyncPositionValid = minPositionUs <= secondSyncUs && secondSyncUs <= maxPositionUs;
        if (firstSyncPositionValid && secondSyncPositionValid) {
            return Math.abs(firstSyncUs - positionUs) <= Math.abs(secondSyncUs - positionUs) ? firstSyncUs : secondSyncUs;
        } else if (firstSyncPositionValid) {
            return firstSyncUs;
        } else if (secondSyncPositionValid) {
            return secondSyncUs;
        }
        return minPositionUs;
    }

    @Override
    public final long getNextLoadPositionUs() {
        return this.enabledTrackCount == 0 ? Long.MIN_VALUE : getBufferedPositionUs();
    }

    /** Starts a load, or lets a paused one go on; false when there is nothing to load. */
    @Override
    public final boolean continueLoading(long positionUs) {
        if (this.loadingFinished || this.loader.lastException != null || this.pendingDeferredRetry
                || (this.prepared && this.enabledTrackCount == 0)) {
            return false;
        }
        boolean continuedLoading = openLoadCondition();
        if (!this.loading) {
            startLoading();
            continuedLoading = true;
        }
        return continuedLoading;
    }

    @Override
    public final boolean isLoading() {
        synchronized (this.loadCondition) {
            return this.loading && this.loadCondition.signaled;
        }
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        // A progressive stream is read once from start to end, so nothing loaded is given back.
    }

    /** Stops the load, ends the loader's thread and drops every pending message. */
    public final void release() {
        cancelLoad();
        // Runs on the loader's single thread, after the cancelled load has stopped writing.
        this.loader.executor.execute(() -> {
            for (SampleQueue sampleQueue : this.sampleQueues) {
                sampleQueue.reset(true);
            }
        });
        this.loader.executor.shutdown();
        this.handler.removeCallbacksAndMessages(null);
        this.sink = null;
        this.released = true;
    }

    // Read side, for SlotCursor.

    /** Reads are held back while a discontinuity is still to be reported or a reset is pending. */
    public final boolean isEmpty() {
        return this.notifyDiscontinuity || isPendingReset();
    }

    /** Notes the first format a track hands downstream. */
    public final void ensureTrack(int track) {
        AdUtils2.checkState(this.prepared);
        if (!this.trackNotifiedDownstreamFormats[track]) {
            this.downstreamFormats[track] = this.trackGroups.getTrackGroup(track).formats[0];
            this.trackNotifiedDownstreamFormats[track] = true;
        }
    }

    /**
     * Called when a read of track found nothing. After a load error that was deferred until the
     * buffer ran dry, an empty audio or video track restarts loading from the start.
     */
    public final void releaseTrack(int track) {
        AdUtils2.checkState(this.prepared);
        if (!this.pendingDeferredRetry || !this.trackIsAudioVideoFlags[track]
                || this.sampleQueues[track].isFormatPending(false)) {
            return;
        }
        this.pendingResetPositionUs = 0;
        this.pendingDeferredRetry = false;
        this.notifyDiscontinuity = true;
        this.lastSeekPositionUs = 0;
        this.extractedSamplesCountAtStartOfLoad = 0;
        for (SampleQueue sampleQueue : this.sampleQueues) {
            sampleQueue.reset(false);
        }
        this.sink.onMessage(this);
    }

    // ExtractorHelper, called by the extractor on the loader's thread.

    @Override
    public final TrackOutput track(int id, int type) {
        synchronized (this) {
            for (int i = 0; i < this.sampleQueueTrackIds.length; i++) {
                if (this.sampleQueueTrackIds[i] == id) {
                    return this.sampleQueues[i];
                }
            }
            SampleQueue sampleQueue = new SampleQueue(this.allocator, this.drmSessionManager);
            sampleQueue.listener = this;
            int count = this.sampleQueues.length;
            int[] trackIds = Arrays.copyOf(this.sampleQueueTrackIds, count + 1);
            trackIds[count] = id;
            SampleQueue[] queues = Arrays.copyOf(this.sampleQueues, count + 1);
            queues[count] = sampleQueue;
            this.sampleQueueTrackIds = trackIds;
            this.sampleQueues = queues;
            return sampleQueue;
        }
    }

    @Override
    public final void endTracks() {
        this.handler.post(() -> {
            this.sawTracks = true;
            maybeFinishPrepare();
        });
    }

    @Override
    public final void seekMap(Listener seekMap) {
        this.handler.post(() -> setSeekMap(seekMap));
    }

    // Internal.

    /**
     * Takes the seek map; a stream of unknown length whose map has no duration is live (type 7),
     * which allows more load retries.
     */
    public final void setSeekMap(Listener seekMap) {
        this.seekMap = seekMap;
        this.durationUs = seekMap.getDurationUs();
        boolean isLive = this.loadable.length == -1L && seekMap.getDurationUs() == TIME_UNSET;
        this.type = isLive ? TYPE_LIVE : TYPE_DEFAULT;
        maybeFinishPrepare();
    }

    /**
     * Prepares once the tracks are ended, the seek map is known and every queue has its format:
     * each queue becomes one track group, and the sink hears of it through onEvent.
     */
    public final void maybeFinishPrepare() {
        if (this.released || this.prepared || !this.sawTracks || this.seekMap == null) {
            return;
        }
        for (SampleQueue sampleQueue : this.sampleQueues) {
            if (sampleQueue.getUpstreamFormat() == null) {
                return;
            }
        }
        int trackCount = this.sampleQueues.length;
        TrackGroup2[] groups = new TrackGroup2[trackCount];
        boolean[] isAudioVideo = new boolean[trackCount];
        for (int i = 0; i < trackCount; i++) {
            AudioConfig format = this.sampleQueues[i].getUpstreamFormat();
            String mimeType = format.sampleMimeType;
            isAudioVideo[i] = mimeType != null && (mimeType.startsWith("audio/") || mimeType.startsWith("video/"));
            groups[i] = new TrackGroup2(Integer.toString(i), format);
        }
        this.trackGroups = new TrackGroupArray(groups);
        this.trackIsAudioVideoFlags = isAudioVideo;
        this.trackEnabledStates = new boolean[trackCount];
        this.trackNotifiedDownstreamFormats = new boolean[trackCount];
        this.downstreamFormats = new AudioConfig[trackCount];
        this.prepared = true;
        this.sink.onEvent(this);
    }

    public final boolean isPendingReset() {
        return this.pendingResetPositionUs != TIME_UNSET;
    }

    public final int getExtractedSamplesCount() {
        int count = 0;
        for (SampleQueue sampleQueue : this.sampleQueues) {
            count += sampleQueue.absoluteFirstIndex + sampleQueue.length;
        }
        return count;
    }

    public final long getLargestQueuedTimestampUs() {
        long largestQueuedTimestampUs = Long.MIN_VALUE;
        for (SampleQueue sampleQueue : this.sampleQueues) {
            largestQueuedTimestampUs = Math.max(largestQueuedTimestampUs, sampleQueue.getLargestQueuedTimestampUs());
        }
        return largestQueuedTimestampUs;
    }

    /**
     * The largest timestamp queued so far, over every track when includeDisabled is set and over
     * the enabled tracks only otherwise; Long.MIN_VALUE when none is queued.
     */
    public final long getLargestTimestamp(boolean includeDisabled) {
        long largestQueuedTimestampUs = Long.MIN_VALUE;
        for (int i = 0; i < this.sampleQueues.length; i++) {
            if (includeDisabled || this.trackEnabledStates[i]) {
                largestQueuedTimestampUs = Math.max(largestQueuedTimestampUs, this.sampleQueues[i].getLargestQueuedTimestampUs());
            }
        }
        return largestQueuedTimestampUs;
    }

    /** Whether every audio or video queue (or, without such, every queue) holds positionUs. */
    public final boolean seekInsideBuffer(long positionUs) {
        boolean haveAudioVideoTracks = false;
        for (boolean isAudioVideo : this.trackIsAudioVideoFlags) {
            haveAudioVideoTracks |= isAudioVideo;
        }
        for (int i = 0; i < this.sampleQueues.length; i++) {
            boolean seekInsideQueue = this.sampleQueues[i].seekTo(positionUs, false);
            if (!seekInsideQueue && (this.trackIsAudioVideoFlags[i] || !haveAudioVideoTracks)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Drops the samples of sampleQueue before the last key frame at or before timeUs; with
     * stopAtReadPosition, unread samples are kept.
     */
    public static void discardTo(SampleQueue sampleQueue, long timeUs, boolean stopAtReadPosition) {
        long discardToOffset;
        synchronized (sampleQueue) {
            int relativeFirstIndex = sampleQueue.toBufferIndex(0);
            if (sampleQueue.length == 0 || timeUs < sampleQueue.timestamps[relativeFirstIndex]) {
                return;
            }
            int searchLength = stopAtReadPosition && sampleQueue.readPosition != sampleQueue.length
                    ? sampleQueue.readPosition + 1 : sampleQueue.length;
            int discardCount = sampleQueue.findSampleBefore(relativeFirstIndex, searchLength, timeUs, true);
            if (discardCount == -1) {
                return;
            }
            discardToOffset = sampleQueue.discardSamples(discardCount);
        }
        sampleQueue.dataBuffer.trimTo(discardToOffset);
    }

    /** Opens the load condition; returns whether it was closed. */
    public final boolean openLoadCondition() {
        return this.loadCondition.trySignal();
    }

    /** The load stops after its current read; opening the condition wakes a paused one. */
    public final void cancelLoad() {
        this.loadCanceled = true;
        this.loadable.cancelled = true;
        this.loadCondition.trySignal();
    }

    /**
     * Starts a load on the loader's thread. After a seek it starts at the seek map's point for the
     * pending reset position; otherwise it goes on where the last load stopped.
     */
    public final void startLoading() {
        if (this.prepared) {
            AdUtils2.checkState(isPendingReset());
            if (this.durationUs != TIME_UNSET && this.pendingResetPositionUs > this.durationUs) {
                this.loadingFinished = true;
                this.pendingResetPositionUs = TIME_UNSET;
                return;
            }
            this.loadable.positionHolder.position = this.seekMap.getSeekPoints(this.pendingResetPositionUs).first.positionUs;
            this.loadable.position = this.pendingResetPositionUs;
            this.loadable.needsSeek = true;
            for (SampleQueue sampleQueue : this.sampleQueues) {
                sampleQueue.lastReadTimestampUs = this.pendingResetPositionUs;
            }
            this.pendingResetPositionUs = TIME_UNSET;
        }
        this.extractedSamplesCountAtStartOfLoad = getExtractedSamplesCount();
        runLoad(new LoaderTask());
    }

    public final void runLoad(LoaderTask task) {
        this.loader.currentLoader = task;
        this.loadCanceled = false;
        this.loadable.cancelled = false;
        this.loading = true;
        this.loader.executor.execute(() -> {
            IOException error = null;
            try {
                this.loadable.load();
            } catch (IOException e) {
                error = e;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                this.loadCanceled = true;
            }
            IOException loadError = error;
            this.handler.post(() -> onLoadFinished(task, loadError));
        });
    }

    /**
     * On this period's thread when a load ended. A cancelled load drops the queues and asks to be
     * continued; a finished one marks loading as finished. A failed one is retried after
     * RETRY_DELAY_MS, again and again; once it failed more often than RETRY_COUNT times
     * maybeThrowError throws its error. A stream no extractor reads and a
     * missing file are fatal: they are not retried and are thrown at once.
     */
    public final void onLoadFinished(LoaderTask task, IOException error) {
        if (this.released) {
            this.loading = false;
            return;
        }
        if (this.loadCanceled) {
            this.loading = false;
            this.loader.currentLoader = null;
            for (SampleQueue sampleQueue : this.sampleQueues) {
                sampleQueue.reset(false);
            }
            if (this.enabledTrackCount > 0) {
                this.sink.onMessage(this);
            }
            return;
        }
        if (error == null) {
            this.loading = false;
            this.loader.currentLoader = null;
            if (this.durationUs == TIME_UNSET && this.seekMap != null) {
                long largestQueuedTimestampUs = getLargestQueuedTimestampUs();
                this.durationUs = largestQueuedTimestampUs == Long.MIN_VALUE ? 0 : largestQueuedTimestampUs;
            }
            this.loadingFinished = true;
            if (this.sink != null) {
                this.sink.onMessage(this);
            }
            return;
        }
        if (error instanceof ParsingException || error instanceof java.io.FileNotFoundException) {
            this.loading = false;
            this.loader.lastException = error;
            return;
        }
        // A load that produced samples before failing starts counting its errors anew. The load
        // stays current (loading) while it waits for the retry.
        task.errorCount = getExtractedSamplesCount() > this.extractedSamplesCountAtStartOfLoad ? 1 : task.errorCount + 1;
        task.exception = error;
        long retryDelayMs = RETRY_DELAY_MS;
        this.handler.postDelayed(() -> {
            if (this.loadCanceled) {
                onLoadFinished(task, null);
            } else {
                this.extractedSamplesCountAtStartOfLoad = getExtractedSamplesCount();
                runLoad(task);
            }
        }, retryDelayMs);
    }

    /** Rethrows a fatal loader error, or the current load's error once it exhausted its retries. */
    public final void maybeThrowError() throws IOException {
        if (this.loader.lastException != null) {
            throw this.loader.lastException;
        }
        LoaderTask task = this.loader.currentLoader;
        int minimumLoadableRetryCount = RETRY_COUNT;
        if (task != null && task.exception != null && task.errorCount > minimumLoadableRetryCount) {
            throw task.exception;
        }
    }
}
