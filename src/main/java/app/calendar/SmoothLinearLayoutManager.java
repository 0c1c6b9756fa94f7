package app.calendar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {
    public SmoothLinearLayoutManager(int orientation) {
        super(orientation);
    }

    @Override
    public final void E(RecyclerView recycler, int position) {
        // A new scroller is built for each request, using the RecyclerView's context, and aimed at
        // the given position.
        ConnectionCallbacksAdapter scroller = new ConnectionCallbacksAdapter(recycler.getContext());
        scroller.targetPosition = position;
        F(scroller);
    }
}
