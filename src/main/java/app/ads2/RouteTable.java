package app.ads2;

import android.util.SparseArray;
import android.util.SparseIntArray;

/**
 * The PID routing of a transport stream demuxer. routes maps a PID to the RouteEntry that reads
 * its sections; a new table routes PID 0 to the program association table reader (RouteEdge),
 * which adds a program map table reader (RouteHandlerImpl) for every program it lists.
 */
public final class RouteTable {
    public final SparseArray routes;
    /** The stream type of each elementary stream PID, as the program map tables list them. */
    public final SparseIntArray streamTypes;

    public RouteTable() {
        this.routes = new SparseArray();
        this.streamTypes = new SparseIntArray();
        this.routes.put(0, new RouteEntry(new RouteEdge(this)));
    }
}
