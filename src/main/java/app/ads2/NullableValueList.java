/*
 * Collects the results of a group of futures into a list that keeps each result at its future's
 * index and allows null results. Slots are created up front and filled one by one through
 * collectOneValue. Once all futures complete, the slots are turned into an unmodifiable list.
 * Clearing drops the list, so later collect and completion calls do nothing.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.CheckForNull;

import app.util2.CommonUtils;

public final class NullableValueList extends AggregateFuture {

    @CheckForNull
    public List values;

    public NullableValueList(CommentUtil futures) {
        super(futures, true, true);
        List list;
        // An empty input gets the shared empty list; the filling loop below then runs zero times,
        // so nothing is added to it.
        if (futures.isEmpty()) {
            list = Collections.emptyList();
        } else {
            int size = futures.size();
            CommonUtils.requireNonNegative(size, "initialArraySize");
            list = new ArrayList(size);
        }
        // Every slot starts as null so that set(index, ...) works for any index below the size,
        // and values is assigned before initialize() runs.
        for (int i = 0; i < futures.size(); ++i) {
            list.add(null);
        }
        this.values = list;
        this.initialize();
    }

    @Override
    public void collectOneValue(int index, Object value) {
        List values = this.values;
        if (values != null) {
            // Because of the wrapping, a collected null is stored as a holder rather than as a
            // bare null.
            values.set(index, new ValueHolder(value));
        }
    }

    @Override
    public void handleAllCompleted() {
        List values = this.values;
        if (values != null) {
            int size = values.size();
            CommonUtils.requireNonNegative(size, "initialArraySize");
            ArrayList results = new ArrayList(size);

            for (Object item : values) {
                ValueHolder holder = (ValueHolder) item;
                // An uncollected slot and a collected null both become null in the result.
                item = holder != null ? holder.value : null;
                results.add(item);
            }

            List unmodifiable = Collections.unmodifiableList(results);
            set(unmodifiable);
        }
    }

    @Override
    public void clearFutures(int reason) {
        futures = null;
        this.values = null;
    }
}
