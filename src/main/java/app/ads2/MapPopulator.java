/*
 * Fills a target object from a map of values supplied by the caller.
 */
package app.ads2;

import java.util.Map;

public interface MapPopulator {
   void populate(Object target, Map values);
}
