/*
 * Immutable bundle of a client's account, requested scopes, per-API entries, package names and
 * sign-in options, all set once in the constructor. A null scope set or map is replaced by an
 * empty collection, and null options by SignInOptions.DEFAULT. allScopes starts as a copy of
 * scopes and is exposed as an unmodifiable set.
 */
package app.server.auth;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import CollectionsUtil.KeyMap;
import CollectionsUtil.KeySet;
import signin.SignInOptions;

public final class ClientSettings {
    public final Set<Scope> scopes;
    public final Set<Scope> allScopes;
    public final Map<com.google.android.gms.common.api.fK<?>, Placeholder> apiClients;
    public final String packageName;
    public final String realPackageName;
    public final SignInOptions settingsOptions;
    public Integer sessionId;

    @Nullable
    public final View view;
    public static final class Builder {
        @Nullable
        public Account account;
        public KeySet<Scope> scopes;
        public String rootPackageName;
        public String tag;
    }
    @Nullable
    public final Account account;

    public ClientSettings(@Nullable Account account, Set<Scope> set, KeyMap map,
                          String packageName, String realPackageName,
                          @Nullable SignInOptions setting) {
        this.account = account;
        // scopes is an unmodifiable view of the caller's set. Later changes to that set show
        // through, but holders of this object cannot modify it.
        this.scopes = set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
        if (map == null) {
            this.apiClients = Collections.emptyMap();
        } else {
            // A non-null map is stored as given, without wrapping or copying.
            this.apiClients = map;
        }
        this.view = null;
        this.packageName = packageName;
        this.realPackageName = realPackageName;
        this.settingsOptions = setting == null ? SignInOptions.DEFAULT : setting;
        // A separate HashSet is used, so anything added for the API entries never changes scopes.
        Set hashSet = new HashSet(this.scopes);
        for (Placeholder apiSettings : this.apiClients.values()) {
            hashSet.addAll(null);
        }
        this.allScopes = Collections.unmodifiableSet(hashSet);
    }
}
