/*
 * Collects view signals by reflectively calling a static method with the view, the display metrics
 * and two config flags. It parses the returned string into counters, copies them into a freshly
 * built mC, and adds that result to the shared metrics builder while holding its lock. A null view
 * records nothing.
 */
package app.ads2;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.TU;
import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.mC;

import java.lang.reflect.InvocationTargetException;

public final class ViewSignalTask2 extends ReflectionTask {
   public final View view;

   public ViewSignalTask2(ConfigHolder configHolder, bE resultSink, int i, View view) {
      super(configHolder, "JgNevmfyr8lZxnvZfq3r729JgtxbLk039SjEVr1jMI7eztR3nd0tOgO6sMz+FJz+", "ylslQbtrjnaBQeIQLiG5TQpHgACRff6HBxNL0ysPa0Q=", resultSink, i, 57);
      this.view = view;
   }

   @Override
   public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
      View view = this.view;
      // With no view, the reflected call is skipped and metrics stays unchanged.
      if (view != null) {
         // Both flags are read from config on each run and also passed to the reflected method, so
         // its output and the fields copied below follow the same settings.
         BooleanFlag flag = Flags.CONTINUE_ENABLED;
         Object obj = zzba.zzc().do__2(flag);
         Boolean continueEnabled = (Boolean)obj;
         flag = Flags.FINALLY_ENABLED;
         obj = zzba.zzc().do__2(flag);
         Boolean finallyEnabled = (Boolean)obj;
         ConfigHolder configHolder = this.owner;
         Context context = configHolder.context;
         Resources resources = context.getResources();
         DisplayMetrics displayMetrics = resources.getDisplayMetrics();
         // Argument order must match the reflected method's signature: view, metrics, then the
         // continue and finally flags.
         Object[] objs = new Object[]{this.view, displayMetrics, continueEnabled, finallyEnabled};
         obj = this.method.invoke(null, objs);
         String value = (String)obj;
         // MapSignalCounters splits the returned string into up to five counters; the first three
         // are always copied.
         MapSignalCounters counters = new MapSignalCounters(value);
         bE builder = mC.default_();
         long counter = counters.first;
         builder.break_();
         mC.package_((mC)builder.native_, counter);
         counter = counters.second;
         builder.break_();
         mC.private_((mC)builder.native_, counter);
         counter = counters.third;
         builder.break_();
         mC.abstract_((mC)builder.native_, counter);
         // The fifth counter is copied only when the finally flag is on, and it is copied before
         // the fourth.
         if (finallyEnabled.booleanValue()) {
            counter = counters.fifth;
            builder.break_();
            mC.finally_((mC)builder.native_, counter);
         }

         // The fourth counter is copied only when the continue flag is on.
         if (continueEnabled.booleanValue()) {
            counter = counters.fourth;
            builder.break_();
            mC.continue_((mC)builder.native_, counter);
         }

         mC signals = (mC)builder.goto_();
         bE metrics = this.metrics;
         // The mC is fully built before the lock is taken, so the lock is held only while writing
         // into the shared builder.
         synchronized (metrics) {
            metrics.break_();
            TU.e((TU)metrics.native_, signals);
         }
      }
   }
}
