/*
 * Exposes a single media period that loads from one Uri and passes timeline updates from that
 * period on to the listener given in prepare. prepare reports an unseekable timeline of unset
 * duration straight away. Later updates arrive through onResult, which drops any non-seekable
 * update once a seekable one has been seen. createPeriod builds the period from the stored
 * factories, with this source as its callback. release stops the period's loading and marks it
 * released.
 */
package app.ads2;

import android.net.Uri;
import android.os.Handler;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

/**
 * Provides one period that loads data from a {@link Uri} using the extractors from an {@link
 * ExtractorsProvider}.
 */
public final class ProgressiveMediaSource implements MediaSource,
    ResultCallback3 {

  /** The {@link Uri} from which the media is extracted. */
  public final Uri uri;

  public final LazyHolder dataSourceFactory;
  public final ExtractorsProvider extractorsFactory;
  public final int bufferSize;
  public final Handler eventHandler;
  public final ProgressiveListener eventListener;
  public final int flags;
  public final ValueHolder3 timeline;

  public ResultCallback3 listener;
  public boolean hasSeekPosition;

  /** Creates a new instance. */
  public ProgressiveMediaSource(
      Uri uri,
      LazyHolder dataSourceFactory,
      ExtractorsProvider extractorsFactory,
      int bufferSize,
      CallbackHandler eventHandler,
      ProgressiveListener eventListener,
      int flags) {
    this.uri = uri;
    this.dataSourceFactory = dataSourceFactory;
    this.extractorsFactory = extractorsFactory;
    this.bufferSize = bufferSize;
    this.eventHandler = eventHandler;
    this.eventListener = eventListener;
    this.flags = flags;
    timeline = new ValueHolder3();
  }

  @Override
  public final void prepare(
      SourceHost chunkSource, ResultCallback3 listener) {
    this.listener = listener;
    listener.onResult(
        new UnseekableStepController(/* durationUs= */ -9223372036854775807L));
  }

  @Override
  public final void maybeThrowPrepareError() throws IOException {
    // Do nothing.
  }

  @Override
  public final void onResult(StepController timeline) {
    boolean isSeekable = false;
    // Reuses one holder to read period 0. A timestampMillis other than the unset marker is what
    // counts as seekable.
    ValueHolder3 period = this.timeline;
    timeline.getPeriod(0, period, false);
    if (period.timestampMillis != -9223372036854775807L) {
      isSeekable = true;
    }
    // Once seekable, updates that are not seekable are ignored.
    if (hasSeekPosition && !isSeekable) {
      return;
    }
    hasSeekPosition = isSeekable;
    listener.onResult(timeline);
  }

  @Override
  public final MediaPeriod2 createPeriod(int index, BufferQueue allocator) {
    // Only index 0 is valid, because the source has a single period.
    AdUtils2.checkArgument(index == 0);
    return new ProgressiveMediaPeriod(
        uri,
        dataSourceFactory.getSettings(),
        extractorsFactory.getExtractors(),
        bufferSize,
        eventHandler,
        eventListener,
        this,
        allocator,
        flags);
  }

  @Override
  public final void release(MediaPeriod2 mediaPeriod) {
    ProgressiveMediaPeriod period = (ProgressiveMediaPeriod) mediaPeriod;
    ReleaseTask releaseTask = new ReleaseTask(period, period.extractorHolder);
    Loader loader = period.loader;
    LoadTask currentTask = (LoadTask) loader.currentTask;
    // Cancels any running load before the release task is queued on the loader's executor.
    if (currentTask != null) {
      currentTask.cancel(true);
    }
    ExecutorService executorService = (ExecutorService) loader.executorService;
    executorService.execute(releaseTask);
    // shutdown lets the queued release task still run but makes the executor refuse any later
    // tasks.
    executorService.shutdown();
    // Passing null removes every pending callback and message on the period's handler.
    period.handler.removeCallbacksAndMessages(null);
    period.released = true;
  }

  @Override
  public final void releaseSource() {
    listener = null;
  }
}
