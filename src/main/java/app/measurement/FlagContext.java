/*
 * Value object pairing an Android Context with an optional hermetic file overrides provider.
 * Equality accepts any ContextBase and compares through its getters, so it can match other
 * implementations; hashCode and toString draw on both fields.
 */
package app.measurement;

import android.content.Context;

import javax.annotation.Nullable;

public final class FlagContext extends ContextBase {
   public final Context context;
   @Nullable
   public final Provider2 hermeticFileOverrides;

   @Override
   public final Context getContext() {
      return this.context;
   }

   @Nullable
   @Override
   public final Provider2 getHermeticFileOverrides() {
      return this.hermeticFileOverrides;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         result = true;
      } else if (other instanceof ContextBase) {
         ContextBase that = (ContextBase)other;
         Context otherContext = that.getContext();
         if (this.context.equals(otherContext)) {
            Provider2 overrides = this.hermeticFileOverrides;
            // When this side has no overrides, equality needs the other side's to be null too; a
            // non-null one falls through to false.
            if (overrides == null) {
               overrides = that.getHermeticFileOverrides();
               if (overrides == null) {
                  return result;
               }
            } else {
               overrides = this.hermeticFileOverrides;
               // Reuses the parameter variable to hold the other side's overrides; a null there
               // makes equals false.
               other = that.getHermeticFileOverrides();
               if (overrides.equals(other)) {
                  return result;
               }
            }
         }

         result = false;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int hash = this.context.hashCode();
      // Mixes the context hash with 1000003 before the overrides hash is XORed in; null overrides
      // contribute 0, so the result is then the mixed context hash alone.
      hash = (hash ^ 1000003) * 1000003;
      Provider2 overrides = this.hermeticFileOverrides;
      int overridesHash;
      if (overrides == null) {
         overridesHash = 0;
      } else {
         overridesHash = overrides.hashCode();
      }

      return hash ^ overridesHash;
   }

   @Override
   public final String toString() {
      String contextText = this.context.toString();
      // String.valueOf prints null overrides as "null" instead of throwing.
      String overridesText = String.valueOf(this.hermeticFileOverrides);
      return StringFormatter.Holder.format("FlagsContext{context=", contextText, ", hermeticFileOverrides=", overridesText, "}");
   }

   public FlagContext(Context context, @Nullable Provider2 hermeticFileOverrides) {
      this.context = context;
      this.hermeticFileOverrides = hermeticFileOverrides;
   }
}
