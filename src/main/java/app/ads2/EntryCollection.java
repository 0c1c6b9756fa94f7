package app.ads2;

import java.util.HashSet;

/** The listener entries (listener and executor pairs) that a KeyedPolicy starts with. */
public final class EntryCollection extends HashSet<ExecutorPair> {
}
