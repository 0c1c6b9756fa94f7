/*
 * Presents a map of lists with any null-key entry hidden: containsKey, get, size and isEmpty all
 * act as if a null key were absent, while entrySet and keySet are filtered views of the backing
 * map. hashCode works from the filtered entry set.
 */
package app.ads2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ListMapView extends ForwardingMapBase {

   public final Map backingMap;


   public ListMapView(Map backingMap) {
      this.backingMap = backingMap;
   }

   /**
    * A null key always answers false, even when the backing map holds one.
    */
   @Override
   public final boolean containsKey(Object key) {
      boolean result;
      if(key != null) {
         boolean contained = super.containsKey(key);
         result = contained;
         if(contained) {
            return result;
         }
      }

      result = false;
      return result;
   }

   /**
    * Walks the filtered entry set; a null value matches an entry whose value is null, and any
    * other value is compared with equals.
    */
   @Override
   public final boolean containsValue(Object value) {
      Iterator iterator = this.entrySet().iterator();
      iterator.getClass();
      boolean found;
      if(value == null) {
         do {
            if(!iterator.hasNext()) {
               return false;
            }
         } while(((Map.Entry)iterator.next()).getValue() != null);

         return true;
      } else {
         do {
            if(!iterator.hasNext()) {
               return false;
            }

            boolean matches = value.equals(((Map.Entry)iterator.next()).getValue());
            found = matches;
         } while(!found);

         return true;
      }
   }

   @Override
   public final Set entrySet() {
      return SetHelpers.filter(this.backingMap.entrySet(), EntryKeyFilter.INSTANCE);
   }

   @Override
   public final Object get(Object key) {
      Object value;
      if(key == null) {
         value = null;
      } else {
         // Values must be Lists; anything else throws ClassCastException.
         value = (List)this.backingMap.get(key);
      }

      return value;
   }

   /**
    * Empty when the backing map is empty, or when the inherited size is 1 and that entry has the
    * null key; for example {null: [x]} gives isEmpty true and size 0.
    */
   @Override
   public final boolean isEmpty() {
      boolean backingEmpty = this.backingMap.isEmpty();
      boolean empty = true;
      boolean result = empty;
      if(!backingEmpty) {
         if(super.size() != 1) {
            result = false;
         } else {
            result = empty;
            if(!super.containsKey(null)) {
               result = false;
            }
         }
      }

      return result;
   }

   @Override
   public final Set keySet() {
      return SetHelpers.filter(this.backingMap.keySet(), KeyFilter.INSTANCE);
   }

   @Override
   public final boolean equals(Object other) {
      return other != null && MapEquality.equalsMapImpl(other, this);
   }

   @Override
   public final int hashCode() {
      return SetHelpers.hashCodeOf(this.entrySet());
   }

   @Override
   public final Object delegate() {
      return this.backingMap;
   }

   /**
    * Subtracts one when the null key is present: three entries including null give 2.
    */
   @Override
   public final int size() {
      int nullKeyCount = super.containsKey(null) ? 1 : 0;
      return super.size() - nullKeyCount;
   }
}
