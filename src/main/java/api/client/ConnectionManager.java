package api.client;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import api.result.Result;

/**
 * An interface to connect clients and run requests on them.
 */
public interface ConnectionManager {
    /**
     * Clears the cached client map when the current state allows it.
     */
    void clearStaleClients();

    <A, T extends com.google.android.gms.common.api.internal.fK<? extends Result, A>> T enqueue(T call);

    /**
     * Answers from the current connection state of the implementation.
     */
    boolean isConnected();

    /**
     * What connecting does depends on the current connection state.
     */
    void connect();

    /**
     * Dumps the client's internal state.
     *
     * @param prefix A string to be printed at the beginning of each line.
     * @param writer is the print writer to write to
     */
    void dump2(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
