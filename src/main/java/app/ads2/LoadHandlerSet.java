/*
 * On each get call, asks the HandleSet passed at construction for its current set and wraps that
 * set in a new LoadHandlerCollection.
 */
package app.ads2;

import java.util.Set;

// LoadHandlerCollection.Factory：创建 LoadHandlerCollection
public final class LoadHandlerSet implements Supplier {
    public final Provider2 provider;

    public LoadHandlerSet(HandleSet provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        Set handles = ((HandleSet) provider).get();
        return new LoadHandlerCollection(handles);
    }
}
