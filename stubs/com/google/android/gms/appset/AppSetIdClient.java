// Stand-in for Play services' AppSetIdClient: without Play services the id is app-scoped, a random
// UUID made once and kept in this app's preferences.
package com.google.android.gms.appset;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public interface AppSetIdClient {
    Task<AppSetIdInfo> getAppSetIdInfo();

    final class AppScoped implements AppSetIdClient {
        private final Context context;

        AppScoped(Context context) {
            this.context = context;
        }

        @Override
        public Task<AppSetIdInfo> getAppSetIdInfo() {
            SharedPreferences prefs = this.context.getSharedPreferences("app_set_id", Context.MODE_PRIVATE);
            String id = prefs.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("id", id).apply();
            }
            return Tasks.forResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
        }
    }
}
