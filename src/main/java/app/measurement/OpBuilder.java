/*
 * Builder around an op message created by op.Q0(). The setters and clear methods call
 * ensureMutable before handing the message to a static op method. The two getters read the current
 * message without that call, and the int constructor ignores its argument.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.Uy;
import com.google.android.gms.internal.measurement.op;
import com.google.android.gms.internal.measurement.xV;

import java.util.ArrayList;

public final class OpBuilder extends ProtoBuilder implements MessageSupplier {
    public OpBuilder() {
        super(op.Q0());
    }

    public OpBuilder(int unused) {
        super(op.Q0());
    }

    /**
     * Reads straight from the current message; no mutability check is made for a read.
     */
    public final String getStringValue() {
        return ((op) this.message).T0();
    }

    public final void setIntValue(int value) {
        ensureMutable();
        op.transient_((op) this.message, value);
    }

    public final void setLongValue(long value) {
        ensureMutable();
        op.c((op) this.message, value);
    }

    public final void clearThrows() {
        ensureMutable();
        op.k((op) this.message);
    }

    public final void clearSwitch() {
        ensureMutable();
        op.T((op) this.message);
    }

    public final void clearStatic() {
        ensureMutable();
        op.V((op) this.message);
    }

    /**
     * Hands the caller's ArrayList object itself to the op method; no copy is made here.
     */
    public final void setList(ArrayList value) {
        ensureMutable();
        op.e((op) this.message, value);
    }

    public final void setInt(int value) {
        ensureMutable();
        op.L((op) this.message, value);
    }

    public final void clearReturn() {
        ensureMutable();
        op.m((op) this.message);
    }

    public final void setAllList(ArrayList value) {
        ensureMutable();
        op.synchronized_((op) this.message, value);
    }

    public final void clearDefault() {
        ensureMutable();
        op.A((op) this.message);
    }

    public final String getDefault() {
        return ((op) this.message).default_();
    }

    public final void clearPublic() {
        ensureMutable();
        op.s((op) this.message);
    }

    public final void clearNative() {
        ensureMutable();
        op.w((op) this.message);
    }

    public final void setStringValue(String value) {
        ensureMutable();
        op.r((op) this.message, value);
    }

    /**
     * Passes the result of value.build(), cast to xV, rather than the builder itself.
     */
    public final void setImport(DefaultBuilderG value) {
        ensureMutable();
        op.N((op) this.message, (xV) value.build());
    }

    public final void setValueAt(int index, MessageSupplier value) {
        ensureMutable();
        // Follows the same pattern for an indexed entry: the supplier is built and cast to Uy
        // before it is stored at index.
        op.implements_((op) this.message, index, (Uy) value.build());
    }
}
