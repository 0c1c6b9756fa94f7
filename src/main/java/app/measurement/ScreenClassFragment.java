/*
 * Builds an AI message, starting from the message that AI.extends_() returns. Each setter first
 * calls ensureMutable and then applies one static AI mutator to the message being built.
 */
package app.measurement;

public final class ScreenClassFragment extends ProtoBuilder implements MessageSupplier {
    public ScreenClassFragment() {
        super(com.google.android.gms.internal.measurement.AI.extends_());
    }

    public final void setTransient() {
        // ensureMutable comes before the write in every setter; keep that order when adding
        // setters.
        ensureMutable();
        com.google.android.gms.internal.measurement.AI.transient_((com.google.android.gms.internal.measurement.AI) this.message);
    }

    public final void setB() {
        ensureMutable();
        com.google.android.gms.internal.measurement.AI.b((com.google.android.gms.internal.measurement.AI) this.message);
    }

    public final void setInterface() {
        ensureMutable();
        com.google.android.gms.internal.measurement.AI.interface_((com.google.android.gms.internal.measurement.AI) this.message);
    }

    /**
     * The int goes straight to the AI mutator; nothing here checks its range.
     */
    public final void setSynchronized(int i) {
        ensureMutable();
        com.google.android.gms.internal.measurement.AI.synchronized_((com.google.android.gms.internal.measurement.AI) this.message, i);
    }

    public final void setC(int i) {
        ensureMutable();
        com.google.android.gms.internal.measurement.AI.c((com.google.android.gms.internal.measurement.AI) this.message, i);
    }

    public final void setInstanceof() {
        ensureMutable();
        com.google.android.gms.internal.measurement.AI.instanceof_((com.google.android.gms.internal.measurement.AI) this.message);
    }

    /**
     * The int argument is not used; this constructor builds the same starting message as the
     * no-argument one.
     */
    public ScreenClassFragment(int i) {
        super(com.google.android.gms.internal.measurement.AI.extends_());
    }
}
