package app.ads2;

public final class AdCandidateSelector {
    public final DataHolder config;
    public CommentUtil candidates;
    public Position exactCandidate;
    public Position fallbackCandidate;
    public EntryMap resolvedMap;
    public Position primaryCandidate;

    public AdCandidateSelector(DataHolder config) {
        this.config = config;
        CommentView defaultView = CommentUtil.DEFAULT;
        this.candidates = CommentHeader.EMPTY;
        this.resolvedMap = EntryMap.EMPTY;
    }

    /**
     * Returns the first matching candidate in list order. fallback is tried only when the list is
     * empty. Null means nothing matched.
     */
    public static Position resolve(PlayerState playerState, CommentUtil candidateList, Position fallback, DataHolder holder) {
        IndexedSequence policy = playerState.getTrackGroups();
        int windowIndex = playerState.getWindowIndex();
        // An empty sequence gives a null value. Since key.equals(null) is false, no candidate can
        // match then.
        Object value = policy.isEmpty() ? null : policy.valueAt(windowIndex);
        if (!(playerState.isLoading() || policy.isEmpty())) {
            policy.fillEntry(windowIndex, holder, false);
            playerState.currentPosition();
            int baseValue = ConfigConstants.BASE_VALUE;
        }
        for (int i = 0; i < candidateList.size(); i++) {
            Position candidate = (Position) candidateList.get(i);
            if (matches(candidate, value, playerState.isLoading(), playerState.getPositionMs(), playerState.getState())) {
                return candidate;
            }
        }
        if (candidateList.isEmpty()) {
            if (fallback != null && matches(fallback, value, playerState.isLoading(), playerState.getPositionMs(), playerState.getState())) {
                return fallback;
            }
        }
        return null;
    }

    /**
     * While loading, primaryIndex must equal positionMs and secondaryIndex must equal the state.
     * Otherwise, a match needs both primaryIndex and extraIndex to be -1.
     */
    public static boolean matches(Position position, Object value, boolean loading, int positionMs, int playerState) {
        if (!position.key.equals(value)) {
            return false;
        }
        int i = position.primaryIndex;
        if (loading) {
            return i == positionMs && position.secondaryIndex == playerState;
        } else {
            return i == -1 && position.extraIndex == -1;
        }
    }

    /**
     * With no candidates, exact, primary and fallback are each added at most once; equal ones are
     * skipped. Otherwise, every candidate is added, plus fallback if it is not already listed.
     */
    public final void computeResolved(IndexedSequence policy) {
        EntryMapBuilder builder = new EntryMapBuilder(4);
        if (this.candidates.isEmpty()) {
            addCandidate(builder, this.exactCandidate, policy);
            if (!ReturnRegistry.areEqual(this.primaryCandidate, this.exactCandidate)) {
                addCandidate(builder, this.primaryCandidate, policy);
            }
            if (!ReturnRegistry.areEqual(this.fallbackCandidate, this.exactCandidate) && !ReturnRegistry.areEqual(this.fallbackCandidate, this.primaryCandidate)) {
                addCandidate(builder, this.fallbackCandidate, policy);
            }
        } else {
            for (int i = 0; i < this.candidates.size(); i++) {
                addCandidate(builder, (Position) this.candidates.get(i), policy);
            }
            if (!this.candidates.contains(this.fallbackCandidate)) {
                addCandidate(builder, this.fallbackCandidate, policy);
            }
        }
        // resolvedMap is replaced only after every add, because addCandidate reads the previous
        // map to carry entries over.
        this.resolvedMap = builder.build();
    }

    /**
     * Null positions are skipped. A key found in policy maps to policy. Otherwise, the previous
     * resolved entry is kept, and the position is dropped if there was none.
     */
    public final void addCandidate(EntryMapBuilder entryMapBuilder, Position position, IndexedSequence policy) {
        if (position != null) {
            if (policy.indexOf(position.key) != -1) {
                entryMapBuilder.put(position, policy);
                return;
            }
            IndexedSequence trackGroupArray = (IndexedSequence) this.resolvedMap.get(position);
            if (trackGroupArray != null) {
                entryMapBuilder.put(position, trackGroupArray);
            }
        }
    }
}
