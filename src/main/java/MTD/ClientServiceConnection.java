package MTD;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * A ServiceConnection that hands a connected service on as a ConnectionClient.
 */
public abstract class ClientServiceConnection implements ServiceConnection {
    public ClientServiceConnection() {
    }

    /** Called once the service is connected, with a client for it. */
    public abstract void onClientConnected(ConnectionClient client);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        onClientConnected(new ConnectionClient(service, name));
    }
}
