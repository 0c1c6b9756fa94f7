/*
 * Builds a ContextualHandler on each get() call, pairing the Context held by the first provider
 * with the AdConfig supplied by the second, so every call reads both providers again.
 */
package app.ads2;

import android.content.Context;

public final class ContextProviderFactory implements Supplier {
   public final Provider2 contextProvider;
   public final Provider2 versionProvider;

   public ContextProviderFactory(ContextHolder2 contextProvider, Provider2 versionProvider) {
      this.contextProvider = contextProvider;
      this.versionProvider = versionProvider;
   }

   @Override
   public final Object get() {
      // The field is typed Provider2 but the constructor only accepts a ContextHolder2, so this
      // cast holds for every instance.
      ContextHolder2 contextHolder = (ContextHolder2)this.contextProvider;
      Context context = contextHolder.getContext();
      Provider2 provider = this.versionProvider;
      AdConfig config = (AdConfig)provider.get();
      return new ContextualHandler(context, config);
   }
}
