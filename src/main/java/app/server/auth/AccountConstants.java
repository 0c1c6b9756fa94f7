/*
 * Concrete Stub whose getAccount always returns null, with an UNSET constant of zero.
 */
package app.server.auth;

import android.accounts.Account;

public final class AccountConstants extends AccountAccessor.Stub {

    public static final int UNSET = 0;

    @Override
    public Account getAccount() {
      return null;
    }

}
