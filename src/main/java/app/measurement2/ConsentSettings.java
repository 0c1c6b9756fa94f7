/*
 * Holds a tri-state consent value for each ConsentType in an EnumMap: true is granted, false is
 * denied and null is unset. It converts these values to and from a Bundle, a compact policy string
 * and readable text. fromBundle and parse build new instances, while and and fillFrom merge two
 * settings into a new instance and leave both inputs unchanged. isGranted treats an unset value as
 * granted, and hasNewDenial compares this instance with an earlier snapshot. equals and hashCode
 * map each value to the same 0/1/2 code, so equal settings always hash alike.
 */
package app.measurement2;

import android.os.Bundle;

import java.util.Collection;
import java.util.EnumMap;

public final class ConsentSettings {
   /**
    * Instance with both ad and analytics storage unset; fromBundle returns it when the bundle is
    * null.
    */
   public static final ConsentSettings DEFAULT = new ConsentSettings((Boolean)null, (Boolean)null);
   /**
    * A null value means unset. A type with no entry also reads back as null, so an absent key and
    * an unset value behave the same in every method here.
    */
   public final EnumMap storage = new EnumMap(ConsentType.class);

   public ConsentSettings(Boolean adStorage, Boolean analyticsStorage) {
      this.storage.put(ConsentType.AD_STORAGE, adStorage);
      this.storage.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
   }

   public ConsentSettings(EnumMap values) {
      this.storage.putAll(values);
   }

   /**
    * For each ConsentType, reads the bundle string stored under that type's stringValue key. Only
    * an exact "granted" or "denied" sets a value; any other string, or a missing key, stores null.
    * Example: a bundle mapping only AD_STORAGE's key to "granted" gives AD_STORAGE=true and null
    * for every other type.
    */
   public static ConsentSettings fromBundle(Bundle bundle) {
      if (bundle == null) {
         return DEFAULT;
      } else {
         EnumMap map = new EnumMap(ConsentType.class);
         ConsentType[] types = ConsentType.values();
         int count = types.length;

         for(int i = 0; i < count; ++i) {
            ConsentType type = types[i];
            String state = bundle.getString(type.stringValue);
            Boolean granted = null;
            if (state != null) {
               if (state.equals("granted")) {
                  granted = true;
               } else if (state.equals("denied")) {
                  granted = false;
               }
            }

            map.put(type, granted);
         }

         return new ConsentSettings(map);
      }
   }

   /**
    * Reads back the format written by toPolicyString. It skips the two-character prefix and takes
    * one flag per type from index 2 onward, for the first two entries of ConsentType.values. If
    * the string is too short, those types stay absent and so read as unset. Example: "G110" gives
    * the first type true and the second type false.
    */
   public static ConsentSettings parse(String value) {
      EnumMap map = new EnumMap(ConsentType.class);
      if (value != null) {
         for(int i = 0; i < 2; ++i) {
            ConsentType type = ConsentType.values[i];
            int index = i + 2;
            if (index < value.length()) {
               // '1' means granted, '0' denied; '-' or anything else is unset
               char flag = value.charAt(index);
               Boolean granted = null;
               if (flag == '0') {
                  granted = false;
               } else if (flag == '1') {
                  granted = true;
               }

               map.put(type, granted);
            }
         }
      }

      return new ConsentSettings(map);
   }

