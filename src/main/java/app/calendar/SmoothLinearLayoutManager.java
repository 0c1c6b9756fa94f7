/*
 * Linear layout manager, built with no context and without reverse layout, whose smooth scrolling
 * uses a ConnectionCallbacksAdapter created from the RecyclerView's context.
 */
package app.calendar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {
    public SmoothLinearLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recycler, RecyclerView.State state, int position) {
        ConnectionCallbacksAdapter scroller = new ConnectionCallbacksAdapter(recycler.getContext());
        // The target must be set before startSmoothScroll, which runs the scroller toward it.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
