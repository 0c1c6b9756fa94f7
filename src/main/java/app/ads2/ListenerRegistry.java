/*
 * Keeps HandlerHolder entries in a copy-on-write list and removes the ones bound to a given
 * listener.
 */
package app.ads2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {

  public final CopyOnWriteArrayList<HandlerHolder> listeners =
      new CopyOnWriteArrayList<HandlerHolder>();

  public final void unregisterListener(ExtendedEventListener eventListener) {
    // The loop walks a snapshot, so removing inside it cannot throw
    // ConcurrentModificationException, and every matching holder is removed.
    for (HandlerHolder holder : listeners) {
      // Compares by identity, not equals; each match is flagged ready before removal.
      if (holder.callback == eventListener) {
        holder.isReady = true;
        listeners.remove(holder);
      }
    }
  }
}
