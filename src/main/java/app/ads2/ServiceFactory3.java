/*
 * A Supplier that builds a new AdLoader2 on each get call. It pairs a fresh DatabaseHelper over
 * the context taken from contextProvider with the ListeningExecutor supplied by
 * dependencyProvider.
 */
package app.ads2;

import android.content.Context;

public final class ServiceFactory3 implements Supplier
{

    public final Provider2 contextProvider;
    public final Provider2 dependencyProvider;

    @Override
    public final AdLoader2 get() {

        // These casts require contextProvider to be a ContextSource whose holder is a
        // ContextHolder2; any other provider fails with a ClassCastException.
        Context context = ((ContextHolder2) ((ContextSource) contextProvider).holder).getContext();
        DatabaseHelper database = new DatabaseHelper(context);

        ListeningExecutor executor = (ListeningExecutor) dependencyProvider.get();

        return new AdLoader2(database, executor);
    }

    public ServiceFactory3(Provider2 contextProvider, Provider2 dependencyProvider) {

        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

}
