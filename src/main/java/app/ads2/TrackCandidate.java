/*
 * Ranks and moves a track candidate: the constructor keeps the existing token's version as offset
 * (-1 if absent) and the token only if active, isNewerThan compares against a CacheKey5 start
 * period, and advanceTo remaps index across two sequences.
 */
package app.ads2;

public final class TrackCandidate {
    public int index;
    public boolean complete;
    public long offset;

    public Token entry;
    public boolean stale;

    public final EntryRegistry table;
    public final String key;

    public TrackCandidate(EntryRegistry table, String key, int index, Token existing) {
        this.table = table;
        this.key = key;
        this.index = index;
        this.offset = existing == null ? -1 : existing.version;
        this.entry = existing != null && existing.isActive() ? existing : null;
    }

    public final boolean isNewerThan(CacheKey5 old) {
        Token candidateId = old.startPeriodId;
        // Without a start period, newer just means the index moved.
        if (candidateId == null) {
            return this.index != old.startIndex;
        } else if (this.offset == -1) {
            return false;
        } else if (candidateId.version > this.offset) {
            return true;
        } else {
            Token entry = this.entry;
            if (entry == null) {
                return false;
            }
            IndexedSequence oldRungs = old.startFormat;
            int candidateRungIdx = oldRungs.getPositionOf(candidateId.group);
            int entryRungIdx = oldRungs.getPositionOf(entry.group);
            // Groups rank by position in the start format; a lower version or position loses, a
            // higher position wins.
            if (candidateId.version >= entry.version && candidateRungIdx >= entryRungIdx) {
                if (candidateRungIdx > entryRungIdx) {
                    return true;
                }
                // Ties with an active candidate: versions 5/5, positions 2/2, slots 3/3, indexes 1
                // and 0 give true.
                if (candidateId.isActive()) {
                    int candidateTick = candidateId.slot;
                    int entryTick = entry.slot;
                    if (candidateTick <= entryTick) {
                        if (candidateTick != entryTick) {
                            return false;
                        }
                        return candidateId.index > entry.index ? true : false;
                    }
                    return true;
                } else {
                    // An inactive candidate wins on expiry -1 or an expiry past the entry's slot.
                    int candidateElapsed = candidateId.expiry;
                    return candidateElapsed == -1 ? true : candidateElapsed > entry.slot;
                }
            }
            return false;
        }
    }

    public final boolean advanceTo(IndexedSequence keysToRemove, IndexedSequence oldKeys) {
        int ourCursor = this.index;
        int newCursor = -1;
        // The first period key found in oldKeys sets index from the buffer count; none found
        // leaves -1.
        if (ourCursor < keysToRemove.getOuterSize()) {
            keysToRemove.readInto(ourCursor, this.table.queue, 0L);
            int current = this.table.queue.firstPeriodIndex;
            while (current <= this.table.queue.lastPeriodIndex) {
                Object ourKey = keysToRemove.getValue(current);
                int theirCursor = oldKeys.getPositionOf(ourKey);
                if (theirCursor != -1) {
                    newCursor = oldKeys.writeValue(theirCursor, this.table.buffer, false).count;
                    break;
                } else {
                    current++;
                }
            }
        } else if (ourCursor < oldKeys.getOuterSize()) {
            newCursor = ourCursor;
        }
        this.index = newCursor;
        if (newCursor == -1) {
            return false;
        }
        Token ourEntry = this.entry;
        if (ourEntry == null) {
            return true;
        }
        // A kept entry also needs its group still in oldKeys.
        return oldKeys.getPositionOf(ourEntry.group) != -1;
    }

}
