/*
 * Relays load events for one child, identified by id, to the owner's listener sets. Each callback
 * first runs shouldNotify, which maps the position through the owner and refreshes the cached
 * windowInfo and eventInfo. It then passes the media times to the owner before forwarding to
 * windowInfo. The cached objects are rebuilt only when the window index or mapped position
 * changes, so repeated events for one window reuse them.
 */
package app.ads2;

import java.io.IOException;

public final class WindowEventForwarder implements LoadEventListener, WindowListener {
   public WindowInfo windowInfo;
   public EventInfo eventInfo;
   public final Object id;
   public final KeyedCallbackRegistry owner;

   public WindowEventForwarder(KeyedCallbackRegistry owner, Integer id) {
      this.owner = owner;
      // Starts at window index 0 with no position; the first event with other values replaces both
      // objects.
      this.windowInfo = new WindowInfo(owner.eventDispatcher.listeners, 0, (Position)null);
      this.eventInfo = new EventInfo(owner.eventListeners.listeners, 0, (Position)null);
      this.id = id;
   }

   public final void onLoadCanceled(int windowIndex, Position position, LoadDetails details, LoadData data) {
      if (this.shouldNotify(windowIndex, position)) {
         this.windowInfo.onLoadCanceled(details, this.updateMediaTimes(data));
      }

   }

   public final void onLoadCompleted(int windowIndex, Position position, LoadDetails details, LoadData data) {
      if (this.shouldNotify(windowIndex, position)) {
         this.windowInfo.onLoadCompleted(details, this.updateMediaTimes(data));
      }

   }

   public final void onLoadError(int windowIndex, Position position, LoadDetails details, LoadData data, IOException error, boolean wasCanceled) {
      if (this.shouldNotify(windowIndex, position)) {
         this.windowInfo.onLoadError(details, this.updateMediaTimes(data), error, wasCanceled);
      }

   }

   public final void onLoadStarted(int windowIndex, Position position, LoadData data) {
      if (this.shouldNotify(windowIndex, position)) {
         this.windowInfo.onLoadStarted(this.updateMediaTimes(data));
      }

   }

   public final void onUpstreamDiscarded(int windowIndex, Position position, LoadDetails details, LoadData data) {
      if (this.shouldNotify(windowIndex, position)) {
         this.windowInfo.onUpstreamDiscarded(details, this.updateMediaTimes(data));
      }

   }

   /**
    * A non-null position the owner cannot map returns false and drops the event, while a null
    * position stays null. Otherwise owner.onItemReleased receives the window index and id before
    * the cache checks.
    */
   public final boolean shouldNotify(int windowIndex, Position position) {
      Object id = this.id;
      KeyedCallbackRegistry owner = this.owner;
      Position mapped = null;
      if (position != null) {
         mapped = owner.createBinding(id, position);
         if (mapped == null) {
            return false;
         }
      }

      owner.onItemReleased(windowIndex, id);
      WindowInfo window = this.windowInfo;
      if (window.index != windowIndex || !ConfigConstants.areEqual(window.mediaPeriodId, mapped)) {
         this.windowInfo = new WindowInfo(owner.eventDispatcher.listeners, windowIndex, mapped);
      }

      EventInfo event = this.eventInfo;
      if (event.index != windowIndex || !ConfigConstants.areEqual(event.mediaPeriodId, mapped)) {
         this.eventInfo = new EventInfo(owner.eventListeners.listeners, windowIndex, mapped);
      }

      return true;
   }

   /**
    * Reports the start and end media times with the id to owner.onItemTimedOut. A new LoadData is
    * built only when these locals differ from the fields of data; otherwise the same object is
    * returned.
    */
   public final LoadData updateMediaTimes(LoadData data) {
      long startTime = data.mediaStartTimeMs;
      Object id = this.id;
      this.owner.onItemTimedOut(startTime, id);
      long endTime = data.mediaEndTimeMs;
      this.owner.onItemTimedOut(endTime, id);
      if (startTime != data.mediaStartTimeMs || endTime != data.mediaEndTimeMs) {
         data = new LoadData(data.dataType, data.trackType, startTime, endTime);
      }

      return data;
   }
}
