/*
 * Property-style reference whose equality, hashing and text form are built from owner, name,
 * signature and receiver. The receiver constructor fixes the metadata to ClientApi's top-level
 * classSimpleName getter; the no-argument one uses NO_RECEIVER and leaves the metadata null.
 * Comparisons against other property-like objects go through a lazily computed reflected form,
 * cached in the inherited field.
 */
package app.runtime;

import app.client.ClientApi;
import app.hash.HashCodes;
import app.reflect.KCallableLike;
import app.reflect.KPropertyLike;
import app.text.TextJoiner;

public abstract class PropertyReferenceBase extends CallableReference implements KPropertyLike {
    public PropertyReferenceBase() {
        super(NoReceiver.NO_RECEIVER, null, null, null, false);
    }

    public PropertyReferenceBase(Object receiver) {
        super(receiver, ClientApi.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", true);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PropertyReferenceBase) {
            PropertyReferenceBase that = (PropertyReferenceBase) other;
            // Two references match only when owner, name, signature and receiver all agree;
            // receivers are compared null-safely.
            return (this.getOwner().equals(that.getOwner()) &&
                this.name.equals(that.name) &&
                this.signature.equals(that.signature) &&
                Intrinsics.areEqual(this.receiver, that.receiver)
            );
        }
        if (other instanceof KPropertyLike) {
            KCallableLike reflect = this.reflected;
            if (reflect == null) {
                reflect = this.computeReflected();
                this.reflected = reflect;
            }
            // Hands the decision to the other object's equals, which compares itself with the
            // cached reflected form.
            return other.equals(reflect);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int ownerHash = this.getOwner().hashCode() * 31;
        int combined = HashCodes.combine(this.name, ownerHash, 31);
        return this.signature.hashCode() + combined;
    }

    @Override
    public String toString() {
        KCallableLike reflect = this.reflected;
        if (reflect == null) {
            reflect = this.computeReflected();
            this.reflected = reflect;
        }
        // For FunctionReference, computeReflected returns this, so the local property text below
        // is used.
        if (reflect != this) {
            return reflect.toString();
        }
        return TextJoiner.appendAndBuild(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
    }
}
