/*
 * Picks which Token fits the player's current position, and keeps a map from tokens to the
 * IndexedSequence that holds each token's group. resolve is static and reads only its arguments.
 * computeResolved rebuilds resolvedMap from either the candidates list or the three single
 * candidate fields. Through addCandidate it also reads the previous resolvedMap, so a token keeps
 * an earlier mapping across calls when the new sequence no longer holds its group.
 */
package app.ads2;

public final class AdCandidateSelector {
    public final DataHolder config;
    /**
     * Optional ordered list of tokens. When it is non-empty, computeResolved uses it instead of
     * the three single candidate fields.
     */
    public CommentUtil candidates;
    public Token exactCandidate;
    public Token fallbackCandidate;
    /**
     * Result of the last computeResolved call, and the source addCandidate falls back to on the
     * next call; it starts as EntryMap.EMPTY.
     */
    public EntryMap resolvedMap;
    public Token primaryCandidate;

    public AdCandidateSelector(DataHolder config) {
        this.config = config;
        ListCursor defaultView = CommentUtil.EMPTY_ITERATOR;
        this.candidates = CommentHeader.EMPTY;
        this.resolvedMap = EntryMap.EMPTY;
    }

    /**
     * Returns the first token whose group equals the value at the player's window index and whose
     * slot, index and expiry fit the loading state. For example, while loading at positionMs 500
     * in state 2, a token with slot 500 and index 2 matches.
     */
    public static Token resolve(PlayerState playerState, CommentUtil candidateList, Token fallback, DataHolder holder) {
        IndexedSequence policy = playerState.getTrackGroups();
        int windowIndex = playerState.getWindowIndex();
        // An empty sequence gives a null value. Since group.equals(null) is false, no candidate can
        // match then.
        Object value = policy.isEmpty() ? null : policy.getValue(windowIndex);
        if (!(playerState.isLoading() || policy.isEmpty())) {
            policy.writeValue(windowIndex, holder, false);
            playerState.getOffsetUs();
            int baseValue = ConfigConstants.BASE_VALUE;
        }
        // List order decides: the first match wins even if later tokens also match.
        for (int i = 0; i < candidateList.size(); i++) {
            Token candidate = (Token) candidateList.get(i);
            if (matches(candidate, value, playerState.isLoading(), playerState.getPositionMs(), playerState.getState())) {
                return candidate;
            }
        }
        // fallback is tried only when the list is empty. With a non-empty list and no match the
        // result is null, even if fallback would have matched.
        if (candidateList.isEmpty()) {
            if (fallback != null && matches(fallback, value, playerState.isLoading(), playerState.getPositionMs(), playerState.getState())) {
                return fallback;
            }
        }
        return null;
    }

    /**
     * While loading, slot must equal positionMs and index must equal the state.
     * Otherwise, a match needs both slot and expiry to be -1.
     */
    public static boolean matches(Token position, Object value, boolean loading, int positionMs, int playerState) {
        // position and its group must be non-null, since group.equals is called directly.
        if (!position.group.equals(value)) {
            return false;
        }
        int i = position.slot;
        if (loading) {
            return i == positionMs && position.index == playerState;
        } else {
            return i == -1 && position.expiry == -1;
        }
    }

    public final void computeResolved(IndexedSequence policy) {
        EntryMapBuilder builder = new EntryMapBuilder(4);
        // With no candidate list, exact is added, then primary unless ReturnRegistry.areEqual
        // reports it equal to exact, then fallback unless it is equal to either; addCandidate
        // ignores nulls.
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
                addCandidate(builder, (Token) this.candidates.get(i), policy);
            }
            // fallback is appended after the list entries unless the list already contains it.
            if (!this.candidates.contains(this.fallbackCandidate)) {
                addCandidate(builder, this.fallbackCandidate, policy);
            }
        }
        // Replaces the previous map, so tokens that neither the new sequence nor the old map could
        // place are dropped.
        this.resolvedMap = builder.build();
    }

    /**
     * Adds at most one entry for the token: the new sequence if it holds the token's group,
     * otherwise the sequence the token had in the previous resolvedMap, otherwise nothing.
     */
    public final void addCandidate(EntryMapBuilder entryMapBuilder, Token position, IndexedSequence policy) {
        if (position != null) {
            // getPositionOf returning -1 means the group is absent from this sequence.
            if (policy.getPositionOf(position.group) != -1) {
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
