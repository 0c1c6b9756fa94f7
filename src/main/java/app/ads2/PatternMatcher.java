/*
 * Compiles a regex once at construction, reading it from the zzba configuration under
 * MATCH_PATTERN, and returns the first match found in a given text.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class PatternMatcher {
   public final Pattern pattern;

   public PatternMatcher() {
      Pattern compiled = null;

      try {
         AdConfigKey key = AdConstants.MATCH_PATTERN;
         compiled = Pattern.compile((String)zzba.zzc().getValue(key));
      } catch (PatternSyntaxException e) {
         // An invalid configured pattern leaves matching disabled.
      }

      this.pattern = compiled;
   }

   public final String findMatch(String text) {
      Pattern pattern = this.pattern;
      if (pattern != null && text != null) {
         Matcher matcher = pattern.matcher(text);
         // Returns the first matching substring only. For example, a pattern \d+ on "ab12cd34"
         // gives "12". No pattern, null text or no match all give null.
         return matcher.find() ? matcher.group() : null;
      } else {
         return null;
      }
   }
}
