package app.ads2;

import java.util.HashMap;
import java.util.Map;

/**
 * The HTTP response of an ad request as it was read back: status code, body, headers and the
 * latency in milliseconds (-1 when not known).
 */
public final class AdConfig2 {
    public int statusCode;
    public String body = "";
    public Map headers = new HashMap();
    public long latency = -1L;

    public AdConfig2() {
    }
}
