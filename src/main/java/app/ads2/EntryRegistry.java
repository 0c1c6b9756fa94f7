package app.ads2;

import android.util.Base64;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/**
 * Keeps entries under random keys, tracks the selected entry and reports added and removed entries to the listener.
 */
public final class EntryRegistry {
  /**
   * Source of the 12 random bytes behind each entry key.
   */
  public static final Random RANDOM = new Random();

  public final TimelineWindow queue;
  public final DataHolder buffer;
  public final HashMap<String, TrackCandidate> entries;

  public IndexedSequence policy;
  public RegistryListener listener;
  public String selectedId;

  /**
   * Creates an instance with an empty map of registered keys and no listener.
   */
  public EntryRegistry() {
    queue = new TimelineWindow();
    buffer = new DataHolder();
    entries = new HashMap<String, TrackCandidate>();
    policy = IndexedSequence.DEFAULT;
  }

  /**
   * Removes all entries and clears the selection. The removal of each started entry is reported to the listener if
   * present.
   */
  public synchronized void removeAll(CacheKey5 descriptor) {
    selectedId = null;
    // Entries are removed through the iterator while looping. Only entries marked stale are
    // reported, and only when a listener is set.
    for (Iterator<TrackCandidate> iterator = entries.values().iterator(); iterator.hasNext();) {
      TrackCandidate entry = iterator.next();
      iterator.remove();
      if (entry.stale) {
        if (listener != null) {
          String id = entry.key;
          ((RegistryListener) listener).notifyRemoved(descriptor, id);
        }
      }
    }
  }

  /**
   * Removes the entries matched by the descriptor, reports the removal of started ones to the listener and then
   * refreshes the selected entry.
   *
   * @param descriptor The descriptor the entries are checked against.
   * @param windowIndex The index passed along with the descriptor.
   */
  public synchronized void remove(
      CacheKey5 descriptor,
      int windowIndex) {
    // Throws NullPointerException when no listener is set, so remove needs a listener, as update
    // does.
    listener.getClass();

    for (Iterator<TrackCandidate> iterator = entries.values().iterator(); iterator.hasNext();) {
      TrackCandidate entry = iterator.next();
      if (entry.isNewerThan(descriptor)) {
        iterator.remove();
        if (entry.stale) {
          boolean entryCurrent = entry.key.equals(selectedId);
          if (windowIndex == 0 && entryCurrent) {
            boolean complete = entry.complete;
          }
          // Clearing the selection lets refreshEntry pick a new selected entry afterwards.
          if (entryCurrent) {
            selectedId = null;
          }
          ((RegistryListener) listener).notifyRemoved(descriptor, entry.key);
        }
      }
    }

    refreshEntry(descriptor);
  }

  /**
   * Starts the entries for the descriptor and reports the selected entry to the listener once.
   *
   * @param descriptor The descriptor holding the sequence, index and token.
   */
  public synchronized void update(CacheKey5 descriptor) {
    listener.getClass();

    // An empty startFormat leaves entries and the selection unchanged.
    if (descriptor.startFormat.isEmpty()) {
      return;
    }

    TrackCandidate current = entries.get(selectedId);
    Token period = descriptor.startPeriodId;
    if (period != null && current != null) {
      // Nothing to do while the selected entry is ahead of the descriptor.
      if (current.offset == -1L
          ? current.index != descriptor.startIndex
          : period.version < current.offset) {
        return;
      }
    }

    // The selection is taken only when none exists, so the active entry may differ from the
    // selected one.
    TrackCandidate active = findOrCreateEntry(descriptor.startIndex, period);
    if (selectedId == null) {
      selectedId = active.key;
    }
    // For an ad period, an entry for that same ad is also found or created. The first time it is
    // marked, the format is attached to the buffer for the ad group.
    if (period != null && period.isActive()) {
      Token entry = new Token(period.group, period.version, period.slot);
      TrackCandidate previous = findOrCreateEntry(descriptor.startIndex, entry);
      if (!previous.stale) {
        previous.stale = true;
        descriptor.startFormat.setPosition(period.group, buffer);
        buffer.tracker.getAdGroup(period.slot).getClass();
        Math.max(0L, ConfigConstants.toMillis(0L) + ConfigConstants.toMillis(0L));
      }
    }
    if (!active.stale) {
      active.stale = true;
    }
    // Report the selected entry once.
    if (active.key.equals(selectedId) && !active.complete) {
      // Setting complete guards against reporting the same entry to the listener twice.
      active.complete = true;
      ((RegistryListener) listener).notifyAdded(descriptor, active.key);
    }
  }

