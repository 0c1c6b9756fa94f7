/*
 * Both constructors hand the superclass the same NT.extends_() result; the int argument is
 * ignored.
 */
package app.ads2;

public final class DefaultScheduler extends com.google.android.gms.internal.ads.bE implements BuilderBase {
	public DefaultScheduler() {
		super(com.google.android.gms.internal.ads.NT.extends_());
	}

	public DefaultScheduler(int i) {
		super(com.google.android.gms.internal.ads.NT.extends_());
	}
}
