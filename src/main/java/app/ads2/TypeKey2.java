/*
 * Pairs an object class with a serialization class so the pair can serve as a key, equal only when
 * both classes match.
 */
package app.ads2;

import mediation.utils.MediationHelper;

import java.util.Arrays;

public final class TypeKey2 {
  public final Class objectType;
  public final Class serializationType;

  public TypeKey2(Class objectType, Class serializationType) {
    this.objectType = objectType;
    this.serializationType = serializationType;
  }

  @Override
  public boolean equals(Object object) {
    if (!(object instanceof TypeKey2)) {
      return false;
    }
    TypeKey2 typeKey = (TypeKey2) object;
    return typeKey.objectType.equals(objectType)
        && typeKey.serializationType.equals(serializationType);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, which keeps hashing consistent with
    // equality.
    return Arrays.hashCode(new Object[] {objectType, serializationType});
  }

  @Override
  public String toString() {
    // Builds a readable label from the simple names of the two classes.
    return MediationHelper.concatThree(objectType.getSimpleName(), " with serialization type: ", serializationType.getSimpleName());
  }
}
