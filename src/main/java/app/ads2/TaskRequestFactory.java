/*
 * App-open ad loader that builds each ad by taking a new ComponentBuilder from adFactory, setting
 * its resource config and request module, and returning that builder. The constructor forwards all
 * arguments to AppOpenAdLoader unchanged.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TaskRequestFactory extends AppOpenAdLoader {
   @Override
   public final Chainable buildAd(ResourceConfig resource, RequestModule request) {
      ComponentBuilder builder = this.adFactory.newBuilder();
      builder.resourceConfig = resource;
      builder.requestModule = request;
      return builder;
   }

   public TaskRequestFactory(Context context, Executor executor, ServiceComponent repository, ResultProcessor processor, AdListenerDelegate delegate, ConfigManager configManager, SignalSettings sdkVersionInfo) {
      super(context, executor, repository, processor, delegate, configManager, sdkVersionInfo);
   }
}
