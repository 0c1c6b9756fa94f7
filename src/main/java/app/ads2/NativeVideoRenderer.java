/*
 * Asynchronous step that takes an Event, sets its view mode from the ad config, and attaches a
 * VideoRenderListener that holds a new ObjectNotifier. It then sends the JSON as a renderVideo
 * message and returns that notifier as the step's future.
 */
package app.ads2;

import org.json.JSONObject;

public final class NativeVideoRenderer implements ThrowingFunction {
  public final AdLoaderContext factory;
  public final JSONObject json;

  public NativeVideoRenderer(AdLoaderContext adLoaderContext, JSONObject jSONObject) {
    this.factory = adLoaderContext;
    this.json = jSONObject;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    Event event = (Event) obj;
    AdLoaderContext adLoaderContext = this.factory;
    // getClass is called only so that a null factory throws NullPointerException here.
    adLoaderContext.getClass();
    ObjectNotifier objectNotifier = new ObjectNotifier(event);
    // Mode code 5 is used when video options are configured and 4 otherwise; the other two
    // arguments are zero either way.
    if (adLoaderContext.adConfig.videoOptions != null) {
      event.setViewMode(new AdViewMode(5, 0, 0));
    } else {
      event.setViewMode(new AdViewMode(4, 0, 0));
    }
    event.getVideoClient().videoListener =
        new VideoRenderListener(adLoaderContext, event, objectNotifier);
    event.sendMessage("google.afma.nativeAds.renderVideo", this.json);
    return objectNotifier;
  }
}
