/*
 * Map key pairing a class with an object identifier. Equality and hashing both use the two fields,
 * so equal keys hash alike.
 */
package app.ads2;

import mediation.utils.MediationHelper;

import java.util.Arrays;

public final class TypeKey {
    public final ObjectIdentifier identifier;
    public final Class type;

    @Override
    public final boolean equals(Object obj) {
        // Returns false for any non-`TypeKey`, including null.
        if (!(obj instanceof TypeKey)) {
            return false;
        }
        TypeKey typeKey = (TypeKey) obj;
        return typeKey.type.equals(this.type) && typeKey.identifier.equals(this.identifier);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that `equals` compares, keeping the hash contract.
        return Arrays.hashCode(new Object[]{this.type, this.identifier});
    }

    @Override
    public final String toString() {
        Class cls = this.type;
        // For example, `String.class` with identifier x gives "String, object identifier: x".
        return MediationHelper.concatThree(cls.getSimpleName(), ", object identifier: ", String.valueOf(this.identifier));
    }

    public TypeKey(Class cls, ObjectIdentifier identifier) {
        this.type = cls;
        this.identifier = identifier;
    }
}
