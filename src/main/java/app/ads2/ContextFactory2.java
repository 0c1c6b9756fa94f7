/*
 * Supplier that, on each get, pulls a Context and an RtbConfig from its two providers and builds a
 * new RewardedRtbLoader from them, caching nothing between calls.
 */
package app.ads2;

import android.content.Context;

public final class ContextFactory2 implements Supplier {
    public final Provider2 contextProvider, dataProvider;
    public ContextFactory2(Provider2 contextProvider, OptionalValue dataProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }
    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        RtbConfig config = (RtbConfig) dataProvider.get();
        return new RewardedRtbLoader(context,config);
    }
}
