/*
 * One class that fulfills several callback interfaces, each method forwarding to a single call:
 * extractor creation with or without a Uri and header map, a callback that invokes a() on the
 * given object, a reset action that fires onPrimaryEvent on a ConnectionListener, and building
 * from a Bundle.
 */
package app.media2;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.h_2;
import com.applovin.exoplayer2.o_2;

import connection.ConnectionBase;
import connection.ConnectionListener;

import app.factories.ExtractorFactories;

import java.util.Map;

public final class DefaultExtractors implements h_2, l_2, g_2.a_2, ConnectionBase.ResetAction {

	@Override
	public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
		return ExtractorFactories.createExtractors(this, uri, map);
	}

	@Override
	public final void accept(Object obj) {
		((com.applovin.exoplayer2.d.g_2.a_2) obj).a();
	}

	@Override
	public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
		return com.applovin.exoplayer2.e.g.g_2.if__2();
	}

	@Override
	public final void reset(Object obj) {
		((ConnectionListener) obj).onPrimaryEvent();
	}

	@Override
	public final g_2 fromBundle(Bundle bundle) {
		return o_2.do__2(bundle);
	}
}
