package reporting;

import com.ironsource.mediationsdk.adunit.b.b_2;
import com.ironsource.mediationsdk.adunit.b.d_2;

import java.util.HashMap;

/**
 * An EventReporter whose subclasses send through reportEvent; same behaviour as report.
 */
public class EvalSnapshot extends EventReporter {
    public EvalSnapshot(d_2 controller) {
        super(controller);
    }

    public final void reportEvent(b_2 event, HashMap params) {
        report(event, params);
    }
}
