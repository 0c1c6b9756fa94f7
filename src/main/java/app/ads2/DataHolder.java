/*
 * Holds data, a payload, a count, a timestamp, an active flag and an AdPlaybackState, with equals
 * and hashCode defined over all six. The helper methods look up an ad group in the tracker by
 * index.
 */
package app.ads2;

public final class DataHolder {
    public int count;
    public Object payload;
    public boolean active = false;
    public long timestamp = 0;
    public AdPlaybackState tracker = AdPlaybackState.EMPTY;
    public Object data = null;

    /**
     * Scans trackIndexes from the start and stops at the first value that is 0 or 1, returning
     * that position. If no value is 0 or 1, it returns the array length. For example, {3, 4, 1, 0}
     * gives 2.
     */
    public final int findTerminator(int index) {
        int trackIndex;
        UriArrayHolder group = this.tracker.getAdGroup(index);
        int position = 0;
        while (true) {
            int[] trackIndexes = group.trackIndexes;
            if (position >= trackIndexes.length || (trackIndex = trackIndexes[position]) == 0 || trackIndex == 1) {
                break;
            }
            position++;
        }
        return position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && DataHolder.class.equals(obj.getClass())) {
            DataHolder dataHolder = (DataHolder) obj;
            return ConfigConstants.areEqual(this.data, dataHolder.data) && ConfigConstants.areEqual(this.payload, dataHolder.payload) && this.count == dataHolder.count && this.timestamp == dataHolder.timestamp && this.active == dataHolder.active && ConfigConstants.areEqual(this.tracker, dataHolder.tracker);
        }
        return false;
    }

    /**
     * A group whose type is -1 is not indexed into; the method returns -9223372036854775807
     * (Long.MIN_VALUE + 1) instead.
     */
    public final long getOffset(int groupIndex, int adIndex) {
        UriArrayHolder group = this.tracker.getAdGroup(groupIndex);
        if (group.type != -1) {
            return group.timestamps[adIndex];
        }
        return -9223372036854775807L;
    }

    @Override
    public final int hashCode() {
        Object dataValue = this.data;
        int payloadHash = 0;
        int dataHash = dataValue == null ? 0 : dataValue.hashCode();
        // 217 is 7 * 31, so this is the usual 31-multiplier hash seeded with 7, with data mixed in
        // first.
        int result = (dataHash + 217) * 31;
        Object payloadValue = this.payload;
        if (payloadValue != null) {
            payloadHash = payloadValue.hashCode();
        }
        int currentCount = this.count;
        long time = this.timestamp;
        // The long timestamp is folded to an int by xoring its two halves. The 961 factor (31
        // squared) mixes in the active flag as if a zero-valued field came before it.
        return ((((result + payloadHash) * 31 + currentCount) * 31 + ((int) (time ^ (time >>> 32)))) * 961 + (this.active ? 1 : 0)) * 31 + this.tracker.hashCode();
    }

    public final void clearTrack(int index) {
        this.tracker.getAdGroup(index).getClass();
    }
}
