/*
 * swapPlayer does nothing when both arguments are the same object; otherwise it calls a(null) on
 * swap and b(null) on player, skipping either one that is null. isSwitching always returns false.
 */
package app.media2;

import com.applovin.exoplayer2.d.f_2;
import com.applovin.exoplayer2.d.g_2;

public final class PlayerSwitcher {

	public static void swapPlayer(f_2 player, f_2 swap) {
		if (player == swap) {
			return;
		}
		if (swap != null) {
			swap.a((g_2.a_2) null);
		}
		if (player != null) {
			player.b(null);
		}
	}

	public static boolean isSwitching(f_2 player) {
		return false;
	}
}
