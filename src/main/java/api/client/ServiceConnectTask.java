package api.client;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.fK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.server.auth.Placeholder;

/**
 * A guarded task that sets the required scopes and requests the remote service from each client.
 */
public final class ServiceConnectTask extends GuardedTask {
    public final ClientConnectingState owner2;

    public final ArrayList<fK.qH> clients;

    public ServiceConnectTask(ClientConnectingState owner2,
            ArrayList<fK.qH> clients) {
        super(owner2);
        this.owner2 = owner2;
        this.clients = clients;
    }

    @Override
    public final void performAction() {
        ClientConnectingState connectionManager = owner2;

        // Apply the set of required scopes to the client container.
        connectionManager.owner.apiContainer.scopes = calculateRequiredScopesForClient();

        // Request the remote service from every client with those scopes.
        List<fK.qH> clients = this.clients;
        // The size is read once, so the list must not change during the loop.
        int arrayListSize = clients.size();
        for (int i = 0; i < arrayListSize; ++i) {
            fK.qH apiClient = clients.get(i);
            // Every client gets the same scope set that was just stored on the container.
            apiClient.getRemoteService(owner2.accountAccessor, connectionManager.owner.apiContainer.scopes);
        }
    }

    /**
     * Returns the settings' scopes, extended for each optional api whose key is not yet in the
     * owner's client map.
     */
    private final Set<Scope> calculateRequiredScopesForClient() {
        ClientConnectingState manager = owner2;
        // Without client settings the result is empty, with no base scopes either.
        if (manager.clientSettings == null) {
            return Collections.emptySet();
        }
        // Copied, so adding optional scopes never changes the settings' own set.
        HashSet unionScopes = new HashSet(manager.clientSettings.scopes);
        Map<fK<?>, Placeholder> optionalClientSettings =
                manager.clientSettings.apiClients;

        for (fK<?> inner : optionalClientSettings.keySet()) {
            // Only apis whose key is absent from clientsByKey contribute scopes.
            if (!manager.owner.clientsByKey.containsKey(inner.if__2)) {
                optionalClientSettings.get(inner).getClass();
                unionScopes.addAll(null);
            }
        }

        return unionScopes;
    }
}
