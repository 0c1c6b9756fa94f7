/*
 * Base client for connectionless use: every overridden connection, listener-registration and dump
 * method throws UnsupportedOperationException instead of acting.
 */
package api.client;

import com.google.android.gms.common.api.GoogleApiClient;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * 客户端API的一个子类，供无连接客户端使用。
 * <p/>
 * 一个无连接客户端不处理连接或断开，因此这些方法均不受支持，不应该调用。
 */
public class ConnectionlessClient extends GoogleApiClient {
    /**
     * Built once in the constructor and shared by all the throwing overrides, so each reports the
     * same explanation.
     */
    public final String message;

    public ConnectionlessClient() {
        message = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
    }

    @Override
    public final void case_(ConnectionFailureForwarder listener) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void connect() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void disconnect() {
        throw new UnsupportedOperationException(message);
    }

    /**
     * Dumping state is unsupported too, not only connecting and disconnecting.
     */
    @Override
    public final void do__2(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean for_() {
        throw new UnsupportedOperationException(message);
    }
}
