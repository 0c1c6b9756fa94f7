/*
 * Identifier wrapping a String. Equality, hash and toString all come from the string, so keys with
 * equal text are interchangeable.
 */
package app.ads2;

public final class StringKey implements Identifier {
   public final String value;

   public StringKey(String value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      // A null value makes equals and hashCode throw.
      if (other instanceof StringKey) {
         return this.value.equals(((StringKey)other).value);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
