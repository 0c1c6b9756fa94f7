/*
 * Fulfills several callback interfaces, each method forwarding to a single call: extractor
 * creation with or without a Uri and header map, a callback that invokes c() on the given object,
 * building from a Bundle, and a function for lock timeouts.
 */
package app.media2;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.e.g.e_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.h_2;
import com.applovin.exoplayer2.m.o_2;

import app.factories.ExtractorFactories;

import delivery.Encoding;

import java.util.Map;

import lock.LockTimeoutException;

import store.LoadCallback;

public final class ExtractorsHolder implements h_2, l_2, g_2.a_2, LoadCallback.Function {

	@Override
	public final Object apply(Object obj) {

		// apply never returns a value: it wraps the given Throwable as the cause of a
		// LockTimeoutException and throws it, and a non-Throwable argument fails this cast first
		// with ClassCastException.
		Throwable throwable = (Throwable)obj;
		Encoding encoding = LoadCallback.ENCODING;

		throw new LockTimeoutException("Timed out while trying to acquire the lock.", throwable);
	}

	@Override
	public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
		return ExtractorFactories.createExtractors(this, uri, map);
	}

	@Override
	public final void accept(Object obj) {
		((com.applovin.exoplayer2.d.g_2.a_2) obj).c();
	}

	@Override
	public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
		return e_2.do__2();
	}

	@Override
	public final g_2 fromBundle(Bundle bundle) {
		return o_2.do__2(bundle);
	}
}
