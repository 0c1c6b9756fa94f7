/*
 * Builds one of four objects chosen by kind: 0 pairs a DefaultProvider with an Executor, 1 builds
 * a NamedLoaderTask from a name and a loader, 2 builds a ContextInfoSource, and any other kind
 * pairs an AdEventListener4 with the inline pool. The first constructor takes the kind directly.
 * The second fixes kind 3 and stores an AdResponseSerializer as the dependency.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory4 implements Supplier {
   public final int kind;
   /**
    * Typed as Object because the second constructor stores a serializer here, while the first
    * stores a Provider2.
    */
   public final Object dependency;
   public final Provider2 primaryProvider;

   public ServiceFactory4(Provider2 primaryProvider, Provider2 dependency, int kind) {
      this.kind = kind;
      this.primaryProvider = primaryProvider;
      this.dependency = dependency;
   }

   public ServiceFactory4(AdResponseSerializer dependency, Provider2 primaryProvider) {
      this.kind = 3;
      this.dependency = dependency;
      this.primaryProvider = primaryProvider;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      Object dependency = this.dependency;
      Provider2 primaryProvider = this.primaryProvider;
      // Kind 2 calls no get. It casts the providers to ContextHolder2 and ConfigHolder2, so they
      // must be those types. Kinds above 2 ignore dependency and run the listener on the inline
      // pool.
      switch(kind) {
      case 0:
         DefaultProvider defaultProvider = (DefaultProvider)primaryProvider.get();
         // The second constructor always sets kind 3, so a stored serializer never reaches these
         // Provider2 casts.
         Executor executor = (Executor)((Provider2)dependency).get();
         return new ExecutorPair(defaultProvider, executor);
      case 1:
         // For kind 1 the primary provider must yield a String name.
         String name = (String)primaryProvider.get();
         DeprecatedAdLoader loader = (DeprecatedAdLoader)((Provider2)dependency).get();
         return new NamedLoaderTask(name, loader);
      case 2:
         Context context = ((ContextHolder2)primaryProvider).getContext();
         SignalSettings versionInfo = ((ConfigHolder2)((Provider2)dependency)).getVersionInfo();
         return new ContextInfoSource(context, versionInfo);
      default:
         AdEventListener4 listener = (AdEventListener4)primaryProvider.get();
         return new ExecutorPair(listener, ThreadPools.inlinePool);
      }
   }
}
