/*
 * Data source that can also hand out a map of headers.
 */
package app.ads2;

import java.util.Map;

public interface HeaderMapSource extends DataSource {
    Map getHeaderMap();
}
