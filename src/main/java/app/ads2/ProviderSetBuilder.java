package app.ads2;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the providers of a HandleSet: the add methods take a provider of one element, the
 * collection methods a provider of a collection of elements. build() makes the HandleSet.
 */
public final class ProviderSetBuilder {
    public final List individualProviders;
    public final List collectionProviders;

    public ProviderSetBuilder(int individualCount, int collectionCount) {
        this.individualProviders = new ArrayList(individualCount);
        this.collectionProviders = new ArrayList(collectionCount);
    }

    public final ProviderSetBuilder addProvider(Provider2 provider) {
        this.individualProviders.add(provider);
        return this;
    }

    public final ProviderSetBuilder add(Provider2 provider) {
        return addProvider(provider);
    }

    public final ProviderSetBuilder addItem(Provider2 provider) {
        return addProvider(provider);
    }

    public final ProviderSetBuilder addCollectionProvider(Provider2 provider) {
        this.collectionProviders.add(provider);
        return this;
    }

    public final ProviderSetBuilder addCollection(Provider2 provider) {
        return addCollectionProvider(provider);
    }

    public final ProviderSetBuilder addAll(Provider2 provider) {
        return addCollectionProvider(provider);
    }

    public final HandleSet build() {
        return new HandleSet(this.individualProviders, this.collectionProviders);
    }
}
