package app.ads2;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings for the sockets a TrackingSocketFactory makes, and the record of those sockets.
 * A receiveBufferSize of 0 or less leaves the system default.
 */
public final class SocketTracker {
    public int receiveBufferSize;
    public final List<Socket> sockets = new ArrayList<>();
}
