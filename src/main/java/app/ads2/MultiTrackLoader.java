/*
 * Merges several child media periods into one. prepare fans out to every child, and the merged
 * period reports prepared only when the last child calls back, with the children's track groups
 * joined in child order. selectTracks sends each selection to the child that owns its track group
 * and records which child made each stream. It also rebuilds the enabled children and the
 * ResponseHolder that drives loading and next-load position. The calls must come in order:
 * prepare, then every onPrepared, then selectTracks before any load, seek or position call, since
 * enabledChildren and loader stay null until selectTracks.
 */
package app.ads2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.IdentityHashMap;

public final class MultiTrackLoader
    implements MediaPeriod2, PeriodCallback {

  public final MediaPeriod2[] children;
  /**
   * Maps each stream handed back to the caller, by identity, to the index of the child that made
   * it; it is cleared and refilled on each selectTracks call.
   */
  public final IdentityHashMap streamIndexByLoader;

  public MediaPeriod2[] enabledChildren;
  public TrackGroupSet trackGroups;

  public ResponseHolder loader;

  public PeriodCallback parent;
  /**
   * Counts the children that have not yet called onPrepared.
   */
  public int pendingCount;

  public MultiTrackLoader(MediaPeriod2... children) {
    this.children = children;
    this.streamIndexByLoader = new IdentityHashMap();
  }

  @Override
  public TrackGroupSet getTrackGroups() {
    return trackGroups;
  }

  @Override
  public long selectTracks(
      ObjectOption[] selections,
      boolean[] mayRetainStreamFlags,
      PositionedRef[] streams,
      boolean[] streamResetFlags,
      long positionUs) {
    // The first pass records, for each slot, which child owns the current stream and which child
    // owns the selection's track group, with -1 meaning none; e.g. with child 0 holding groups
    // [g0, g1] and child 1 holding [g2], a selection on g2 maps to 1.
    int[] oldStreamChildIndices = new int[selections.length];
    int[] newSelectionChildIndices = new int[selections.length];
    for (int i = 0; i < selections.length; i++) {
      PositionedRef stream = streams[i];
      // A non-null stream must be one this loader handed out before, or unboxing the missing map
      // entry throws.
      oldStreamChildIndices[i] =
          stream == null ? -1 : (Integer) streamIndexByLoader.get(stream);
      newSelectionChildIndices[i] = -1;
      ObjectOption selection = selections[i];
      if (selection != null) {
        for (int j = 0; j < children.length; j++) {
          TrackGroupSet childTrackGroups = children[j].getTrackGroups();
          int groupIndex = -1;
          for (int k = 0; k < childTrackGroups.length; k++) {
            // Groups match by reference, and the first child holding the group wins.
            if (childTrackGroups.groups[k] == selection.trackGroup) {
              groupIndex = k;
              break;
            }
          }
          if (groupIndex != -1) {
            newSelectionChildIndices[i] = j;
            break;
          }
        }
      }
    }
    // The map is cleared before the children reselect and refilled only with the streams that stay
    // selected.
    streamIndexByLoader.clear();
    PositionedRef[] newStreams = new PositionedRef[selections.length];
    PositionedRef[] childStreams = new PositionedRef[selections.length];
    ObjectOption[] childSelections = new ObjectOption[selections.length];
    ArrayList enabledChildrenList = new ArrayList(children.length);
    long positionUs2 = positionUs;
    for (int i = 0; i < children.length; i++) {
      for (int j = 0; j < selections.length; j++) {
        // Each child sees only the streams it owned and the selections routed to it, with every
        // other slot null, so it drops streams whose selection moved elsewhere.
        childStreams[j] = oldStreamChildIndices[j] == i ? streams[j] : null;
        childSelections[j] = newSelectionChildIndices[j] == i ? selections[j] : null;
      }
      long selectPositionUs = children[i].selectTracks(childSelections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs2);
      // Child 0's returned position becomes the position asked of the later children, and each
      // must return it exactly; e.g. asking for 5200 and getting 5000 from child 0 means child 1
      // is asked for 5000.
      if (i == 0) {
        positionUs2 = selectPositionUs;
      } else if (selectPositionUs != positionUs2) {
        throw new IllegalStateException("Children enabled at different positions");
      }
      boolean enabledChild = false;
      for (int j = 0; j < selections.length; j++) {
        // A slot routed to this child must now hold a stream; a slot it owned but lost must have
        // been cleared to null.
        if (newSelectionChildIndices[j] == i) {
          AdUtils2.checkState(childStreams[j] != null);
          newStreams[j] = childStreams[j];
          enabledChild = true;
          streamIndexByLoader.put(childStreams[j], i);
        } else if (oldStreamChildIndices[j] == i) {
          AdUtils2.checkState(childStreams[j] == null);
        }
      }
      if (enabledChild) {
        enabledChildrenList.add(children[i]);
      }
    }
    // The results are written back into the caller's array, so slots without a selection end up
    // null.
    System.arraycopy(newStreams, 0, streams, 0, newStreams.length);
    enabledChildren = new MediaPeriod2[enabledChildrenList.size()];
    enabledChildrenList.toArray(enabledChildren);
    loader = new ResponseHolder(enabledChildren, 1);
    return positionUs2;
  }

  @Override
  public void prepare(PeriodCallback parent, long positionUs) {
    this.parent = parent;
    // The count is set before any child is prepared, because a child may call onPrepared during
    // its own prepare.
    pendingCount = children.length;
    for (MediaPeriod2 child : children) {
      child.prepare(this, positionUs);
    }
  }

  @Override
  public void maybeThrowPrepareError() throws IOException {
    for (MediaPeriod2 child : children) {
      child.maybeThrowPrepareError();
    }
  }

  @Override
  public long getNextLoadPositionUs() {
    return loader.getBufferedPositionUs();
  }

  @Override
  public long seekToPosition(long positionUs) {
    // The first enabled child picks the actual seek position, and every other enabled child must
    // land exactly on it.
    positionUs = enabledChildren[0].seekToPosition(positionUs);
    for (int i = 1; i < enabledChildren.length; i++) {
      if (enabledChildren[i].seekToPosition(positionUs) != positionUs) {
        throw new IllegalStateException("Children seeked to different positions");
      }
    }
    return positionUs;
  }

  @Override
  public long getPositionUs() {
    // Only child 0 may report a next-load position other than -9223372036854775807 (Long.MIN_VALUE
    // + 1); any other child that does throws. When child 0 reports a real value, the other enabled
    // children are seeked to it.
    long largestNextLoadPositionUs = children[0].getNextLoadPositionUs();
    for (int i = 1; i < children.length; i++) {
      if (children[i].getNextLoadPositionUs() != -9223372036854775807L) {
        throw new IllegalStateException("Child reported discontinuity");
      }
    }
    // Move the other enabled children to the first child's position.
    if (largestNextLoadPositionUs != -9223372036854775807L) {
      for (MediaPeriod2 enabledChild : enabledChildren) {
        if (enabledChild != children[0]) {
          if (enabledChild.seekToPosition(largestNextLoadPositionUs)
              != largestNextLoadPositionUs) {
            throw new IllegalStateException("Children seeked to different positions");
          }
        }
      }
    }
    return largestNextLoadPositionUs;
  }

  @Override
  public long getBufferedPositionUs() {
    // Takes the minimum over enabled children, skipping any that report Long.MIN_VALUE; e.g. 3000,
    // MIN_VALUE and 2000 give 2000. If none are counted, the result is Long.MIN_VALUE.
    long bufferedPositionUs = Long.MAX_VALUE;
    for (MediaPeriod2 enabledChild : enabledChildren) {
      long rendererBufferedPositionUs = enabledChild.getBufferedPositionUs();
      if (rendererBufferedPositionUs != Long.MIN_VALUE) {
        bufferedPositionUs = Math.min(bufferedPositionUs, rendererBufferedPositionUs);
      }
    }
    return bufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : bufferedPositionUs;
  }

  @Override
  public void reevaluateBuffer(long positionUs) {
    for (MediaPeriod2 enabledChild : enabledChildren) {
      enabledChild.reevaluateBuffer(positionUs);
    }
  }

  @Override
  public boolean continueLoading(long positionUs) {
    return loader.continueLoading(positionUs);
  }

  // PeriodCallback implementation.

  @Override
  public void onPrepared(MediaPeriod2 mediaPeriod) {
    // Only the last child's callback goes on; e.g. with three children, the calls that bring the
    // count to 2 and 1 just return.
    if (--pendingCount > 0) {
      return;
    }
    // A counting pass sizes the array, then a copy pass fills it, so child 0's groups come first.
    int totalTrackGroupCount = 0;
    for (MediaPeriod2 child : children) {
      totalTrackGroupCount += child.getTrackGroups().length;
    }
    TrackGroup2[] trackGroupArray = new TrackGroup2[totalTrackGroupCount];
    int trackGroupIndex = 0;
    for (MediaPeriod2 child : children) {
      TrackGroupSet childTrackGroups = child.getTrackGroups();
      int childTrackGroupCount = childTrackGroups.length;
      for (int j = 0; j < childTrackGroupCount; j++) {
        trackGroupArray[trackGroupIndex++] = childTrackGroups.groups[j];
      }
    }
    trackGroups = new TrackGroupSet(trackGroupArray);
    parent.onPrepared(this);
  }

  @Override
  public void onContinueLoadingRequested(LoadingSource source) {
    // trackGroups is non-null only once every child has prepared.
    if (trackGroups == null) {
      // Don't propagate continueLoadingRequests until prepared.
      return;
    }
    parent.onContinueLoadingRequested(this);
  }
}
