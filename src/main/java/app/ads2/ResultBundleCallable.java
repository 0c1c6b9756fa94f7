/*
 * Combines three futures into one RequestBundle.
 */
package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class ResultBundleCallable implements Callable {
  public final ListenableFuture adFuture;
  public final ListenableFuture jsonFuture;
  public final ListenableFuture configFuture;

  @Override public final Object call() throws InterruptedException, ExecutionException {
    // The futures are read in order: ad, then JSON, then config. Each get blocks until its future
    // completes, and a failed future propagates as ExecutionException.
    return new RequestBundle((AdConfig2) adFuture.get(), (JSONObject) jsonFuture.get(), (RequestMetadata) configFuture.get());
  }

  public ResultBundleCallable(Chain config, Chain metadata, Chain json) {
    // The first argument becomes the ad future, the second the JSON future and the third the
    // config future, whatever their parameter names say.
    this.adFuture = config;
    this.jsonFuture = metadata;
    this.configFuture = json;
  }
}
