/*
 * prepare and release do nothing, and createSessionManager ignores all its arguments and always
 * returns the shared constant h_2.a_2.b.
 */
package app.media2;

import android.os.Looper;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.d.h_2;
import com.applovin.exoplayer2.v_2;

public final class PlayerHelper {

	public static void prepare(h_2 manager) {
	}

	public static void release(h_2 manager) {
	}

	public static h_2.a_2 createSessionManager(h_2 manager, Looper looper, g_2.a_2 handler, v_2 library) {
		return h_2.a_2.b;
	}
}
