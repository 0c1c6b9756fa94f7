/*
 * Base for callable references that hold a receiver, owner class, name, signature and top-level
 * flag. Subclasses supply computeReflected, whose result PropertyReferenceBase caches in
 * reflected. getOwner wraps the owner class and returns null when there is none.
 */
package app.runtime;

import app.reflect.KCallableLike;

import java.io.Serializable;

public abstract class CallableReference implements KCallableLike, Serializable {
    /**
     * Receiver used by references created without one.
     */
    public static final class NoReceiver implements Serializable {
        public static final NoReceiver NO_RECEIVER = new NoReceiver();
    }

    /**
     * Transient, so it is not serialized; it stays null after deserialization until
     * computeReflected fills it again.
     */
    public transient KCallableLike reflected;
    public final Object receiver;
    public final Class ownerClass;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReference(Object receiver, Class ownerClass, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract FunctionReference computeReflected();

    public ClassReference getOwner() {
        Class ownerClass = this.ownerClass;
        if (ownerClass == null) {
            return null;
        }
        if (isTopLevel) {
            // Both branches yield a ClassReference2, because kotlinClassOf constructs one as well.
            return new ClassReference2(ownerClass);
        }
        return Reflection.kotlinClassOf(ownerClass);
    }
}
