/*
 * Collects ints into a SparseBooleanArray and turns them into a SparseBoolSet exactly once; after
 * build, checkState rejects any add or second build.
 */
package app.ads2;

import android.util.SparseBooleanArray;

public final class IntSetBuilder {
   public boolean frozen;
   public final SparseBooleanArray entries = new SparseBooleanArray();

   public final void add(int element) {
      AdUtils2.checkState(!this.frozen);
      this.entries.append(element, true);
   }

   public final SparseBoolSet build() {
      AdUtils2.checkState(!this.frozen);
      this.frozen = true;
      return new SparseBoolSet(this.entries);
   }
}
