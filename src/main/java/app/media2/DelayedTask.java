/*
 * Runnable whose constructor fixes the call run makes. The handler constructor sets kind 0, and
 * run passes the handler, data and int token to g_2.a_2.if__2. The set constructor sets kind 1,
 * and run passes the CopyOnWriteArraySet, index and event to p_2.do__2.
 */
package app.media2;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.l.p_2;

import java.util.concurrent.CopyOnWriteArraySet;

public final class DelayedTask implements Runnable {

	public final int kind;
	public final int index;

	public final Object second;
	public final Object first;

	public DelayedTask(CopyOnWriteArraySet set, int index, p_2.a_2 event) {
		this.kind = 1;
		this.first = set;
		this.index = index;
		this.second = event;
	}

	public DelayedTask(g_2.a_2 handler, g_2 data, int token) {
		this.kind = 0;
		this.first = handler;
		this.second = data;
		this.index = token;
	}

	@Override
	public final void run() {

		int kind = this.kind;
		int index = this.index;

		Object second = this.second;
		Object first = this.first;

		switch (kind) {
			case 0:
				g_2.a_2.if__2((g_2.a_2) first, (g_2) second, index);
				return;
			default:
				p_2.do__2((CopyOnWriteArraySet) first, index, (p_2.a_2) second);
				return;
		}
	}
}
