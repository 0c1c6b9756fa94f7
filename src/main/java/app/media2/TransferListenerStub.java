/*
 * Static callback bodies for data transfer events (started, canceled, failed, retried, completed,
 * stopped and ended), each of which ignores its arguments and does nothing.
 */
package app.media2;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.h.p_2;

public final class TransferListenerStub {

	public static void onDataStarted(g_2 data, int token, p_2.a_2 period) {
	}

	public static void onDataCanceled(g_2 data, int kind, p_2.a_2 period) {
	}

	public static void onDataFailed(g_2 data, int kind, p_2.a_2 period, Exception ex) {
	}

	public static void onDataRetry(g_2 data, int kind, p_2.a_2 period, int i) {
	}

	@Deprecated
	public static void onDataCompleted(g_2 data, int kind, p_2.a_2 period) {
	}

	public static void onDataStopped(g_2 data, int kind, p_2.a_2 period) {
	}

	public static void onDataEnded(g_2 data, int kind, p_2.a_2 period) {
	}
}
