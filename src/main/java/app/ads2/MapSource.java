/*
 * Narrows DataSource2 so that getResponseHeaders is declared to return a Map.
 */
package app.ads2;

import java.util.Map;

public interface MapSource extends DataSource2 {
  @Override
  Map getResponseHeaders();
}
