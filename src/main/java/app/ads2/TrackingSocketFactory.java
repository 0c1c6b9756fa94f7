/*
 * Wraps the platform's default SSL socket factory so that each socket it creates passes through
 * configureSocket before being returned. That step applies the owner's receive buffer size when it
 * is positive, then adds the socket to the owner's sockets, so SocketTracker records every socket
 * made through this factory. Cipher suite queries go straight to the default factory.
 */
package app.ads2;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class TrackingSocketFactory extends SSLSocketFactory {
    public final SocketTracker owner;
    /**
     * Obtained once, when this instance is built, and used for every overload.
     */
    public final SSLSocketFactory delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();

    public TrackingSocketFactory(SocketTracker owner) {
        this.owner = owner;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        configureSocket(socket);
        return socket;
    }

    public final void configureSocket(Socket socket) throws SocketException {
        SocketTracker tracker = this.owner;
        int receiveBufferSize = tracker.receiveBufferSize;
        // Zero or a negative value leaves the socket's default receive buffer unchanged.
        if (receiveBufferSize > 0) {
            // A SocketException here reaches the createSocket caller before the socket is added to
            // sockets.
            socket.setReceiveBufferSize(receiveBufferSize);
        }
        // Adds one entry per create call.
        tracker.sockets.add(socket);
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket socket = delegate.createSocket(host, port, localHost, localPort);
        configureSocket(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        configureSocket(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddr, int localPort) throws IOException {
        Socket socket = delegate.createSocket(address, port, localAddr, localPort);
        configureSocket(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers SSL over the existing socket s. The returned socket, not s, is configured and
        // tracked.
        Socket socket = delegate.createSocket(s, host, port, autoClose);
        configureSocket(socket);
        return socket;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }
}
