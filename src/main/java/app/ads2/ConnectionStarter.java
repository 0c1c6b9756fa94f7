/*
 * startConnection fills a Ck builder with the context's package name and an OK builder with the
 * given action. It nests the built OK inside the Ck and hands the built Ck, with the stored
 * context and looper, to a new ServiceConnectionHandler. It then connects that handler.
 */
package app.ads2;

import android.content.Context;
import android.os.Looper;

public final class ConnectionStarter {
   public final Context contextField;
   public final Looper looperField;

   public final void startConnection(String serviceAction) {
      com.google.android.gms.internal.ads.bE builder1 = com.google.android.gms.internal.ads.Ck.default_();
      String pkgName = this.contextField.getPackageName();
      // Each static setter on a builder's native_ follows a break_ call on that builder, and
      // builder2 is built with goto_ only after both of its setters have run.
      builder1.break_();
      com.google.android.gms.internal.ads.Ck.finally_((com.google.android.gms.internal.ads.Ck) builder1.native_, pkgName);
      builder1.break_();
      com.google.android.gms.internal.ads.Ck.private_((com.google.android.gms.internal.ads.Ck) builder1.native_);
      com.google.android.gms.internal.ads.bE builder2 = com.google.android.gms.internal.ads.OK.default_();
      builder2.break_();
      com.google.android.gms.internal.ads.OK.finally_((com.google.android.gms.internal.ads.OK) builder2.native_, serviceAction);
      builder2.break_();
      com.google.android.gms.internal.ads.OK.package_((com.google.android.gms.internal.ads.OK) builder2.native_);
      builder1.break_();
      com.google.android.gms.internal.ads.Ck.package_(
         (com.google.android.gms.internal.ads.Ck) builder1.native_,
         (com.google.android.gms.internal.ads.OK) builder2.goto_()
      );
      com.google.android.gms.internal.ads.Ck request = (com.google.android.gms.internal.ads.Ck) builder1.goto_();
      Context ctx = this.contextField;
      Looper looper = this.looperField;
      ServiceConnectionHandler client = new ServiceConnectionHandler(ctx, looper, request);

      // A new handler is made on every call, so this lock and flag only stop a second connect on
      // that one handler; checkAvailabilityAndConnect runs at most once per handler.
      synchronized (client.lock) {
         if (!client.connectionRequested) {
            client.connectionRequested = true;
            client.client.checkAvailabilityAndConnect();
         }

      }
   }

   public ConnectionStarter(Context context, Looper looper) {
      this.contextField = context;
      this.looperField = looper;
   }
}
