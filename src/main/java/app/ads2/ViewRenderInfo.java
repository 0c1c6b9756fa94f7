package app.ads2;

import android.view.View;

/**
 * Immutable record of the view, renderer, request and display flags for one render. The renderer
 * is passed in as EventImpl but stored as Event.
 */
public final class ViewRenderInfo {
   public final Event adRenderer;
   public final RequestInfo adRequest;
   public final boolean isFullScreen;
   public final boolean isVisible;
   public final int renderMode;
   public final View view;

   public ViewRenderInfo(View view, EventImpl adRenderer, RequestInfo adRequest, int renderMode, boolean isVisible, boolean isFullScreen) {
      this.view = view;
      this.adRenderer = adRenderer;
      this.adRequest = adRequest;
      this.renderMode = renderMode;
      this.isVisible = isVisible;
      this.isFullScreen = isFullScreen;
   }
}
