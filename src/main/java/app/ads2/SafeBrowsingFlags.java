/*
 * Declares one boolean flag keyed gads:safe_browsing:debug, defaulting to false.
 */
package app.ads2;

public final class SafeBrowsingFlags {

   public static final FlagValue safeBrowsingDebug;


   static {
      safeBrowsingDebug = FlagValue.ofBoolean("gads:safe_browsing:debug", false);
   }
}
