/*
 * Immutable wrapper that holds a single TM instance in a final field.
 */
package app.ads2;

public final class ModelHolder {
    public final com.google.android.gms.internal.ads.TM value;

    public ModelHolder(com.google.android.gms.internal.ads.TM tm) {
        this.value = tm;
    }
}
