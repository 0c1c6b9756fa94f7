/*
 * Base for service clients that carry an account and a scope set taken from ClientSettings. The
 * constructor passes several things to ConnectionCallbacks: the context, the looper, the shared
 * HandlerThreadHolder, the availability checker, the int argument, the callbacks wrapped in
 * adapters, and the settings' package name. It then copies the account and the scopes.
 * getRequiredScopes exposes the scopes only when requiresSignIn() reports true, while getScopeSet
 * always returns them.
 */
package app.server.auth;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import api.client.ResultCallback;

public abstract class BaseClient<T extends IInterface> extends ConnectionCallbacks<T>
                     implements com.google.android.gms.common.api.fK.qH, Connectable {

    public final Account account;
    public final Set<Scope> scopes;

    public BaseClient(
      Context context,
      Looper looper,
      int i,
      ClientSettings clientSettings,
      api.client.ConnectionCallbacks connectionCallbacks,
      ResultCallback connectionFailedCallback)
    {

      super(

        context, 
        looper, 
        HandlerThreadHolder.getInstance(context), 
        common.AvailabilityChecker.instance, 
        i, 
        new ConnectionCallbacksAdapter(connectionCallbacks), 
        new ConnectionFailedAdapter(connectionFailedCallback), 
        clientSettings.realPackageName);

      // Java requires the super call first, so these null checks run only after the adapters were
      // built. A null callback still aborts construction with NullPointerException.
      Preconditions.checkNotNull(connectionCallbacks);
      Preconditions.checkNotNull(connectionFailedCallback);
      account = clientSettings.account;
      Set<Scope> set = clientSettings.allScopes;
      for(Iterator<Scope> iterator = set.iterator(); iterator.hasNext();)
      {
        Scope scope = iterator.next();
        if(!set.contains(scope))
        {
          throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
        }
      }

      scopes = set;
    }

    @Override
    public final Account getAccount()
    {
      return account;
    }

    @Override
    public final Set<Scope> getRequiredScopes()
    {
      // A client that needs no sign-in reports an empty, immutable set instead of its stored
      // scopes.
      if(requiresSignIn())
        return scopes;
      else
        return Collections.emptySet();
    }

    @Override
    public final Set<Scope> getScopeSet()
    {
      return scopes;
    }

    @Override
    public final void onConnectionReset() {
    }
}