  /**
   * Returns the existing suitable matching entry, or creates and attaches a new entry.
   *
   * @param index The window index.
   * @param entry The token, or null.
   * @return The existing or created entry.
   */
  public final TrackCandidate findOrCreateEntry(int index, Token entry) {
    TrackCandidate bestMatch = null;
    long bestMatchDiff = Long.MAX_VALUE;

    // Find the matching entry with the lowest offset.
    for (TrackCandidate candidate : entries.values()) {
      // Side effect: every unpositioned entry at this index takes the token's position, even when
      // it is not chosen.
      if (candidate.offset == -1L && index == candidate.index && entry != null) {
        candidate.offset = entry.version;
      }

      Token candidateEntry = candidate.entry;
      // Without a token, entries match by index. An entry without its own token matches a non-ad
      // token at its offset. Otherwise version, ad group and ad index must all be equal.
      boolean isAdAt =
          entry == null
              ? (index == candidate.index)
              : (candidateEntry == null
                  ? (!entry.isActive() && entry.version == candidate.offset)
                  : (entry.version == candidateEntry.version
                      && entry.slot == candidateEntry.slot
                      && entry.index == candidateEntry.index));
      if (isAdAt) {
        long candidateDiff = candidate.offset;
        // Offset -1 always wins and sets the best offset to -1, so later positioned entries cannot
        // replace it. For offsets 500, -1 and 300, the -1 entry is returned.
        if (candidateDiff == -1L || candidateDiff < bestMatchDiff) {
          bestMatch = candidate;
          bestMatchDiff = candidateDiff;
        } else if (candidateDiff == bestMatchDiff) {
          int sdkLevel = ConfigConstants.SDK_LEVEL;
          if (bestMatch.entry != null && candidateEntry != null) {
            bestMatch = candidate;
          }
        }
      }
    }

    // Create new best match.
    if (bestMatch == null) {
      // URL_SAFE plus NO_WRAP (flags 10) turns 12 bytes into a 16-character key without padding.
      byte[] bytes = new byte[12];
      RANDOM.nextBytes(bytes);
      String key = Base64.encodeToString(bytes, 10);
      bestMatch = new TrackCandidate(this, key, index, entry);
      entries.put(key, bestMatch);
    }
    return bestMatch;
  }

  /**
   * Selects the entry for the descriptor and updates the entries, or clears the selection for an empty sequence.
   *
   * @param descriptor The descriptor holding the sequence, index and token.
   */
  @RequiresNonNull("listener")
  public void refreshEntry(CacheKey5 descriptor) {
    if (!descriptor.startFormat.isEmpty()) {
      // The old selection is captured before it is replaced, so the check below compares against
      // it.
      TrackCandidate previous = entries.get(selectedId);
      Token first = descriptor.startPeriodId;
      // The selection is set before update runs, so update reports this entry.
      selectedId = findOrCreateEntry(descriptor.startIndex, first).key;
      update(descriptor);
      if (first != null && first.isActive()) {
        long adAt = first.version;
        // Register an extra entry unless the previous entry matches this position and indices.
        if (previous == null
            || previous.offset != adAt
            || previous.entry == null
            || previous.entry.slot != first.slot
            || previous.entry.index != first.index) {
          findOrCreateEntry(descriptor.startIndex, new Token(first.group, adAt));
        }
      }
    } else {
      // An empty sequence clears the selection but keeps all entries.
      selectedId = null;
    }
  }
}
