/*
 * Holds a single static method whose call has no effect.
 */
package app.media2;

public final class EmptyHooks {

	public static void noOp() {
	}
}
