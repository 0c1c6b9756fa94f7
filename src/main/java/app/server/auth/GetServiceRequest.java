/*
 * Parcelable request that names the service wanted and carries version numbers, scopes, extras, an
 * account, feature lists and the calling package. The constructor replaces null arrays and extras
 * with empty defaults. For a version below 2 it resolves the account through the passed binder
 * instead of storing the binder. GetServiceRequestCreator writes and reads the numbered fields,
 * and its reader ends by calling this constructor.
 */
package app.server.auth;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Scope;

import app.parcel.AbstractSafeParcelable;

public final class GetServiceRequest extends AbstractSafeParcelable {

  public static final Parcelable.Creator<GetServiceRequest> CREATOR = new GetServiceRequestCreator();

  public final static Scope[] EMPTY_SCOPES = new Scope[0];

  public final static common.Feature[] EMPTY_FEATURES = new common.Feature[0];

  public final int version;
  public final int connectionType;
  public final int apiVersion;
  public String serviceName;
  public IBinder binder;
  public Scope[] scopes;
  public Bundle extras;
  public Account account;
  public common.Feature[] features;
  public common.Feature[] secureFeatures;
  public final boolean hasExtras;
  public final int requestedFlags;
  public boolean forceResolve;
  public final String callingPackage;

  public GetServiceRequest(
    int version,
    int connectionType,
    int apiVersion,
    String serviceName,
    IBinder binder,
    Scope[] scopes,
    Bundle extras,
    Account account,
    common.Feature[] features,
    common.Feature[] secureFeatures,
    boolean hasExtras,
    int requestedFlags,
    boolean forceResolve,
    String callingPackage)
  {

    // Null inputs become shared empty arrays or a new Bundle, so these fields are not null once
    // construction ends.
    scopes = (scopes == null) ? EMPTY_SCOPES : scopes;
    extras = extras == null ? new Bundle() : extras;

    features = (features == null) ? EMPTY_FEATURES : features;
    secureFeatures = (secureFeatures == null ? EMPTY_FEATURES : secureFeatures);

    this.version = version;
    this.connectionType = connectionType;
    this.apiVersion = apiVersion;
    // A matching name is replaced by the literal constant, and the stored value is equal either
    // way.
    if("com.google.android.gms".equals(serviceName))
    {
      this.serviceName = "com.google.android.gms";
    } else
    {
      this.serviceName = serviceName;
    }
    if(version < 2)
    {
      // Older requests carry an account accessor binder instead of the account
      Account resolvedAccount = null;
      // With no binder the account stays null, and this.binder is not set on this path, so it
      // stays null too.
      if(binder != null)
      {
        int stubFlags = AccountAccessor.Stub.NO_FLAGS;
        // A binder from this process yields its local AccountAccessor, and any other binder is
        // wrapped in AccountAccessorProxy.
        IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
        AccountAccessor accessor;

        if(iinterface instanceof AccountAccessor)
        {
          accessor = (AccountAccessor)iinterface;
        } else
        {
          accessor = new AccountAccessorProxy(binder);
        }
        int i = AccountConstants.UNSET;

        if(accessor != null)
        {
          // The remote call runs with this process's identity instead of the caller's, and finally
          // restores the caller's identity even when getAccount throws.
          long l = Binder.clearCallingIdentity();
          try
          {
            resolvedAccount = accessor.getAccount();
          } catch (RemoteException e)
          {
            // The account stays unresolved when the remote call fails
          } finally
          {
            Binder.restoreCallingIdentity(l);
          }
        }
      }
      this.account = resolvedAccount;
    } else
    {
      this.binder = binder;
      this.account = account;
    }
    this.scopes = scopes;
    this.extras = extras;
    this.features = features;
    this.secureFeatures = secureFeatures;
    this.hasExtras = hasExtras;
    this.requestedFlags = requestedFlags;
    this.forceResolve = forceResolve;
    this.callingPackage = callingPackage;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i)
  {

    GetServiceRequestCreator.writeGetServiceRequest(this, parcel, i);

  }
}
