package app.ads2;

import android.view.View;

/**
 * Immutable record of the view, renderer, request and display flags for one render. The renderer
 * is passed in and stored as an Event.
 */
public final class ViewRenderInfo {
   public final Event adRenderer;
   public final AdSizeParser adRequest;
   public final boolean isFullScreen;
   public final boolean isVisible;
   public final int renderMode;
   public final View view;

   public ViewRenderInfo(View view, Event adRenderer, AdSizeParser adRequest, int renderMode, boolean isVisible, boolean isFullScreen) {
      this.view = view;
      this.adRenderer = adRenderer;
      this.adRequest = adRequest;
      this.renderMode = renderMode;
      this.isVisible = isVisible;
      this.isFullScreen = isFullScreen;
   }
}
