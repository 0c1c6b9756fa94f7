/*
 * Abstract base whose subclasses each supply a string key and a string value.
 */
package app.ads2;

public abstract class NameSource {
   public abstract String getKey();

   public abstract String getValue();
}
