/*
 * Both constructors pass the same argument to the superclass, and the int parameter is ignored.
 */
package app.ads2;

public final class ProtoBuilder extends com.google.android.gms.internal.ads.bE implements BuilderBase {
	public ProtoBuilder() {
		super(com.google.android.gms.internal.ads.Kl.extends_());
	}

	public ProtoBuilder(int i) {
		super(com.google.android.gms.internal.ads.Kl.extends_());
	}
}
