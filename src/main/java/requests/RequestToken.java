package requests;

import java.util.HashMap;
import java.util.Map;

/**
 * The outcome of one signals collection: the query collected for each ad unit, or the error that
 * stopped it (null when there was none).
 */
public final class RequestToken {
    public final Map<String, String> values = new HashMap<>();
    public String error;
}