   /**
    * Only an explicit false counts as not granted; an unset (null) value counts as granted.
    */
   public final boolean isGranted(ConsentType type) {
      Boolean granted = (Boolean)this.storage.get(type);
      boolean result;
      if (granted != null && !granted) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * Returns true at the first listed type that is denied here but was granted or unset in other.
    * A denial present in both instances, or an empty types list, gives false.
    */
   public final boolean hasNewDenial(ConsentSettings other, ConsentType... types) {
      int count = types.length;

      for(int i = 0; i < count; ++i) {
         ConsentType type = types[i];
         Boolean current = (Boolean)this.storage.get(type);
         Boolean previous = (Boolean)other.storage.get(type);
         if (current == Boolean.FALSE && previous != Boolean.FALSE) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean equals(Object object) {
      // Compares each type through the code 0 for unset, 1 for granted and 2 for denied, so an
      // absent key equals an explicit null.
      if (!(object instanceof ConsentSettings)) {
         return false;
      } else {
         ConsentSettings other = (ConsentSettings)object;
         ConsentType[] types = ConsentType.values();
         int count = types.length;

         for(int i = 0; i < count; ++i) {
            ConsentType type = types[i];
            Boolean value = (Boolean)this.storage.get(type);
            int state;
            if (value == null) {
               state = 0;
            } else if (value) {
               state = 1;
            } else {
               state = 2;
            }

            Boolean otherValue = (Boolean)other.storage.get(type);
            int otherState = 0;
            if (otherValue != null) {
               if (otherValue) {
                  otherState = 1;
               } else {
                  otherState = 2;
               }
            }

            if (state != otherState) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * For each type, if one side is unset the other side's value is taken; otherwise the result is
    * granted only when both sides are granted. Examples: true and false gives false, and null and
    * true gives true.
    */
   public final ConsentSettings and(ConsentSettings other) {
      EnumMap map = new EnumMap(ConsentType.class);
      ConsentType[] types = ConsentType.values();
      int i = 0;

      for(int count = types.length; i < count; ++i) {
         ConsentType type = types[i];
         Boolean value = (Boolean)this.storage.get(type);
         Boolean otherValue = (Boolean)other.storage.get(type);
         if (value == null) {
            value = otherValue;
         } else if (otherValue != null) {
            value = value && otherValue;
         }

         map.put(type, value);
      }

      return new ConsentSettings(map);
   }

   /**
    * Folds each type's 0/1/2 code into the hash with the same mapping equals uses. With two types,
    * granted then unset, the result is (17*31+1)*31+0 = 16368.
    */
   @Override
   public final int hashCode() {
      int hash = 17;

      for(ConsentType type : ConsentType.values()) {
         Boolean value = (Boolean)this.storage.get(type);
         int state;
         if (value == null) {
            state = 0;
         } else if (value) {
            state = 1;
         } else {
            state = 2;
         }

         hash = hash * 31 + state;
      }

      return hash;
   }

   /**
    * Keeps every value that is set in this instance and fills only its unset types from other.
    * Unlike and, a value set here is never overridden.
    */
   public final ConsentSettings fillFrom(ConsentSettings other) {
      EnumMap map = new EnumMap(ConsentType.class);
      ConsentType[] types = ConsentType.values();
      int i = 0;

      for(int count = types.length; i < count; ++i) {
         ConsentType type = types[i];
         Boolean value = (Boolean)this.storage.get(type);
         Boolean result = value;
         if (value == null) {
            result = (Boolean)other.storage.get(type);
         }

         map.put(type, result);
      }

      return new ConsentSettings(map);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("settings: ");
      ConsentType[] types = ConsentType.values();
      int count = types.length;

      for(int i = 0; i < count; ++i) {
         ConsentType type = types[i];
         if (i != 0) {
            builder.append(", ");
         }

         builder.append(type.name());
         builder.append("=");
         Boolean value = (Boolean)this.storage.get(type);
         if (value == null) {
            builder.append("uninitialized");
         } else {
            String state;
            if (value) {
               state = "granted";
            } else {
               state = "denied";
            }

            builder.append(state);
         }
      }

      return builder.toString();
   }

   /**
    * Writes "G1" followed by one character for each of the first two types in ConsentType.values:
    * '1' for granted, '0' for denied and '-' for unset. parse reads these characters back from
    * index 2. Example: first type granted and second type unset gives "G11-".
    */
   public final String toPolicyString() {
      StringBuilder builder = new StringBuilder("G1");
      ConsentType[] types = ConsentType.values;

      for(int i = 0; i < 2; ++i) {
         ConsentType type = types[i];
         int flag;
         Boolean value;
         // The labeled block lets the granted branch skip the denied assignment, so flag always
         // ends as 45, 49 or 48.
         label26: {
            value = (Boolean)this.storage.get(type);
            if (value == null) {
               flag = 45;
            } else {
               if (value) {
                  flag = 49;
                  break label26;
               }

               flag = 48;
            }
         }

         builder.append((char)flag);
      }

      return builder.toString();
   }
}
