/*
 * Keeps an expected hash string together with a store and an executor, and checks incoming maps
 * for a matching "hashCode" entry. Two dispatchers are created with this verifier as their owner,
 * and session is the one field left mutable.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.Executor;

public final class HashVerifier {
   public PingTracker session;
   public final ListenerDispatcher sessionSink = new ListenerDispatcher(this);
   public final ConditionalExecutor errorSink = new ConditionalExecutor(this);
   public final String expectedHash;
   public final LazyInitializer store;
   public final Executor executor;

   /**
    * Returns false for a null map, a missing or empty "hashCode" value, or any value that differs
    * from expectedHash; for example, "abc" matches only when expectedHash is exactly "abc".
    */
   public static boolean matchesExpectedHash(HashVerifier verifier, Map entries) {
      if (entries != null) {
         String hash = (String)entries.get("hashCode");
         if (!TextUtils.isEmpty(hash) && hash.equals(verifier.expectedHash)) {
            return true;
         }
      }

      return false;
   }

   public HashVerifier(String expectedHash, LazyInitializer store, ListeningExecutor executor) {
      this.expectedHash = expectedHash;
      this.store = store;
      this.executor = executor;
   }
}
