/*
 * Supplies a fixed code of 8 and a future holding the set's strings copied into a list in the
 * set's iteration order.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Set;

public final class ResponseSetBuilder implements ResultHolder2 {
    public final Set values;

    public ResponseSetBuilder(Set set) {
        this.values = set;
    }

    @Override
    public final int getCode() {
        return 8;
    }

    @Override
    public final ListenableFuture getResult() {
        java.util.List arrayList = new ArrayList();
        // Elements must be strings or the loop throws ClassCastException; an empty set yields an
        // empty list payload.
        for (String value : (Set<String>) this.values) {
            arrayList.add(value);
        }
        return Tasks2.wrapNullable(new StringListPayload(arrayList));
    }
}
