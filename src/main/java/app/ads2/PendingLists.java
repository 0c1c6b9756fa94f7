/*
 * Singleton holder of two shared ArrayLists, pending and completed, with no behavior of its own.
 */
package app.ads2;

import java.util.ArrayList;

public final class PendingLists {
   public static final PendingLists INSTANCE = new PendingLists();
   public final ArrayList pending = new ArrayList();
   public final ArrayList completed = new ArrayList();
}
