/*
 * Each call to get produces a value picked by the type code fixed at construction. Codes 0 to 3
 * build a new object or string each time, and any other code returns the shared default pool.
 */
package app.ads2;

import com.google.android.gms.ads.internal.zzt;

import java.util.UUID;

public final class ReturnType implements Supplier {
	public final int type;

	public ReturnType(int type) {
		this.type = type;
	}

	@Override
    public final Object get() {
		switch(type) {
		case 0:
            return new AdRequestState();
		case 1:
            return new CallbackHolder();
		case 2:
            zzt.zzp();
            // Each call returns a fresh random UUID in its string form.
            return (String) Checks.checkNotNull(UUID.randomUUID().toString());
		case 3:
            return new PatternMatcher();
		default:
            // Every code outside 0 to 3, negatives included, ends here and returns the same shared
            // ThreadPools.defaultPool.
            return (ListeningExecutor) Checks.checkNotNull((ListeningExecutor)ThreadPools.defaultPool);
		}
	}
}
