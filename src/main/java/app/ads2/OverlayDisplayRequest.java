/*
 * Immutable pair of a session token and an app id. StringPair2 exposes them as getValue and
 * getName, and equals compares against any StringPair2 through those accessors.
 */
package app.ads2;

public final class OverlayDisplayRequest extends StringPair2 {
   public final String sessionToken;
   public final String appId;

   @Override
   public final String getName() {
      return this.appId;
   }

   @Override
   public final String getValue() {
      return this.sessionToken;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof StringPair2)) {
         return false;
      } else {
         // Because the comparison goes through getValue and getName, any StringPair2 holding equal
         // strings counts as equal, not only this class.
         StringPair2 req = (StringPair2)other;
         String value = this.sessionToken;
         if (value == null) {
            if (req.getValue() != null) {
               return false;
            }
         } else if (!value.equals(req.getValue())) {
            return false;
         }

         value = this.appId;
         if (value == null) {
            if (req.getName() != null) {
               return false;
            }
         } else if (!value.equals(req.getName())) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      String str = this.sessionToken;
      int hash;
      if (str == null) {
         hash = 0;
      } else {
         hash = str.hashCode();
      }

      // Example: if sessionToken is null, hash is 0 and result is 1000003 times 1000003, wrapping
      // on int overflow. The app id's hash is then XORed into result.
      int result = (hash ^ 1000003) * 1000003;
      str = this.appId;
      if (str == null) {
         hash = 0;
      } else {
         hash = str.hashCode();
      }

      // A null field hashes as 0, which matches equals treating two nulls as equal.
      return hash ^ result;
   }

   @Override
   public final String toString() {
      String token = this.sessionToken;
      String app = this.appId;
      StringBuilder builder = new StringBuilder("OverlayDisplayUpdateRequest{sessionToken=");
      builder.append(token);
      builder.append(", appId=");
      builder.append(app);
      builder.append("}");
      return builder.toString();
   }

   public OverlayDisplayRequest(String sessionToken, String appId) {
      this.sessionToken = sessionToken;
      this.appId = appId;
   }
}
