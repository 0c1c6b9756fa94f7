package state;


import app.server.auth.Connectable;

/**
 * Lets a client's event manager ask whether the client is connected.
 */
public final class ClientBuilder implements Connectable {
    public final client.ClientOwner client;

    public ClientBuilder(client.ClientOwner client) {
        this.client = client;
    }

    @Override
    public final boolean isConnected() {
        return client.isConnected();
    }
}
