/*
 * Connectionless client created from an api; its constructor keeps no reference to that api.
 */
package api.client;

/**
 * 按api对象创建的无连接客户端。
 */
public final class ConnectionlessApiClient<O extends com.google.android.gms.common.api.fK.Ax>
        extends ConnectionlessClient {
    public ConnectionlessApiClient(com.google.android.gms.common.api.zN<O> api) {

    }

}
