/*
 * Both constructors pass the superclass the same kI.finally_() result, and the int argument goes
 * unused.
 */
package app.ads2;

public final class DefaultSubscriber extends com.google.android.gms.internal.ads.bE implements BuilderBase {
	public DefaultSubscriber() {
		super(com.google.android.gms.internal.ads.kI.finally_());
	}

	public DefaultSubscriber(int i) {
		super(com.google.android.gms.internal.ads.kI.finally_());
	}
}
