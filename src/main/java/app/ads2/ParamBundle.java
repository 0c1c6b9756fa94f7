package app.ads2;

import java.util.HashMap;

/** Named parameters of a request, such as its "request_id", collected in one map. */
public final class ParamBundle {
    public final HashMap params = new HashMap();

    public ParamBundle() {
    }
}
