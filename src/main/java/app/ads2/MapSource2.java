/*
 * Something that can expose its contents as a Map.
 */
package app.ads2;

import java.util.Map;

public interface MapSource2 {
    Map asMap();
}
