/*
 * Merges several child media periods into one period. prepare starts every child, and the last
 * child to report through onEvent triggers a merged track-group array whose entries map back to
 * the child groups. selectTracks routes each selection and existing stream to the child that owns
 * it, records the new owners, and rebuilds enabledChildren and the sequence holder that answers
 * buffer and load queries. Seeks and discontinuities go to every enabled child, and all of them
 * must land on the same position.
 */
package app.ads2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;

public final class CompositePeriod
        implements MediaPeriod, EventSink2 {

    /**
     * Children with a non-zero offset are held here wrapped in an OffsetMediaPeriod.
     */
    public final MediaPeriod[] children;
    /**
     * Children whose preparation has not yet been reported through onEvent.
     */
    public final ArrayList pendingChildren;
    /**
     * Maps each merged group exposed by getTrackGroups to the child's own group it was copied
     * from.
     */
    public final HashMap idMapping;
    /**
     * Maps each stream handed out by selectTracks to the index of the child that created it;
     * identity keys keep distinct stream objects apart even if they compare equal.
     */
    public final IdentityHashMap streamToIndex;

    public EventSink2 parentCallback;
    public MediaPeriod[] enabledChildren;
    public AdDataHolder sequence;
    /**
     * Null until every child has prepared, so getTrackGroups throws before then.
     */
    public TrackGroupArray trackGroups;

    /**
     * offsetsUs needs an entry for each child. Wrappers are written into the passed array itself,
     * so the caller's array also ends up holding them.
     */
    public CompositePeriod(long[] offsetsUs, MediaPeriod... children) {
        this.children = children;
        pendingChildren = new ArrayList();
        idMapping = new HashMap();
        sequence = new AdDataHolder(new LoaderCallback[0], 12);
        streamToIndex = new IdentityHashMap();
        enabledChildren = new MediaPeriod[0];
        for (int i = 0; i < children.length; i++) {
            long offset = offsetsUs[i];
            if (offset != 0) {
                this.children[i] = new OffsetMediaPeriod(children[i], offset);
            }
        }
    }

    @Override
    public final long selectTracks(ItemSource[] selections, boolean[] mayRetainStreamFlags,
                             StreamReader2[] streams, boolean[] streamResetFlags, long positionUs) {
        // First pass: for each slot, find the child owning the current stream (-1 if none) and the
        // first child whose groups contain the selected group (-1 if the slot has no selection).
        int[] streamChildIndices = new int[selections.length];
        int[] trackChildIndices = new int[selections.length];
        for (int i = 0; i < selections.length; i++) {
            StreamReader2 stream = streams[i];
            Integer streamChildIndex = stream == null ? null : (Integer) streamToIndex.get(stream);
            streamChildIndices[i] = streamChildIndex == null ? -1 : streamChildIndex;
            trackChildIndices[i] = -1;
            if (selections[i] == null) {
                continue;
            }
            TrackGroup2 group = (TrackGroup2) idMapping.get(selections[i].getOptions());
            // Throws NullPointerException if the selection's group was not produced by onEvent.
            group.getClass();
            for (int j = 0; j < children.length; j++) {
                if (children[j].getTrackGroups().trackGroups.indexOf(group) != -1) {
                    trackChildIndices[i] = j;
                    break;
                }
            }
        }

        streamToIndex.clear();
        StreamReader2[] newStreams = new StreamReader2[selections.length];
        StreamReader2[] childStreams = new StreamReader2[selections.length];
        ItemSource[] childSelections = new ItemSource[selections.length];
        ArrayList enabledChildList = new ArrayList(children.length);

        // Second pass, child by child: the child sees only its own streams and the selections
        // aimed at it, rewrapped with its original group; all other slots are null.
        for (int i = 0; i < children.length; i++) {
            for (int j = 0; j < selections.length; j++) {
                childStreams[j] = streamChildIndices[j] == i ? streams[j] : null;
                if (trackChildIndices[j] == i) {
                    ItemSource selection = selections[j];
                    selection.getClass();
                    TrackGroup2 group = (TrackGroup2) idMapping.get(selection.getOptions());
                    group.getClass();
                    childSelections[j] = new IndexedItems(selection, group);
                } else {
                    childSelections[j] = null;
                }
            }

            // The first child's returned position is what later children are asked for, and they
            // must return it exactly; e.g. if child 0 answers 5000000 for a request of 4900000,
            // the rest are asked for 5000000.
            long result = children[i].selectTracks(childSelections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
            if (i == 0) {
                positionUs = result;
            } else if (result != positionUs) {
                throw new IllegalStateException("Children enabled at different positions.");
            }

            boolean enabledChildStream = false;
            // Slots selected for this child must now hold a non-null stream, which is recorded as
            // owned by it; a slot whose old stream belonged to this child but is not selected here
            // must have been cleared.
            for (int j = 0; j < selections.length; j++) {
                if (trackChildIndices[j] == i) {
                    StreamReader2 stream = childStreams[j];
                    stream.getClass();
                    newStreams[j] = stream;
                    streamToIndex.put(stream, i);
                    enabledChildStream = true;
                } else if (streamChildIndices[j] == i) {
                    AdUtils2.checkState(childStreams[j] == null);
                }
            }

            if (enabledChildStream) {
                enabledChildList.add(children[i]);
            }
        }

        // Writes the results back into the caller's array; slots without a selection end up null.
        System.arraycopy(newStreams, 0, streams, 0, newStreams.length);
        enabledChildren = (MediaPeriod[]) enabledChildList.toArray(new MediaPeriod[0]);
        sequence = new AdDataHolder(enabledChildren, 12);
        return positionUs;
    }

    /**
     * Only the last child's report builds the merged groups. Each id gets the child index as a
     * prefix, so group "a" of child 1 becomes "1:a", and then the parent is told this period is
     * prepared.
     */
    @Override
    public final void onEvent(MediaPeriod child) {
        pendingChildren.remove((MediaPeriod) child);
        if (!pendingChildren.isEmpty()) {
            return;
        }

        int length = 0;
        for (MediaPeriod c : children) {
            length += c.getTrackGroups().length;
        }

        TrackGroup2[] trackGroups = new TrackGroup2[length];
        int index = 0;
        for (int i = 0; i < children.length; i++) {
            TrackGroupArray childTrackGroups = children[i].getTrackGroups();
            for (int j = 0; j < childTrackGroups.length; j++) {
                TrackGroup2 group = childTrackGroups.getTrackGroup(j);
                TrackGroup2 newGroup = new TrackGroup2(i + ":" + group.groupId, group.formats);
                idMapping.put(newGroup, group);
                trackGroups[index++] = newGroup;
            }
        }

        this.trackGroups = new TrackGroupArray(trackGroups);
        EventSink2 eventSink = parentCallback;
        eventSink.getClass();
        eventSink.onEvent(this);
    }

    /**
     * Reports a child's message to the parent as coming from this period.
     */
    @Override
    public final void onMessage(LoaderCallback msg) {
        MediaPeriod status = (MediaPeriod) msg;
        EventSink2 eventSink = parentCallback;
        eventSink.getClass();
        eventSink.onMessage(this);
    }

    /**
     * The parent and the pending list are set before any child is prepared. A child that reports
     * back inside its own prepare call then finds the callback in place and cannot empty the list
     * before the later children are added.
     */
    @Override
    public final void prepare(EventSink2 eventSink, long positionUs) {
        parentCallback = eventSink;
        ArrayList arrayList = pendingChildren;
        MediaPeriod[] periods = children;
        Collections.addAll(arrayList, periods);
        for (MediaPeriod period : periods) {
            period.prepare(this, positionUs);
        }
    }

    @Override
    public final void maybeThrowPrepareError() throws IOException {
        for (MediaPeriod child : children) {
            child.maybeThrowPrepareError();
        }
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        TrackGroupArray result = trackGroups;
        result.getClass();
        return result;
    }

    @Override
    public final void discardBuffer(long positionUs) {
        sequence.discardBuffer(positionUs);
    }

    /**
     * The first enabled child reporting a discontinuity fixes the result: earlier children are
     * sought to it, later children reporting none are sought to it as well, and a later differing
     * value throws. E.g. A, B, C reporting none, 2000000, none: A is sought there when B is read,
     * then C, and 2000000 is returned.
     */
    @Override
    public final long readDiscontinuity() {
        // -9223372036854775807L marks an unset position
        long discontinuityUs = -9223372036854775807L;
        for (MediaPeriod period : enabledChildren) {
            long childDiscontinuityUs = period.readDiscontinuity();
            if (childDiscontinuityUs != -9223372036854775807L) {
                if (discontinuityUs == -9223372036854775807L) {
                    boolean seekOnExistingChildren = true;
                    for (MediaPeriod enabledPeriod : enabledChildren) {
                        if (enabledPeriod == period) {
                            seekOnExistingChildren = false;
                        } else if (seekOnExistingChildren && enabledPeriod.seekToUs(childDiscontinuityUs) != childDiscontinuityUs) {
                            throw new IllegalStateException("Unexpected child seekToUs result.");
                        }
                    }
                    discontinuityUs = childDiscontinuityUs;
                } else if (childDiscontinuityUs != discontinuityUs) {
                    throw new IllegalStateException("Conflicting discontinuities.");
                }
            } else if (discontinuityUs != -9223372036854775807L && period.seekToUs(discontinuityUs) != discontinuityUs) {
                throw new IllegalStateException("Unexpected child seekToUs result.");
            }
        }

        return discontinuityUs;
    }

    @Override
    public final long getBufferedPositionUs() {
        return sequence.getBufferedPositionUs();
    }

    /**
     * The first enabled child picks the actual position and the others must match it; at least one
     * child must be enabled.
     */
    @Override
    public final long seekToUs(long positionUs) {
        long result = enabledChildren[0].seekToUs(positionUs);
        for (int i = 1; i < enabledChildren.length; i++) {
            if (enabledChildren[i].seekToUs(result) != result) {
                throw new IllegalStateException("Unexpected child seekToUs result.");
            }
        }
        return result;
    }

    /**
     * Falls back to the first child when nothing is enabled yet.
     */
    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParams) {
        MediaPeriod period = enabledChildren.length > 0 ? enabledChildren[0] : children[0];
        return period.getAdjustedSeekPositionUs(positionUs, seekParams);
    }

    @Override
    public final long getNextLoadPositionUs() {
        return sequence.getNextLoadPositionUs();
    }

    /**
     * While children are still preparing, each pending one is asked to continue and false is
     * returned without consulting the sequence holder.
     */
    @Override
    public final boolean continueLoading(long positionUs) {
        if (!pendingChildren.isEmpty()) {
            int size = pendingChildren.size();
            for (int i = 0; i < size; i++) {
                MediaPeriod period = (MediaPeriod) pendingChildren.get(i);
                period.continueLoading(positionUs);
            }
            return false;
        }

        return sequence.continueLoading(positionUs);
    }

    @Override
    public final boolean isLoading() {
        return sequence.isLoading();
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        for (MediaPeriod period : enabledChildren) {
            period.reevaluateBuffer(positionUs);
        }
    }
}
