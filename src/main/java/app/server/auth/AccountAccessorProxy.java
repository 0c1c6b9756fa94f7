/*
 * A proxy for an account accessor in another process, whose only call fetches the account.
 */
package app.server.auth;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads2.RemoteProxy;

/**
 * Calls an AccountAccessor in another process: call 2 returns the account.
 */
public final class AccountAccessorProxy extends RemoteProxy implements AccountAccessor {
    public AccountAccessorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public final Account getAccount() throws RemoteException {
        // Sends call 2 with a request that holds only what obtainRequest writes.
        Parcel reply = transactForReply(obtainRequest(), 2);
        // A leading int flags whether an Account follows; 0 gives null.
        Account account = reply.readInt() != 0 ? Account.CREATOR.createFromParcel(reply) : null;
        reply.recycle();
        return account;
    }
}
